/*
 * Updates the picker's first-column label as the hour column scrolls. The hour at options1 in the
 * helper's first list is parsed and placed in one of four bands.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.PickerViewHelper;

class ChildPeriodOptionsListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsScrollListener {
	final RecordChildFragment fragment;
	final PickerViewHelper helper;

	ChildPeriodOptionsListener(RecordChildFragment fragment, PickerViewHelper helper) {
		this.fragment = fragment;
		this.helper = helper;
	}

	@Override
	public void onOptionsScroll(int options1, int options2, int options3) {
		// With "7", the 6 to 12 band sets "上午"; a non-numeric entry makes parseInt throw, and an
		// hour above 23 keeps the old label.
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
