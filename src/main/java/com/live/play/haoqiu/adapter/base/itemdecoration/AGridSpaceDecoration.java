/*
 * Sets per-item spacing for a RecyclerView laid out by a GridLayoutManager, splitting each gap
 * between neighbouring spans. The first constructor argument is stored by the base class and comes
 * back as the orientation argument of getItemOffsets. With VERTICAL, horizontalSpacing is split
 * across the columns and verticalSpacing goes below each item. Any other value does the mirror
 * image across rows, with the trailing gap on the right. The span count is read from the layout
 * manager on the first call and reused after that.
 */
package com.live.play.haoqiu.adapter.base.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：网格布局item间距添加
 */
public class AGridSpaceDecoration extends ABaseSpaceDecoration {
    /**
     * A value of -1 means the span count has not been read yet. It is filled on the first
     * getItemOffsets call.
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

    public AGridSpaceDecoration(int orientation, int spacing) {
        this(orientation, false, spacing);
    }

    public AGridSpaceDecoration(int orientation, int horizontalSpacing, int verticalSpacing) {
        this(orientation, false, horizontalSpacing, verticalSpacing);
    }

    public AGridSpaceDecoration(int orientation, boolean reverse, int spacing) {
        this(orientation, reverse, spacing, spacing);
    }

    public AGridSpaceDecoration(int orientation, boolean reverse, int horizontalSpacing, int verticalSpacing) {
        super(orientation, reverse);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int orientation, boolean reverse) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (spanCount == -1) {
            spanCount = gridLayoutManager.getSpanCount();
        }
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanSize = lp.getSpanSize();
        // Items spanning the whole row get no side offsets.
        boolean isFullSpan = spanSize == spanCount;
        if (orientation == RecyclerView.VERTICAL) {
            if (!isFullSpan) {
                int spanIndex = lp.getSpanIndex();
                if (reverse) {
                    // Reversed split with 3 spans and spacing 30 gives left/right of 30/10, 20/20
                    // and 10/30 for spans 0, 1 and 2.
                    outRect.left = horizontalSpacing - (spanIndex * horizontalSpacing / spanCount);
                    outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount;
                } else {
                    // Forward split with 3 spans and spacing 30 gives left/right of 0/20, 10/10
                    // and 20/0. The gap between neighbours is 20+10=30 and the outer edges get 0.
                    outRect.left = spanIndex * horizontalSpacing / spanCount;
                    outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanCount;
                }
            }
            // Non-full-span items always get bottom spacing. A full-span item gets it only when it
            // is the last adapter item.
            boolean isLastItem = lp.getViewLayoutPosition() == state.getItemCount() - 1;
            if (!isFullSpan || isLastItem) {
                outRect.bottom = verticalSpacing;
            }
        } else {
            if (!isFullSpan) {
                int spanIndex = lp.getSpanIndex();
                if (reverse) {
                    // Same split as the vertical case, applied to top and bottom using
                    // verticalSpacing.
                    outRect.top = verticalSpacing - (spanIndex * verticalSpacing / spanCount);
                    outRect.bottom = (spanIndex + 1) * verticalSpacing / spanCount;
                } else {
                    outRect.top = spanIndex * verticalSpacing / spanCount;
                    outRect.bottom = verticalSpacing - (spanIndex + 1) * verticalSpacing / spanCount;
                }
            }
            boolean isLastItem = lp.getViewLayoutPosition() == state.getItemCount() - 1;
            if (!isFullSpan || isLastItem) {
                // The trailing gap goes on the right because items advance horizontally in this
                // branch.
                outRect.right = horizontalSpacing;
            }
        }
    }
}
