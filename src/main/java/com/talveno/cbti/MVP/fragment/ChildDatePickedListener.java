package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.PickerViewHelper;

class ChildDatePickedListener implements com.bigkoo.pickerview.b_2.b_3 {
	final RecordChildFragment fragment;
	final PickerViewHelper helper;

	ChildDatePickedListener(RecordChildFragment fragment, PickerViewHelper helper) {
		this.fragment = fragment;
		this.helper = helper;
	}

	@Override
	public void a(int option1, int option2, int option3) {
		// Unlike the breath variant, the date comes from this fragment's own currentDate, as
		// yyyy-MM-dd.
		fragment.presenter.submitPicker(helper, fragment.currentDate.toString("yyyy-MM-dd"), option1, option2, option3);
	}
}
