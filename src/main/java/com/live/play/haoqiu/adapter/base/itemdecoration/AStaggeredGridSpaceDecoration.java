/*
 * Adds spacing around items of a RecyclerView laid out by a StaggeredGridLayoutManager. Each gap
 * is divided between neighbouring spans so that adjacent items together supply the full gap. The
 * first constructor argument is kept by the base class and returned as the orientation argument of
 * getItemOffsets. VERTICAL splits horizontalSpacing across columns and puts verticalSpacing below,
 * and any other value mirrors this across rows. The span count is fetched once on the first call
 * and cached in the field.
 */
package com.live.play.haoqiu.adapter.base.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 描述：瀑布流布局item间距添加
 */
public class AStaggeredGridSpaceDecoration extends ABaseSpaceDecoration {
    /**
     * Holds -1 until the first getItemOffsets call reads the layout manager's span count.
     */
    private int spanCount = -1;
    /**
     * 列间距
     */
    private final int horizontalSpacing;
    /**
     * 行间距
     */
    private final int verticalSpacing;

    public AStaggeredGridSpaceDecoration(int orientation, int spacing) {
        this(orientation, false, spacing);
    }

    public AStaggeredGridSpaceDecoration(int orientation, int horizontalSpacing, int verticalSpacing) {
        this(orientation, false, horizontalSpacing, verticalSpacing);
    }

    public AStaggeredGridSpaceDecoration(int orientation, boolean reverse, int spacing) {
        this(orientation, reverse, spacing, spacing);
    }

    public AStaggeredGridSpaceDecoration(int orientation, boolean reverse, int horizontalSpacing, int verticalSpacing) {
        super(orientation, reverse);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int orientation, boolean reverse) {
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        if (spanCount == -1) {
            spanCount = gridLayoutManager.getSpanCount();
        }
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Full span here comes from the layout params flag, not from comparing a span size with
        // the span count.
        boolean isFullSpan = lp.isFullSpan();
        if (orientation == RecyclerView.VERTICAL) {
            if (!isFullSpan) {
                int spanIndex = lp.getSpanIndex();
                if (reverse) {
                    // With 4 spans and spacing 40, reversed gives left/right of 40/10, 30/20,
                    // 20/30 and 10/40.
                    outRect.left = horizontalSpacing - (spanIndex * horizontalSpacing / spanCount);
                    outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount;
                } else {
                    // With 4 spans and spacing 40, forward gives left/right of 0/30, 10/20, 20/10
                    // and 30/0, so each inner gap adds up to 40.
                    outRect.left = spanIndex * horizontalSpacing / spanCount;
                    outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount;
                }
            }
            // A full-span item only gets trailing spacing when it is the last item in the adapter.
            boolean isLastItem = lp.getViewLayoutPosition() == state.getItemCount() - 1;
            if (!isFullSpan || isLastItem) {
                outRect.bottom = verticalSpacing;
            }
        } else {
            if (!isFullSpan) {
                int spanIndex = lp.getSpanIndex();
                if (reverse) {
                    // Row split along the vertical axis, using verticalSpacing the same way the
                    // column split uses horizontalSpacing.
                    outRect.top = verticalSpacing - (spanIndex * verticalSpacing / spanCount);
                    outRect.bottom = (spanIndex + 1) * verticalSpacing / spanCount;
                } else {
                    outRect.top = spanIndex * verticalSpacing / spanCount;
                    outRect.bottom = verticalSpacing - (spanIndex + 1) * verticalSpacing / spanCount;
                }
            }
            boolean isLastItem = lp.getViewLayoutPosition() == state.getItemCount() - 1;
            if (!isFullSpan || isLastItem) {
                // The trailing gap for horizontally advancing items is placed on the right.
                outRect.right = horizontalSpacing;
            }
        }
    }
}
