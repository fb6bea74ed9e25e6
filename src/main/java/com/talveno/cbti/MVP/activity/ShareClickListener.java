/*
 * Debounced click listener that passes the view to RelaxMusicActivity.onClickView, the same
 * handler CloseClickListener uses, so that method must branch on the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
	final RelaxMusicActivity_ViewBinding binding;
	final RelaxMusicActivity activity;

	ShareClickListener(RelaxMusicActivity_ViewBinding binding, RelaxMusicActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickView(view);
	}
}
