/*
 * Runnable that removes the bind activity by passing it to its own removeActivity method.
 */
package com.talveno.cbti.MVP.activity;

class BindSuccessDelayRunnable implements Runnable {
	final SleepBedBindActivity activity;

	BindSuccessDelayRunnable(SleepBedBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.removeActivity(activity);
	}
}
