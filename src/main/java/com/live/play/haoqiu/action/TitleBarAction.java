package com.live.play.haoqiu.action;

import android.view.View;
import android.view.ViewGroup;

import com.live.play.haoqiu.widget.titlebar.OnTitleBarListener;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

/**
 * A screen with a title bar: finds it in the view tree and takes its clicks.
 */
public interface TitleBarAction extends OnTitleBarListener {

    TitleBar getTitleBar();

    @Override
    default void onLeftClick(View view) {
    }

    @Override
    default void onTitleClick(View view) {
    }

    @Override
    default void onRightClick(View view) {
    }

    /** The first TitleBar in the group, searched depth first, or null. */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
