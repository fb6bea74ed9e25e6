package com.talveno.cbti.view.guideview.component;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talveno.cbti.R;

/**
 * The tip of the medicine-record guide: a picture telling to swipe the row, placed under the
 * target's right end.
 */
public class GuideShape {

    public View getView(LayoutInflater inflater) {
        ImageView image = new ImageView(inflater.getContext());
        image.setImageResource(R.drawable.guide_record_medicine);
        return image;
    }

    /** Puts the tip just below the target, its right edge on the target's right edge. */
    public void place(FrameLayout.LayoutParams lp, RectF target, int parentWidth) {
        lp.topMargin = (int) target.bottom;
        lp.rightMargin = Math.max(0, parentWidth - (int) target.right);
        lp.gravity = android.view.Gravity.TOP | android.view.Gravity.RIGHT;
    }
}
