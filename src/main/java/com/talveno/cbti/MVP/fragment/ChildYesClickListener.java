/*
 * Sets the child fragment's selected value to "yes", then posts the up_data_record_child_fragment
 * event so subscribers can act on it.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class ChildYesClickListener implements View.OnClickListener {
	final RecordChildFragment fragment;

	ChildYesClickListener(RecordChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectedValue = "yes";
		EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment",null));
	}
}
