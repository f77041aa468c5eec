/*
 * Wraps android.os.CountDownTimer so one object can be started any number of times. Each start
 * builds a fresh timer from the current millisInFuture and passes ticks and the finish on to the
 * abstract callbacks. start cancels any earlier timer first, so two timers never tick at once. The
 * running flag is set by start and cleared by cancel or by a natural finish.
 */
package com.live.play.haoqiu.utils;

import android.os.CountDownTimer;

/**
 * A count-down that can be started again and whose length can be changed between runs; it knows
 * whether it is running.
 */
public abstract class CountDownTimerUtil {
    private long millisInFuture;
    private final long interval;
    private CountDownTimer timer;
    private boolean running;

    public CountDownTimerUtil(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Takes effect only at the next start; a timer already running keeps its old length.
     */
    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void start() {
        cancel();
        running = true;
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerUtil.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                CountDownTimerUtil.this.onFinish();
            }
        };
        timer.start();
    }

    public synchronized void cancel() {
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
