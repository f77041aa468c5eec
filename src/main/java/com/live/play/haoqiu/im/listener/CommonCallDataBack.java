package com.live.play.haoqiu.im.listener;

/**
 * Result callback that may carry data; Kotlin callers also call it with no argument.
 */
public interface CommonCallDataBack {

    default void onSuccess() {
        onSuccess(null);
    }

    void onSuccess(Object data);

    default void onFail() {
        onFail(null);
    }

    default void onFail(Object data) {
    }
}
