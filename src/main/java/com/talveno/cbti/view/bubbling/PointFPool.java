/*
 * Shares one pool of up to 20 reusable PointF objects across the Bezier code, so each animation
 * frame can reuse points instead of allocating new ones. obtain fills a pooled point or a new one,
 * and recycle puts a point back.
 */
package com.talveno.cbti.view.bubbling;

import android.graphics.PointF;
import android.support.v4.util.Pools;

public class PointFPool {

    private static Pools.SynchronizedPool<PointF> pool;

    /**
     * 从缓存中获取点
     * @param x X坐标
     * @param y Y坐标
     */
    public static PointF obtain(float x, float y) {

        // acquire returns null when the pool is empty, and then a new point is created; a reused
        // point has its old coordinates overwritten by set.
        PointF pointF = getPool().acquire();
        if (pointF == null) {
            pointF = new PointF(x, y);
        } else {
            pointF.set(x, y);
        }
        return pointF;
    }

    /**
     * 回收点
     */
    public static void recycle(PointF pointF) {
        getPool().release(pointF);
    }

    /**
     * 单例初始化缓存池
     */
    private static Pools.Pool<PointF> getPool() {

        if (pool == null) {
            synchronized (PointFPool.class) {
                pool = new Pools.SynchronizedPool<PointF>(20);
            }
        }
        return pool;
    }
}
