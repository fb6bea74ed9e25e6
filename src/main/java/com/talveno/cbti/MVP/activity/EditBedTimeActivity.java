/*
 * Bed-time editing screen: a two-column picker with hours 00 to 23 and minutes in 5-minute steps,
 * defaulting to 22:30, plus a reminder switch. TimeEditPresenter starts observing once the pickers
 * are built and talks to the screen through BaseView methods. setTitleAndSubtitle moves the
 * picker, getTitleText and getHintText read the hour and minute strings, and setLoading and
 * isEmptyState set and read the switch. showContent shows the save-or-discard dialog. The back key
 * hands exit to the presenter; the save button calls showTimeEdit and then clears
 * ReminderType.isSet.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.talveno.cbti.MVP.presenter2.TimeEditActions;
import com.talveno.cbti.MVP.presenter2.TimeEditPresenter;
import com.talveno.cbti.MVP.view.BaseView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.optionspickerview.OptionsPickerLayout;
import com.talveno.cbti.view.titlebar.MyTitleBarViewWithLine;

import java.util.ArrayList;
import java.util.Locale;

public class EditBedTimeActivity extends BaseActivity implements BaseView {

    private static final String TAG = "EditBedTimeActivity";

    @BindView(R.id.options_picker_layout)
    OptionsPickerLayout options_picker_layout;
    @BindView(R.id.tv_note_1)
    TextView tv_note_1;
    @BindView(R.id.edit_time_titile)
    MyTitleBarViewWithLine title;
    @BindView(R.id.checkbox_clock_notification)
    SwitchButton checkbox_clock_notification;

    private CommonAlertDialog unsavedDialog;
    TimeEditActions presenter;

    private ArrayList<String> hourOptions;
    private ArrayList<String> minuteOptions;
    private ArrayList<ArrayList<String>> minuteOptionsPerHour;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_edit_bed_time;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        setStatueBarColor("#26244d");
        title.setTittle("调整上床时间");
        title.setBackgroundColor(Color.parseColor("#26244d"));
        title.setBackClickListener(new EditBedTimeConfirmClickListener(this));
        // initPickers must run before the presenter is created, so hourOptions and minuteOptions
        // already exist when the presenter calls setTitleAndSubtitle or the getters.
        initPickers();
        presenter = new TimeEditPresenter(this);
        presenter.observeData();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        presenter.attach(this);
    }

    @Override
    protected void initHttpData() {

    }

    private void applyNoteStyle() {
        applyRelativeSize(tv_note_1, 2, 1.3846154f);
    }

    private void applyRelativeSize(TextView textView, int startIndex, float proportion) {
        // Scales the first startIndex characters by the given proportion. A non-positive index
        // does nothing, and an index past the end is clamped to the text length; for example, "ab"
        // with 5 gets a span over 0 to 2.
        if (startIndex <= 0) return;

        startIndex = Math.min(startIndex, textView.length());
        String sourceString = textView.getText().toString();
        SpannableString spannableString = new SpannableString(sourceString);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);
        spannableString.setSpan(relativeSizeSpan, 0, startIndex, 0);
        textView.setText(spannableString);
    }

    private void initPickers() {
        options_picker_layout.reset();

        hourOptions = new ArrayList<>();
        minuteOptionsPerHour = new ArrayList<>();
        minuteOptions = new ArrayList<>();

        // Produces 12 entries: 00, 05, 10 and so on up to 55.
        for (int m = 0; m < 60; m += 5) {
            minuteOptions.add(String.format(Locale.getDefault(), "%02d", m));
        }

        for (int i = 0; i < 24; i++) {
            hourOptions.add(String.format(Locale.getDefault(), "%02d", i));
            // Every hour shares the same minute list instance, so all hours show identical
            // minutes.
            minuteOptionsPerHour.add(minuteOptions);
        }

        options_picker_layout.setOptions(hourOptions, minuteOptionsPerHour, false);
        options_picker_layout.setCyclic(false);

        // Default 22:30 resolves to hour index 22 and minute index 6.
        int hourIndex = hourOptions.indexOf("22");
        int minuteIndex = minuteOptions.indexOf("30");
        options_picker_layout.setSelectOptions(hourIndex, minuteIndex);
    }

    @Override
    public void setTitleAndSubtitle(String titleStr, String subtitleStr) {
        // indexOf returns -1 for a string not in the lists, such as minute "07", because only
        // multiples of five exist. That -1 is passed on to the picker.
        options_picker_layout.setSelectOptions(hourOptions.indexOf(titleStr), minuteOptions.indexOf(subtitleStr));
    }

    @Override
    public void setLoading(boolean on) {
        checkbox_clock_notification.setChecked(on);
    }

    @Override
    public String getTitleText() {
        // Column 0 is the hour and column 1 the minute. The getters return zero-padded strings
        // such as "22" and "30".
        int hourIndex = options_picker_layout.getSelectedIndex(0);
        return hourOptions.get(hourIndex);
    }

    @Override
    public String getHintText() {
        int minuteIndex = options_picker_layout.getSelectedIndex(1);
        return minuteOptions.get(minuteIndex);
    }

    @Override
    public boolean isEmptyState() {
        return checkbox_clock_notification.isChecked();
    }

    @Override
    public void showContent() {
        // The dialog is built once on first use and reused after that.
        if (unsavedDialog == null) {
            unsavedDialog = createSaveDialog();
        }
        unsavedDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back press is always consumed here; the presenter decides what happens on exit.
            presenter.exitTimeEdit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private CommonAlertDialog createSaveDialog() {
        // The dialog is not cancelable, so the user must pick save, handled by
        // EditBedTimeResetClickListener, or discard, handled by EditBedTimeCloseClickListener.
        CommonAlertDialog dialog = new CommonAlertDialog(this, 0);
        return dialog.build().setMessage("上床提醒设置已经修改, 是否保存?")
                .setCancelable(false).setPositiveButton("保存", new EditBedTimeResetClickListener(this))
                .setNegativeButton("放弃", new EditBedTimeCloseClickListener(this));
    }

    @OnClick(R.id.btn_save_time)
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_save_time) {
            // 确定
            presenter.showTimeEdit();
            // The flag is cleared only after showTimeEdit has returned.
            ReminderType.isSet = false;
        }
    }

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }
}
