/*
 * Passes a tapped row position from a RecordChildAdapter straight to the breath fragment's
 * presenter.loadItem, with no bounds check here.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.adapter.recyclerview.RecordChildAdapter;

class BreathChildItemClickListener implements RecordChildAdapter.OnItemClickListener {
	final RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment;

	BreathChildItemClickListener(RecordBreathAndSleepFragment.RecordBreathInnerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(int posisition) {
		fragment.presenter.loadItem(posisition);
	}
}
