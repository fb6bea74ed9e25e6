/*
 * Opens the music detail screen for the tapped search result, passing along the did of the model
 * at the clicked position.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.listener.ItemClickListener;

import java.util.List;

class MusicSearchItemClickListener implements ItemClickListener {
	private final MusicSearchActivity activity;
	/**
	 * Holds the list reference passed in, so any later changes to that same list object are seen
	 * at click time.
	 */
	private final List items;

	MusicSearchItemClickListener(MusicSearchActivity activity, List items){
		this.activity = activity;
		this.items = items;
	}
	@Override
	public void onItemClick(View view, int position) {
		String did;

		MusicSearchModel data = (MusicSearchModel) items.get(position);

		did = data.did;

		MusicDetailActivity.start(activity, did);
	}
}
