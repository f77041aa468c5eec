package com.live.play.haoqiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row of a multi-layout adapter: its layout type and the data it shows.
 */
public class ViewItemType<T> implements MultiItemEntity {

    private final int itemType;
    private final T data;

    public ViewItemType(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }
}
