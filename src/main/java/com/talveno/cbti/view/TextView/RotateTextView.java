/*
 * Text view that rotates its whole canvas around the view center before the normal text drawing,
 * by 310 degrees unless changed. It can first shift the canvas up by 20 pixels.
 */
package com.talveno.cbti.view.TextView;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 旋转的TextView
 */
public class RotateTextView extends android.support.v7.widget.AppCompatTextView {

    private int rotateDegree = 310;

    private boolean bMove = false;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect on the next draw, since this setter does not request a redraw.
     */
    public void setRotateDegree(int degree) {
        rotateDegree = degree;
    }

    public void setMove( boolean bMove ){
        this.bMove = bMove;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if ( bMove ) {
            // The translation comes before the rotation, so the shift is straight up on screen
            // rather than along the rotated axis.
            canvas.translate(0, -20);
        }

        canvas.rotate(rotateDegree, getMeasuredWidth()/2, getMeasuredHeight()/2);


        super.onDraw(canvas);
    }
}
