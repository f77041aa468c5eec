/*
 * Abstract multi-layout adapter whose items report their own view type through MultiItemEntity; it
 * takes on the load-more and pull-up-fetch modules but, unlike the single-layout adapter, not
 * dragging.
 */
package com.live.play.haoqiu.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 规范化基本多布局适配器的公用类
 */
public abstract class AbstractBaseMultiItemAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> implements LoadMoreModule, UpFetchModule {

    public AbstractBaseMultiItemAdapter(List<T> data) {
        super(data);
    }

    public AbstractBaseMultiItemAdapter() {
    }

    /**
     * Binds nothing by default, so rows show only their inflated layout until a subclass overrides
     * this method.
     */
    @Override
    protected void convert(VH helper, T item) {
    }

}
