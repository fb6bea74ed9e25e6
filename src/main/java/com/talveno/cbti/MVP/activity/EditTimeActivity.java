/*
 * Edits a sleep plan: the sleep length, the bedtime, the wake time derived from the two, and a
 * reminder before bedtime. showTime fills the screen and the state fields from an EditTimeModel,
 * and the save button sends those fields to the presenter's submitTime. Each picker opener
 * rebuilds one OptionsPickerView and refills the shared hourOptions and minuteOptions with that
 * picker's choices. setStartTime, setEndTime and setTime take picker positions and index into
 * those same lists, so the lists must still hold the options of the picker that was last shown.
 */
package com.talveno.cbti.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.MVP.model.EditTimeModel;
import com.talveno.cbti.MVP.presenter2.TimePickerActions;
import com.talveno.cbti.MVP.presenter2.TimePickerPresenter;
import com.talveno.cbti.MVP.view.EditTimeView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditTimeActivity extends BaseActivity implements EditTimeView {
    @BindView(R.id.edit_time1_text1)
    TextView editTime1Text1;
    @BindView(R.id.edit_time1_text2)
    TextView editTime1Text2;
    @BindView(R.id.edit_time1_img)
    ImageView editTime1Img;
    @BindView(R.id.edit_tiem_click1)
    LinearLayout editTiemClick1;
    @BindView(R.id.edit_time2_text)
    TextView editTime2Text;
    @BindView(R.id.edit_tiem_click2)
    LinearLayout editTiemClick2;
    @BindView(R.id.edit_time3_text)
    TextView editTime3Text;
    @BindView(R.id.edit_tiem_click3)
    LinearLayout editTiemClick3;
    @BindView(R.id.edit_time4_text)
    TextView editTime4Text;
    @BindView(R.id.edit_tiem_click4)
    LinearLayout editTiemClick4;
    @BindView(R.id.edit_time_ok_click)
    TextView editTimeOkClick;
    /**
     * Replaced by initPicker each time a picker opens, so titles, labels and selections never
     * carry over from an earlier picker.
     */
    private OptionsPickerView optionsPicker;
    private String isEdit;
    /**
     * First picker column. It is cleared and refilled by each opener: "5".."8" for sleep length,
     * "00".."23" for bedtime, or the five reminder labels.
     */
    private ArrayList<String> hourOptions = new ArrayList<>();
    /**
     * Holds at most one inner list, and every selection reads index 0 whatever the first-column
     * choice was. The reminder picker leaves it empty.
     */
    private ArrayList<ArrayList<String>> minuteOptions = new ArrayList<>();//分钟
    /**
     * Set to 1, 2 or 3 when the sleep-length, bedtime or reminder picker is opened.
     */
    int selectType = 1;
    /**
     * State fields that make up the saved payload. The bedtime parts are zero-padded, e.g. "22"
     * and "05", while the sleep parts use unpadded picker text such as "7" and "0".
     */
    private String bedHour = "";
    private String bedMinute = "";
    private String sleepHours = "";
    private String sleepMinutes = "";
    /**
     * Minutes as text, e.g. "10", with "0" meaning no reminder; sent as hasalarm.
     */
    private String alarmAdvance = "";//上床前提醒
    private String wakeTime = "";

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_edit_time;
    }


    /**
     * Built together with the activity, so it already exists when initView and initHttpData call
     * it.
     */
    TimePickerActions presenter = new TimePickerPresenter(this);
    @BindView(R.id.edit_time1_text3)
    TextView editTime1Text3;
    @BindView(R.id.edit_time4_text1)
    TextView editTime4Text1;
    @BindView(R.id.edit_time4_text2)
    TextView editTime4Text2;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initView() {
        presenter.observeData();
    }

    @Override
    protected void initHttpData() {
        presenter.attach(this);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        initHttpData();
    }

    @Override
    public void onTimeClick() {
        goneAllView();
        setMyTitle("睡眠时间");
    }

    @Override
    public void onConfirm() {
        if (CommentUtil.isEquals(isEdit, "Y")) {
            selectType = 1;
            initPicker();
            optionsPicker.setTitle("选择睡眠时长");
            hourOptions.clear();
            minuteOptions.clear();
            sleepHours = editTime1Text1.getText().toString();
            sleepMinutes = editTime1Text2.getText().toString();

            ArrayList<String> list = new ArrayList<>();
            list.add("0");
            list.add("10");
            list.add("20");
            list.add("30");
            list.add("40");
            list.add("50");
            for (int i = 0; i < 4; i++) {
                hourOptions.add(i + 5 + "");
            }
            minuteOptions.add(list);
            optionsPicker.setPicker(hourOptions, minuteOptions, false);
            optionsPicker.setCyclic(false);
            optionsPicker.setLabels("小时", "分钟");
            optionsPicker.setSelectOptions(hourOptions.indexOf(sleepHours), list.indexOf(sleepMinutes));
            optionsPicker.show();
        } else {
            new CommonAlertDialog(this, 0).build().setMessage("您最近一次睡眠评测睡眠质量大于5分，请按照APP推荐的睡眠时长执行睡眠计划。您可以调整合适的上床时间").setPositiveButton("确定", new EditTimeNoOpClickListener(this)).show();
        }
    }

    @Override
    public void setStartTime(int pos1, int pos2) {
        editTime1Text1.setText(hourOptions.get(pos1));
        String min = minuteOptions.get(0).get(pos2);
        if (min.equals("0")) {
            editTime1Text2.setVisibility(View.GONE);
            editTime1Text3.setVisibility(View.GONE);
            editTime1Text2.setText(min);
        } else {
            editTime1Text2.setVisibility(View.VISIBLE);
            editTime1Text3.setVisibility(View.VISIBLE);
            editTime1Text2.setText(minuteOptions.get(0).get(pos2));
        }
        sleepHours = hourOptions.get(pos1);
        sleepMinutes = minuteOptions.get(0).get(pos2);

    }

    @Override
    public void onCancel() {
        initPicker();
        optionsPicker.setTitle("选择上床时间");
        hourOptions.clear();
        minuteOptions.clear();

        String s = editTime2Text.getText().toString();
        bedHour = s.split(":")[0];
        bedMinute = s.split(":")[1];
        ArrayList<String> min = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Single digits get a leading zero: 7 becomes "07".
            if (i >= 0 && i < 10) {
                min.add("0" + i);
            } else {
                min.add(i + "");
            }

        }
        for (int i = 0; i < 24; i++) {
            if (i >= 0 && i < 10) {
                hourOptions.add("0" + i);
            } else {
                hourOptions.add(i + "");
            }
        }
        minuteOptions.add(min);

        optionsPicker.setPicker(hourOptions, minuteOptions, false);
        optionsPicker.setLabels("点", "分");
        optionsPicker.setCyclic(false);

        optionsPicker.setSelectOptions(hourOptions.indexOf(bedHour), min.indexOf(bedMinute));
        optionsPicker.show();
    }

    @Override
    public void setEndTime(int pos1, int pos2) {
        bedHour = hourOptions.get(pos1);
        bedMinute = minuteOptions.get(0).get(pos2);
        editTime2Text.setText(bedHour + ":" + bedMinute);
        // 起床时间 = 上床时间 + 睡眠时长
        Calendar instance1 = Calendar.getInstance();
        // Both sums may go past their range and rely on Calendar's lenient default. For example,
        // bed 23:45 plus 7 h 30 min sets hour 30 and minute 75, which normalise to 07:15 the next
        // day, and "HH:mm" drops the date. parseInt throws if a sleep part is not numeric.
        instance1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(bedHour) + Integer.parseInt(sleepHours));
        instance1.set(Calendar.MINUTE, Integer.parseInt(bedMinute) + Integer.parseInt(sleepMinutes));
        Date time1 = instance1.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        String sdfTime1 = sdf1.format(time1);
        wakeTime = sdfTime1;
        editTime3Text.setText(wakeTime);
    }

    @Override
    public void showPicker() {
        initPicker();
        optionsPicker.setTitle("选择提示时间");
        alarmAdvance = editTime4Text.getText().toString();
        hourOptions.clear();
        minuteOptions.clear();
        hourOptions.add("不提示");
        hourOptions.add("10分钟");
        hourOptions.add("20分钟");
        hourOptions.add("30分钟");
        hourOptions.add("60分钟");
        optionsPicker.setPicker(hourOptions, null, false);
        String tempStr = "";
        if (alarmAdvance.equals("不提示")) {
            tempStr = "不提示";
            alarmAdvance = "0";
        } else {
            tempStr = alarmAdvance + "分钟";
        }
        optionsPicker.setLabels("", "");
        optionsPicker.setCyclic(false);
        optionsPicker.setSelectOptions(hourOptions.indexOf(tempStr));
        optionsPicker.show();
    }

    @Override
    public void setTime(int pos1, int pos2) {
        if (!hourOptions.get(pos1).equals("不提示")) {
            editTime4Text2.setVisibility(View.VISIBLE);
            editTime4Text.setVisibility(View.VISIBLE);
            String s = hourOptions.get(pos1);
            editTime4Text1.setText("上床前");
            // 去掉“分钟”后缀
            editTime4Text.setText(s.substring(0, s.length() - 2));
            alarmAdvance = s.substring(0, s.length() - 2);
        } else {
            editTime4Text2.setVisibility(View.GONE);
            editTime4Text.setVisibility(View.GONE);
            editTime4Text1.setText("不提示");
            editTime4Text.setText("不提示");
            alarmAdvance = "0";
        }

    }

    @Override
    public void onSave() {
        showToast("起床时间不能编辑哦~");
    }

    @Override
    public void onReset() {
        // The event is posted to the default EventBus before the screen is removed.
        EventBus.getDefault().post(new EventBusModel("updata_main_is_set", ""));
        removeActivity(this);
    }

    @Override
    public void showTime(EditTimeModel data) {
        editTime1Text1.setText(data.sleeplength.get(0));
        editTime1Text2.setText(data.sleeplength.get(1));
        sleepHours = data.sleeplength.get(0);
        sleepMinutes = data.sleeplength.get(1);
        isEdit = data.isedit;
        if (isEdit.equals("N")) {
            editTime1Img.setImageResource(R.drawable.no_setting_suo);
        } else {
            editTime1Img.setImageResource(R.drawable.jiantou_right_zi);
        }
        if (data.sleeplength.get(1).equals("0")) {
            editTime1Text2.setVisibility(View.GONE);
            editTime1Text3.setVisibility(View.GONE);
        } else {
            editTime1Text2.setVisibility(View.VISIBLE);
            editTime1Text3.setVisibility(View.VISIBLE);
        }

        String[] split = data.bedtime.split(":");
        bedHour = split[0];
        bedMinute = split[1];
        editTime2Text.setText(data.bedtime);
        editTime3Text.setText(data.uptime);
        if (!data.hasalarm.equals("0")) {

            editTime4Text2.setVisibility(View.VISIBLE);
            editTime4Text.setVisibility(View.VISIBLE);
            editTime4Text.setText(data.hasalarm);
        } else {

            editTime4Text2.setVisibility(View.GONE);
            editTime4Text.setVisibility(View.GONE);
            editTime4Text.setText("不提示");
            editTime4Text1.setText("不提示");
        }

        alarmAdvance = data.hasalarm;
        wakeTime = data.uptime;

    }


    /**
     * Each opener calls this before setTitle and setPicker, so those settings land on the new
     * instance, which reports selections to EditTimePickerListener.
     */
    private void initPicker() {
        optionsPicker = new OptionsPickerView<String>(this);
        optionsPicker.setOnoptionsSelectListener(new EditTimePickerListener(this));
    }


    @OnClick({R.id.edit_tiem_click1, R.id.edit_tiem_click2, R.id.edit_tiem_click3, R.id.edit_tiem_click4, R.id.edit_time_ok_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_tiem_click1:  //睡眠时长
                presenter.hidePicker();
                break;
            case R.id.edit_tiem_click2: //上床起床时间
                selectType = 2;
                presenter.loadPickerData();
                break;
            case R.id.edit_tiem_click3: //起床时间 不能修改
                presenter.confirmPicker();
                break;
            case R.id.edit_tiem_click4: //上床前提醒
                selectType = 3;
                presenter.showPickerError();
                break;
            case R.id.edit_time_ok_click: //保存数据
                // Values come from the state fields, not the text views. A typical map is bedtime
                // "22:30", uptime "06:30", sleeplength as the JSON array ["8","0"] and hasalarm
                // "10".
                Map<String, String> map = new HashMap<>();
                List<String> strings = new ArrayList<>();
                strings.add(sleepHours);
                strings.add(sleepMinutes);
                map.put("bedtime", bedHour + ":" + bedMinute);
                map.put("uptime", wakeTime);
                map.put("sleeplength", JSON.toJSONString(strings));
                map.put("hasalarm", alarmAdvance);
                presenter.submitTime(map, this);
                break;
        }
    }
}
