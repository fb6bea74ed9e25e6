/*
 * Animates a bar's height by copying each float the ValueAnimator produces into the bar's layout
 * params.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class BarChartAnimationListener implements ValueAnimator.AnimatorUpdateListener{
    final BarChartAdapter adapter;
    final ViewGroup.MarginLayoutParams params;
    final BarChartAdapter.ViewHolder holder;

    BarChartAnimationListener(BarChartAdapter adapter, ViewGroup.MarginLayoutParams params, BarChartAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.params = params;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Unboxing needs Float values; an animated value of 12.9 becomes height 12 by truncation,
        // and setLayoutParams then requests the relayout that applies it.
        float height = (float) animation.getAnimatedValue();
        params.height = (int) height;
        holder.barChartBar.setLayoutParams(params);
    }
}
