/*
 * When the user confirms the options picker, passes the helper and the three selected indexes to
 * the child fragment's presenter. The date is the fragment's own currentDate, formatted as
 * yyyy-MM-dd.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.PickerViewHelper;

class ChildDatePickedListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
	final RecordChildFragment fragment;
	final PickerViewHelper helper;

	ChildDatePickedListener(RecordChildFragment fragment, PickerViewHelper helper) {
		this.fragment = fragment;
		this.helper = helper;
	}

	@Override
	public void onOptionsSelect(int option1, int option2, int option3) {
		fragment.presenter.submitPicker(helper, fragment.currentDate.toString("yyyy-MM-dd"), option1, option2, option3);
	}
}
