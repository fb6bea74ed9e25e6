/*
 * Maps an animation fraction to a point on a quadratic or cubic Bezier curve between the
 * animator's start and end PointF values, using two stored control points. Each result comes from
 * PointFPool through BezierUtils, and recycle returns the control points to that pool.
 */
package com.talveno.cbti.view.bubbling;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

    private PointF controlPoint1;//控制点1
    private PointF controlPoint2;//控制点2

    /**
     * Defaults to false, so the cubic curve with both control points is used unless
     * setQuadratic(true) is called.
     */
    private boolean useQuadratic = false;//是否用二阶贝塞尔曲线

    //自定义估值器
    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        //返回曲线上对应的点
        return interpolate(t, (PointF) startValue, (PointF) endValue);
    }

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    /**
     * 是否使用二阶贝塞尔曲线
     */
    public void setQuadratic(boolean quadratic) {
        useQuadratic = quadratic;
    }


    /**
     * 根据贝塞尔曲线公式计算得到的点
     * @param fraction 路径因子，取值[0, 1]，相当于时间t
     * @param startValue 起点
     * @param endValue 终点
     */
    public PointF interpolate(float fraction, PointF startValue, PointF endValue) {

        if (useQuadratic) {
            return BezierUtils.quadraticPoint(fraction, startValue, controlPoint1, endValue);
        }
        return BezierUtils.cubicPoint(fraction, startValue, controlPoint1,
                controlPoint2, endValue);
    }

    /**
     * 回收
     */
    public void recycle() {

        // Both points go back to the pool even in quadratic mode, so the evaluator must not be
        // evaluated again afterwards, since the pool may hand the same objects to other callers.
        PointFPool.recycle(controlPoint1);
        PointFPool.recycle(controlPoint2);
    }

    /**
     * The previous control points are replaced without being returned to the pool.
     */
    public void setControlPoints(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }
}
