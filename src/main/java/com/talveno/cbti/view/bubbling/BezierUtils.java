package com.talveno.cbti.view.bubbling;

import android.graphics.PointF;

public class BezierUtils {

    /**
     * 根据起点，控制点和终点，返回二阶贝塞尔曲线各参数所对应的点
     * @param t 路径因子，取值[0, 1]，相当于时间
     * @param startPoint 起点
     * @param controlPoint 控制点
     * @param endPoint 终点
     * @return 二阶贝塞尔曲线路径因子参数所对应的点
     */
    public static PointF quadraticPoint(float t, PointF startPoint,
                                        PointF controlPoint, PointF endPoint) {
        // Quadratic Bernstein form (1-t)²P0 + 2t(1-t)P1 + t²P2. At t = 0.5 with P0 (0,0), P1
        // (100,0) and P2 (100,100): x = 0 + 50 + 25 = 75 and y = 0 + 0 + 25 = 25.
        float tResidue = (1 - t);
        float x = tResidue * tResidue * startPoint.x
                + 2 * t * tResidue * controlPoint.x + t * t * endPoint.x;
        float y = tResidue * tResidue * startPoint.y
                + 2 * t * tResidue * controlPoint.y + t * t * endPoint.y;

        // The point comes from PointFPool and belongs to the caller.
        PointF pointF = PointFPool.obtain(x, y);

        return pointF;
    }

    /**
     * 根据起点，两个控制点和终点，返回三阶贝塞尔曲线各参数所对应的点
     * @param t 路径因子，取值[0, 1]，相当于时间
     * @param startPoint 起点
     * @param controlPoint1 控制点
     * @param controlPoint2 控制点
     * @param endPoint 终点
     * @return 三阶贝塞尔曲线路径因子参数所对应的点
     */
    public static PointF cubicPoint(float t, PointF startPoint, PointF controlPoint1,
                                    PointF controlPoint2, PointF endPoint) {
        // Cubic form (1-t)³P0 + 3t(1-t)²P1 + 3t²(1-t)P2 + t³P3. t = 0 gives the start point and t
        // = 1 the end point.
        float tResidue = (1 - t);
        float x = tResidue * tResidue * tResidue * startPoint.x
                + 3 * t * tResidue * tResidue * controlPoint1.x
                + 3 * t * t * tResidue * controlPoint2.x
                + t * t * t * endPoint.x;

        float y = tResidue * tResidue * tResidue * startPoint.y
                + 3 * t * tResidue * tResidue * controlPoint1.y
                + 3 * t * t * tResidue * controlPoint2.y
                + t * t * t * endPoint.y;
        PointF pointF = PointFPool.obtain(x, y);

        return pointF;
    }
}
