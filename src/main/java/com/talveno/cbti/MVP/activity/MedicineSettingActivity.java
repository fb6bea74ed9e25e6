/*
 * Shows the list of medicine reminder settings and lets each entry be switched on or off.
 * bindViewModel wires two LiveData streams from MedicineSettingViewModel to observers, and
 * initHttpData asks the view model to load configs. refreshAdapter then shows whatever
 * medicineList holds, and it creates the adapter only once. A switch toggle passes a repeat
 * filter, kept in lastPosition and lastStatus, before it calls updateStatus; refreshView clears
 * that filter and reloads. An EventBus save-success event triggers the same reload, and tapping
 * the hint text opens the system auto-start settings.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.MVP.viewmodel.MedicineSettingViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MedicineSettingAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.OpenAutoStartUtil;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class MedicineSettingActivity extends BaseActivity implements MedicineSettingAdapter.OnSwitchCheckChangeListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.no_data_view)
    Version4NoDataView noDataView;
    @BindView(R.id.title_bar_medicine_setting)
    WhiteTitleBarViewWithLine titleBarMedicineSetting;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.fr_out)
    FrameLayout frOut;
    @BindView(R.id.medicine_setting_open_click)
    TextView medicineSettingOpenClick;
    private MedicineSettingViewModel viewModel;
    List<MedicineSettingModel> medicineList;
    MedicineSettingAdapter adapter;

    private static final String LOG_TAG = "MedicineSettingActivity";

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_setting;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        hideTitleBar();
        titleBarMedicineSetting.setTittle("提醒设置");
        titleBarMedicineSetting.setBackgroundColor(Color.parseColor("#F9F8F9"));
        setBackgroundWhite();

        // The hint is built from HTML so that the trailing link part renders in its own font
        // color.
        medicineSettingOpenClick.setText(CommentUtil.htmlToText("如果没有把示例应用设置成开机自启，可能会收不到服药提醒哦"+"<font color=\"#9288FF\">马上去设置>></font>"));
        medicineSettingOpenClick.setClickable(true);

        bindViewModel();
    }

    @Override
    protected void initHttpData() {
        // Uses viewModel, which is assigned only by bindViewModel from initView, so initView has
        // to have run first.
        viewModel.loadConfigs();
    }

    private void bindViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // comes back across configuration changes.
        viewModel = ViewModelProviders.of(this).get(MedicineSettingViewModel.class);
        viewModel.getResult().observe(this, new MedicineSettingListObserver(this));
        viewModel.statusText.observe(this, new MedicineSettingStatusObserver(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Resets the repeat filter used by onSwitchCheckChanged, so the first toggle after a
        // reload is always sent, even on the same row.
        lastPosition = -1;
        lastStatus = "";
        initHttpData();
    }

    final void refreshAdapter() {
        // After the first call, the existing adapter just gets the new list, so the layout manager
        // and both listeners are attached exactly once.
        if (adapter != null) {
            adapter.setModels(medicineList);
            return;
        }
        adapter = new MedicineSettingAdapter(this, medicineList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MedicineSettingItemClickListener(this));
        adapter.setOnSwitchCheckChangeListener(this);
    }

    String lastStatus;
    int lastPosition = -1;
    boolean lastChecked;

    @Override
    public void onSwitchCheckChanged(boolean isChecked,final int position, MedicineSettingModel model) {
        Log.d(LOG_TAG, "onChecked: isChecked=" + isChecked + ",position= " + position);
        // Drops a toggle on the same row whose status is unchanged since the last sent request;
        // for example, two callbacks for row 2 while its model.status stays "1" send only one
        // update.
        if (lastPosition == position && TextUtils.equals(lastStatus, model.status)) {
            return;
        }
        lastStatus = model.status;
        lastPosition = position;
        lastChecked = isChecked;

        // The loading view is shown before the update request is made.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.show();
        viewModel.updateStatus(model.brandid, isChecked);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSaveMedicineTimeSuccess(EventBusModel event) {
        String code = event.getCode();
        Log.d(LOG_TAG, "onSaveMedicineTimeSuccess: " + code);
        // Only the save-success code leads to a reload; every other event code is ignored.
        if (code.equals("medicine_remind_time_save_success")) {
            refreshView();
        }
    }



    @OnClick(R.id.medicine_setting_open_click)
    public void onViewClicked() {
        OpenAutoStartUtil.jumpStartInterface(this);//跳转开机自启动
    }

}
