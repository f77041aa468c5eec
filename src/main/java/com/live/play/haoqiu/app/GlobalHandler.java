/*
 * Main-thread Handler singleton that passes every incoming message to each registered listener.
 * The nested Holder creates the instance lazily and thread-safely on first getInstance. onDestory
 * drops all listeners and pending messages, and it is called from the Application's onTerminate.
 */
package com.live.play.haoqiu.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

public class GlobalHandler extends Handler {
    /**
     * A HashSet calls a listener registered twice only once. Registering or unregistering during
     * dispatch throws ConcurrentModificationException.
     */
    private Set<HandleMsgListener> listeners = new HashSet<>();
    private String tag = GlobalHandler.class.getSimpleName();
    public static GlobalHandler getInstance() {
        return Holder.instance;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        for (HandleMsgListener listener : listeners) {
            listener.handleMsg(msg);
        }
    }

    private GlobalHandler() {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
    }

    public void onDestory() {
        listeners.clear();
        removeCallbacksAndMessages(null);
    }

    public void register(HandleMsgListener listener) {
        this.listeners.add(listener);
    }
    public void unresigrer(HandleMsgListener listener) {
        this.listeners.remove(listener);
    }

    private static class Holder {
        private static final GlobalHandler instance = new GlobalHandler();
    }

    public interface HandleMsgListener {
        void handleMsg(Message msg);
    }
}
