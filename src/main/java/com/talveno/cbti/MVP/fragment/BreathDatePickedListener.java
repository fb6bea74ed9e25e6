/*
 * When the user confirms the options picker, hands the helper that filled the picker and the three
 * chosen column indexes to the breath fragment's presenter.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.activity.RecordActivity;
import com.talveno.cbti.MVP.model.PickerViewHelper;

class BreathDatePickedListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
	final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;
	final PickerViewHelper helper;

	BreathDatePickedListener(RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment, PickerViewHelper helper) {
		this.fragment = fragment;
		this.helper = helper;
	}

	@Override
	public void onOptionsSelect(int option1, int option2, int option3) {
		// The date comes from the static RecordActivity.currentDate, not from a fragment field,
		// formatted as yyyy-MM-dd.
		fragment.presenter.submitPicker(helper, RecordActivity.currentDate.toString("yyyy-MM-dd"), option1, option2, option3);
	}
}
