/*
 * Shows a diary record screen by putting a RecordFragment in the container and giving it the
 * "nowdate" intent extra. The activity also runs a bottom selection panel driven by event-bus
 * messages. Two event codes fill the same panel (title, vertical list, item click listener) and
 * make it visible. One carries its options in a RecordRadioSelectModel; the other offers a fixed
 * pair of record modes. The panel's visibility is shared state: while it is showing, new events
 * are ignored, and the cancel click hides it again.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.MVP.fragment.RecordFragment;
import com.talveno.cbti.MVP.model.RecordRadioSelectModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.RecordBottomAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class SleepDiaryActivity extends BaseActivity {
    @BindView(R.id.record_have_dialog_show)
    LinearLayout recordHaveDialogShow;
    @BindView(R.id.record_have_dialog_title)
    TextView recordHaveDialogTitle;
    @BindView(R.id.record_have_dialog_rcy)
    RecyclerView recordHaveDialogRcy;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_diary;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        hideTitleBar();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        RecordFragment recordFragment = new RecordFragment();
        fragmentTransaction.replace(R.id.container, recordFragment);
        // The date is passed before the commit, to a fragment that is not yet attached. If the
        // intent has no "nowdate" extra, the value passed is null.
        recordFragment.setDateText(getIntent().getStringExtra("nowdate"));
        fragmentTransaction.commit();
    }

    @Override
    protected void initHttpData() {

    }

    /**
     * Cancel only hides the panel. If the panel is already GONE or INVISIBLE, nothing changes.
     */
    @OnClick({R.id.record_have_dialog_cancel_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.record_have_dialog_cancel_click:
                if (recordHaveDialogShow.getVisibility() == View.VISIBLE) {
                    recordHaveDialogShow.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel model) {
        // The code is compared with equals called on getCode(), so the event must carry a non-null
        // code.
        if (model.getCode().equals("record_radio_select_show")) {
            // Acts only when the panel is GONE. An event that arrives while the panel is open or
            // INVISIBLE is dropped, not queued, and the list on screen is not replaced.
            if (recordHaveDialogShow.getVisibility() == View.GONE) {
                // The event's object must be a RecordRadioSelectModel; any other type throws
                // ClassCastException here.
                RecordRadioSelectModel recordRadioSelectModel = (RecordRadioSelectModel) model.getObject();

                recordHaveDialogTitle.setText(recordRadioSelectModel.title);
                // A new layout manager and adapter are created each time the panel opens, so the
                // list shows only the current event's options.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SleepDiaryActivity.this, LinearLayoutManager.VERTICAL, false);
                recordHaveDialogRcy.setLayoutManager(linearLayoutManager);
                RecordBottomAdapter recordBottomAdapter = new RecordBottomAdapter(recordRadioSelectModel.selects);
                recordHaveDialogRcy.setAdapter(recordBottomAdapter);
                // The click listener gets this activity and the same model whose selects fill the
                // list.
                recordBottomAdapter.setOnItemClickListener(new RecordSelectItemClickListener(this, recordRadioSelectModel));
                recordHaveDialogShow.setVisibility(View.VISIBLE);
            }
        } else if (model.getCode().equals("show_main_activity_bottom_select")) {
            if (recordHaveDialogShow.getVisibility() == View.GONE) {
                // Two fixed options, in this order. Unlike the first branch, this one reads no
                // payload from the event.
                List<String> recordModels = new ArrayList<>();
                recordModels.add("睡眠日记");
                recordModels.add("呼吸日记");

                recordHaveDialogTitle.setText("请选择记录模式");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SleepDiaryActivity.this, LinearLayoutManager.VERTICAL, false);
                recordHaveDialogRcy.setLayoutManager(linearLayoutManager);
                RecordBottomAdapter recordBottomAdapter = new RecordBottomAdapter(recordModels);
                recordHaveDialogRcy.setAdapter(recordBottomAdapter);
                recordBottomAdapter.setOnItemClickListener(new RecordModeDialogItemClickListener(SleepDiaryActivity.this));
                recordHaveDialogShow.setVisibility(View.VISIBLE);
            }
        }
    }
}
