/*
 * Drives a height animation. On each frame it writes the animator's current value into the view's
 * layout height, in pixels; an animator from 0 to 300 grows the view from collapsed to 300 px.
 */
package com.talveno.cbti.packagelv.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class MusicHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	final MusicNew2Activity activity;
	final View view;

	MusicHeightAnimatorListener(MusicNew2Activity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The animator must produce Integer values, as ValueAnimator.ofInt does; a Float value
		// fails this cast.
		int value = (int) animation.getAnimatedValue();
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.height = value;
		view.setLayoutParams(layoutParams);
	}
}
