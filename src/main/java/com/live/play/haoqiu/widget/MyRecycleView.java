/*
 * A RecyclerView subclass with no added behaviour; its two constructors let it be created in code
 * or inflated from layout XML.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView the moments feed layout names. */
public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
