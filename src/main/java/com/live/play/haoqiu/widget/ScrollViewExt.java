/*
 * Extends ScrollView so each scroll change can fade in an optional header background and report
 * edge state. Past baseHeight the background's alpha rises with the scroll offset; below it the
 * background is hidden. Every change calls onScrolled, and reaching the bottom or top also calls
 * the matching edge callback, at most once per 100 ms. DownImageListener is told whether the view
 * rests at the top.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {
    private boolean isScrolledToBottom;
    private boolean isScrolledToTop;
    private IScrollChangedListener mScrollChangedListener;
    /**
     * Time of the last edge callback, shared by top and bottom so one throttle covers both.
     */
    private long curTime;
    private int baseHeight;
    private int extHeight;
    private View back_ground_view;

    public ScrollViewExt(Context context) {
        super(context);
    }

    /**
     * 滑动到底部
     */
    public boolean isBottomEnd() {
        return isScrolledToBottom;
    }

    public boolean isTopEnd() {
        return isScrolledToTop;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        View view = getChildAt(0);
        if (view == null) {
            return;
        }
        if (back_ground_view != null) {
            // Example with height 100: extHeight is 60, so y=130 gives alpha 30/60 = 0.5 and y=160
            // gives 1.
            if (y >= baseHeight) {
                float scaleHeight = y - baseHeight;
                back_ground_view.setVisibility(VISIBLE);
                float al = (float) (scaleHeight) / extHeight;
                back_ground_view.setAlpha(al);
            } else {
                back_ground_view.setVisibility(GONE);
            }
        }

        // Distance between the bottom of the visible area and the bottom of the first child; 0
        // means scrolled to the end.
        int bottom = view.getBottom() - (getHeight() + getScrollY());
        // Both flags are reset on each change so that at most one edge reads as reached.
        isScrolledToBottom = false;
        isScrolledToTop = false;
        if (mScrollChangedListener != null) {
            mScrollChangedListener.onScrolled();
        }

        if (bottom == 0) {
            if (null != downImageListener) {
                downImageListener.imageIsVisible(false);
            }
            isScrolledToBottom = true;
            // The 100 ms throttle keeps a burst of scroll events at an edge from firing the
            // callback repeatedly.
            if (mScrollChangedListener != null && System.currentTimeMillis() - curTime > 100) {
                curTime = System.currentTimeMillis();
                mScrollChangedListener.onScrolledToBottom();
            }
        } else if (getScrollY() == 0) {
            isScrolledToTop = true;
            if (null != downImageListener) {
                downImageListener.imageIsVisible(true);
            }
            if (mScrollChangedListener != null && System.currentTimeMillis() - curTime > 100) {
                curTime = System.currentTimeMillis();
                mScrollChangedListener.onScrolledToTop();
            }
        } else {
            if (null != downImageListener) {
                downImageListener.imageIsVisible(false);
            }
        }
    }

    private DownImageListener downImageListener;

    public void setDownImageListener(DownImageListener downImageListener) {
        this.downImageListener = downImageListener;
    }

    public interface DownImageListener {
        void imageIsVisible(boolean isShow);
    }

    public void setScrollViewListener(IScrollChangedListener listener) {
        this.mScrollChangedListener = listener;
    }

    public interface IScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();

        void onScrolled();
    }

    /**
     * extHeight is three fifths of height in integer math (100 gives 60); it is the scroll
     * distance over which the alpha goes from 0 to 1.
     */
    public void setTool_bar_rl(View view, int height) {
        baseHeight = height;
        back_ground_view = view;
        extHeight = height * 3 / 5;
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
