/*
 * Holds a list of items behind a set of header views in one RecyclerView adapter. Headers take
 * adapter positions 0 to getHeadersCount()-1 and item index i sits at position
 * getHeadersCount()+i. Header views live in a sorted sparse array keyed by their view type, so
 * subclasses can test types with isHeaderType and fetch views with getHeaderView. submitList only
 * appends and records the new range, and the caller then calls notifyDataInserted to report it.
 */
package com.live.play.haoqiu.adapter.base;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final SparseArrayCompat<View> headerViews;
    private List<T> items = new ArrayList<>();
    private int insertStartPosition;
    private int insertCount;

    public BaseRecyAdapter() {
        headerViews = new SparseArrayCompat<>();
    }

    /**
     * The range is recorded before appending. With 1 header and 5 items, adding 3 gives start 6
     * and count 3. Nothing is notified here.
     */
    public void submitList(List<T> txEntities) {
        if (txEntities == null) {
            return;
        }
        insertStartPosition = getHeadersCount() + items.size();
        insertCount = txEntities.size();
        items.addAll(txEntities);
    }

    public void add(T item) {
        if (items == null) {
            return;
        }
        items.add(item);
        notifyItemInserted(getHeadersCount() + items.size() - 1);
    }

    public void addHeaderView(View headerView) {
        // Header view types start at 100001 and each new header takes one above the largest type
        // in use, which keeps them apart from small item view types.
        int key = headerViews.size() == 0 ? 100001 : headerViews.keyAt(headerViews.size() - 1) + 1;
        headerViews.put(key, headerView);
        // Each new key is the largest so far, so the header is appended at the end of the sorted
        // array and its index equals its adapter position.
        notifyItemInserted(headerViews.size() - 1);
    }

    /**
     * Empties the items without notifying the RecyclerView.
     */
    public void clear(){
        items.clear();
    }

    public void removeHeaderView(View headerView) {
        for (int i = 0; i < headerViews.size(); i++) {
            View header = headerViews.valueAt(i);
            if (headerView.equals(header)) {
                headerViews.removeAt(i);
                // The array index i is also the removed header's adapter position.
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public List<T> getCurrentList() {
        // Returns the backing list itself, so edits made through it send no change notifications.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size() + getHeadersCount();
    }

    public boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    public boolean isHeaderType(int viewType) {
        return headerViews.get(viewType) != null;
    }

    public View getHeaderView(int header) {
        return headerViews.get(header);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public void notifyDataInserted() {
        try {
            notifyItemRangeInserted(insertStartPosition, insertCount);
        } catch (Exception e) {
            // If the range notification throws, a full refresh is done instead.
            notifyDataSetChanged();
        }
    }

    /**
     * Takes an index into the items, not an adapter position. An index past the end returns null.
     */
    public T getItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        return items.get(position);
    }
}
