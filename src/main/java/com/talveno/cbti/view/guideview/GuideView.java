/*
 * Draws the guide's cover and holds its tips. show() finds the target's rectangle in the decor
 * view's coordinates and asks each of the builder's components to build a view and place it
 * against that rectangle. It then adds itself, full size, to the decor view. dispatchDraw paints
 * the cover, clears the hole, then draws the tip views on top. parent doubles as the shown flag:
 * show() sets it and dismiss() clears it.
 */
package com.talveno.cbti.view.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talveno.cbti.view.guideview.component.GuideShape;

/**
 * The cover of a guide: a dark layer over the whole window with a rounded hole over the target,
 * and the builder's tips placed next to the target. show() adds it to the activity's window.
 */
public class GuideView extends FrameLayout {

    private final GuideBuilder builder;
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private boolean shouldCheckLocInWindow = true;
    private ViewGroup parent;

    GuideView(GuideBuilder builder) {
        super(builder.targetView.getContext());
        this.builder = builder;
        setWillNotDraw(false);
        // Drawing goes into an offscreen software layer, so the CLEAR hole erases only the cover
        // drawn just before it, and the screen below shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Black at the builder's alpha, so 150 darkens the screen without hiding it.
        coverPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** With true the target is found by its place in the window, else by its place on the screen. */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        // A second show() while already shown does nothing.
        if (parent != null) {
            return;
        }
        parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] loc = new int[2];
        View target = builder.targetView;
        if (shouldCheckLocInWindow) {
            target.getLocationInWindow(loc);
        } else {
            // The target's screen position minus the decor view's screen position gives the same
            // decor-relative coordinates as the window branch.
            target.getLocationOnScreen(loc);
            int[] parentLoc = new int[2];
            parent.getLocationOnScreen(parentLoc);
            loc[0] -= parentLoc[0];
            loc[1] -= parentLoc[1];
        }
        // Uses the target's current size, so the target must already be laid out; before layout
        // the hole is empty.
        targetRect.set(loc[0], loc[1], loc[0] + target.getWidth(), loc[1] + target.getHeight());
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (GuideShape component : builder.components) {
            View view = component.getView(inflater);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The parent's width lets a component anchor its tip from the right edge.
            component.place(lp, targetRect, parent.getWidth());
            addView(view, lp);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (parent != null) {
            parent.removeView(this);
            parent = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
        if (!builder.overlayTarget) {
            // Hole corners of 8dp, converted to pixels.
            float r = 8 * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(targetRect, r, r, holePaint);
        }
        // Children are drawn after the cover, so the tips are not darkened.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (builder.outsideTouchable) {
            // Leaving the touch unhandled lets the views beneath receive it.
            return false;
        }
        // A tap closes the guide on finger lift; returning true for every event keeps the screen
        // below from seeing the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
