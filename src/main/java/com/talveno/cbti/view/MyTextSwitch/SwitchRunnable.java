/*
 * Shows the switcher's next item only while its running flag is true.
 */
package com.talveno.cbti.view.MyTextSwitch;

class SwitchRunnable implements Runnable
{

	final SwitchTimerTask task;

	SwitchRunnable(SwitchTimerTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		if(this.task.switcher.running)
		{
			this.task.switcher.showNext();
		}

	}
}
