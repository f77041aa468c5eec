/*
 * Gives typed access to the views of a data-binding layout that has no variables or expressions.
 * mapBindings walks the root once and fills a 26-slot array, and the private constructor passes
 * each slot to the base class under its declared type. After that, the only live state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind. executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Every access to the flags is synchronized on
 * this binding, because a rebind can be requested from one thread and run on another.
 */
package com.live.play.haoqiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

    /**
     * Null because no included layout goes through the include table. The title bar in slot 2 is
     * instead wrapped with IncludeTitleBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The 24 entries fill slots 2 to 25.
        // Slots 0 and 1 hold the two root layouts, which are found by tag, so the highest slot is
        // 25 and mapBindings is given a size of 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.edit_id, 7);
        sViewsWithIds.put(R.id.tv_pay_code_text, 8);
        sViewsWithIds.put(R.id.tv_pay_code_input, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.btn_get_code, 11);
        sViewsWithIds.put(R.id.rl_img, 12);
        sViewsWithIds.put(R.id.iv_head_front, 13);
        sViewsWithIds.put(R.id.tv_img_status, 14);
        sViewsWithIds.put(R.id.rl_img1, 15);
        sViewsWithIds.put(R.id.iv_head_back, 16);
        sViewsWithIds.put(R.id.tv_img_status1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.edit_phone, 20);
        sViewsWithIds.put(R.id.tv_zfb, 21);
        sViewsWithIds.put(R.id.edit_zfb, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.tv4, 24);
        sViewsWithIds.put(R.id.tv_put, 25);
    }
    /**
     * Outer root layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mLinearLayout;
    /**
     * Inner layout, taken from slot 1.
     */
    @NonNull
    private final ConstraintLayout mConstraintLayout;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot N with the view whose id maps to N, so adding a view means adding
        // an entry above and raising 26 to the new highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange watching
        // nothing. The casts must follow the base constructor's parameter order, not slot order.
        // The title bar slot is null-checked before it is wrapped, so a layout without that view
        // yields a null include binding rather than a crash.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , bindings[2] != null ? IncludeTitleBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout put on this view now that it has been bound.
        this.mLinearLayout.setTag(null);
        this.mConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mConstraintLayout.setTag(null);
        // Ties this binding to root so that it can later be fetched from the view itself.
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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

    /**
     * No variables are declared, so the value is dropped and true is returned for any variableId.
     */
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
        // With no expressions to evaluate, a pass only resets the flags, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs after the base constructor returns and
     * before the constructor body, so invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
