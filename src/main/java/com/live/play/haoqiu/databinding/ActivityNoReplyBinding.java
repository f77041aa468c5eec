/*
 * View binding for activity_no_reply: a LinearLayout root holding an empty-state container, a
 * RecyclerView, a SmartRefreshLayout and an included title layout bound through
 * IncludeTitleBinding. Both inflate overloads end in bind. bind resolves four ids in a fixed order
 * and binds the include once its view is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. The object it returns holds only final view
 * references, with no listeners or other state.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This view is required like every other field here, so a layout variant without ll_empty
     * makes bind throw.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * This field stores the include's binding, created from the view with id title_layout.
     */
    @NonNull
    public final IncludeTitleBinding titleLayout;

    private ActivityNoReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
                                   @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
                                   @NonNull IncludeTitleBinding titleLayout) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recycler = recycler;
        this.refresh = refresh;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching happens separately. This preserves the
        // parent's layout params but requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_no_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoReplyBinding bind(@NonNull View rootView) {
        int id;
        // The order is ll_empty, recycler, refresh, title_layout. The first lookup that returns
        // null breaks out with id still set to that view's id. For example, a missing refresh
        // reports refresh and title_layout is never searched.
        missingId:
        {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The include is bound only after its view passed the null check, and the binding, not
            // the View, goes into the holder.
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleLayout);
            return new ActivityNoReplyBinding((LinearLayout) rootView, llEmpty, recycler, refresh,
                    titleBinding);
        }
        // Only a break reaches this point, and the stored id is turned into its package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
