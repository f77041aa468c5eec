/*
 * Binds the dialog_province_city layout, whose root is a LinearLayout, to
 * DialogProvinceCityBinding. Five views with ids, including a WheelView, are cast into the
 * superclass, and the root is kept as a typed field. A dirty-flag word, set by invalidateAll and
 * cleared by executeBindings, records whether a rebind is pending; there is no data to bind, so a
 * rebind only clears it.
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
 * The binding the data binding compiler generates for R.layout.dialog_province_city: this layout declares no
 * variables or expressions, so it only maps the views with ids to the fields of DialogProvinceCityBinding.
 */
public class DialogProvinceCityBindingImpl extends DialogProvinceCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slot 0 is the root
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d, 1);
        sViewsWithIds.put(R.id.cancel_tv, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.sure_tv, 4);
        sViewsWithIds.put(R.id.wheel_view1, 5);
    }
    /**
     * Typed as LinearLayout, so the layout's root element must be a LinearLayout or the cast in
     * the private constructor throws.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProvinceCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogProvinceCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, cancel_tv, is cast to ImageView and slot 5 to the app's WheelView. The argument
        // order must match the superclass constructor's fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.live.play.haoqiu.widget.pickerview.view.WheelView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no expressions exist. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
