package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating chat frame of the main screen (activity_main fl_chat).
 */
public class MoveFrameLayout extends FrameLayout {
    public MoveFrameLayout(Context context) {
        super(context);
    }

    public MoveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
