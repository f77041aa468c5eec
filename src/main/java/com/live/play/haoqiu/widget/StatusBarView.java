package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.live.play.haoqiu.utils.DisplayUtils;

/**
 * A filler as tall as the status bar, placed above content drawn under it.
 */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), DisplayUtils.getStatusBarHeight());
    }
}
