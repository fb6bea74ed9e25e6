/*
 * Relays a tap on any row of the relax-music guidance list to the fragment's listener, without
 * passing on the tapped view.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.RelaxMusicGuidanceAdapter;

class GuidanceItemClickListener implements RelaxMusicGuidanceAdapter.OnItemClickListener {
	final RelaxMusicGuidanceFragment fragment;

	GuidanceItemClickListener(RelaxMusicGuidanceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View v) {
		// The listener is read at click time, so one set later still gets the tap; with none set,
		// the tap is dropped.
		if (fragment.listener != null) {
			fragment.listener.onItemClick();
		}
	}
}
