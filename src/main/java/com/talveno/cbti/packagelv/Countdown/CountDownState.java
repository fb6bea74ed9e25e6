/*
 * Holds the three int state codes that CountDownTimerService stores in its state field and returns
 * from getState().
 */
package com.talveno.cbti.packagelv.Countdown;

/**
 * 倒计时当前状态
 */
public class CountDownState {

    public static final int STATE_IDLE = 0;//空闲
    public static final int STATE_RUNNING = 1;//正在倒计时
    public static final int STATE_PAUSED = 2;//暂停
}
