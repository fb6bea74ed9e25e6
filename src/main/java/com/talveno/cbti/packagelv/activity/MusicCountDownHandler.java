/*
 * Handles countdown messages with what 1 for MusicNew2Activity, reading its remainingMillis. While
 * time remains, it refreshes the timer text and the countdown list; at the end, it stops all three
 * players and finishes the activity.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Handler;
import android.os.Message;

class MusicCountDownHandler extends Handler {
	final MusicNew2Activity activity;

	MusicCountDownHandler(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 1) {
			// The end is an exact 1000 ms. The second and third flags are set only for tracks
			// whose duration isn't 1000.
			if (activity.remainingMillis == 1000) { // 倒计时结束
				activity.isFirstTrackCountDownSet = true;

				if (activity.secondTrackDuration != 1000) {
					activity.isSecondTrackCountDownSet = true;
				}
				if (activity.thirdTrackDuration != 1000) {
					activity.isThirdTrackCountDownSet = true;
				}

				activity.controllerFragmentZry.updateStartPause(false, false, false);

				activity.presenter1.stop();
				activity.presenter2.stop();
				activity.presenter3.stopPlayback();

				activity.finish();
			} else { // 倒计时未结束
				activity.controllerFragmentZry.setTimerText(activity.formatTimeCountDown(activity.remainingMillis));
				activity.countDownFragmentZry.updateAdapter((int) activity.remainingMillis);
			}
		}
	}
}
