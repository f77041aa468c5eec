package com.live.play.haoqiu.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 单布局适配器
 */
public abstract class BaseRecyclerViewAdapter<T> extends AbstractBaseAdapter<T, BaseViewHolder> {

    public BaseRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRecyclerViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** Binds one row; subclasses call it first and then fill their own views. */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
