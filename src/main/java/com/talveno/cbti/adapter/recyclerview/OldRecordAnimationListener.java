/*
 * Drives row changes around a record item's animation. The name line is shown when the animation
 * starts; at its end the row switches to its finished look and the record listener is told.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.talveno.cbti.R;

class OldRecordAnimationListener implements Animation.AnimationListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;
    final int position;

    OldRecordAnimationListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder, int position) {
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
        // Swaps the icon, sets the label to 完成, hides the count and shows the finished area. It
        // then fades the swipe layout from full to half opacity over 300 ms.
        holder.recordMedicineFinishImg.setImageResource(R.drawable.record_medicine_dg);
        holder.recordMedicineFinishText.setText("完成");
        holder.recordMedicineNum.setVisibility(View.GONE);
        holder.recordMedicineFinishShow.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.recordMedicineSwipe, "alpha", 1f, 0.5f);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        // onItemUp is called as the fade begins, not after it ends, because ObjectAnimator.start
        // returns at once.
        if (null != adapter.recordAllListener) {
            adapter.recordAllListener.onItemUp(position);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
