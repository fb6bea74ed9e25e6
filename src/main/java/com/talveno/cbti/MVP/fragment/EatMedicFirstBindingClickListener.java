/*
 * Relays clicks from bound views to RecordEatMedicInnerFragment.onViewClicked.
 * DebouncingOnClickListener sits in front and ignores rapid repeat taps, so the fragment sees one
 * click per burst.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EatMedicFirstBindingClickListener extends DebouncingOnClickListener {
	final RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding binding;
	final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment;

	EatMedicFirstBindingClickListener(RecordEatMedicFragment$RecordEatMedicInnerFragment_ViewBinding binding, RecordEatMedicFragment.RecordEatMedicInnerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
