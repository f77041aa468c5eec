/*
 * Builds the activity_dynamic_publish binding from an inflated view. mapBindings fills a ten-slot
 * array in which slot 0 is the ConstraintLayout root and slots 1 to 9 come from sViewsWithIds.
 * Each slot is cast and passed to the parent constructor. No variables or expressions are bound:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only clears
 * the flag.
 */
package com.live.play.haoqiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicPublishBindingImpl extends ActivityDynamicPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.status_bar maps to 1, so bindings[1] becomes statusBar, and R.id.tv_publish maps to
        // 9, so bindings[9] becomes tvPublish.
        sViewsWithIds.put(com.live.play.haoqiu.R.id.status_bar, 1);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rl_top, 2);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.iv_back, 3);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.edit, 4);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_text_num, 5);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rv_publish_img, 6);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.iv_drag, 7);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_choice, 8);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_publish, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDynamicPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 is the nine id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.live.play.haoqiu.widget.StatusBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root ConstraintLayout is kept typed in a private field. Its tag is cleared so that
        // it carries no tag once the views are mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0x1 under the lock that also guards hasPendingBindings and executeBindings, then
     * asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variableId and reports it as set without storing anything, because the layout
     * has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, matching the 0 local field count passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind has nothing to evaluate, so it only resets mDirtyFlags to 0 and hasPendingBindings
     * turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
