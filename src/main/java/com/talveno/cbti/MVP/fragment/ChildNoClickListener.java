/*
 * Sets the child fragment's selected value to "no" before posting the
 * up_data_record_child_fragment event, so subscribers that read it see the answer.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class ChildNoClickListener implements View.OnClickListener {
	final RecordChildFragment fragment;

	ChildNoClickListener(RecordChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectedValue = "no";
		EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment",null));
	}
}
