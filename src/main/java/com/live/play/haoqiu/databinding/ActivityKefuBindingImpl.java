/*
 * Concrete data binding for the activity_kefu layout. It carries no variables and no observable
 * fields. The static tables map each view id to a slot in the array that mapBindings fills in one
 * pass over the view tree. The constructor reads those slots, builds bindings for the included
 * layouts, clears the binding tags and schedules one initial rebind. The dirty-flag methods share
 * mDirtyFlags under a lock on the instance, and executeBindings clears it.
 */
package com.live.play.haoqiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public class ActivityKefuBindingImpl extends ActivityKefuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are taken by views
        // without ids, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rl_kefu, 7);
        sViewsWithIds.put(R.id.iv_link_kefu, 8);
        sViewsWithIds.put(R.id.tv_kefu_num, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelative;
    @NonNull
    private final android.widget.RelativeLayout innerRelative;
    @NonNull
    private final android.widget.LinearLayout innerLinear;

    public ActivityKefuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 3 tagged views plus the 7 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKefuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are wrapped in their own binding classes only when their slot was
        // filled; otherwise the field gets null. Plain views are cast directly from their slots.
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.live.play.haoqiu.databinding.LayoutHomePageHeadBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? com.live.play.haoqiu.databinding.IncludeKefuQuestionBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , bindings[3] != null ? com.live.play.haoqiu.databinding.IncludeTitleBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the runtime used to locate this untagged view, so
        // the tag is free for other use.
        this.rootRelative.setTag(null);
        this.innerRelative = (android.widget.RelativeLayout) bindings[1];
        this.innerRelative.setTag(null);
        this.innerLinear = (android.widget.LinearLayout) bindings[2];
        this.innerLinear.setTag(null);
        // Stores this binding on the root so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because the layout declares no variables; 0x1 just
                // marks that a pass is needed.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can change, so no rebind is ever
        // triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only resets the flags, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass. The
     * constructor resets this to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
