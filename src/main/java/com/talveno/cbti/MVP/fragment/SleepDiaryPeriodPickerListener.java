/*
 * While the options picker scrolls, reads the hour shown in the first column and sets the fragment
 * picker's first label to the matching period of day.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.PickerViewHelper;

/**
 * 模块: 时段选择监听器
 * 功能: 根据小时设置时段标签
 */
class SleepDiaryPeriodPickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsScrollListener {
    final SleepDiaryNewFragment fragment;
    final PickerViewHelper helper;

    SleepDiaryPeriodPickerListener(SleepDiaryNewFragment fragment, PickerViewHelper helper) {
        this.fragment = fragment;
        this.helper = helper;
    }

    @Override
    public void onOptionsScroll(int options1, int options2, int options3) {
        // Entries in optionList1 must be integer strings, or parseInt throws. options1 must be a
        // valid index into that list.
        int hour = Integer.parseInt(helper.optionList1.get(options1));
        // The ranges are 0–5 early morning, 6–12 morning, 13–18 afternoon and 19–23 evening. For
        // example, hour 14 selects the afternoon label, and an hour outside 0–23 leaves the label
        // as it was.
        if (0 <= hour && hour <= 5) {
            fragment.pickerView.setFirstLabel("凌晨");
        } else if (6 <= hour && hour <= 12) {
            fragment.pickerView.setFirstLabel("上午");
        } else if (13 <= hour && hour <= 18) {
            fragment.pickerView.setFirstLabel("下午");
        } else if (19 <= hour && hour <= 23) {
            fragment.pickerView.setFirstLabel("晚上");
        }
    }
}
