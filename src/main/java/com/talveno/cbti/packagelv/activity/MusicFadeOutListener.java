/*
 * When the fade-out animation ends, removes the faded view from layout and sets the fragment
 * container's background to the mbg image.
 */
package com.talveno.cbti.packagelv.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.talveno.cbti.R;

class MusicFadeOutListener extends AnimatorListenerAdapter {
	final MusicNew2Activity activity;
	final View view;

	MusicFadeOutListener(MusicNew2Activity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAnimationEnd(Animator animation) {
		view.setVisibility(View.GONE);
		// getDrawable(int) is deprecated, hence the suppression on this method.
		activity.layoutfragemne.setBackground(activity.getResources().getDrawable(R.mipmap.mbg));
	}
}
