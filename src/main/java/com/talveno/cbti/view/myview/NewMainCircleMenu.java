/*
 * Draws a 24-hour dial: a ring, a translucent arc over a time range set through setArcRange, moon
 * and sun icons just past the arc's ends, and a marker line with the current time as text. A
 * background thread posts a message to the handler every 6 seconds. The handler reads the clock,
 * turns it into an angle with parseAngle and moves the marker in updateArcPoints, which requests a
 * redraw. onSizeChanged fixes the centre and arc bounds that drawing relies on. The thread starts
 * in the constructor, stops on detach and restarts on the next attach.
 */
package com.talveno.cbti.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.R;

import java.util.Calendar;

public class NewMainCircleMenu extends View {

    private int arcRadius;
    private int circleRadius;
    private int borderWidth;
    private int strokeWidth;
    private int arcColor;
    private int circleColor;
    private int centerX;
    private int centerY;

    private RectF arcBounds;
    private Paint paint;

    private Bitmap moonBitmap;
    private Bitmap sunBitmap;

    /**
     * These hold canvas angles after setArcRange: 0 degrees points to 3 o'clock and angles grow
     * clockwise, as drawArc expects.
     */
    private float startAngle;
    private float endAngle;
    private float sweepAngle;
    /**
     * Marker geometry, recomputed on each tick: the line runs from the arc radius out to just
     * inside the ring, and the text sits beyond the arc.
     */
    private float innerPointX, innerPointY;
    private float outerPointX, outerPointY;
    private float textX, textY;

    private float offsetAngle = 0;
    /**
     * Field initializers run after the View super constructor, so resources are already available
     * here.
     */
    private int iconHalfSize = getResources().getDimensionPixelOffset(R.dimen.my8dp);

    public NewMainCircleMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index and the TypedArray is recycled right after. A size left at
        // its 0 default collapses that ring or arc.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewMainCircleMenu);
        arcRadius = typedArray.getDimensionPixelSize(1, 0); // 默认半径为0
        circleRadius = typedArray.getDimensionPixelSize(4, 0); // 默认半径为0
        borderWidth = typedArray.getDimensionPixelSize(2, 0); // 默认边框宽度为0
        strokeWidth = typedArray.getDimensionPixelSize(5, 0); // 默认圆背景环的宽度为0
        arcColor = typedArray.getColor(0, Color.parseColor("#FEFEFF")); // 默认颜色
        circleColor = typedArray.getColor(3, Color.parseColor("#ffffff")); // 圆环颜色
        typedArray.recycle();

        moonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.main_moon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.main_sun);

        paint = new Paint();
        // Ticking begins during construction, before the view has a size or a window.
        startTicking();
    }

    private void startTicking() {
        running = true;
        tickThread = new Thread(() -> {
            // Checking the thread's identity lets an old thread exit once onDetachedFromWindow
            // clears or replaces tickThread, even if running is set to true again.
            while (running && tickThread == Thread.currentThread()) {
                try {
                    handler.sendEmptyMessage(1);
                    Thread.sleep(6000);
                } catch (InterruptedException e) {
                    // An interrupt from onDetachedFromWindow ends the sleep early, and the loop
                    // condition then stops the thread.
                    e.printStackTrace();
                }
            }
        });
        tickThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already started a thread, so this only restarts ticking after a
        // detach has nulled tickThread.
        if (tickThread == null) {
            startTicking();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        Thread t = tickThread;
        tickThread = null;
        if (t != null) {
            t.interrupt();
        }
        // Drops tick messages that are still queued, so no marker update runs after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth()/2;
        centerY = getHeight()/2;
        // The arc's bounding square is centred in the view with side 2 * arcRadius, and
        // pointX/pointY use the same centre and radius.
        arcBounds = new RectF(centerX -arcRadius, centerY -arcRadius, centerX +arcRadius, centerY +arcRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制圆
        paint.setColor(circleColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        // One Paint serves every shape, so each colour, style and alpha change below affects only
        // what is drawn after it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        canvas.drawCircle(centerX, centerY, circleRadius, paint);

        // 绘制连接线段
        canvas.drawLine(outerPointX, outerPointY, innerPointX, innerPointY, paint);
        // 绘制文本
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.my10sp));
        // The text is drawn with the same stroke style and ring colour as the line. It is empty
        // until the first tick.
        canvas.drawText(text, textX, textY, paint);

        // 绘制圆弧
        paint.setColor(arcColor);
        // Each icon is centred 8 degrees outside its end of the arc, on the arc radius, in a
        // square with side 2 * iconHalfSize.
        RectF moonIconBound = new RectF(pointX(startAngle -8) - iconHalfSize, pointY(startAngle -8) - iconHalfSize, pointX(startAngle -8) + iconHalfSize, pointY(startAngle -8) + iconHalfSize);
        canvas.drawBitmap(moonBitmap, null, moonIconBound, paint);

        RectF sunIconBound = new RectF(pointX(endAngle +8) - iconHalfSize, pointY(endAngle +8) - iconHalfSize, pointX(endAngle +8) + iconHalfSize, pointY(endAngle +8) + iconHalfSize);
        canvas.drawBitmap(sunBitmap, null, sunIconBound, paint);

        // The reduced alpha is applied last, so only the arc is translucent. The next frame sets
        // it back to 255 before drawing the ring.
        paint.setAlpha(99);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    /**
     * Expects "H:M" text. A missing colon throws ArrayIndexOutOfBoundsException, and non-numeric
     * parts throw NumberFormatException. Midnight maps to 0 and each hour to 15 degrees, so
     * "06:30" gives 390 / 1440 * 360 = 97.5.
     */
    private float parseAngle(String time) {
        String[] parts = time.split(":");
        float hours = Float.parseFloat(parts[0]);
        float minutes = Float.parseFloat(parts[1]);
        float totalMinutes = hours * 60 + minutes;
        return totalMinutes / (24 * 60) * 360;
    }

    private void updateArcPoints(float angle) {
        // Sin for x and minus cos for y make 0 degrees point straight up and angles turn
        // clockwise, like a clock hand. This matches parseAngle directly, with no 90-degree shift.
        innerPointX = (float) (centerX + arcRadius * Math.sin(Math.toRadians(angle)));
        innerPointY = (float) (centerY - arcRadius * Math.cos(Math.toRadians(angle)));

        // The outer end stops 5dp inside the ring's radius.
        outerPointX = (float) (centerX + (circleRadius - getResources().getDimensionPixelOffset(R.dimen.my5dp)) * Math.sin(Math.toRadians(angle)));
        outerPointY = (float) (centerY - (circleRadius - getResources().getDimensionPixelOffset(R.dimen.my5dp)) * Math.cos(Math.toRadians(angle)));

        // 增加文本的偏移量
        float textOffset = getResources().getDimensionPixelOffset(R.dimen.my15dp);
        // The text is placed 15dp farther out than the arc along the same direction.
        textX = (float) (centerX + (arcRadius + textOffset) * Math.sin(Math.toRadians(angle)));
        textY = (float) (centerY - (arcRadius + textOffset) * Math.cos(Math.toRadians(angle)));

        // postInvalidate works from any thread and schedules onDraw.
        postInvalidate(); // 重新绘制
    }

    public void setArcRange(String startTime, String endTime) {
        this.startAngle = parseAngle(startTime);
        this.endAngle = parseAngle(endTime);

        // 计算 sweepAngle，确保正确处理跨越 360 度的情况
        if (this.startAngle < this.endAngle) {
            this.sweepAngle = this.endAngle - this.startAngle;
        } else {
            this.sweepAngle = 360 - this.startAngle + this.endAngle;

        }
        // 调整角度，使得时钟12点方向为0度
        this.startAngle -= 90;
        this.endAngle -= 90;
        // 确保 startAngle 和 endAngle 都在 0 到 360 度之间
        if (this.startAngle < 0) {
            this.startAngle += 360;
        }
        if (this.endAngle < 0) {
            this.endAngle += 360;
        }
        // 触发重新绘制
        postInvalidate();
    }

    /**
     * Wraps the angle by a single turn, which covers startAngle - 8 and endAngle + 8. Every branch
     * yields radius * cos(angle), because 0 and 360 give the full radius, and the result is offset
     * by centerX.
     */
    private float pointX(float angle) {
        if (angle > 360) {
            angle = angle - 360;
        }
        if (angle < 0) {
            angle = 360 + angle;
        }
        float radius = arcRadius;
        float pointX = 0;
        if (angle > 0 && angle < 90) {
            pointX = (float) (radius * Math.cos(angle / 360 * 2 * Math.PI));
        } else if (angle >= 90 && angle < 180) {
            pointX = (float) (radius * Math.cos(angle / 360 * 2 * Math.PI));
        } else if (angle >= 180 && angle < 270) {
            pointX = (float) (radius * Math.cos(angle / 360 * 2 * Math.PI));
        } else if (angle >= 270 && angle < 360) {
            pointX = (float) (radius * Math.cos(angle / 360 * 2 * Math.PI));
        } else if (angle == 360 || angle == 0) {
            pointX = (radius);
        }
        return pointX + centerX;
    }

    /**
     * Same wrapping as pointX. Every branch yields radius * sin(angle), and 0 or 360 leave it at 0
     * before centerY is added. Positive y points down the screen.
     */
    private float pointY(float angle) {
        if (angle > 360) {
            angle = angle - 360;
        }
        if (angle < 0) {
            angle = 360 + angle;
        }
        float radius = arcRadius;
        float pointY = 0;
        if (angle > 0 && angle < 90) {
            pointY = (float) (radius * Math.sin(angle / 360 * 2 * Math.PI));
        } else if (angle >= 90 && angle < 180) {
            pointY = (float) (radius * Math.sin(angle / 360 * 2 * Math.PI));
        } else if (angle >= 180 && angle < 270) {
            pointY = (float) (radius * Math.sin(angle / 360 * 2 * Math.PI));
        } else if (angle >= 270 && angle < 360) {
            pointY = (float) (radius * Math.sin(angle / 360 * 2 * Math.PI));
        } else if (angle == 360) {
        } else if (angle > 0) {
        } else if (angle == 0) {
        }
        return pointY + centerY;
    }

    /**
     * Pads a single digit with a zero, so 7 becomes "07" while 12 stays "12". parseAngle then
     * reads the result back.
     */
    private String formatTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return number + "";
        }
    }

    volatile boolean running = false;
    /**
     * Volatile, because the tick thread reads this field while the UI thread nulls or replaces it.
     */
    private volatile Thread tickThread;
    String text = "";
    /**
     * This Handler uses the looper of the thread that builds the view, so handleMessage runs there
     * and not on the tick thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 获取当前时间，并更新文本和指针位置
            Calendar calendar = Calendar.getInstance();
            text = formatTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTwoDigits(calendar.get(Calendar.MINUTE));
            // The formatted text is parsed back into the marker angle, so "14:05" gives 845 / 1440
            // * 360 = 211.25 degrees.
            float angle = parseAngle(text);
            updateArcPoints(angle);
        }
    };
}
