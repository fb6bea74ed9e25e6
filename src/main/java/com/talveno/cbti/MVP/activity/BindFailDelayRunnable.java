/*
 * Runnable that sets the bind activity's loading bar to the failed state and makes it clickable
 * again, undoing DeviceIdConfirmListener's setClickable(false).
 */
package com.talveno.cbti.MVP.activity;

import com.widget.circleprogressbar.ProgressState;

class BindFailDelayRunnable implements Runnable {
	final SleepBedBindActivity activity;

	BindFailDelayRunnable(SleepBedBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.sleepDeviceLoadingBar.setClickable(true);
		activity.sleepDeviceLoadingBar.setProgressState(ProgressState.FAILED);
	}
}
