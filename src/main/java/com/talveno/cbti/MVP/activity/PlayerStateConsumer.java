/*
 * Applies each non-null float it receives as the page indicator's alpha; a null leaves the current
 * alpha in place.
 */
package com.talveno.cbti.MVP.activity;

import io.reactivex.functions.Consumer;

class PlayerStateConsumer implements Consumer<Float> {
	final RelaxMusicActivity activity;

	PlayerStateConsumer(RelaxMusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Float aFloat) throws Exception {
		if (aFloat != null) {
			activity.page_indicator.setAlpha(aFloat);
		}
	}
}
