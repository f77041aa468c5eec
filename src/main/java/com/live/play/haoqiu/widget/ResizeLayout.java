package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that reports its size changes (the soft keyboard showing or hiding). */
public class ResizeLayout extends FrameLayout {
    public interface OnResizeListener {
        /** screenState is 0 for the first layout, 1 afterwards. */
        void OnResize(int w, int h, int oldW, int oldH, int screenState);
    }

    private OnResizeListener onResizeListener;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        onResizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onResizeListener != null) onResizeListener.OnResize(w, h, oldw, oldh, oldh == 0 ? 0 : 1);
    }
}
