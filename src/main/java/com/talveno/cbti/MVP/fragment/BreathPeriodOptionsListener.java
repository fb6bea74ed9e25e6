/*
 * While the time picker scrolls, relabels its first column by the hour shown. The entry at
 * options1 in the helper's first list is parsed as an hour and mapped to one of four period
 * labels.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.PickerViewHelper;

class BreathPeriodOptionsListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsScrollListener {
	final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;
	final PickerViewHelper helper;

	BreathPeriodOptionsListener(RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment, PickerViewHelper helper) {
		this.fragment = fragment;
		this.helper = helper;
	}

	@Override
	public void onOptionsScroll(int options1, int options2, int options3) {
		// Entries must be plain integer strings, or parseInt throws. For example, "14" falls in 13
		// to 18 and sets "下午"; hours outside 0 to 23 leave the label unchanged.
		int hour = Integer.parseInt(helper.optionList1.get(options1));
		if (hour >= 0 && hour <= 5) {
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
