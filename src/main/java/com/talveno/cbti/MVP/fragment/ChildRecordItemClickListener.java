/*
 * Relays the tapped row position from a RecordChildAdapter to the child fragment's
 * presenter.loadItem.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.adapter.recyclerview.RecordChildAdapter;

class ChildRecordItemClickListener implements RecordChildAdapter.OnItemClickListener {
	final RecordChildFragment fragment;

	ChildRecordItemClickListener(RecordChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(int posisition) {
		fragment.presenter.loadItem(posisition);
	}
}
