/*
 * Counts down from a total in one-second steps on a java.util.Timer and calls a single static
 * TickListener after each step. start() sets the listener and total and seeds the remaining time,
 * resume() schedules a fresh timer, pause() cancels it while keeping the remaining time, and
 * stop() cancels and resets to the total. Remaining time, total and listener are static, so they
 * carry over between calls to start(), while timer, task and state belong to the instance.
 */
package com.talveno.cbti.packagelv.Countdown;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimerService extends Service {

    /**
     * Static, so these values outlive any one instance and are shared by every instance that
     * start() or anything else creates.
     */
    private static long totalMillis;
    public static CountDownTimerService instance;
    private Timer timer;
    private CountTask task;
    private static long remainingMillis;
    private static TickListener listener;
    private int state = CountDownState.STATE_IDLE;
    private static final long PERIOD_MILLIS = 1000;

    /**
     * Reuses the existing instance if there is one. The remaining time is seeded only while it is
     * 0, so a paused countdown keeps its value: after pausing at 40000 of 60000, start(l, 90000)
     * leaves 40000 remaining, and only a later reset moves it to 90000.
     */
    public static CountDownTimerService start(TickListener listener, long millis) {
        if (instance == null) {
            instance = new CountDownTimerService();
        }
        CountDownTimerService.setListener(listener);
        CountDownTimerService.totalMillis = millis;
        //第一次进来时剩余时间是0不初始化就是总时常
        if (CountDownTimerService.remainingMillis == 0) {
            CountDownTimerService.remainingMillis = CountDownTimerService.totalMillis;
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class CountTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own background thread, so onTick is not called on the main
            // thread. It subtracts first and notifies second: a total of 3000 gives ticks seeing
            // 2000, 1000 and 0, and at 0 the timer is cancelled and the remaining time returns to
            // the total with the state set to idle.
            remainingMillis -= PERIOD_MILLIS;
            Log.d("timmer", remainingMillis + "");
            listener.onTick();
            if (remainingMillis == 0) {
                timer.cancel();
                reset();
            }
        }
    }

    public long getRemaining() {
        return remainingMillis;
    }

    public int getState() {
        return state;
    }

    /**
     * Continues from whatever remainingMillis holds, so after pause() the count picks up where it
     * stopped.
     */
    public void resume() {
        scheduleTimer();
        state = CountDownState.STATE_RUNNING;
    }

    /**
     * Cancelling stops further ticks but leaves remainingMillis as it is, which is what lets
     * resume() continue from the same point.
     */
    public void pause() {
        timer.cancel();// 停止计时
        state = CountDownState.STATE_PAUSED;
        //状态置为为暂停
    }

    /**
     * Does nothing until a timer has been scheduled; otherwise it cancels, restores the total and
     * the idle state, then calls onTick once so the listener can show the reset value.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            reset();
            listener.onTick();
        }
    }

    public static void setListener(TickListener listener) {
        CountDownTimerService.listener = listener;
    }

    private void reset() {
        remainingMillis = totalMillis;
        state = CountDownState.STATE_IDLE;
    }

    /**
     * A new Timer and task are built every time because a cancelled java.util.Timer or TimerTask
     * cannot be scheduled again; the first tick comes one period after scheduling.
     */
    private void scheduleTimer() {
        timer = new Timer();
        task = new CountTask();
        // 开始定时，每一秒执行一次
        timer.scheduleAtFixedRate(task, PERIOD_MILLIS, PERIOD_MILLIS);
    }

}
