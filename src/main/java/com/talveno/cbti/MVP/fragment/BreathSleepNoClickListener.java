/*
 * Stores "no" as the breath fragment's selected value, then posts an EventBus event tagged
 * up_data_record_child_fragment. The value is set first so a subscriber reading it after the post
 * sees the new answer.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class BreathSleepNoClickListener implements View.OnClickListener {
	final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;

	BreathSleepNoClickListener(RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectedValue = "no";
		EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment",null));
	}
}
