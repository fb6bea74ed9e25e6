/*
 * Sizes the main cover and the two side covers inside pkCons from the cover's measured width, then
 * shows the loaded bitmap. It runs as a task posted to imgCover.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintSet;

import com.talveno.common_lib.CommentUtil;

class CoverBitmapRunnable implements Runnable {
    final PkCoverTarget target;
    final Bitmap bitmap;
    CoverBitmapRunnable(PkCoverTarget instance, Bitmap bitmap1){
        this.target = instance;
        this.bitmap = bitmap1;
    }
    @Override
    public void run() {
        // 设置封面的高度宽度
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the constraints already on pkCons, so only the six size settings below
        // change when applyTo writes them back.
        constraintSet.clone(target.holder.pkCons);
        // holderIndex must be set first because both side covers use it. Example: a width of 300
        // and a scale of 2 give a cover height of 150. If dpToPx returns 10, holderIndex is 140,
        // and each side cover becomes 140 high and (int)(140 × 1.5797665) = 221 wide.
        target.holder.holderIndex = (int) ((target.holder.imgCover.getWidth() / target.holder.scale) - CommentUtil.dpToPx(target.holder.fragment.getHostContext(), 5.0F));
        constraintSet.constrainWidth(target.holder.imgCover.getId(), target.holder.imgCover.getWidth());
        constraintSet.constrainHeight(target.holder.imgCover.getId(), (int) ((target.holder.imgCover.getWidth() / target.holder.scale)));
        constraintSet.constrainWidth(target.holder.imgLeftCover.getId(), (int) (target.holder.holderIndex * 1.5797665f));
        constraintSet.constrainHeight(target.holder.imgLeftCover.getId(), target.holder.holderIndex);
        constraintSet.constrainWidth(target.holder.imgRightCover.getId(), (int) (target.holder.holderIndex * 1.5797665f));
        constraintSet.constrainHeight(target.holder.imgRightCover.getId(), target.holder.holderIndex);
        constraintSet.applyTo(target.holder.pkCons);
        // The bitmap is set after applyTo, so it appears in the already resized view.
        target.holder.imgCover.setImageBitmap(bitmap);
    }
}
