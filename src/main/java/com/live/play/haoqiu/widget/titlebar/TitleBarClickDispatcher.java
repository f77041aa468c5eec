package com.live.play.haoqiu.widget.titlebar;

import android.view.View;

/**
 * Static helpers, one per title bar region; each one currently has an empty body.
 */
public final class TitleBarClickDispatcher {

    public static void dispatchLeftClick(OnTitleBarListener listener, View view) {
    }

    public static void dispatchTitleClick(OnTitleBarListener listener, View view) {
    }

    public static void dispatchRightClick(OnTitleBarListener listener, View view) {
    }
}
