/*
 * Draws a horizontally scrollable line chart with up to two series. The series from setPoints is
 * drawn as solid Bezier segments with a gradient fill underneath. The series from setSecondPoints
 * is drawn as dashed, unfilled segments. Each vertex gets a bitmap marker, a value label above it
 * and an x-axis label below it. The data, label and scroll setters trigger a redraw, and the axis
 * setters wait for the next one. onDraw recomputes xStep from the label count and view width, then
 * renders the window of points chosen by positionStart. Dragging shifts positionStart through a
 * clamped scrollContent, and lifting the finger hit-tests the nearest point and notifies
 * OnPointClickListener.
 */
package com.talveno.cbti.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DotModel;
import com.talveno.cbti.model.PointModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class LineChart extends View {

    /**
     * Line thickness of 1dp, shared by the three line paints; bitmapPaint uses five times this
     * value.
     */
    private float strokeWidth;
    /**
     * X pixel where data index 0 sits in view coordinates. It equals paddingLeft when unscrolled
     * and decreases as the content is dragged left. A value of exactly 0 counts as unset, and
     * onMeasure replaces it with paddingLeft.
     */
    private float positionStart = 0;

    //数据集合
    private List<DotModel> points = new ArrayList<>();
    /**
     * Optional second series; drawSecondSeries runs only when this list is non-empty.
     */
    private List<DotModel> secondPoints = new ArrayList<>();
    /**
     * Rebuilt on every draw as a run of up to labelCount + 1 consecutive entries taken from
     * points; visibleSecondPoints plays the same role for secondPoints.
     */
    private List<DotModel> visiblePoints = new ArrayList<>();
    private List<DotModel> visibleSecondPoints = new ArrayList<>();
    //x轴刻度间距
    private float xStep;
    //y轴刻度间距
    private float yStep;
    /**
     * Number of horizontal grid lines drawGrid places upward from chartBottom, each yStep apart.
     */
    private int yCount;

    /**
     * Both are set in onMeasure; chartBottom is the baseline the fill area closes down to.
     */
    private float chartLeft, chartBottom;
    //y轴最大值
    private float axisMaxY;
    //y轴最小值
    private float axisMinY;
    //边距
    private float paddingLeft = dpToPx(getContext(), 15);
    /**
     * These initializers call getContext(), which works because field initializers run after
     * super(context, attrs) has stored the context.
     */
    private float paddingRight = dpToPx(getContext(), 20);
    private float paddingTop = dpToPx(getContext(), 30);
    private float paddingBottom = dpToPx(getContext(), 20);
    //x轴可显示的标签个数
    private int labelCount = 8;
    //x轴最大可显示的标签个数
    private int maxLabelCount = 8;
    //标签文字大小
    private float labelTextSize = dpToPx(getContext(), 10);

    //x轴标签文字列表
    private List<String> xLabels = new ArrayList<>();

    /**
     * Styleable index 0, default black; colors the first series line and its value text.
     */
    private final int lineColor;
    private final int secondLineColor;
    private Paint linePaint;
    private Paint gridPaint;
    private Paint yGridPaint;
    private Paint firstLinePaint;
    private Paint secondLinePaint;
    private Paint bitmapPaint;
    private Paint labelPaint;
    private Paint fillPaint;
    private Paint valuePaint;

    /**
     * Created lazily on the first filled segment and then reused, so its span is fixed to the
     * height at that moment.
     */
    private LinearGradient fillGradient;

    /**
     * Captured in onMeasure; every draw and hit test reads these rather than querying the view
     * again.
     */
    private int width, height;
    private Bitmap pointBitmap;
    private Bitmap secondPointBitmap;
    private Bitmap selectedPointBitmap;

    private float downY;

    private OnPointClickListener pointClickListener;
    private OnMoveXListener moveXListener;

    /**
     * X of the previous touch event; each ACTION_MOVE scrolls by the difference from this value
     * and then replaces it.
     */
    private float lastX;
    private float currentX;

    /**
     * Styleable indices are read by position: 0 first line color, 1 first marker drawable, 2
     * second line color, 3 second marker drawable. Colors default to black, and the drawables
     * default to line_point and line_point_selected.
     */
    public LineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = dpToPx(getContext(), 1);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineChart);
        lineColor = ta.getColor(0, Color.BLACK);
        secondLineColor = ta.getColor(2, Color.BLACK);

        linePaint = new Paint();
        linePaint.setStrokeWidth(this.strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.BLUE);
        linePaint.setDither(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(dpToPx(getContext(), 0.5f));
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#F2F2F2"));
        gridPaint.setDither(true);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);

        yGridPaint = new Paint();
        yGridPaint.setStrokeWidth(dpToPx(getContext(), 0.5f));
        yGridPaint.setAntiAlias(true);
        yGridPaint.setStyle(Paint.Style.STROKE);
        yGridPaint.setColor(Color.parseColor("#F2F2F2"));
        yGridPaint.setDither(true);
        yGridPaint.setStrokeCap(Paint.Cap.ROUND);

        firstLinePaint = new Paint();
        firstLinePaint.setStrokeWidth(this.strokeWidth);
        firstLinePaint.setAntiAlias(true);
        firstLinePaint.setStyle(Paint.Style.STROKE);
        firstLinePaint.setColor(lineColor);
        firstLinePaint.setDither(true);
        firstLinePaint.setStrokeCap(Paint.Cap.ROUND);

        secondLinePaint = new Paint();
        secondLinePaint.setStrokeWidth(this.strokeWidth);
        secondLinePaint.setAntiAlias(true);
        secondLinePaint.setStyle(Paint.Style.STROKE);
        secondLinePaint.setColor(secondLineColor);
        // Dash of 5 px on and 5 px off, given in raw pixels, so it looks shorter on dense screens.
        secondLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        secondLinePaint.setDither(true);
        secondLinePaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();
        bitmapPaint.setStrokeWidth(this.strokeWidth * 5);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setColor(Color.BLACK);
        bitmapPaint.setDither(true);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setDither(true);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setColor(Color.parseColor("#BE00FD"));
        valuePaint.setTextSize(dpToPx(getContext(), 11));
        valuePaint.setDither(true);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);


        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        pointBitmap = BitmapFactory.decodeResource(getResources(), ta.getResourceId(1, R.drawable.line_point));
        secondPointBitmap = BitmapFactory.decodeResource(getResources(), ta.getResourceId(3, R.drawable.line_point_selected));
        // Both resource ids are read before recycle. selectedPointBitmap is not configurable from
        // attributes, so it is loaded after the array is released.
        ta.recycle();
        selectedPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.line_point_selected);
    }

    public void setOnMoveXListener(OnMoveXListener listener) {
        moveXListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        chartLeft = paddingLeft;
        chartBottom = getMeasuredHeight() - paddingBottom;

        // Sets the start only on the first measure, so later measures keep the current scroll
        // offset.
        if (positionStart == 0) {
            positionStart = paddingLeft;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Spacing uses at most 8 columns. With 5 labels, labelCount is 5 and the plot width splits
        // into 4 gaps. With 20 labels it is 8, so on a 1080 px view at density 3 (45 + 60 px
        // padding), xStep is 975 / 7, about 139.3 px.
        int xCount = xLabels.size();
        if (xCount < maxLabelCount) {
            labelCount = xCount;
        } else {
            labelCount = 8;
        }

        // setPoints and scrollToEnd read xStep, so they use the value from the most recent draw.
        xStep = (width - paddingLeft - paddingRight) / (labelCount - 1);

        drawFirstSeries(canvas);

        if (secondPoints.size() != 0) {
            drawSecondSeries(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true for every event so the view keeps receiving the whole gesture after
     * ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {//按下的事件，
                lastX = event.getX();
                downY = event.getY();

                Log.i("test", lastX + "ACTION_DOWN");
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                if (moveXListener != null) {
                    // The listener receives the raw current and previous x before the scroll is
                    // applied.
                    moveXListener.onMoveX(event.getX(), lastX);
                }

                currentX = event.getX();
                scrollContent(event.getX(), lastX);
                // Advances the reference point so the next move scrolls only by the new increment,
                // not the total drag distance.
                lastX = currentX;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // There is no distance check between down and up, so a drag that ends over a point
                // is handled like a tap.
                handleClick(event.getX(), event.getY());
                break;
            }
        }
        return true;
    }

    /**
     * Adds the finger delta to positionStart and clamps the result to [maxSpace, paddingLeft].
     * With 20 points, xStep 139.3 and a visible width of 975, contentWidth is 19 * 139.3 = 2646.7
     * and maxSpace is 45 - 2646.7 + 975 = -1626.7. At that limit the last point lands at -1626.7 +
     * 2646.7 = 1020, the right edge of the plot.
     */
    public void scrollContent(float currentX, float lastX) {
        System.out.println("--positionStart:" + positionStart);

        float startPosition = positionStart + (currentX - lastX);

        int xCount = points.size();
        // With zero points, counting one keeps contentWidth at 0 instead of a negative value.
        if (xCount == 0) {
            xCount = 1;
        }
        float contentWidth = (xCount - 1) * xStep;
        float visibleWidth = width - paddingLeft - paddingRight;
        float maxSpace = paddingLeft;

        // When the content fits, maxSpace stays at paddingLeft, so both bounds are equal and
        // positionStart is pinned there.
        if (contentWidth > visibleWidth) {
            maxSpace = paddingLeft - contentWidth + visibleWidth;
        }
        float endPosition = startPosition < maxSpace ? maxSpace : startPosition;
        endPosition = endPosition > paddingLeft ? paddingLeft : endPosition;

        positionStart = endPosition;
        // postInvalidate rather than invalidate, because this method is public and can be called
        // off the UI thread.
        postInvalidate();
    }

    /**
     * Draws yCount horizontal lines from chartBottom upward, each yStep apart and seven xSteps
     * wide. Lines that would rise above paddingTop are skipped.
     */
    private void drawGrid(Canvas canvas) {
        for (int i = 1; i <= yCount; i++) {
            float y = chartBottom - yStep * i;
            float endX = chartLeft + xStep * 7;
            if (y >= paddingTop) {
                canvas.drawLine(chartLeft, y, endX, y, yGridPaint);
            }
        }
    }

    /**
     * Centers each label horizontally on its point column at positionStart + i * xStep. The
     * baseline sits one text height plus 8dp below the bottom padding line.
     */
    private void drawXLabels(Canvas canvas) {
        if (xLabels.size() == 0) return;
        for (int i = 0; i < xLabels.size(); i++) {
            String label = xLabels.get(i);
            Rect bounds = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), bounds);
            drawLabel(canvas, label, positionStart - bounds.width() / 2 + i * xStep, height - paddingBottom + bounds.height() + dpToPx(getContext(), 8));
        }
    }

    /**
     * 设置y轴刻度点个数
     */
    public void setYCount(int yCount) {
        // Splits the plot height into yCount - 1 gaps so the ticks span bottom to top; 5 ticks on
        // a 600 px plot gives 150 px. It reads height, so it should be called after the view has
        // been measured.
        this.yStep = (height - paddingTop - paddingBottom) / (yCount - 1);
        this.yCount = yCount;

        postInvalidate();
    }

    private void drawLabel(Canvas canvas, String label, float x, float y) {
        canvas.drawText(label, x, y, labelPaint);
    }

    /**
     * Picks the first index whose x falls in (paddingLeft - 1.5 * xStep, paddingLeft), the point
     * just off the left edge, so the segment entering the plot is still drawn. With positionStart
     * -250, xStep 139.3 and paddingLeft 45, index 1 sits at -110.7, which is inside (-163.9, 45).
     * That gives startIndex 1 and points 1 to 9.
     */
    private void drawFirstSeries(Canvas canvas) {
        visiblePoints.clear();
        int startIndex = 0;
        if (points.size() > 1) {
            for (int i = 0; i < points.size(); i++) {
                float currentX = positionStart + i * xStep;
                if (currentX < paddingLeft && currentX > paddingLeft - (xStep + (xStep / 2))) {
                    startIndex = i;
                    for (int j = 0; j < labelCount + 1; j++) {
                        if (i + j >= points.size()) {
                            break;
                        }
                        visiblePoints.add(points.get(i + j));
                    }
                    break;
                }
            }

            // When no point lies left of the plot, as in the unscrolled state, the window starts
            // at index 0 and startIndex stays 0.
            if (visiblePoints.size() == 0) {
                for (int j = 0; j < labelCount + 1; j++) {
                    if (j >= points.size()) {
                        break;
                    }
                    visiblePoints.add(points.get(j));
                }
            }

        } else if (points.size() == 1) {
            float valueY = points.get(0).getValueY();
            int pointType = points.get(0).getPointType();
            int pointSrc = points.get(0).getPointImage();
            // The value is carried as a string built from the float and parsed back in formatValue
            // for display.
            PointModel pointModel = new PointModel(width / 2, valueToY(valueY), pointType, valueY + "", pointSrc);
            float halfW = dpToPx(getContext(), 3);
            RectF rectF = new RectF(pointModel.getX() - halfW,
                    pointModel.getY() - halfW,
                    pointModel.getX() + halfW,
                    pointModel.getY() + halfW);
            // valuePaint is shared with the second series, so its color is reset for each marker.
            valuePaint.setColor(lineColor);
            // Type 0 draws the normal marker with value text 5dp up. Type 1 draws the selected
            // marker with text 10dp up and turns the x label black. Type 2 draws the normal marker
            // plus an extra drawable icon when one is set. Any other type draws no marker or
            // value.
            switch (pointModel.getPointType()) {
                case 0: {
                    canvas.drawBitmap(pointBitmap, null, rectF, bitmapPaint);
                    // This labelPaint color carries over to the x label drawn after the switch.
                    labelPaint.setColor(Color.parseColor("#999999"));

                    String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                    Rect valuebounds = new Rect();
                    valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                    canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 5), valuePaint);
                    break;
                }
                case 1: {
                    canvas.drawBitmap(selectedPointBitmap, null, rectF, bitmapPaint);

                    String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                    Rect valuebounds = new Rect();
                    valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                    canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 10), valuePaint);
                    labelPaint.setColor(Color.BLACK);
                    break;
                }
                case 2: {
                    canvas.drawBitmap(pointBitmap, null, rectF, bitmapPaint);

                    int drawable = pointModel.getPointSrc();
                    if (drawable != 0) {
                        String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                        Rect valuebounds = new Rect();
                        valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                        canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 15), valuePaint);

                        // With halfW at 3dp, the icon is a 12dp square centered on the point's x,
                        // spanning from 18dp to 6dp above the point center.
                        RectF rectP = new RectF(pointModel.getX() - halfW * 2,
                                pointModel.getY() - halfW * 6,
                                pointModel.getX() + halfW * 2,
                                pointModel.getY() - halfW * 2);

                        // The icon is decoded from resources again on every draw.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
                        canvas.drawBitmap(bitmap, null, rectP, bitmapPaint);
                    }
                    labelPaint.setColor(Color.parseColor("#999999"));
                    break;
                }
            }
            // Requires xLabels to be non-empty whenever a single point is shown.
            String label = xLabels.get(0);
            Rect bounds = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), bounds);
            drawLabel(canvas, label, pointModel.getX() - bounds.width() / 2, height - paddingBottom + bounds.height() + dpToPx(getContext(), 8));
        }

        // For each adjacent pair, x is positionStart + xStep times the global index (window index
        // + startIndex), so scrolled points keep their true columns. curvePoints collects every
        // vertex exactly once: the first start point, then each end point.
        if (visiblePoints.size() > 1) {
            List<PointModel> curvePoints = new ArrayList<>();
            curvePoints.clear();

            for (int i = 0; i < visiblePoints.size() - 1; i++) {
                DotModel startPoint = visiblePoints.get(i);
                float startPointValue = startPoint.getValueY();
                int startPointType = startPoint.getPointType();
                int startPointSrc = startPoint.getPointImage();
                PointModel mStartPoint = new PointModel(positionStart + xStep * (i + startIndex), valueToY(startPointValue), startPointType, startPointValue + "", startPointSrc);

                DotModel endPoint = visiblePoints.get(i + 1);
                float endPointValue = endPoint.getValueY();
                int endPointType = endPoint.getPointType();
                int endPointSrc = endPoint.getPointImage();
                PointModel mEndPoint = new PointModel(positionStart + xStep * (i + startIndex + 1), valueToY(endPointValue), endPointType, endPointValue + "", endPointSrc);

                drawCurveFill(mStartPoint, mEndPoint, canvas);

                if (i == 0) {
                    curvePoints.add(mStartPoint);
                }
                curvePoints.add(mEndPoint);
            }

            // Markers and labels are drawn only after all segments, so they sit on top of the
            // lines and fill.
            for (int i = 0; i < curvePoints.size(); i++) {
                PointModel pointModel = curvePoints.get(i);
                float halfW = dpToPx(getContext(), 3);
                RectF rectF = new RectF(pointModel.getX() - halfW,
                        pointModel.getY() - halfW,
                        pointModel.getX() + halfW,
                        pointModel.getY() + halfW);
                valuePaint.setColor(lineColor);
                switch (pointModel.getPointType()) {
                    case 0: {
                        canvas.drawBitmap(pointBitmap, null, rectF, bitmapPaint);
                        labelPaint.setColor(Color.parseColor("#999999"));

                        String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                        Rect valuebounds = new Rect();
                        valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                        canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 5), valuePaint);
                        break;
                    }
                    case 1: {
                        canvas.drawBitmap(selectedPointBitmap, null, rectF, bitmapPaint);

                        String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                        Rect valuebounds = new Rect();
                        valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                        canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 10), valuePaint);
                        labelPaint.setColor(Color.BLACK);
                        break;
                    }
                    case 2: {
                        canvas.drawBitmap(pointBitmap, null, rectF, bitmapPaint);

                        int drawable = pointModel.getPointSrc();
                        if (drawable != 0) {
                            String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                            Rect valuebounds = new Rect();
                            valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                            canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 15), valuePaint);

                            RectF rectP = new RectF(pointModel.getX() - halfW * 2,
                                    pointModel.getY() - halfW * 6,
                                    pointModel.getX() + halfW * 2,
                                    pointModel.getY() - halfW * 2);
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
                            canvas.drawBitmap(bitmap, null, rectP, bitmapPaint);
                        }
                        labelPaint.setColor(Color.parseColor("#999999"));
                        break;
                    }
                }

                // Labels are indexed globally, so xLabels needs at least as many entries as the
                // last visible point index + 1.
                String label = xLabels.get(i + startIndex);
                Rect bounds = new Rect();
                labelPaint.getTextBounds(label, 0, label.length(), bounds);
                drawLabel(canvas, label, pointModel.getX() - bounds.width() / 2, height - paddingBottom + bounds.height() + dpToPx(getContext(), 8));
            }
        }
    }

    /**
     * Uses the same window selection as the first series, with the shared positionStart and xStep
     * so both series line up by index. Segments are dashed and unfilled, and secondPointBitmap
     * replaces pointBitmap.
     */
    private void drawSecondSeries(Canvas canvas) {
        visibleSecondPoints.clear();
        int startIndex = 0;
        if (secondPoints.size() > 1) {
            for (int i = 0; i < secondPoints.size(); i++) {
                float currentX = positionStart + i * xStep;
                if (currentX < paddingLeft && currentX > paddingLeft - (xStep + (xStep / 2))) {
                    startIndex = i;
                    for (int j = 0; j < labelCount + 1; j++) {
                        if (i + j >= secondPoints.size()) {
                            break;
                        }
                        visibleSecondPoints.add(secondPoints.get(i + j));
                    }
                    break;
                }
            }

            if (visibleSecondPoints.size() == 0) {
                for (int j = 0; j < labelCount + 1; j++) {
                    if (j >= secondPoints.size()) {
                        break;
                    }
                    visibleSecondPoints.add(secondPoints.get(j));
                }
            }

        } else if (secondPoints.size() == 1) {
            float valueY = secondPoints.get(0).getValueY();
            int pointType = secondPoints.get(0).getPointType();
            int pointSrc = secondPoints.get(0).getPointImage();
            PointModel pointModel = new PointModel(width / 2, valueToY(valueY), pointType, valueY + "", pointSrc);
            float halfW = dpToPx(getContext(), 3);
            RectF rectF = new RectF(pointModel.getX() - halfW,
                    pointModel.getY() - halfW,
                    pointModel.getX() + halfW,
                    pointModel.getY() + halfW);
            // Value text for the second series uses its own line color.
            valuePaint.setColor(secondLineColor);
            switch (pointModel.getPointType()) {
                case 0: {
                    canvas.drawBitmap(secondPointBitmap, null, rectF, bitmapPaint);
                    labelPaint.setColor(Color.parseColor("#999999"));

                    String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                    Rect valuebounds = new Rect();
                    valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                    canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 5), valuePaint);
                    break;
                }
                case 1: {
                    canvas.drawBitmap(selectedPointBitmap, null, rectF, bitmapPaint);

                    String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                    Rect valuebounds = new Rect();
                    valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                    canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 10), valuePaint);
                    labelPaint.setColor(Color.BLACK);
                    break;
                }
                case 2: {
                    canvas.drawBitmap(secondPointBitmap, null, rectF, bitmapPaint);

                    int drawable = pointModel.getPointSrc();
                    if (drawable != 0) {
                        String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                        Rect valuebounds = new Rect();
                        valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                        canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 15), valuePaint);

                        RectF rectP = new RectF(pointModel.getX() - halfW * 2,
                                pointModel.getY() - halfW * 6,
                                pointModel.getX() + halfW * 2,
                                pointModel.getY() - halfW * 2);
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
                        canvas.drawBitmap(bitmap, null, rectP, bitmapPaint);
                    }
                    labelPaint.setColor(Color.parseColor("#999999"));
                    break;
                }
            }

            String label = xLabels.get(0);
            Rect bounds = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), bounds);
            drawLabel(canvas, label, pointModel.getX() - bounds.width() / 2, height - paddingBottom + bounds.height() + dpToPx(getContext(), 8));
        }

        if (visibleSecondPoints.size() > 1) {
            List<PointModel> curvePoints = new ArrayList<>();
            curvePoints.clear();

            for (int i = 0; i < visibleSecondPoints.size() - 1; i++) {
                DotModel startPoint = visibleSecondPoints.get(i);
                float startPointValue = startPoint.getValueY();
                int startPointType = startPoint.getPointType();
                int startPointSrc = startPoint.getPointImage();
                PointModel mStartPoint = new PointModel(positionStart + xStep * (i + startIndex), valueToY(startPointValue), startPointType, startPointValue + "", startPointSrc);

                DotModel endPoint = visibleSecondPoints.get(i + 1);
                float endPointValue = endPoint.getValueY();
                int endPointType = endPoint.getPointType();
                int endPointSrc = endPoint.getPointImage();
                PointModel mEndPoint = new PointModel(positionStart + xStep * (i + startIndex + 1), valueToY(endPointValue), endPointType, endPointValue + "", endPointSrc);

                // Stroke only; unlike the first series, no fill region is closed under it.
                drawCurve(mStartPoint, mEndPoint, canvas);

                if (i == 0) {
                    curvePoints.add(mStartPoint);
                }
                curvePoints.add(mEndPoint);
            }

            for (int i = 0; i < curvePoints.size(); i++) {
                PointModel pointModel = curvePoints.get(i);
                float halfW = dpToPx(getContext(), 3);
                RectF rectF = new RectF(pointModel.getX() - halfW,
                        pointModel.getY() - halfW,
                        pointModel.getX() + halfW,
                        pointModel.getY() + halfW);
                valuePaint.setColor(secondLineColor);
                switch (pointModel.getPointType()) {
                    case 0: {
                        canvas.drawBitmap(secondPointBitmap, null, rectF, bitmapPaint);

                        String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                        Rect valuebounds = new Rect();
                        valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                        canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 5), valuePaint);
                        labelPaint.setColor(Color.parseColor("#999999"));
                        break;
                    }
                    case 1: {
                        canvas.drawBitmap(selectedPointBitmap, null, rectF, bitmapPaint);

                        String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                        Rect valuebounds = new Rect();
                        valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                        canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 10), valuePaint);
                        labelPaint.setColor(Color.BLACK);
                        break;
                    }
                    case 2: {
                        canvas.drawBitmap(secondPointBitmap, null, rectF, bitmapPaint);

                        int drawable = pointModel.getPointSrc();
                        if (drawable != 0) {
                            String value = formatValue(Float.parseFloat(pointModel.getPointLable()));

                            Rect valuebounds = new Rect();
                            valuePaint.getTextBounds(value, 0, value.length(), valuebounds);
                            canvas.drawText(value, pointModel.getX() - valuebounds.width() / 2, pointModel.getY() - valuebounds.height() / 2 - dpToPx(getContext(), 15), valuePaint);

                            RectF rectP = new RectF(pointModel.getX() - halfW * 2,
                                    pointModel.getY() - halfW * 6,
                                    pointModel.getX() + halfW * 2,
                                    pointModel.getY() - halfW * 2);

                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
                            canvas.drawBitmap(bitmap, null, rectP, bitmapPaint);
                        }
                        labelPaint.setColor(Color.parseColor("#999999"));
                        break;
                    }
                }

                String label = xLabels.get(i + startIndex);
                Rect bounds = new Rect();
                labelPaint.getTextBounds(label, 0, label.length(), bounds);
                drawLabel(canvas, label, pointModel.getX() - bounds.width() / 2, height - paddingBottom + bounds.height() + dpToPx(getContext(), 8));
            }
        }
    }

    /**
     * Maps axisMinY to the bottom of the plot and axisMaxY to paddingTop, with no clamping. With
     * min 0, max 100, height 900 and paddings 90 top and 60 bottom, the plot is 750 px and the
     * value 25 maps to 90 + 750 * 0.75 = 652.5. Equal min and max make the division degenerate.
     */
    private float valueToY(float value) {
        float plotHeight = height - paddingBottom - paddingTop;
        return paddingTop + plotHeight * (1 - (value - axisMinY) / (axisMaxY - axisMinY));
    }

    /**
     * Both control points sit at the midpoint x, one at the start y and one at the end y. This
     * gives each vertex a horizontal tangent, so consecutive segments join smoothly. The stroke is
     * drawn first, then the same path is closed down to chartBottom and filled on top of it.
     */
    private void drawCurveFill(PointModel startPoint, PointModel endPoint, Canvas canvas) {

        Path curvePath = new Path();

        // 起点
        curvePath.moveTo(startPoint.getX(), startPoint.getY());

        // 控制点（用于贝塞尔曲线）
        float ctrlX1 = (startPoint.getX() + endPoint.getX()) / 2;
        float ctrlY1 = startPoint.getY();
        float ctrlX2 = (startPoint.getX() + endPoint.getX()) / 2;
        float ctrlY2 = endPoint.getY();

        // 终点
        curvePath.cubicTo(ctrlX1, ctrlY1, ctrlX2, ctrlY2, endPoint.getX(), endPoint.getY());
        canvas.drawPath(curvePath, firstLinePaint);

        curvePath.lineTo(endPoint.getX(), chartBottom);
        curvePath.lineTo(startPoint.getX(), chartBottom);
        curvePath.close();

        if (fillGradient == null) {
            // The gradient runs vertically in view coordinates from y 0 to height, fading from the
            // fill color to transparent. Every segment therefore shares one continuous shading
            // regardless of where it sits.
            fillGradient = new LinearGradient(0, 0, 0, height, Color.parseColor("#B0A8FF"), 0, Shader.TileMode.CLAMP);
            fillPaint.setShader(fillGradient);
        }
        canvas.drawPath(curvePath, fillPaint);
    }

    /**
     * Builds the same midpoint Bezier as drawCurveFill and strokes it with the dashed
     * second-series paint.
     */
    private void drawCurve(PointModel startPoint, PointModel endPoint, Canvas canvas) {

        Path curvePath = new Path();

        // 起点
        curvePath.moveTo(startPoint.getX(), startPoint.getY());

        // 控制点（用于贝塞尔曲线）
        float ctrlX1 = (startPoint.getX() + endPoint.getX()) / 2;
        float ctrlY1 = startPoint.getY();
        float ctrlX2 = (startPoint.getX() + endPoint.getX()) / 2;
        float ctrlY2 = endPoint.getY();

        // 终点
        curvePath.cubicTo(ctrlX1, ctrlY1, ctrlX2, ctrlY2, endPoint.getX(), endPoint.getY());
        canvas.drawPath(curvePath, secondLinePaint);
    }

    /**
     * 设置y轴最大值
     */
    public void setAxisMaxY(float maxY) {
        // Does not invalidate; the new range takes effect on the next draw.
        axisMaxY = maxY;
    }

    /**
     * 设置y轴最小值
     */
    public void setAxisMinY(float minY) {
        axisMinY = minY;
    }

    /**
     * Rounds the tap x to the nearest column; when unscrolled the formula reduces to x / xStep. A
     * tap at 324 with xStep 139.3 gives 2.33, which rounds to 2. The tap must also fall within
     * 12dp of that point on both axes.
     */
    private void handleClick(float x, float y) {
        int pointIndex = Math.round((paddingLeft - positionStart + x) / xStep);
        if (pointIndex < points.size()) {

            float pointX = pointIndex * xStep + positionStart;
            float pointY = valueToY(points.get(pointIndex).getValueY());

            float range = dpToPx(getContext(), 12);

            if (x > (pointX - range) && x < (pointX + range) && y > (pointY - range) && y < (pointY + range)) {
                if (pointClickListener != null) {
                    // A hit on index 0 is not reported. Other hits report pointIndex - 1 together
                    // with the label at pointIndex.
                    if (pointIndex > 0) {
                        String selectedPoint = xLabels.get(pointIndex);
                        pointClickListener.onPointClick(pointIndex - 1, selectedPoint);
                    }
                }
            }
        }
    }

    public void setOnPointClickListener(OnPointClickListener listener) {
        this.pointClickListener = listener;
    }

    /**
     * Receives the index and x label chosen by handleClick.
     */
    public interface OnPointClickListener {
        void onPointClick(int position, String point);
    }

    /**
     * Receives the current and previous touch x for each move, before the chart scrolls.
     */
    public interface OnMoveXListener {
        void onMoveX(float startX, float endX);
    }

    /**
     * 设置数据集合
     */
    public void setPoints(List<DotModel> points) {
        // Keeps the caller's list itself, so later changes to it appear on the next draw; a null
        // argument is ignored.
        if (points != null) {
            this.points = points;

            // With more than 8 points, scrolls so the last 8 are in view. With 20 points and xStep
            // 139.3, positionStart becomes 45 - 12 * 139.3 = -1626.6, matching the left limit in
            // scrollContent.
            if (points.size() > 8) {
                positionStart = paddingLeft - (points.size() - 8) * xStep;
            }

            postInvalidate();
        }
    }

    /**
     * 设置数据集合
     */
    public void setSecondPoints(List<DotModel> points) {
        if (points != null) {
            this.secondPoints = points;
            postInvalidate();
        }
    }

    /**
     * 更新折线图
     */
    public void updatePoints(List<DotModel> points) {
        // Replaces the first series but leaves positionStart alone, so the current scroll position
        // is kept.
        if (points != null) {
            this.points = points;
            postInvalidate();
        }
    }

    /**
     * 设置x轴文字标签
     */
    public void setXLabels(List<String> xLabels) {
        // Labels are matched to points by index in both series and in handleClick.
        this.xLabels = xLabels;
        postInvalidate();
    }

    //将dp转换成px
    public float dpToPx(Context context, float dp) {
        // Converts using the display density of the given context's resources.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public float getPositionStart() {
        return positionStart;
    }

    /**
     * Sets the start without the clamping scrollContent applies.
     */
    public void setPositionStart(float positionStart) {
        this.positionStart = positionStart;
        postInvalidate();
    }

    /**
     * Drops a trailing ".0" from whole values: 12.0 becomes "12", while 12.5 stays "12.5".
     */
    public String formatValue(float value) {
        int intPart = (int) value;
        if (value == intPart) {
            return String.valueOf(intPart);
        } else {
            return String.valueOf(value);
        }

    }

    /**
     * Algebraically the same as the offset in setPoints, paddingLeft - (n - 8) * xStep, using the
     * xStep from the latest draw.
     */
    public void scrollToEnd() {
        if (points.size() > 8) {
            positionStart = -((points.size() - 8) * xStep - paddingLeft);
            postInvalidate();
        }
    }
}
