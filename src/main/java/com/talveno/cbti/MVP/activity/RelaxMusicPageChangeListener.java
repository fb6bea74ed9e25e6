/*
 * Turns pager scrolling into a volume level on the player view model and moves the dot highlight
 * to the selected page.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.view.ViewPager;

import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;

class RelaxMusicPageChangeListener implements ViewPager.OnPageChangeListener {
	final RelaxMusicActivity activity;
	final RelaxMusicPlayerViewModel viewModel;

	RelaxMusicPageChangeListener(RelaxMusicActivity activity, RelaxMusicPlayerViewModel viewModel) {
		this.activity = activity;
		this.viewModel = viewModel;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Clamped to 0..1: page 0 scrolled 40% gives 0.4, and any point at or past page 1 gives 1.
		float level = position + positionOffset;
		if (level < 0) {
			level = 0;
		}
		if (level > 1) {
			level = 1;
		}
		viewModel.volumeLevel.setValue(level);
	}

	@Override
	public void onPageSelected(int position) {
		// Selects only the dot whose index equals position and deselects every other dot.
		for (int i = 0; i < activity.dots.size(); i++) {
			activity.dots.get(i).setSelected(i == position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
