/*
 * When a bottom-dialog item is tapped, posts its position as an Integer on the default EventBus
 * under the record child head key, then hides the diary activity's dialog container.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.RecordBottomAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class RecordModeDialogItemClickListener implements RecordBottomAdapter.OnItemClickListener {
	final SleepDiaryActivity activity;

	RecordModeDialogItemClickListener(SleepDiaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int pos) {
		EventBus.getDefault().post(new EventBusModel("up_data_record_child_head", Integer.valueOf(pos)));
		activity.recordHaveDialogShow.setVisibility(View.GONE);
	}
}
