package com.talveno.cbti.view;

import android.view.animation.Interpolator;

/**
 * 脉冲，模拟心跳
 */
public class CycleInterpolator2 implements Interpolator {
    private int cycles;

    public CycleInterpolator2(int cycles) {
        this.cycles = cycles;
    }

    @Override
    public float getInterpolation(float t) {
        float t0 = t * cycles;
        t = t0 - (int) t0;//0~1 的循环n次
        return smoothPulse(t);
    }

    /**
     * 把 t 映射到 [0, 16pi]，再按峰值 4pi^2 (39.478416) 归一化
     */
    private float smoothPulse(float t) {
        double scaleRad = t * B.f_2pi_8;
        float ret = pulseValue((float) scaleRad);
        ret = ret / 39.478416f;  //归一化
        return ret;
    }

    /**
     * pulseValue(x) =
     *  x < 0 或 x > 16pi : 0
     *  x <= 2pi : x^2/2 + cos(x) - 1
     *  x <= 4pi : 4pi * x - x^2/2 - cos(x) + 1 - 4pi^2
     *  x <= 8pi : pulseValue(8pi - x)
     *  其他 : -pulseValue(16pi - x)
     *
     * @param x [0,50.26548245743669]
     * @return
     */
    private float pulseValue(float x) {
        if (x < 0 || x > B.f_2pi_8) {
            return 0.0f;
        }
        if (x <= B.f_2pi_1) {
            double ret = x * x / 2 + Math.cos(x) - 1;
            return (float) ret;
        } else if (x <= B.f_2pi_2) {
            double ret = B.f_2pi_2 * x - x * x / 2 - Math.cos(x) + 1 - 39.47841760435743;
            return (float) ret;
        } else if (x <= B.f_2pi_4) {
            return pulseValue((float) (B.f_2pi_4 - x));
        } else {
            return -pulseValue((float) (B.f_2pi_8 - x));
        }
    }
    /**
     * Multiples of 2π that serve as branch boundaries.
     */
    private static class B{
        private static final double f_2pi_1 = Math.PI *2;
        private static final double f_2pi_2 = Math.PI *4;
        private static final double f_2pi_4 = Math.PI *8;
        private static final double f_2pi_8 = Math.PI *16;
    }
}
