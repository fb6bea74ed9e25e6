/*
 * Callback that CountDownTimerService invokes after each one-second step and once after stop().
 */
package com.talveno.cbti.packagelv.Countdown;

/**
 * 倒计时监听
 */
public interface TickListener {
    void onTick();
}
