/*
 * Callback pair that reports success or failure of an IM conversation action.
 */
package com.live.play.haoqiu.im.listener;

/**
 * IM 会话界面通用回调接口
 *
 */
public interface CommonCallBack {
    public void onSuccess();

    public void onFail();
}
