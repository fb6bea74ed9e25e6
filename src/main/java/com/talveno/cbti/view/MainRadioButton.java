/*
 * A radio button that can draw a red dot near the top-right edge of its top compound drawable.
 * setHasRedDot changes the flag and redraws only when the value actually changes, and onDraw adds
 * the dot after the normal drawing.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

/**
 * <p>
 * 自定义RadioButton，带有控制小红点显示的接口；
 * 小红点位置根据drawableTop计算。
 * </p>
 */

public class MainRadioButton extends AppCompatRadioButton{

    private static final int DOT_STATE_ON = 1;
    private static final int DOT_TOP_OFFSET_DP = 4;
    private static final int DOT_RIGHT_OFFSET_DP = 8;
    private boolean hasRedDot;//是否显示小红点
    private Drawable redDotDrawable;
    /**
     * Reused on every draw so that onDraw does not allocate.
     */
    private Rect dotBounds = new Rect();

    public MainRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        redDotDrawable = ContextCompat.getDrawable(context,R.drawable.red_dot);
    }

    public MainRadioButton(Context context) {
        this(context,null);
    }

    public void setHasRedDot(boolean hasAd){
        if(this.hasRedDot == hasAd){
            return;
        }
        this.hasRedDot = hasAd;
        invalidate();
    }

    public boolean isHasRedDot(){
        return this.hasRedDot;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!hasRedDot){
            return;
        }
        // Index 1 of getCompoundDrawables is the top drawable; without one there is nothing to
        // anchor the dot to, so nothing is drawn.
        Drawable drawable = getCompoundDrawables()[1];
        if(drawable == null){
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        // Example: a width of 200 px with 10 px padding on each side gives (200-20)/2+10 = 100, so
        // a 48 px icon puts the dot's right edge at 124 px plus 8 dp.
        int horizontalCentralX = (getWidth()-getPaddingLeft()-getPaddingRight())/2+getPaddingLeft();
        dotBounds.right = (int) (horizontalCentralX+(drawableWidth/2)+CommentUtil.dpToPx(getContext(),DOT_RIGHT_OFFSET_DP));
        // The dot's top sits 4 dp above the top padding, where the top drawable begins, so it
        // rises above the icon's upper edge.
        dotBounds.top = (int) (getPaddingTop()-CommentUtil.dpToPx(getContext(),DOT_TOP_OFFSET_DP));
        // Left and bottom are derived from the dot's own intrinsic size, which keeps the dot
        // unscaled.
        dotBounds.left = dotBounds.right - redDotDrawable.getIntrinsicWidth();
        dotBounds.bottom = dotBounds.top + redDotDrawable.getIntrinsicHeight();
        redDotDrawable.setBounds(dotBounds);
        redDotDrawable.draw(canvas);
    }
}
