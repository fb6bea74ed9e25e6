/*
 * Runnable for the sign-in reward counter: each run raises the activity's tickCount by one and
 * shows it as "+n", then reposts itself until tickCount equals count.
 */
package com.talveno.cbti.MVP.activity;

class TaskQdCountUpThread extends Thread {
    final TaskActivity activity;
    final int count;

    TaskQdCountUpThread(TaskActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        super.run();
        activity.tickCount++;
        activity.taskQdSuccessNumber.setText("+" + activity.tickCount);
        if (activity.tickCount != count) {
            // The total delay is split into count steps; with delayMillis 1000 and count 5 each
            // step waits 200.
            activity.handler.postDelayed(this, activity.delayMillis / count);
        }
    }
}
