/*
 * Callback pair a prompt dialog uses for its confirm and cancel choices.
 */
package com.live.play.haoqiu.im.listener;

/**
 * 提示框回调接口
 *
 */
public interface SimpleDialogListener {
    public void onSure();

    public void onCancel();
}
