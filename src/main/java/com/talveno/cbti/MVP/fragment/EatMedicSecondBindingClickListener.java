/*
 * Passes clicks on bound views to RecordEatMedicInnerFragment.onViewClicked. The
 * DebouncingOnClickListener base swallows taps that come in rapid succession, so only the first
 * reaches doClick and the fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EatMedicSecondBindingClickListener extends DebouncingOnClickListener {
	final RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding binding;
	final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment;

	EatMedicSecondBindingClickListener(RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding binding, RecordEatMedicFragment.RecordEatMedicInnerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
