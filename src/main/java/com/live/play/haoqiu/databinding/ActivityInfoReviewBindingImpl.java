/*
 * Concrete binding for activity_info_review that finds its thirteen tagged views in one tree walk
 * and passes them to the parent's fields. mapBindings fills an Object array using the id-to-slot
 * table, and the constructor casts each slot. With no variables or observable fields, the dirty
 * flag only records a pending rebind, which executeBindings clears without changing any view.
 */
package com.live.play.haoqiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInfoReviewBindingImpl extends ActivityInfoReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 to 12; slot 0 is the tagged root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_top, 1);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.titleBar, 2);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rl_img, 3);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.iv_head, 4);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_img_status, 5);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_status, 6);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_center, 7);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_tip, 8);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_content, 9);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_bottom, 10);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_check_progress, 11);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rl_kefu, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 is the root in slot 0 plus the twelve mapped views.
     */
    public ActivityInfoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInfoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above; for example, iv_head maps to 4, so bindings[4]
        // becomes ivHead as a RoundImageView. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.live.play.haoqiu.widget.titlebar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root ConstraintLayout is kept privately and is reached through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first executeBindings; the flag started as
        // all ones from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All reads and writes of mDirtyFlags happen under this lock.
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
        // There are no variable fields, so nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so executing only marks the binding clean and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
