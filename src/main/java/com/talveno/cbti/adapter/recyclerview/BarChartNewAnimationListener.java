/*
 * Grows or shrinks a bar frame by frame, writing each animated float into the shared margin layout
 * params of the holder's bar view.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class BarChartNewAnimationListener implements ValueAnimator.AnimatorUpdateListener{
    final BarChartNewAdapter adapter;
    final ViewGroup.MarginLayoutParams params;
    final BarChartNewAdapter.ViewHolder holder;

    BarChartNewAnimationListener(BarChartNewAdapter adapter, ViewGroup.MarginLayoutParams params, BarChartNewAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.params = params;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Float values; the int cast drops the fraction, and
        // setLayoutParams is what triggers the relayout.
        float height = (float) animation.getAnimatedValue();
        params.height = (int) height;
        holder.barChartBar.setLayoutParams(params);
    }
}
