/*
 * Combines two float values into one, returning null if either is null.
 */
package com.talveno.cbti.MVP.activity;

import io.reactivex.functions.BiFunction;

class PlayerStateCombiner implements BiFunction<Float, Float, Float> {
	final RelaxMusicActivity activity;

	PlayerStateCombiner(RelaxMusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public Float apply(Float aFloat, Float bFloat) throws Exception {
		if (aFloat != null && bFloat != null) {
			// Example: a=0.2 and b=0.5 give 0.2 + 0.8*0.5 = 0.6; b=1 returns a unchanged.
			return aFloat + (1f - aFloat) * (1f - bFloat);
		}
		return null;
	}
}
