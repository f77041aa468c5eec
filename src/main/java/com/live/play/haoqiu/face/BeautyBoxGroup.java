package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row holding the beauty boxes of one tab of the beauty panel. */
public class BeautyBoxGroup extends LinearLayout {
    public BeautyBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
