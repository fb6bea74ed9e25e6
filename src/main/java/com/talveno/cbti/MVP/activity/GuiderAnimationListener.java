/*
 * Once a Lottie composition has loaded, installs it on the relax-music activity's animation view
 * and starts playback; GuiderTouchListener cancels it when the guide is swiped away.
 */
package com.talveno.cbti.MVP.activity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.OnCompositionLoadedListener;

class GuiderAnimationListener implements OnCompositionLoadedListener {
	final RelaxMusicActivity activity;

	GuiderAnimationListener(RelaxMusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompositionLoaded(LottieComposition composition) {
		activity.animationView.setComposition(composition);
		// repeat forever
		activity.animationView.setRepeatCount(LottieDrawable.INFINITE);
		activity.animationView.playAnimation();
	}
}
