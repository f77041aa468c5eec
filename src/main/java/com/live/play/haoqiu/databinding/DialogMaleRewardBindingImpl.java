/*
 * Binds the eleven views with ids in the dialog_male_reward layout (image views, a RelativeLayout,
 * a LinearLayout and text views) to DialogMaleRewardBinding and keeps one dirty-flag word.
 * mapBindings fills twelve slots from the root, and the private constructor casts slots 1 to 11 in
 * order and requests a first rebind. Because nothing is bound to data, the rebind cycle only sets
 * and clears mDirtyFlags.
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
 * The binding the data binding compiler generates for R.layout.dialog_male_reward: this layout declares no
 * variables or expressions, so it only maps the views with ids to the fields of DialogMaleRewardBinding.
 */
public class DialogMaleRewardBindingImpl extends DialogMaleRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the order of the puts here, so iv_bg is 1 and tv_text is 11. The private
     * constructor reads bindings[] with the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slot 0 is the root
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_get, 3);
        sViewsWithIds.put(R.id.iv_reward_icon, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.ll_coin_text, 6);
        sViewsWithIds.put(R.id.tv_bottom_text, 7);
        sViewsWithIds.put(R.id.tv_coin_text, 8);
        sViewsWithIds.put(R.id.tv_get_coin, 9);
        sViewsWithIds.put(R.id.tv_get_text, 10);
        sViewsWithIds.put(R.id.tv_text, 11);
    }
    @NonNull
    private final View mboundView0;

    public DialogMaleRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root slot plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogMaleRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by the layout's view types, not the id names. Slot 5, iv_top, is cast to
        // RelativeLayout, and any mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        // Drops the root view's tag, so only the binding tag set next remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, as there are no variables that would need bits of
                // their own.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the 0 observed fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
