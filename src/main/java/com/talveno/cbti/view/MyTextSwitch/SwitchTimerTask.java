/*
 * Timer callback that does no UI work on the timer thread; each run only posts a SwitchRunnable to
 * the switcher's handler, which then advances it.
 */
package com.talveno.cbti.view.MyTextSwitch;

import java.util.TimerTask;

class SwitchTimerTask extends TimerTask
{

	final com.talveno.cbti.view.MyTextSwitch.SwitcherText switcher;

	SwitchTimerTask(com.talveno.cbti.view.MyTextSwitch.SwitcherText switcher)
	{
		super();
		this.switcher = switcher;
	}

	@Override
	public void run()
	{
		this.switcher.handler.post(new com.talveno.cbti.view.MyTextSwitch.SwitchRunnable(this));
	}
}
