// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a row of dots, one per page, the selected one in the selected colour; a tapped dot is reported to the
// click listener (OnCircleClickListener).
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius, spacing, count, current;
    private int circleColor = 0xFFFFFFFF;
    private Integer selectedColor, unselectedColor;
    private boolean followTouch = true;
    private float offset;
    private OnCircleClickListener clickListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (3 * density);
        spacing = (int) (8 * density);
    }

    public void setCircleCount(int count) { this.count = count; }
    public void setCircleColor(int color) { circleColor = color; invalidate(); }
    public void setSelectedCircleColor(int color) { selectedColor = color; invalidate(); }
    public void setUnSelectedCircleColor(int color) { unselectedColor = color; invalidate(); }
    public void setRadius(int radius) { this.radius = radius; requestLayout(); }
    public void setCircleSpacing(int spacing) { this.spacing = spacing; requestLayout(); }
    public void setFollowTouch(boolean follow) { followTouch = follow; }
    public void setCircleClickListener(OnCircleClickListener l) { clickListener = l; setClickable(true); }

    @Override
    public void notifyDataSetChanged() {
        current = Math.max(0, Math.min(current, count - 1));
        requestLayout();
        invalidate();
    }

    private float centerX(int i) {
        float content = count * radius * 2 + Math.max(0, count - 1) * spacing;
        return (getWidth() - content) / 2f + radius + i * (radius * 2 + spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = count * radius * 2 + Math.max(0, count - 1) * spacing + getPaddingLeft() + getPaddingRight() + 2;
        int h = radius * 2 + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // All dots, the unselected ones included, are filled here; the library's CircleNavigator
        // draws the unselected dots as stroked rings and fills only the selected one.
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            paint.setColor(unselectedColor != null ? unselectedColor : circleColor);
            canvas.drawCircle(centerX(i), cy, radius, paint);
        }
        if (count > 0) {
            float x = centerX(current);
            if (followTouch && current + 1 < count) x += (centerX(current + 1) - x) * offset;
            paint.setColor(selectedColor != null ? selectedColor : circleColor);
            canvas.drawCircle(x, cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            for (int i = 0; i < count; i++) {
                if (Math.abs(event.getX() - centerX(i)) <= radius + spacing / 2f) {
                    clickListener.onClick(i);
                    break;
                }
            }
            return true;
        }
        return clickListener != null || super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
