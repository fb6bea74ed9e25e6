/*
 * Lists error messages stored in user preferences. A stored count chooses between an empty-data
 * view and a horizontal list. When the count is positive, the messages are read by index into that
 * list. Nothing is fetched from the network.
 */
package com.talveno.cbti.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SpErrorAdapter;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.Version4NoDataView;

import java.util.ArrayList;
import java.util.List;

public class SpErrorActivity extends BaseActivity {

    @BindView(R.id.no_data)
    Version4NoDataView noData;
    @BindView(R.id.rcy_sp_error)
    RecyclerView rcySpError;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sp_error;
    }

    @Override
    protected void initView() {
        setMyTitle("error");
        // A missing count reads as 0, and zero or any negative value takes the else branch,
        // showing only the empty view.
        int sp_error_total_count = UserSPUtil.getInt("sp_error_total_count", 0);
        if (sp_error_total_count > 0) {
            noData.setVisibility(View.GONE);
            rcySpError.setVisibility(View.VISIBLE);
            loadErrorMessages(sp_error_total_count);
        } else {
            rcySpError.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void loadErrorMessages(int sp_error_total_count) {
        List<String> listData = new ArrayList<>();
        // Keys are the prefix plus the index, e.g. a count of 3 reads sp_error_msg0, sp_error_msg1
        // and sp_error_msg2; whatever getString returns is added, even for a missing key.
        for (int i = 0; i < sp_error_total_count; i++) {
            String sp_error_msg = UserSPUtil.getString("sp_error_msg" + i);
            listData.add(sp_error_msg);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcySpError.setLayoutManager(manager);
        SpErrorAdapter adapter = new SpErrorAdapter(listData, this);
        rcySpError.setAdapter(adapter);
        // The snap helper settles each horizontal fling so one item is centred, letting the user
        // page through messages one at a time.
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(rcySpError);
    }

    @Override
    protected void initHttpData() {

    }
}
