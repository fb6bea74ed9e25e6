/*
 * Hides the loading layout of the record fragment, reached through the RecordCalendarRunnable that
 * scheduled it; the null check covers a missing view when the delay ends.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class LoadingHideRunnable implements Runnable {
	final RecordCalendarRunnable parent;

	LoadingHideRunnable(RecordCalendarRunnable recordCalendarRunnable) {
		this.parent = recordCalendarRunnable;
	}

	@Override
	public void run() {
		if (parent.fragment.llLoading != null) {
			parent.fragment.llLoading.setVisibility(View.GONE);
		}
	}
}
