/*
 * Scroll view whose height is capped at 140 dp, so it wraps short content and scrolls longer
 * content.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.live.play.haoqiu.utils.DisplayUtils;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView( Context context, AttributeSet attrs) {
        super(context, attrs);
        maxHeight = DisplayUtils.dip2px(context, 140);
    }

    public MaxHeightScrollView(Context context) {
        super(context);
        maxHeight = DisplayUtils.dip2px(context, 140);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec, including an EXACTLY one, with AT_MOST of the cap.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
