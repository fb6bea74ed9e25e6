/*
 * Forwards bound-view clicks to RecordFragment.onViewClicked, with the debouncing base class
 * filtering out rapid repeat taps.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordBindingClickListener extends DebouncingOnClickListener {
	final RecordFragment_ViewBinding binding;
	final RecordFragment fragment;

	RecordBindingClickListener(RecordFragment_ViewBinding binding, RecordFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
