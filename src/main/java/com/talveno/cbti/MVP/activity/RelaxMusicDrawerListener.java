/*
 * Unlocks the relax-music drawer when it opens, so it can be swiped shut, and locks it closed once
 * it shuts, so an edge swipe cannot reopen it and opening must be done in code.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class RelaxMusicDrawerListener extends DrawerLayout.SimpleDrawerListener {
	final RelaxMusicActivity activity;

	RelaxMusicDrawerListener(RelaxMusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		activity.drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		activity.drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}
}
