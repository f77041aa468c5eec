/*
 * Click listener that forwards a click to onSingleClick only when more than 1000 ms of uptime
 * passed since the previous click.
 */
package com.live.play.haoqiu.component;

import android.os.SystemClock;
import android.view.View;

public abstract class onSingleClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long durationTime = currentTime - lastClickTime;
        // Dropped clicks also reset the time, so tapping every 800 ms keeps every later tap
        // blocked.
        lastClickTime = currentTime;
        if (durationTime <= 1000) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
