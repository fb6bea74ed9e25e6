/*
 * Renders the prescription list for DispensingActivity. It picks the view from the load state in
 * the activity's view model, not from the data alone. FAILED shows the no-data page. SUCCESS shows
 * the content page, then either the empty view or the list.
 */
package com.talveno.cbti.packagelv.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class DispensingObserver implements Observer {

	final DispensingActivity activity;

	DispensingObserver(DispensingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(@Nullable Object resource) {
		// The raw Observer delivers an Object, which is cast unchecked to a list of models.
		renderPrescribes((List<PatientPrescribeListModel>)resource);
	}

	public void renderPrescribes(@Nullable List<PatientPrescribeListModel> models) {
		// Any state other than FAILED or SUCCESS leaves every view as it was.
		switch (activity.viewModel.getListener()) {
			case FAILED:
				activity.showNoDateView();
				break;

			case SUCCESS:
				activity.showHaveDateView();

				boolean noData = CommentUtil.isEmpty(models);
				// An empty result shows viewNoData and hides the list, so showPrescriptions only
				// gets a list with items.
				if (noData) {
					activity.viewNoData.setVisibility(View.VISIBLE);
					activity.recyclerview.setVisibility(View.GONE);
				}else{
					activity.viewNoData.setVisibility(View.GONE);
					activity.recyclerview.setVisibility(View.VISIBLE);
					activity.showPrescriptions(models);
				}
				break;
		}
	}
}
