/*
 * Wraps the activity_greet_message_select layout: a LinearLayout root holding a RecyclerView and a
 * TitleBar. The inflate overloads inflate the layout and pass the root to bind, which returns the
 * binding or throws if either child is missing.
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
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityGreetMessageSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar titleBar;

    private ActivityGreetMessageSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGreetMessageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreetMessageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout parameters.
        // It is added manually when requested, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_greet_message_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGreetMessageSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If rv is missing, the block exits with id equal to
        // R.id.rv, and titleBar is never searched.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityGreetMessageSelectBinding((LinearLayout) rootView, rv, titleBar);
        }
        // Reached only through a break. The numeric id is turned into its resource name for the
        // thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
