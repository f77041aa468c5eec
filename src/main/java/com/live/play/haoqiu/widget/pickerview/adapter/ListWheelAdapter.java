/*
 * Adapts a List to WheelAdapter: the count is the list size, each row is the item's toString, and
 * the maximum length is whatever the caller passed in.
 */
package com.live.play.haoqiu.widget.pickerview.adapter;

import java.util.List;

/** Wheel rows over a list; each row is the item's text. */
public class ListWheelAdapter<T> implements WheelAdapter {

    private final List<T> items;
    private final int length;

    public ListWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        // Out-of-range indices give null, which WheelView skips when drawing; a null item gives an
        // empty string instead.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
