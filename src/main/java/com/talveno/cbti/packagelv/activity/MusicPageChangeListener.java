/*
 * Page change listener for the music pager; all three callbacks are empty, so swipes and page
 * selection trigger nothing here.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.v4.view.ViewPager;

class MusicPageChangeListener implements ViewPager.OnPageChangeListener {
	final MusicNew2Activity activity;

	MusicPageChangeListener(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
