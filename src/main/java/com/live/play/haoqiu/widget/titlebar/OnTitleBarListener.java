package com.live.play.haoqiu.widget.titlebar;

import android.view.View;

/**
 * Callback for taps on the three regions of a title bar.
 */
public interface OnTitleBarListener {

    /**
     * 点击左边
     *
     * @param view
     */
    void onLeftClick(View view);

    /**
     * 点击标题栏
     *
     * @param view
     */
    default void onTitleClick(View view) {
    }

    /**
     * 点击右边
     *
     * @param view
     */
    default void onRightClick(View view) {
    }
}
