/*
 * Callback that BaseReceiver calls with each received Intent, before its doReceive hook.
 */
package com.live.play.haoqiu.broadcast;

import android.content.Intent;

/**
 * 广播监听器
 */
public interface BroadcastReceiveListener {
    void onReceive(Intent intent);
}
