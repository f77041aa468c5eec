/*
 * Fills ActivitySettingBinding from an inflated R.layout.activity_setting tree. mapBindings
 * collects the LinearLayout root and nineteen views with ids into a twenty-slot array. The private
 * constructor casts slots 1 to 19 in the order of the base constructor's parameters and wraps the
 * included title bar. invalidateAll, hasPendingBindings and executeBindings share a dirty flag
 * under the instance lock.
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
 * The binding the data binding compiler generates for R.layout.activity_setting: this layout declares no
 * variables or expressions, so it only maps the views with ids to the fields of ActivitySettingBinding.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slot 0 is the root
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's parameter order, which is alphabetical by id. Adding
        // an id in the middle shifts every later slot, so the casts and the count of 20 must be
        // renumbered with it.
        sViewsWithIds.put(R.id.about_ll, 1);
        sViewsWithIds.put(R.id.account_set_ll, 2);
        sViewsWithIds.put(R.id.black_ll, 3);
        sViewsWithIds.put(R.id.check_update_ll, 4);
        sViewsWithIds.put(R.id.contact_us_ll, 5);
        sViewsWithIds.put(R.id.feed_back_ll, 6);
        sViewsWithIds.put(R.id.ll_anchor_price, 7);
        sViewsWithIds.put(R.id.ll_help_center, 8);
        sViewsWithIds.put(R.id.ll_invisible_online, 9);
        sViewsWithIds.put(R.id.ll_logoff, 10);
        sViewsWithIds.put(R.id.ll_personalize_recommend, 11);
        sViewsWithIds.put(R.id.ll_young_pro, 12);
        sViewsWithIds.put(R.id.logout_btn, 13);
        sViewsWithIds.put(R.id.message_notify_ll, 14);
        sViewsWithIds.put(R.id.skin_care_ll, 15);
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.tv_bind_phone_number, 17);
        sViewsWithIds.put(R.id.tv_bind_phone_reward, 18);
        sViewsWithIds.put(R.id.tv_current_version, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = slot 0 for the root plus the nineteen ids above; for example
        // R.id.tv_current_version at 19 is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 is the included title bar's root: IncludeTitleBinding.bind wraps it, and a
        // missing view leaves titleBar null. The casts cannot tell apart the fourteen LinearLayout
        // slots, so a wrong index binds the wrong row without an exception.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[16] != null ? IncludeTitleBinding.bind((View) bindings[16]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the root view
        // leads back to the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass; since the layout has no expressions, that pass only clears the
        // flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 0x1 right after
     * the field initializer runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
