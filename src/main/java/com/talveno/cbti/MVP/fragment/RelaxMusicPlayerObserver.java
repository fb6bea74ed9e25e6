/*
 * Keeps the music list's highlighted row in step with the player: each new current MusicItem from
 * the observed LiveData passes its did to the adapter.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;

class RelaxMusicPlayerObserver implements Observer {
	final RelaxMusicListFragment fragment;

	RelaxMusicPlayerObserver(RelaxMusicListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Object o) {
		onSelectedMusicChanged((RelaxMusicPlayerViewModel.MusicItem) o);
	}

	public void onSelectedMusicChanged(@Nullable RelaxMusicPlayerViewModel.MusicItem current) {
		// Null values and an adapter not yet created are ignored, so the highlight stays as it
		// was.
		if (current == null) {
			return;
		}
		if (fragment.adapter != null) {
			fragment.adapter.setSelectedDid(current.did);
		}
	}
}
