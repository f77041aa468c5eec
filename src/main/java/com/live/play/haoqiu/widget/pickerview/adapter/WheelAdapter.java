package com.live.play.haoqiu.widget.pickerview.adapter;

/** Rows a WheelView shows. */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    int getMaximumLength();
}
