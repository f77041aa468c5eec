package com.live.play.haoqiu.widget.titlebar;

import android.view.View;

/**
 * Static helpers, one per title bar region: each hands the tap to the listener, if there is one.
 */
public final class TitleBarClickDispatcher {

    public static void dispatchLeftClick(OnTitleBarListener listener, View view) {
        if (listener != null) {
            listener.onLeftClick(view);
        }
    }

    public static void dispatchTitleClick(OnTitleBarListener listener, View view) {
        if (listener != null) {
            listener.onTitleClick(view);
        }
    }

    public static void dispatchRightClick(OnTitleBarListener listener, View view) {
        if (listener != null) {
            listener.onRightClick(view);
        }
    }
}
