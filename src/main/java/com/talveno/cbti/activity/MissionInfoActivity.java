/*
 * Shows the task stages. Each time the screen resumes it requests them again, and
 * MissionInfoCallback receives this activity. setupGrid lays the stages out in rows of three in
 * snake order, reversing every second row and padding an incomplete reversed last row with hidden
 * items. It then sets the adapter and the item click listener. receiveReward sends a claim request
 * carrying a count value.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.gridview.MissionInfoAdapter;
import com.talveno.cbti.model.MissionInfoModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.gridview.MyGridView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MissionInfoActivity extends BaseActivity {
    @BindView(R.id.mission_info_mission_jiang)
    TextView missionInfoMissionJiang;
    @BindView(R.id.mission_info_mission_num1)
    TextView missionInfoMissionNum1;
    @BindView(R.id.mission_info_mission_num2)
    TextView missionInfoMissionNum2;
    @BindView(R.id.mission_info_grid)
    MyGridView missionInfoGrid;
    @BindView(R.id.mission_info_back_click)
    LinearLayout missionInfoBackClick;

    /**
     * Index of the first item of the next row to reverse. It starts at 3, the second row, and
     * steps by 6 to skip the row that stays in order.
     */
    private int nextSwapIndex = 3;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_mission_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatueBarColor("#202141");
        hideTitleBar();
        setBackgroundDeep();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once means the stages are fetched again whenever the screen
        // returns to the front.
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();


        httpUtils.request("https://backend.example/v3/patient/Index/taskStage", params, new MissionInfoCallback(this));
    }

    /**
     * Reset on every call so a second call starts again at the second row.
     */
    void setupGrid(List<MissionInfoModel> datas) {
        // Reverse every second row of three by swapping its outer items
        nextSwapIndex = 3;
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            // A swap needs the whole row present. With 7 items, 3 and 5 are swapped because 5 ≤ 6.
            // With 5 items, index 5 is out of range, so the second row is left as it is. With 11
            // items, 9 and 11 are not swapped, and placeholders handle that row instead.
            if (nextSwapIndex <= size - 1 && nextSwapIndex + 2 <= size - 1) {
                if (nextSwapIndex == i) {
                    Collections.swap(datas, i, i + 2);
                    nextSwapIndex += 6;
                }
            }
        }


        // The number of items after the last full row of three, counted before any placeholders
        // are added. A value of 0 means every row is full. With an even number of full rows (7
        // items gives 2), the leftover sits in a row kept in order, so nothing is added.
        int remainder = getRemainder(datas);

        // An incomplete last row in a reversed position gets hidden placeholder items
        if ((datas.size() / 3) % 2 != 0) {
            // With 10 items (3 full rows), two placeholders go in at 9 and 10, which moves the
            // original item 9 to 11. With 11 items, one placeholder goes in at 9.
            if (remainder == 1) {
                // Placeholders are marked show = false, the hidden state, while still taking a
                // grid cell.
                MissionInfoModel missionInfoModel1 = new MissionInfoModel();
                missionInfoModel1.show = false;
                MissionInfoModel missionInfoModel2 = new MissionInfoModel();
                missionInfoModel2.show = false;
                datas.add(datas.size() - 1, missionInfoModel1);
                datas.add(datas.size() - 1, missionInfoModel2);
            } else if (remainder == 2) {
                MissionInfoModel missionInfoModel = new MissionInfoModel();
                missionInfoModel.show = false;
                datas.add(datas.size() - 2, missionInfoModel);
            }
        }


        // The adapter receives size, the item count taken before placeholders were added, along
        // with the padded list.
        MissionInfoAdapter adapter = new MissionInfoAdapter(datas, this, size);

        missionInfoGrid.setAdapter(adapter);

        // The click listener gets the padded list, so grid positions index the same list the
        // adapter shows.
        missionInfoGrid.setOnItemClickListener(new MissionItemClickListener(this, datas));
    }

    void receiveReward(String count) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("count", count);

        // Sends the claim with a single "count" parameter; MissionClaimCallback receives this
        // activity.
        httpUtils.request("https://backend.example/v3/patient/Index/receiveTaskStage", params, new MissionClaimCallback(this));
    }

    private int getRemainder(List<MissionInfoModel> datas) {
        return datas.size() % 3;
    }

    /**
     * The back control closes the screen through removeActivity.
     */
    @OnClick(R.id.mission_info_back_click)
    public void onViewClicked() {
        removeActivity(this);
    }

    /**
     * Answers false to the base class; the status bar here is set to a dark colour in initView.
     */
    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }
}
