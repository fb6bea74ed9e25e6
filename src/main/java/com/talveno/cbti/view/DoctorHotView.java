/*
 * Draws a row of equal blocks as a heat meter. Every 10 units of degree fill one block with the
 * active color, the remainder fills part of the next block, and the later blocks get the inactive
 * color. init sets up sizes, attributes, the bitmap and the paints once. onMeasure caches the
 * width, setDegree redraws, and drawBlocks spreads the blocks across the cached width, laying the
 * same background bitmap over each one.
 */
package com.talveno.cbti.view;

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
import android.util.Log;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

/**
 * 服务医生专家热度view
 */
public class DoctorHotView extends View {

    /**
     * The colors are copied into these paints once, in init.
     */
    private Paint activePaint;
    private Paint inactivePaint;
    private Paint bitmapPaint;
    private Context context;

    private int count = 10; // 格子数量
    private float blockWidth; // 格子宽度
    private float blockHeight; // 格子高度
    /**
     * Set in onMeasure and used by drawBlocks as the total width that the blocks are spread over.
     */
    private float measuredWidth;
    private float measuredHeight;
    /**
     * The value is not clamped: any value of count*10 or more fills every block, so 100 or 105
     * with 10 blocks draws all of them active.
     */
    private float degree; // 填充度，每 10 填满一格
    private Bitmap background;

    private static final String TAG = "DoctorHotView";

    private int activeColor = Color.parseColor("#9288FF"); // 激活颜色
    private int inactiveColor = Color.parseColor("#4d9288FF"); // 未激活颜色

    public DoctorHotView(Context context) {
        super(context);
        init(context, null);
    }

    public DoctorHotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        background = BitmapFactory.decodeResource(getResources(), R.drawable.hot_view_bg1);
        blockWidth = CommentUtil.dip2px(context, 3);
        blockHeight = CommentUtil.dip2px(context, 9);

        // obtainStyledAttributes accepts a null attrs, so the one-argument constructor keeps the
        // defaults set above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoctorHotView);

        // Each index is read as a different kind of value: 0 as the active color, 1 as the block
        // count, 2 as the height and 3 as the width. Each read falls back to the value set just
        // before it.
        activeColor = typedArray.getColor(0, activeColor);
        blockWidth = typedArray.getDimension(3, blockWidth);
        blockHeight = typedArray.getDimension(2, blockHeight);
        count = typedArray.getInt(1, count);

        typedArray.recycle();

        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setColor(activeColor);
        activePaint.setStyle(Paint.Style.FILL);

        inactivePaint = new Paint();
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(inactiveColor);
        inactivePaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBlocks(canvas);
    }

    private void drawBlocks(Canvas canvas) {

        // This is the gap between neighbouring blocks, so the first block starts at 0 and the last
        // one ends at measuredWidth. For example, a 100px width with 10 blocks of 6px leaves 40px
        // over 9 gaps, about 4.44px each.
        float temp = (measuredWidth - blockWidth * count) / (count - 1);
        // The cast truncates, so degree 37 gives 3 full blocks, and the remainder of 7 fills 70%
        // of block index 3.
        int number = (int) (degree / 10.0F);
        Log.d(TAG, "drawRect: " + number);

        float partFraction =  degree % 10.0F;
        for (int i = 0; i <count; i++) {

            // Only the block at index number takes the partial branch. With degree 30 that branch
            // still runs, drawing a zero-width active part in block 3.
            if (i < number) {
                float left = i * (blockWidth + temp);
                float right =   left + blockWidth;
                canvas.drawRect(left, 0,  right , blockHeight, activePaint);

                RectF dst = new RectF(left, 0, right, blockHeight);
                canvas.drawBitmap(background, null, dst, bitmapPaint);
            } else if (i > number) {
                float left = i * (blockWidth + temp);
                float right = i * (blockWidth + temp) + blockWidth;
                canvas.drawRect(left, 0, right, blockHeight, inactivePaint);

                RectF dst = new RectF(left, 0, right, blockHeight);
                canvas.drawBitmap(background, null, dst, bitmapPaint);
            } else {
                // 部分填充
                float start = i * (blockWidth + temp);

                // With a remainder of 7 and 6px blocks, the active strip is 4.2px wide and the
                // inactive strip is 1.8px.
                float middle = start + partFraction / 10.0F * blockWidth;
                canvas.drawRect(start, 0, middle, blockHeight, activePaint);
                float end = start + blockWidth;
                canvas.drawRect(middle, 0, end, blockHeight, inactivePaint);

                RectF dst = new RectF(start, 0, end, blockHeight);
                // A null source rect scales the whole bitmap into dst, on top of the colors just
                // drawn.
                canvas.drawBitmap(background, null, dst, bitmapPaint);
            }

        }
    }
}
