/*
 * Concrete multi-layout adapter that fixes the view holder to BaseViewHolder, so it can be created
 * directly without subclassing; it keeps the inherited convert, which binds nothing.
 */
package com.live.play.haoqiu.base.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 多布局适配器
 */
public class BaseMultiItemRecyclerViewAdapter<T extends MultiItemEntity> extends AbstractBaseMultiItemAdapter<T, BaseViewHolder> {

    public BaseMultiItemRecyclerViewAdapter() {
        super();
    }

    public BaseMultiItemRecyclerViewAdapter(List<T> data) {
        super(data);
    }
}
