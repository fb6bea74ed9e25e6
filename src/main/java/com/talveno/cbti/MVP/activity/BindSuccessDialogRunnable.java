/*
 * Runnable that switches the bind activity's loading bar to the success state; unlike the failure
 * runnable, it leaves the bar's clickability unchanged.
 */
package com.talveno.cbti.MVP.activity;

import com.widget.circleprogressbar.ProgressState;

class BindSuccessDialogRunnable implements Runnable {
	final SleepBedBindActivity activity;

	BindSuccessDialogRunnable(SleepBedBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.sleepDeviceLoadingBar.setProgressState(ProgressState.SUCCESS);
	}
}
