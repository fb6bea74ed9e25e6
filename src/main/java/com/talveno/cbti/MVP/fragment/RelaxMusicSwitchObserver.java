/*
 * Mirrors the player's switch value into the music list: false marks the adapter paused and true
 * unpaused, while null or a missing adapter changes nothing.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class RelaxMusicSwitchObserver implements Observer {
	final RelaxMusicListFragment fragment;

	RelaxMusicSwitchObserver(RelaxMusicListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Object o) {
		onSwitchChanged((Boolean) o);
	}

	public void onSwitchChanged(@Nullable Boolean enabled) {
		if (enabled == null) {
			return;
		}
		if (fragment.adapter != null) {
			fragment.adapter.setPaused(!enabled);
		}
	}
}
