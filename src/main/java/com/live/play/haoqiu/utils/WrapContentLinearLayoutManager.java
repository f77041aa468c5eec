/*
 * Lays out children as a normal LinearLayoutManager, but catches IndexOutOfBoundsException from
 * the layout pass and logs it instead of crashing.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager that survives the list changing under a layout pass. */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogDataUtils.log("WrapContentLinearLayoutManager " + e);
        }
    }
}
