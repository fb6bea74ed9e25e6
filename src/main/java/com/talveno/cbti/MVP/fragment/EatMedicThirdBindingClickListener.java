/*
 * Forwards bound-view clicks to RecordEatMedicInnerFragment.onViewClicked through the debouncing
 * base class. Quick repeated taps are collapsed before doClick, so the fragment handles one click
 * per burst.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EatMedicThirdBindingClickListener extends DebouncingOnClickListener {
	final RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding binding;
	final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment;

	EatMedicThirdBindingClickListener(RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding binding, RecordEatMedicFragment.RecordEatMedicInnerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
