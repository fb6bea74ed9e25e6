/*
 * LiveData observer for RecordMyModeActivity's mode list. It acts only when the view model's
 * status is SUCCESS, and the activity's saveRequested flag then decides between closing the screen
 * and redrawing the list.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.ChoiceDiarytypeModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.EventBusModel;

import java.util.List;

import de.greenrobot.event.EventBus;

class RecordModeDataObserver implements Observer<List<ChoiceDiarytypeModel>> {
	final RecordMyModeActivity activity;

	RecordModeDataObserver(RecordMyModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(@Nullable List<ChoiceDiarytypeModel> modelList) {
		if (activity.viewModel.getListener() == Status.SUCCESS) {
			// When a save was requested, a success posts the refresh event for the record child
			// fragment and finishes the activity instead of redrawing the list.
			if (activity.saveRequested) {
				EventBus.getDefault().post(new EventBusModel("up_data_record_child_fragment",null));
				activity.finish();
			} else {
				// Clearing first means a repeat delivery replaces the list rather than appending
				// duplicates.
				activity.modes.clear();
				activity.modes.addAll(modelList);
				activity.adapter.notifyDataSetChanged();
			}
		} else {
			// Any other status resets the flag, so the next success is treated as a plain list
			// load.
			activity.saveRequested = false;
		}
	}
}
