/*
 * Runs initTabs on the report activity when the view model's status is SUCCESS. It reads that
 * status from the view model rather than from the delivered model, and any other status does
 * nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.SleepReport4Model;

class SleepReport4ViewModelObserver implements Observer<SleepReport4Model> {
	final SleepReport4Activity activity;

	SleepReport4ViewModelObserver(SleepReport4Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(@Nullable SleepReport4Model model) {
		switch (activity.viewModel.getListener()) {
			case SUCCESS:
				activity.initTabs();
				break;
			default:
				break;
		}
	}
}
