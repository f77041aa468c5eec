/*
 * View binding for activity_my_dynamic_detail. inflate loads the layout and hands its root to
 * bind, which looks up a frame container, a status bar view and a title bar by id and wraps them
 * together with the root ConstraintLayout. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that id. Nothing is cached or observed, so each call builds a new
 * holder whose fields never change.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityMyDynamicDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The constructor is private, so instances come only from bind after all three views have been
     * found.
     */
    private ActivityMyDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull StatusBarView statusBar, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // attaching is done by hand afterwards. As a result, attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_my_dynamic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDynamicDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves the id of the missing
        // view for the error message.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout. A view with another root
            // type throws ClassCastException here once all three ids resolve.
            return new ActivityMyDynamicDetailBinding((ConstraintLayout) rootView, frameLayout,
                    statusBar, titleBar);
        }
        // getResourceName returns the package:type/entry form, so a missing status bar is reported
        // as a name ending in id/status_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
