/*
 * Screen for adding a new medicine-diary entry or editing an existing one, chosen by whether a
 * "diaryid" extra is present in the launching intent. initView builds a MedicineAddPresenterImpl
 * around this view, an AddMedicineViewModel and the diary id and date, then asks it to set up the
 * page. The presenter answers through the MedicineEditView callbacks here, which fill the dose
 * picker, the medicine name and icon, and the per-period dose rows. Taps on the four time-of-day
 * rows pass period numbers 1 to 4 to the presenter, and a chosen medicine arrives as an EventBus
 * event. The presenter must exist before any click or callback, since every handler calls it.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.presenter2.MedicineAddPresenter;
import com.talveno.cbti.MVP.presenter2.MedicineAddPresenterImpl;
import com.talveno.cbti.MVP.view.MedicineEditView;
import com.talveno.cbti.MVP.viewmodel.AddMedicineViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MedicineAddData;
import com.talveno.cbti.model.MedicineSaveModel;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改及添加药日记
 */
public class AddMedicineDiaryActivity extends BaseActivity implements MedicineEditView {

    private static final String TAG = "AddMedicineDiaryActivit";

    /**
     * Period whose dose picker was opened last: 1 morning, 2 noon, 3 afternoon, 4 night, as set in
     * onViewClicked; it stays 0 until a row is tapped.
     */
    int selectedPeriod = 0;

    @BindView(R.id.tv_medicine_name)
    TextView tvMedicineName;//药物名称
    @BindView(R.id.ll_choose_medicine)
    LinearLayout llChooseMedicine;//布局显示已选择的药物信息
    @BindView(R.id.iv_morning)
    ImageView ivMorning;//上午
    @BindView(R.id.rl_morning)
    RelativeLayout rlMorning;
    @BindView(R.id.tv_morning_result)
    TextView tvMorningResult;
    @BindView(R.id.ll_morning)
    LinearLayout llMorning;

    @BindView(R.id.iv_nooning)
    ImageView ivNooning;//中午
    @BindView(R.id.rl_nooning)
    RelativeLayout rlNooning;
    @BindView(R.id.tv_nooning_result)
    TextView tvNooningResult;
    @BindView(R.id.ll_nooning)
    LinearLayout llNooning;

    @BindView(R.id.iv_evening)
    ImageView ivEvening;//下午
    @BindView(R.id.rl_evening)
    RelativeLayout rlEvening;
    @BindView(R.id.tv_evening_result)
    TextView tvEveningResult;
    @BindView(R.id.ll_evening)
    LinearLayout llEvening;

    @BindView(R.id.iv_night)
    ImageView ivNight;//晚上
    @BindView(R.id.rl_night)
    RelativeLayout rlNight;
    @BindView(R.id.tv_night_result)
    TextView tvNightResult;
    @BindView(R.id.ll_night)
    LinearLayout llNight;

    @BindView(R.id.tv_stop_medicine)
    TextView tvStopMedicine;//停药日
    @BindView(R.id.img_medicine_icon)
    ImageView imgMedicineIcon;//药品头像
    @BindView(R.id.title_bar_white)
    WhiteTitleBarViewWithLine title_bar_white;
    @BindView(R.id.ll_stop_medicine)
    LinearLayout llStopMedicine;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_medicine_notice_time)
    TextView tvMedicineNoticeTime;//用药提醒
    /**
     * Dose picker; setupPicker creates a new one each time showSelection delivers column data, and
     * it is null until then.
     */
    private OptionsPickerView pickerView;
    /**
     * First and second picker columns; setupPicker clears and refills these same lists instead of
     * replacing them.
     */
    private ArrayList<String> options = new ArrayList<>();
    private ArrayList<String> secondOptions = new ArrayList<>();
    MedicineAddPresenter presenter;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_add_medicine_diary;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {

        hideTitleBar();
        llStopMedicine.setVisibility(View.GONE);
        title_bar_white.setTittle("");

        // One 12-unit hint is applied to the name field and all four dose results; the true flag
        // makes the size dip, and each view gets its own SpannedString copy.
        SpannableString spannableString1 = new SpannableString("请选择");
        // 设置字体大小
        spannableString1.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMedicineName.setHint(new SpannedString(spannableString1));
        tvMorningResult.setHint(new SpannedString(spannableString1));
        tvNooningResult.setHint(new SpannedString(spannableString1));
        tvEveningResult.setHint(new SpannedString(spannableString1));
        tvNightResult.setHint(new SpannedString(spannableString1));

        // getStringExtra returns null for an extra that was not supplied, and the presenter
        // receives these values unchanged.
        Intent intent = getIntent();
        String diaryId = intent.getStringExtra("diaryid");
        String diaryDate = intent.getStringExtra("diarydate");
        Log.d(TAG, "initView: diaryid=" + diaryId);

        title_bar_white.setBackClickListener(new AddMedicineDiaryClickListener(this));
        title_bar_white.setBackgroundColor(Color.parseColor("#F9F8F9"));
        title_bar_white.getBottomLine().setBackgroundColor(Color.parseColor("#7fBABABA"));

        // The view model is scoped to this activity. presenter is assigned before initPage() so
        // that any view callback triggered during setup can already call back into it.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this);
        AddMedicineViewModel viewModel = viewModelProvider
                .get(AddMedicineViewModel.class);
        presenter = new MedicineAddPresenterImpl(this, viewModel, diaryId, diaryDate);
        presenter.initPage();

    }

    /**
     * Read by confirmExit: true makes leaving ask first, false closes the screen at once.
     */
    boolean modified = false;

    @OnClick({R.id.ll_choose_medicine, R.id.ll_morning, R.id.ll_nooning,
            R.id.ll_evening, R.id.ll_night, R.id.rl_morning, R.id.rl_nooning, R.id.rl_evening, R.id.rl_night,
            R.id.tv_medicine_notice_time, R.id.tv_confirm, R.id.tv_stop_medicine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_medicine://选择药名
                // No result is read back from this screen; a chosen medicine reaches this activity
                // only through onMedicineSelected.
                startActivity(MedicineListActivity.class);
                break;
            case R.id.ll_morning:
                selectedPeriod = 1;
                presenter.showDosePicker(selectedPeriod);
                break;

            case R.id.ll_nooning://中午
                selectedPeriod = 2;
                presenter.showDosePicker(selectedPeriod);
                break;

            case R.id.ll_evening://下午
                selectedPeriod = 3;
                presenter.showDosePicker(selectedPeriod);
                break;
            case R.id.ll_night://晚上
                selectedPeriod = 4;
                presenter.showDosePicker(selectedPeriod);
                break;

            case R.id.rl_morning://上午
                clearSelectedPeriod(ivMorning, tvMorningResult);
                presenter.clearDose(1);
                break;
            case R.id.rl_nooning://中午
                clearSelectedPeriod(ivNooning, tvNooningResult);
                presenter.clearDose(2);
                break;
            case R.id.rl_evening://下午
                clearSelectedPeriod(ivEvening, tvEveningResult);
                presenter.clearDose(3);
                break;
            case R.id.rl_night://晚上
                clearSelectedPeriod(ivNight, tvNightResult);
                presenter.clearDose(4);
                break;
            case R.id.tv_confirm://点击确定
                presenter.submitMedicine();
                break;

            case R.id.tv_stop_medicine://停药
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                new CommonAlertDialog(this, 0).build()
                        .setTitle("是否停药？")
                        .setMessage("你确定从今天开始停药？")
                        .setCancelable(false)
                        .setPositiveButton("确定", new StopMedicineConfirmClickListener(this))
                        .setNegativeButton("取消", new StopMedicineCancelClickListener(this))
                        .show();

                break;
        }
    }

    /**
     * Creates a fresh picker on each call and copies both lists into the shared option fields. The
     * single second-column list is wrapped in an outer list with linkage turned off, so the same
     * second column is offered whatever is selected in the first. The selection listener is
     * attached last.
     */
    private void setupPicker(ArrayList<String> dataList1, ArrayList<String> dataList2) {
        pickerView = new OptionsPickerView<>(this);
        options.clear();
        options.addAll(dataList1);
        secondOptions.clear();
        secondOptions.addAll(dataList2);

        ArrayList<List> list = new ArrayList<>();
        list.add(secondOptions);
        pickerView.setPicker(options, list, false);
        pickerView.setCyclic(false);
        pickerView.setOnoptionsSelectListener(new PickerOptionsSelectListener(this));

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMedicineSelected(EventBusModel eventBusModel) {
        if (eventBusModel.getCode().equals("on_selected_medicine")) {
            String id = (String) eventBusModel.getObject();
            String brand = (String) eventBusModel.getSecondObject();
            String imgurl = (String) eventBusModel.getThirdObject();
            String type = (String) eventBusModel.getFourthObject();
            presenter.setBrandIds(type, id);
            tvMedicineName.setText(brand);
            if (!TextUtils.isEmpty(imgurl)) {
                imgMedicineIcon.setVisibility(View.VISIBLE);
                Glide.with(this).load(imgurl).into(imgMedicineIcon);
            }

        }
    }

    /**
     * Receives the picker columns and sets the screen mode. A non-empty diaryId means editing: the
     * title changes, the medicine chooser is disabled, the stop button is shown and the saved
     * detail is loaded. A null or empty id means adding.
     */
    @Override
    public void showSelection(ArrayList<String> dataList1, ArrayList<String> dataList2,
                              String diaryId) {
        setupPicker(dataList1, dataList2);

        if (!TextUtils.isEmpty(diaryId)) {
            title_bar_white.setTittle("修改药物");
            llChooseMedicine.setEnabled(false);
            tvStopMedicine.setVisibility(View.VISIBLE);
            presenter.loadMedicineDetail();
        } else {
            title_bar_white.setTittle("添加药物");
            tvStopMedicine.setVisibility(View.GONE);
            llChooseMedicine.setEnabled(true);
        }
    }

    /**
     * Titles the picker and preselects default0 and default1 as the first- and second-column
     * indexes. It is shown only when not already visible, so a repeated result just moves the
     * selection. This needs setupPicker to have run first, because pickerView is null until then.
     */
    @Override
    public void showSaveResult(MedicineSaveModel v) {
        String type = v.getTitle();

        int default0 = v.getDefault0();
        int default1 = v.getDefault1();
        pickerView.setTitle(type);
        pickerView.setSelectOptions(default0, default1);
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
    }

    /**
     * An empty brand or thumbnail URL leaves the current name text or icon untouched.
     */
    @Override
    public void showAddResult(MedicineAddData v) {
        String brand = v.getBrand();
        if (!TextUtils.isEmpty(brand))
            tvMedicineName.setText(brand);

        String thumburl = v.getThumburl();
        if (!TextUtils.isEmpty(thumburl)) {
            imgMedicineIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(thumburl).into(imgMedicineIcon);
        }
    }


    //清除上一次选中的时段
    private void clearSelectedPeriod(ImageView iv, TextView tv) {
        iv.setImageResource(R.drawable.add_medicine4_unselect);
        tv.setText("");
    }

    //显示选中的时间
    private void showSelectedPeriod(ImageView iv, TextView tv, String f, String second) {
        iv.setImageResource(R.drawable.add_medicine4_select);
        tv.setText(f + second);

    }


    /**
     * Maps period 1 to 4 to the morning, noon, afternoon and night rows; any other value changes
     * nothing.
     */
    @Override
    public void showMedicineItem(int period, String amount, String unit) {
        switch (period) {
            case 1:
                showSelectedPeriod(ivMorning, tvMorningResult, amount, unit);
                break;
            case 2:
                showSelectedPeriod(ivNooning, tvNooningResult, amount, unit);
                break;
            case 3:
                showSelectedPeriod(ivEvening, tvEveningResult, amount, unit);
                break;
            case 4:
                showSelectedPeriod(ivNight, tvNightResult, amount, unit);
                break;
        }
    }


    /**
     * An empty id or "0" counts as no saved record and calls showHaveDateView(); any other id,
     * such as "15", reloads the detail. TextUtils.isEmpty also covers null, so equals is never
     * called on a null id.
     */
    @Override
    protected void refreshView() {
        super.refreshView();
        if (TextUtils.isEmpty(presenter.getMedicineId()) || presenter.getMedicineId().equals("0")) {
            showHaveDateView();
        } else {
            Log.d(TAG, "refreshView: diaryId=" + presenter.getMedicineId());
            presenter.loadMedicineDetail();

        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        removeActivity(this);
    }

    /**
     * Shows the saved toast, posts a "refresh_medicine_diary" event with a null object, then
     * closes this screen.
     */
    @Override
    public void hideLoading() {
        showToast("保存成功");
        EventBus.getDefault().post(new EventBusModel("refresh_medicine_diary", null));
        removeActivity(this);
    }

    /**
     * If modified is set, a non-cancelable dialog offers to leave or to save; otherwise the screen
     * closes at once.
     */
    final void confirmExit() {
        if (modified) {
            new CommonAlertDialog(this, 0)
                    .build()
                    .setTitle("是否离开")
                    .setMessage("你的服药日记没有保存？")
                    .setCancelable(false)
                    .setPositiveButton("离开", new CloseActivityClickListener(this))
                    .setNegativeButton("保存", new AddMedicineDiaryRecordClickListener(this))
                    .show();
        } else removeActivity(this);
    }

    /**
     * A back press on ACTION_DOWN is consumed and sent to confirmExit, so the default back
     * handling does not close the screen before the prompt. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
