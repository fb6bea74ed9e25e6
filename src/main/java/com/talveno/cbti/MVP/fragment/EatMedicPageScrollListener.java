/*
 * Treats RecordEatMedicFragment's ViewPager as a carousel centred on page 1. When a swipe settles
 * on a later page it posts SWIPE_LEFT, and on an earlier page it posts SWIPE_RIGHT. It then jumps
 * back to page 1 without animation, so every swipe starts from the middle.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.view.ViewPager;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class EatMedicPageScrollListener implements ViewPager.OnPageChangeListener {
	final RecordEatMedicFragment fragment;

	EatMedicPageScrollListener(RecordEatMedicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			if (fragment.viewPager.getCurrentItem() == 1) {
				// Settling on page 1 means no page was crossed, so nothing is posted and no reset
				// is needed.
				return;
			} else if (fragment.viewPager.getCurrentItem() > 1) {
				EventBus.getDefault().post(new EventBusModel("SWIPE_LEFT", null));
			} else {
				EventBus.getDefault().post(new EventBusModel("SWIPE_RIGHT", null));
			}
			fragment.viewPager.setCurrentItem(1, false);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
	}
}
