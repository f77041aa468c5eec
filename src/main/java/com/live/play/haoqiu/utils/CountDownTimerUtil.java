package com.live.play.haoqiu.utils;

import android.os.CountDownTimer;

/**
 * A restartable count-down: like CountDownTimer, but its duration can be changed between runs
 * (setMillisInFuture) and it tells whether it is running.
 */
public abstract class CountDownTimerUtil {

    private long millisInFuture;
    private final long countDownInterval;
    private CountDownTimer timer;
    private boolean running;

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized CountDownTimerUtil start() {
        cancel();
        running = true;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerUtil.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                CountDownTimerUtil.this.onFinish();
            }
        }.start();
        return this;
    }

    public synchronized void cancel() {
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
