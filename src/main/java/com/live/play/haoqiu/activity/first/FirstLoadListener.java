/*
 * Callback with a single hook, onSuccess, for a first-load step.
 */
package com.live.play.haoqiu.activity.first;

public interface FirstLoadListener {
    void onSuccess();
}
