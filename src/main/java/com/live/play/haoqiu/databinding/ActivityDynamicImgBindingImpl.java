/*
 * Builds the activity_dynamic_img binding by mapping the tagged views of an inflated layout into
 * an array and handing each slot, cast to its widget type, to the parent constructor.
 * sViewsWithIds gives the slot for each view id, and slot 0 is the RelativeLayout root. The class
 * binds no variables and no expressions. Its dirty-flag cycle goes like this: the constructor's
 * invalidateAll sets the flag and asks for a rebind, and executeBindings only clears it, so the
 * views keep whatever the layout set.
 */
package com.live.play.haoqiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicImgBindingImpl extends ActivityDynamicImgBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 13 because slot
        // 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.viewpager maps to 1, so bindings[1] is cast to HackyViewPager and
        // becomes the viewpager field.
        sViewsWithIds.put(com.live.play.haoqiu.R.id.viewpager, 1);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.pageIndexTv, 2);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.right_img, 3);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.view, 4);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_self, 5);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rl_click_like, 6);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.svga_like, 7);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_like, 8);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rl_love, 9);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.svga_love, 10);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_love, 11);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.love, 12);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.animation_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDynamicImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 is the 13 id slots plus the root slot. A larger slot in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (com.live.play.haoqiu.widget.HackyViewPager) bindings[1]
            );
        // The root sits at slot 0 and is kept here only for setTag and as a typed reference.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil can later find it again for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the bindings as dirty with flag 0x1 and schedules executeBindings through
     * requestRebind. The lock guards mDirtyFlags, which hasPendingBindings and executeBindings
     * also read or write.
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
        // Returns true from construction until executeBindings clears the flag.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every variableId and stores nothing, because this layout declares no
     * variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so a change in an observed field never marks the binding dirty or triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets mDirtyFlags to 0, which ends any
     * pending state.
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
