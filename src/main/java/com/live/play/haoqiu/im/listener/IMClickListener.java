package com.live.play.haoqiu.im.listener;

import android.view.View;

import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

/**
 * Click listener that drops repeated clicks (the send and commit buttons).
 */
public class IMClickListener extends BaseNotDoubleClickListener {

    public IMClickListener(View.OnClickListener listener) {
        super(listener);
    }
}
