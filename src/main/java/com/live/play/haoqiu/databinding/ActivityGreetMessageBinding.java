/*
 * Wraps the activity_greet_message layout: a LinearLayout root holding a ViewPager, a TabLayout
 * and a TitleBar. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child by id and either returns the binding or throws, naming the first id that is missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityGreetMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TitleBar titleBar;

    private ActivityGreetMessageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
            @NonNull TabLayout tablayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.pager = pager;
        this.tablayout = tablayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so the parent only provides layout parameters. It
        // is added afterwards when requested, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_greet_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGreetMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if tablayout is missing, the exception names R.id.tablayout, because pager was
        // already found.
        missingId: {
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityGreetMessageBinding((LinearLayout) rootView, pager, tablayout, titleBar);
        }
        // Reached only through a break. getResourceName converts the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
