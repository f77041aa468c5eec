/*
 * Broadcast receiver that hands each received Intent to a swappable listener and then to an
 * overridable hook; two of its constructors register it with the given context at once.
 */
package com.live.play.haoqiu.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 广播监听基类
 *
 */
public class BaseReceiver extends BroadcastReceiver {
    private BroadcastReceiveListener listener;
    private Context context = null;

    public BaseReceiver(Context context, BroadcastReceiveListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The IntentFilter parameter goes straight to register, so this instance starts receiving as
     * soon as it is built.
     */
    public BaseReceiver(Context context, IntentFilter listener,
                        BroadcastReceiveListener receiveListener) {
        this.listener = receiveListener;
        this.context = context;
        this.register(listener);
    }

    public BaseReceiver(Context context, String action,
                        BroadcastReceiveListener receiveListener) {
        this.listener = receiveListener;
        this.context = context;
        this.register(new String[]{action});
    }


    public void setReceiveListener(BroadcastReceiveListener receiveListener) {


        this.listener = receiveListener;
    }

    /**
     * No-op by default; subclasses override it, and it runs after the listener.
     */
    public void doReceive(Context context, Intent intent) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {


        // A null listener throws NullPointerException here, and doReceive is then skipped.
        listener.onReceive(intent);
        doReceive(context, intent);
    }

    public void register(IntentFilter listener) {
        this.context.registerReceiver(this, listener);
    }

    /**
     * Each string becomes one action of a fresh filter; an empty array gives a filter matching no
     * broadcast.
     */
    public void register(String[] listener) {
        IntentFilter filter = new IntentFilter();
        for (int i = 0; i < listener.length; i++) {
            filter.addAction(listener[i]);
        }
        register(filter);
    }
}
