/*
 * Adds a gap of the given pixels before every item except the first in a linear RecyclerView. The
 * gap goes on top for vertical lists and on the left otherwise.
 */
package com.live.play.haoqiu.adapter.base.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space (px) between the items of a linear list, along its orientation.
 */
public class ALinearSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;

    public ALinearSpaceDecoration(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) get no offset. Example: with space 10 in a vertical
        // list, item 0 gets top 0 and items 1, 2 and on get top 10, so gaps fall only between
        // items.
        if (parent.getChildAdapterPosition(view) <= 0) return;
        if (orientation == LinearLayoutManager.VERTICAL) outRect.top = space;
        else outRect.left = space;
    }
}
