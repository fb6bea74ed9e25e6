/*
 * Draws a round control: a thin ring of fixed radius, a thumb bitmap in the center and, below full
 * progress, an arc covering progress/100 of a turn. onMeasure derives the geometry and decodes the
 * four bitmaps from the sizes read in readAttributes. onDraw picks the disabled or normal bitmap
 * pair by status. At progress 100, or when selected, the selected bitmap replaces the arc. The
 * first time 100 is reached, a short scale-up plays once.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.talveno.cbti.R;

public class OutControlSeekBar extends View {
    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;
    private Bitmap disabledBitmap;
    private Bitmap disabledSelectedBitmap;
    private Bitmap drawBitmap,drawSelectedBitmap;

    private int centerX, centerY;
    private RectF arcBounds = new RectF();
    private RectF thumbBounds = new RectF();
    private RectF ringBounds = new RectF();
    private float progress=0;
    //圆环的直径
    private int innerDiameter;
    //影响圆弧的范围
    private int radius;
    //影响圆弧的中间球形的大小
    private int thumbSize;
    private int viewWidth,viewHeight;
    private float startAngle = 0;
    private float sweepAngle = 0;
    private boolean animationStarted=false;
    private boolean selected=false;
    private boolean status=false;//false正常可用，true不可用

    /**
     * This constructor skips readAttributes, so viewWidth, viewHeight, radius and thumbSize stay
     * 0.
     */
    public OutControlSeekBar(Context context) {
        super(context);
    }

    public OutControlSeekBar(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Centers come from the attribute sizes, not the measured ones: defaults of 225 give center
     * 112 by integer division. The bitmaps are decoded again on each measure pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        arcBounds.left = centerX - radius;
        arcBounds.right = centerX + radius;
        arcBounds.top = centerY - radius;
        arcBounds.bottom = centerY + radius;

        // Example: the default thumbSize 88 gives a square from 68 to 156 around center 112.
        thumbBounds.left = centerX - thumbSize/2;
        thumbBounds.right = centerX + thumbSize/2;
        thumbBounds.top = centerY - thumbSize/2;
        thumbBounds.bottom = centerY + thumbSize/2;

        ringBounds.left = centerX - innerDiameter/2;
        ringBounds.right = centerX + innerDiameter/2;
        ringBounds.top = centerY - innerDiameter/2;
        ringBounds.bottom = centerY + innerDiameter/2;
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out_c_seek_bar_dh);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out_c_seek_bar_y);
        disabledBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out_c_seek_bar_dk);
        disabledSelectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.out_c_seek_bar_k);
    }

    /**
     * Attributes are read by index (2 height, 4 width, 1 radius, 3 thumb size) as pixel sizes with
     * the given defaults. recycle must follow the last read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributeSet = context.obtainStyledAttributes(attrs, R.styleable.OutControlSeekBar);
        viewHeight = attributeSet.getDimensionPixelSize(2, 225);
        viewWidth = attributeSet.getDimensionPixelSize(4, 225);
        radius = attributeSet.getDimensionPixelSize(1, 40);
        thumbSize = attributeSet.getDimensionPixelSize(3, 88);
        attributeSet.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap pair is chosen on each draw, so a status change shows only once something
        // triggers a redraw.
        if (status){
            drawBitmap=disabledBitmap;
            drawSelectedBitmap=disabledSelectedBitmap;
        }else {
            drawBitmap=normalBitmap;
            drawSelectedBitmap=selectedBitmap;
        }

        // One paint serves the ring (stroke 6, light color), then the bitmaps, and then the arc
        // after its color changes.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#e1dcf7"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6.0f);

        canvas.drawCircle(centerX,centerY,radius,paint);
        // selected wins over progress: the selected bitmap is drawn and no arc.
        if (selected){
            canvas.drawBitmap(drawSelectedBitmap, null, thumbBounds, paint);
        }else {
            if (progress>=100){
                // The flag limits the scale to once per arrival at 100. It grows 1 to 1.2 about
                // the center over 200 ms, then the view returns to normal size.
                if (!animationStarted) {
                    ScaleAnimation animation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(200);

                    startAnimation(animation);
                    animationStarted = true;
                }
                canvas.drawBitmap(drawSelectedBitmap, null, thumbBounds, paint);
            }else{
                if (status){
                    paint.setColor(Color.parseColor("#a8a8a8"));
                }else {
                    paint.setColor(Color.parseColor("#968cff"));
                }
                canvas.drawBitmap(drawBitmap, null, thumbBounds, paint);
                // The arc starts at angle 0 (three o'clock) and sweeps clockwise; progress 25
                // gives sweepAngle 90.
                canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
            }
        }
    }

    /**
     * Only values above 100 are clamped, so 150 becomes 100 and a 360 sweep. A value of 0 or less
     * clears selected. A drop in progress while unselected re-arms the one-time animation.
     */
    public void setProgress(float progress) {
        if(progress>100){
            progress=100;
        }
        if(progress<=0&&selected) {
            selected = false;
        }
        if (progress<this.progress&&!selected){
            animationStarted=false;
        }
        this.progress = progress;
        sweepAngle = (progress / 100.0f) * 360;
        invalidate();
    }

    /**
     * No invalidate is requested here, so the new bitmaps appear on the next redraw.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * View's own setSelected is not called, so only this field changes and nothing is redrawn
     * here.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Becomes true on the first draw at 100 and false again when setProgress lowers progress while
     * unselected.
     */
    public boolean isAnimationStarted() {
        return animationStarted;
    }
}
