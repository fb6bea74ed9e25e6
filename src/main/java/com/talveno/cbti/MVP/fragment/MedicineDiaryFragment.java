/*
 * Shows the medicine diary entries for one selected day and lets the user add entries or toggle
 * the reminder switch. initViews registers for EventBus, builds the presenter around an
 * activity-independent view model and calls reset; the presenter then drives the screen through
 * the view callbacks (showDiaries, onSave, onBack, onEdit, setLoading). The shared date field, a
 * "yyyy-MM-dd" string, starts as today, is replaced by "get_myworkdata" events, and is what
 * initData queries and what the add button passes on. The view model's remindCount tells the "come
 * to today" button whether the panel it sits in is the future-date notice or the reload notice.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.talveno.cbti.MVP.activity.AddMedicineDiaryActivity;
import com.talveno.cbti.MVP.presenter2.MedicineDiaryPresenter;
import com.talveno.cbti.MVP.presenter2.MedicineDiaryPresenterImpl;
import com.talveno.cbti.MVP.view.MedicineDiaryView;
import com.talveno.cbti.MVP.viewmodel.MedicineDiaryViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MedicineDiaryAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MedicineDiaryModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Deprecated
public class MedicineDiaryFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, MedicineDiaryView {


    /**
     * Last list handed to showDiaries; the same list object is passed to the adapter.
     */
    List<MedicineDiaryModel> diaries;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_come_to_today)
    TextView tv_come_to_today;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_add_medicine_diary)
    ImageView imgAddMedicineDiary;
    @BindView(R.id.checkbox_clock_notification)
    SwitchButton switchButton;
    /**
     * Day currently shown, in the same "yyyy-MM-dd" form that getTodayDate produces and that
     * events carry.
     */
    String date;
    private MedicineDiaryAdapter adapter;
    private StatsReporter tracker;
    /**
     * Set by setLoading so that a programmatic switch change is not reported to the presenter; see
     * onCheckedChanged.
     */
    private boolean suppressCheckEvent = false;
    private MedicineDiaryViewModel viewModel;
    MedicineDiaryPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        // The reporter is only created in initViews, so the null check covers a resume before the
        // views have been set up.
        if (tracker != null) {
            tracker.reportPageBegin(getHostContext(), "p003");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tracker != null) {
            tracker.reportPageEnd(getHostContext(), "p003");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medicine_diary;
    }

    @Override
    protected void initViews(View view) {
        tracker = new StatsReporter();
        hideTitleBar();
        // The check keeps a repeated initViews from registering twice; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        switchButton.setOnCheckedChangeListener(this);
        date = getTodayDate();
        viewModel = ViewModelProviders.of(this).get(MedicineDiaryViewModel.class);
        presenter = new MedicineDiaryPresenterImpl(viewModel, this);
        // Everything shown afterwards arrives through the view callbacks below, not through a
        // return value.
        presenter.reset();
    }


    /**
     * Called on every non-empty result, so each refresh builds a fresh two-column staggered grid
     * and a new adapter for the list.
     */
    private void setupRecyclerView(List<MedicineDiaryModel> diaries) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new MedicineDiaryAdapter(getHostContext(), diaries);
        adapter.setOnItemClickListener(new MedicineDiaryItemClickListener(this));
        adapter.setOnEatMedicineClickListener(new MedicineDiaryActionListener(this));
        recyclerview.setAdapter(adapter);
    }


    /**
     * Formats in the device's default time zone, matching the strings the date events and initData
     * use.
     */
    private String getTodayDate() {
        Date date1 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date1);
    }


    /**
     * Only "get_myworkdata" events are handled here; every EventBusModel posted reaches both
     * subscribers, which filter by code.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onWorkDataEvent(EventBusModel messageEvent) {
        if (messageEvent.getCode().equals("get_myworkdata")) {
            date = (String) messageEvent.getObject();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

            try {
                Date d2 = format.parse(date);
                String time = sdf.format(d2);
                Date currentDate = new Date();
                // The parsed date is midnight of that day, so today always passes and loads
                // normally; only a later day shows the notice.
                if (d2.getTime() <= currentDate.getTime()) {
                    imgAddMedicineDiary.setVisibility(View.VISIBLE);
                    initData();
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.GONE);
                    rl_no_data.setVisibility(View.VISIBLE);
                    // Marks the notice panel as the future-date case, which onViewClicked reads to
                    // jump back to today.
                    viewModel.remindCount.setValue(1);
                    tv_info.setText("未来日期不能记录");
                    tv_come_to_today.setText("回到今天");
                    imgAddMedicineDiary.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void initData() {
        presenter.selectItem(date);
    }

    /**
     * The same button serves two panels: after a future date it says "回到今天", after a network
     * failure it says "重新加载".
     */
    @OnClick({R.id.tv_come_to_today, R.id.img_add_medicine_diary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_come_to_today:
                Integer integer = viewModel.remindCount.getValue();
                if (integer != null) {
                    // 1 means the future-date notice: reset to today, reload, and post
                    // "comeToToday" so other listeners move their date too. Any other non-null
                    // value just retries the current date; a null count does nothing.
                    if (integer == 1) {
                        date = getTodayDate();
                        rl_no_data.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        initData();
                        EventBus.getDefault().post(new EventBusModel("comeToToday", null));
                    } else {
                        rl_no_data.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        initData();
                    }
                }
                break;
            case R.id.img_add_medicine_diary:
                Intent intent = new Intent(getHostContext(), AddMedicineDiaryActivity.class);
                // The add screen receives the day being viewed, so entries are added to that day
                // rather than to today.
                intent.putExtra("diarydate", date);
                startActivity(intent);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(EventBusModel messageEvent) {
        if (messageEvent.getCode().equals("refresh_medicine_diary")) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Called by the presenter before a request; the dialog is closed again by showDiaries or
     * onSave.
     */
    @Override
    public void onBack() {
        showLoadingDialog();
    }

    @Override
    public void showDiaries(List<MedicineDiaryModel> diaries) {
        this.diaries = diaries;
        // Both an empty list and one whose text form is "[]" count as no data and show the
        // empty-list panel instead of the grid.
        if (CommentUtil.isEmpty(this.diaries) || this.diaries.toString().equals("[]")) {
            this.diaries.clear();
            ll_no_data.setVisibility(View.VISIBLE);
            rl_no_data.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            rl_no_data.setVisibility(View.GONE);
            setupRecyclerView(this.diaries);
        }
        dismissLoading();
    }

    /**
     * Network-failure state: shows the notice panel with a reload button. If any bound view is
     * already null (after unbind), only the loading dialog is closed.
     */
    @Override
    public void onSave() {
        if (recyclerview == null || ll_no_data == null || rl_no_data == null
                || tv_info == null || tv_come_to_today == null) {
            dismissLoading();
            return;
        }
        recyclerview.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.GONE);
        rl_no_data.setVisibility(View.VISIBLE);
        tv_info.setText("亲，网络不给力啊~");
        tv_come_to_today.setText("重新加载");
        dismissLoading();
    }

    @Override
    public void onEdit() {
        initData();
    }

    /**
     * Used by the presenter to show the stored reminder state without sending it back as a user
     * change.
     */
    @Override
    public void setLoading(boolean isChecked) {
        // setChecked only notifies the listener when the state changes; that call is skipped once
        suppressCheckEvent = switchButton.isChecked() == isChecked;
        switchButton.setChecked(isChecked);
    }

    private void dismissLoading() {
        // Presenter callbacks can arrive after the fragment has left its host, when there is no
        // dialog to close.
        if (getHostContext() != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // True means the change came from the user and is forwarded; false means it came from
        // setLoading, which is swallowed once and the flag rearmed.
        if (suppressCheckEvent) {
            presenter.setRemindEnabled(isChecked);
        } else {
            suppressCheckEvent = true;
        }
    }

}
