/*
 * Shows an overlay guide around the first row of the medicine list on the fragment's activity. It
 * then stores record_medicine_guide_showed as true in user preferences.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.view.guideview.GuideBuilder;
import com.talveno.cbti.view.guideview.GuideView;
import com.talveno.cbti.view.guideview.component.GuideShape;

class EatMedicGuideRunnable implements Runnable {
	final RecordEatMedicFragment.RecordEatMedicInnerFragment fragment;

	EatMedicGuideRunnable(RecordEatMedicFragment.RecordEatMedicInnerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// This runs later than it was scheduled, so it stops if the fragment has lost its
		// activity, is not visible to the user, or is detached.
		if (fragment.getActivity() == null || !fragment.getUserVisibleHint() || fragment.isDetached()) {
			return;
		}
		// With no first row yet, no guide is shown and the preference flag stays unwritten.
		View itemView = fragment.adapter.getFirstItemView();
		if (itemView != null) {
			GuideBuilder guideBuilder = new GuideBuilder();
			guideBuilder.setTargetView(itemView)
					.setAlpha(150)
					.setOverlayTarget(false)
					.setOutsideTouchable(false);
			guideBuilder.addComponent(new GuideShape());
			GuideView mGuideView = guideBuilder.createGuide();
			// The flag is written only after show() is called, so it records that the guide was
			// actually displayed.
			mGuideView.setShouldCheckLocInWindow(false);
			mGuideView.show(fragment.getActivity());
			UserSPUtil.put("record_medicine_guide_showed", true);
		}
	}
}
