/*
 * Binds a layout whose root is a ConstraintLayout holding an included title layout, a TabLayout
 * and a ViewPager. It has no variables and no observed fields. The constructor maps the views into
 * an array, passes them to the superclass, tags the root and marks all state dirty, and
 * executeBindings later only clears that state.
 */
package com.live.play.haoqiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.play.haoqiu.R;

public class ActivityFansAndAttentionBindingImpl extends ActivityFansAndAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the array that mapBindings fills. Slot 0 is the root, so ids in
        // slots 1, 2 and 3 give the array length of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityFansAndAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFansAndAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root view of the included title layout. It is wrapped in
        // IncludeTitleBinding only when found; otherwise the superclass receives null.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , bindings[1] != null ? IncludeTitleBinding.bind((View) bindings[1]) : null
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.consortiaLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole layout. The flags start at all ones, so
                // hasPendingBindings is true from construction until executeBindings sets them to
                // zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
