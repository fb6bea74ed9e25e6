/*
 * Stores the music model on the activity only when a resource arrives with SUCCESS status. A null
 * resource or any other status leaves the previous relaxMusicModel in place, and nothing is
 * redrawn here.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.cbti.MVP.viewmodel.Status;

class RelaxMusicViewObserver implements Observer<Resource<RelaxMusicModel>> {
	final RelaxMusicActivity activity;

	RelaxMusicViewObserver(RelaxMusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(@Nullable Resource<RelaxMusicModel> resource) {
		if (resource != null && resource.status == Status.SUCCESS) {
			activity.relaxMusicModel = resource.data;
		}
	}
}
