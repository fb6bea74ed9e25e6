/*
 * Switches children on a java.util.Timer. start cancels any earlier timer and schedules a
 * SwitchTimerTask for this view every period ms, the first after one period. stop or leaving the
 * window cancels it.
 */
package com.talveno.cbti.view.MyTextSwitch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

import java.util.Timer;

/**
 * A TextSwitcher that, once started, shows its next child every period ms until stopped.
 */
public class SwitcherText extends TextSwitcher {

	/**
	 * Bound to the main looper because Timer tasks run on the timer's own thread, not on the UI
	 * thread.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean running;
	private Timer timer;

	public SwitcherText(Context context) {
		super(context);
	}

	public SwitcherText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void start(long period) {
		stop();
		running = true;
		timer = new Timer();
		// The same period serves as the first delay and the repeat, so nothing switches right
		// away.
		timer.schedule(new SwitchTimerTask(this), period, period);
	}

	public void stop() {
		running = false;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		stop();
		super.onDetachedFromWindow();
	}
}
