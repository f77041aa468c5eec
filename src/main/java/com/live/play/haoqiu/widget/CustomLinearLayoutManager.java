/*
 * Lets a caller freeze vertical scrolling of a RecyclerView while keeping LinearLayoutManager's
 * orientation and reverse-layout handling.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** LinearLayoutManager whose vertical scrolling can be switched off. */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold, so re-enabling cannot make a horizontal manager scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
