/*
 * Refreshes the medicine fragment's count text when its adapter reports a whole-data change.
 * Item-level notifications such as inserts are not overridden, so they do not trigger it.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v7.widget.RecyclerView;

class EatMedicDataObserver extends RecyclerView.AdapterDataObserver {
	final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment;

	EatMedicDataObserver(RecordEatMedicFragment.RecordEatMedicInnerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged() {
		fragment.updateCountText();
	}
}
