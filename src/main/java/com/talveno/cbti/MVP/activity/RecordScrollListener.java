/*
 * Scroll-state listener for the record list. It replays a deferred scroll once the list comes to
 * rest, and it switches the active tab according to the first visible item.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecordScrollListener extends RecyclerView.OnScrollListener {
	final RecordMoreActivity activity;
	final LinearLayoutManager layoutManager;

	RecordScrollListener(final RecordMoreActivity activity, LinearLayoutManager layoutManager) {
		this.activity = activity;
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// The flag is cleared before the replay so the deferred scroll runs only once, and only
		// when the list is idle.
		if (activity.pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
			activity.pendingScroll = false;
			activity.scrollToPosition(activity.recordMoreRcy, activity.pendingPosition);
		}
		// At or past sleepPosition, switchTab(false) runs only while the sleep line is invisible;
		// below it, switchTab(true) runs only while the normal line is invisible. With
		// sleepPosition 5, a first visible item of 6 takes the first branch. A true modeChanged
		// suppresses both.
		if (layoutManager.findFirstVisibleItemPosition() >= activity.sleepPosition) {
			if (activity.recordMoreSleepLine.getVisibility() == View.INVISIBLE && !activity.modeChanged) {
				activity.switchTab(false);
			}
		} else {
			if (activity.recordMoreNormalLine.getVisibility() == View.INVISIBLE && !activity.modeChanged) {
				activity.switchTab(true);
			}
		}
	}
}
