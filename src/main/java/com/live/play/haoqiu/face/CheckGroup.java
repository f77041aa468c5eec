package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Row holding the tab check boxes of the beauty panel. */
public class CheckGroup extends LinearLayout {
    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
