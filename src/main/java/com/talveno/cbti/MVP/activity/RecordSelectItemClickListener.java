/*
 * Applies a choice from the bottom dialog to a radio-select model. It copies the picked option
 * into value, posts the model on EventBus as the select-success event, then hides the diary
 * activity's dialog container.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.MVP.model.RecordRadioSelectModel;
import com.talveno.cbti.adapter.recyclerview.RecordBottomAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class RecordSelectItemClickListener implements RecordBottomAdapter.OnItemClickListener {
	final SleepDiaryActivity activity;
	final RecordRadioSelectModel model;

	RecordSelectItemClickListener(SleepDiaryActivity activity, RecordRadioSelectModel model) {
		this.activity = activity;
		this.model = model;
	}

	@Override
	public void onItemClick(int pos) {
		// pos indexes selects directly, so it must lie within that list.
		model.value = model.selects.get(pos);
		EventBus.getDefault().post(new EventBusModel("record_radio_select_success", model));
		activity.recordHaveDialogShow.setVisibility(View.GONE);
	}
}
