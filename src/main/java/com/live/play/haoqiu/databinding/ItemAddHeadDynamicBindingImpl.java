/*
 * Turns an inflated item view into typed view references. mapBindings walks the root once and
 * fills a four-slot array using sViewsWithIds, and the private constructor casts slots 1 to 3 into
 * the parent's view fields. After that, mDirtyFlags only records whether a first bind is still
 * pending. With nothing to bind, executeBindings just clears it.
 */
package com.live.play.haoqiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

/**
 * The binding the data binding compiler generates for R.layout.item_add_head_dynamic: this layout declares no
 * variables or expressions, so it only maps the views with ids to the fields of ItemAddHeadDynamicBinding.
 */
public class ItemAddHeadDynamicBindingImpl extends ItemAddHeadDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slot 0 is the root
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot mapBindings fills. For example, rv_dynamic lands in
        // bindings[1] and becomes the RecyclerView argument below, so renumbering an id means
        // moving its cast too.
        sViewsWithIds.put(R.id.rv_dynamic, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    @NonNull
    private final View mboundView0;

    public ItemAddHeadDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is one root slot plus three ids. It must stay above the largest number in
        // sViewsWithIds, or mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddHeadDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding watches no observable fields. Each cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag first, then attaches this binding to the root view so it can be
        // found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind is pending. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing, since there is no variable to
        // hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll makes hasPendingBindings false until
            // the next invalidation.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to 1, and it
     * stays nonzero either way until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
