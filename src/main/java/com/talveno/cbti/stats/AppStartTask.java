/*
 * A Runnable that scheduleAppStart posts to a Handler. When it runs, it sends the app-start report
 * with the screen size and timestamp captured at scheduling time, not at run time.
 */
package com.talveno.cbti.stats;

import android.content.Context;

class AppStartTask implements Runnable {
	final StatsReporter reporter;
	final Context context;
	final int displayWidth;
	final int displayHeight;
	final long timestamp;

	AppStartTask(StatsReporter reporter, Context context, int displayWidth, int displayHeight, long timestamp) {
		this.reporter = reporter;
		this.context = context;
		this.displayWidth = displayWidth;
		this.displayHeight = displayHeight;
		this.timestamp = timestamp;
	}

	@Override
	public void run() {
		reporter.sendAppStart(context, displayWidth, displayHeight, timestamp);
	}
}
