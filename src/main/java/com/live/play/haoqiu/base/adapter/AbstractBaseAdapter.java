/*
 * Abstract single-layout list adapter built on BaseQuickAdapter that also takes on the load-more,
 * pull-up-fetch and drag module interfaces, so a subclass only picks the item type and view holder
 * type and binds each row.
 */
package com.live.play.haoqiu.base.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 规范化基本适配器的公用类
 */
public abstract class AbstractBaseAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> implements LoadMoreModule, UpFetchModule, DraggableModule {

    /**
     * Each row inflates layoutResId; data may be null and goes straight to the base constructor.
     */
    public AbstractBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public AbstractBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

}
