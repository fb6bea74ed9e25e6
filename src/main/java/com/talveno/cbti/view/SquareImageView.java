/*
 * An image view measured as a square whose side is the smaller of the width and height sizes
 * offered by the parent. Each dimension keeps its original measure mode.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height=View.MeasureSpec.getSize(heightMeasureSpec);
        int width=View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: offered sizes of 300 wide and 500 tall both become 300 before the normal image
        // view measuring runs.
        int size=Math.min(width,height);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.getMode(widthMeasureSpec)), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.getMode(heightMeasureSpec)));
    }
}
