/*
 * Makes the tapped mode the selected one. It clears isuse on the first entry marked "1", marks the
 * tapped entry "1", stores that entry's mark as diaryType and redraws the list.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.adapter.recyclerview.RecordMyModeAdapter;

class RecordModeItemClickListener implements RecordMyModeAdapter.OnItemClickListener {
	final RecordMyModeActivity activity;

	RecordModeItemClickListener(RecordMyModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		// The loop stops at the first match, so it clears at most one earlier selection.
		for (int i = 0; i < activity.modes.size(); i++) {
			if (activity.modes.get(i).isuse.equals("1")) {
				activity.modes.get(i).isuse = "0";
				break;
			}
		}
		activity.modes.get(position).isuse = "1";
		activity.diaryType = activity.modes.get(position).mark;
		activity.adapter.notifyDataSetChanged();
	}
}
