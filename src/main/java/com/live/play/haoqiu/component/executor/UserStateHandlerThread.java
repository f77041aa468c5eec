package com.live.play.haoqiu.component.executor;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 用户状态检测线程
 */
public class UserStateHandlerThread extends HandlerThread {

    /**
     * The handler is static, so every instance shares the one created last.
     */
    private static Handler handler;

    /**
     * getLooper() is null until the thread has started, so the handler is made by
     * prepareWorkerHandler() after start().
     */
    public UserStateHandlerThread(String name) {
        super(name);
    }

    /**
     * Tasks posted before a handler exists are dropped.
     */
    public void postTask(Runnable task) {
        if (handler == null) {
            return;
        }

        handler.post(task);

    }

    public void prepareWorkerHandler() {

        handler = new Handler(this.getLooper());
    }


    /**
     * Pending tasks are cleared first so none of them run after quit.
     */
    @Override
    public boolean quit() {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        return super.quit();
    }
}
