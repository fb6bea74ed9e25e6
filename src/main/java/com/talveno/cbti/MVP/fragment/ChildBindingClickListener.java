/*
 * Sends clicks on bound views to RecordChildFragment.onViewClicked; the debouncing base class
 * drops rapid repeat taps before doClick runs.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChildBindingClickListener extends DebouncingOnClickListener {
	final RecordChildFragment_ViewBinding binding;
	final RecordChildFragment fragment;

	ChildBindingClickListener(RecordChildFragment_ViewBinding binding, RecordChildFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
