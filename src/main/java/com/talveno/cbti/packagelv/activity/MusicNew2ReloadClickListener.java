/*
 * Debounced ButterKnife listener, made by MusicNew2Activity_ViewBinding, that forwards its view's
 * tap to MusicNew2Activity.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicNew2ReloadClickListener extends DebouncingOnClickListener {
	final MusicNew2Activity_ViewBinding binding;
	final MusicNew2Activity activity;

	MusicNew2ReloadClickListener(MusicNew2Activity_ViewBinding binding, MusicNew2Activity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// onViewClicked is shared, so the passed view identifies the tap.
		activity.onViewClicked(view);
	}
}
