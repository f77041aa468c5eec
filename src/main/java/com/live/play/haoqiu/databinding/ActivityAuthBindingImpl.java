/*
 * Concrete binding class: at class load it maps each view id to a slot, mapBindings fills an array
 * of six slots from the root, and the constructor hands the slots on to the base class. A single
 * dirty flag, guarded by synchronized(this), records whether a rebind is pending.
 */
package com.live.play.haoqiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

/**
 * This layout declares no variables or expressions, so binding only clears the dirty flag.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the numbered views take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_change_sex, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order. etCode is slot 3, etName 2,
        // loginBtn 5, titleBar 1 and tvChangeSex 4, which matches the ids put into sViewsWithIds.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the layout tag on the root view.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup from that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there is only one thing to rebind.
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
        // This accepts any variable id, ignores the value and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is zeroed under the same lock that invalidateAll and hasPendingBindings
            // use, so a check running at the same time cannot see a half-written value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero value means a rebind is pending. The initial value has every bit set, and the
     * constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
