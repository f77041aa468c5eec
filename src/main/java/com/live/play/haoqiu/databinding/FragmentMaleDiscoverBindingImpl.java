/*
 * Binds the male discover fragment layout by resolving its eleven id-bearing views into
 * FragmentMaleDiscoverBinding. Among them are a RecyclerView, a SmartRefreshLayout, a
 * first-recharge RelativeLayout, tv_search and the three text views tv_hour, tv_minute and
 * tv_second. mapBindings walks the inflated tree into a twelve-slot array using the id-to-slot
 * table from the static block. The private constructor passes slots 1 to 11 to the base class in
 * slot order. No data is bound, so the dirty flag only records whether a binding pass that writes
 * nothing is still pending.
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
 * The binding the data binding compiler generates for R.layout.fragment_male_discover: this layout declares no
 * variables or expressions, so it only maps the views with ids to the fields of FragmentMaleDiscoverBinding.
 */
public class FragmentMaleDiscoverBindingImpl extends FragmentMaleDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slot 0 is the root
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.iv_first_recharge, 2);
        sViewsWithIds.put(R.id.iv_online_female_recommend, 3);
        sViewsWithIds.put(R.id.iv_recom, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.rl_first_recharge, 6);
        // The swipeRefreshLayout id sits in slot 7, which the constructor casts to
        // SmartRefreshLayout.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        // Entries pair an id with a slot number. For example, tv_hour gets slot 8, so bindings[8]
        // is the view cast to AppCompatTextView in the constructor.
        sViewsWithIds.put(R.id.tv_hour, 8);
        sViewsWithIds.put(R.id.tv_minute, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.tv_second, 11);
    }
    @NonNull
    private final View mboundView0;

    public FragmentMaleDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven table entries, the highest of which is slot 11 for
        // tv_second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMaleDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Only clears the dirty flag under the lock. With no expressions there is nothing to write to
     * the views, and hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
