/*
 * Touch handler for the guide layer that records the x position on press and on release in
 * one-element arrays supplied by the caller. A leftward swipe shows the pager page, hides the
 * guide and stops its animation.
 */
package com.talveno.cbti.MVP.activity;

import android.view.MotionEvent;
import android.view.View;

class GuiderTouchListener implements View.OnTouchListener {
	final RelaxMusicActivity activity;
	final float[] startX;
	final float[] endX;

	GuiderTouchListener(RelaxMusicActivity activity, float[] startX, float[] endX) {
		this.activity = activity;
		this.startX = startX;
		this.endX = endX;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startX[0] = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			endX[0] = event.getX();
			System.out.println("mPos==" + startX[0] + ", curPos=" + endX[0]);
			// 向左滑动
			if (startX[0] - endX[0] > 50) {
				activity.showPagerPage();
				activity.layoutGuider.setVisibility(View.GONE);
				if (activity.animationView.isAnimating()) {
					activity.animationView.cancelAnimation();
				}
			}
		}
		return true;
	}
}
