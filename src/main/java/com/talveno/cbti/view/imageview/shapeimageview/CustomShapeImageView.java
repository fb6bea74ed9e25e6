/*
 * Reads the shape and corner radius once from XML attributes, rebuilds the clipping path on each
 * size change, and draws the image through that path. Only the shape value 1 selects a circle; 0,
 * the default, and any other value give a rounded rectangle.
 */
package com.talveno.cbti.view.imageview.shapeimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.talveno.cbti.R;

/**
 * An ImageView clipped to a rounded rectangle (attribute csiCornerRadius) or, with csiShape="circle", to
 * a circle.
 */
public class CustomShapeImageView extends AppCompatImageView {

    private static final int SHAPE_CIRCLE = 1;

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final int shape;
    private final float cornerRadius;

    public CustomShapeImageView(Context context) {
        this(context, null);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomShapeImageView);
        shape = ta.getInt(R.styleable.CustomShapeImageView_csiShape, 0);
        // Falls back to 4dp, in pixels, when the attribute is absent.
        cornerRadius = ta.getDimension(R.styleable.CustomShapeImageView_csiCornerRadius,
                4 * getResources().getDisplayMetrics().density);
        // The TypedArray is recycled once both values are read.
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Circle centred, with half the shorter side as its radius, as in a 100x60 view with
        // radius 30.
        if (shape == SHAPE_CIRCLE) {
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            // The rounded rectangle spans the whole view, padding included.
            rect.set(0, 0, w, h);
            clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is limited to the image's drawing by the save and restore.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
