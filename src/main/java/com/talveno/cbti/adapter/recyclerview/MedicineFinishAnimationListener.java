/*
 * Follows a view Animation on a medicine row: the name line view is shown when it starts, and when
 * it ends the row shows the completed image and text, fades, and is reported through onItemUp.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.talveno.cbti.R;

class MedicineFinishAnimationListener implements Animation.AnimationListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    final int position;

    MedicineFinishAnimationListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        holder.recordMedicineNameLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        holder.recordMedicineFinishImg.setImageResource(R.drawable.record_medicine_dg);
        holder.recordMedicineFinishImg.setVisibility(View.VISIBLE);
        holder.recordMedicineFinishText.setText("完成");
        // Fades the whole swipe layout from full to half opacity over 300 ms; the animator starts
        // at once and is not kept.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.recordMedicineSwipe, "alpha", 1f, 0.5f);
        alpha.setDuration(300);
        alpha.start();
        // The callback fires right after the fade is started, not after it finishes.
        if (adapter.recordActionListener != null) {
            adapter.recordActionListener.onItemUp(position);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
