package com.live.play.haoqiu.adapter.base.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：Item添加间距
 */
public abstract class ABaseSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    /**
     * 正反顺序
     */
    private final boolean reverse;

    public ABaseSpaceDecoration(int space, boolean reverse) {
        this.space = space;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Forwards the stored value as the orientation parameter, together with the reverse flag.
        getItemOffsets(outRect, view, parent, state, space, reverse);
    }

    /**
     * 设置item offset
     * @param outRect item的间距
     * @param view item view
     * @param parent view item的parent RecyclerView
     * @param state {@link RecyclerView.State}
     * @param orientation 线性垂直 {@link RecyclerView#VERTICAL} 线性水平 {@link RecyclerView#HORIZONTAL}
     * @param reverse 正反顺序
     */
    public abstract void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int orientation, boolean reverse);
}
