/*
 * A base for RecyclerView adapters that report item taps and long presses to their screen through
 * two listener interfaces, each passing the position and the item. Subclasses read the protected
 * fields when binding rows, and either field stays null until its setter is called.
 */
package com.live.play.haoqiu.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that hands item taps and long presses to its screen.
 */
public abstract class MyBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void itemClick(int position, Object item);
    }

    public interface OnItemLongClickListener {
        void longItemClick(int position, Object item);
    }

    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
