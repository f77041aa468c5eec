/*
 * View binding for activity_my_intergral. It holds a top container, a status bar view, a tab
 * layout, a view pager, two text views and the binding of an included title layout. inflate always
 * goes through bind, which looks up seven ids in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The included title is not kept as a raw
 * View: its root is passed to IncludeTitleBinding.bind, and the resulting binding is stored in the
 * title field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

public final class ActivityMyIntergralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final StatusBarView statusBus;

    @NonNull
    public final TabLayout tablayout;

    /**
     * This is the binding created in bind from the view with id title, not the view itself.
     */
    @NonNull
    public final IncludeTitleBinding title;

    @NonNull
    public final TextView tvIntegralCount;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor is private; bind is its only caller and passes only views that have already
     * passed their null check.
     */
    private ActivityMyIntergralBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout llTop, @NonNull StatusBarView statusBus,
                                       @NonNull TabLayout tablayout, @NonNull IncludeTitleBinding title,
                                       @NonNull TextView tvIntegralCount, @NonNull TextView tvTip1,
                                       @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.statusBus = statusBus;
        this.tablayout = tablayout;
        this.title = title;
        this.tvIntegralCount = tvIntegralCount;
        this.tvTip1 = tvTip1;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyIntergralBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyIntergralBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, which keeps the parent's layout
        // params. A true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_my_intergral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyIntergralBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break carries the id of the first missing
        // view. For example, if ll_top is present but status_bus is absent, the exception names
        // status_bus and the remaining ids are never searched.
        missingId:
        {
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }
            id = R.id.status_bus;
            StatusBarView statusBus = ViewBindings.findChildViewById(rootView, id);
            if (statusBus == null) {
                break missingId;
            }
            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This runs before the remaining four lookups, so anything IncludeTitleBinding.bind
            // throws for this view is raised before a later missing id in this layout could be
            // reported.
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(title);
            id = R.id.tv_integral_count;
            TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralCount == null) {
                break missingId;
            }
            id = R.id.tv_tip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so bind only fits a tree whose root has that
            // type and contains all seven ids.
            return new ActivityMyIntergralBinding((ConstraintLayout) rootView, llTop, statusBus,
                    tablayout, titleBinding, tvIntegralCount, tvTip1, viewPager);
        }
        // This line is reached only through a break. getResourceName turns the saved id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
