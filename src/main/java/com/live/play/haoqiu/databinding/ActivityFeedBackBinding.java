/*
 * Wraps the activity_feed_back layout: a LinearLayout root with two EditTexts, a RecyclerView, a
 * save TextView and an included title layout. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up every required child by id, and it either returns a binding
 * holding them all or throws, naming the first id that was not found.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final LinearLayout parentLl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final IncludeTitleBinding titleBar;

    private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText contactEdit,
            @NonNull EditText contentEdit, @NonNull LinearLayout parentLl, @NonNull RecyclerView rv,
            @NonNull TextView saveBtn, @NonNull IncludeTitleBinding titleBar) {
        this.rootView = rootView;
        this.contactEdit = contactEdit;
        this.contentEdit = contentEdit;
        this.parentLl = parentLl;
        this.rv = rv;
        this.saveBtn = saveBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the parent only supplies layout
        // parameters. The view is then added by hand when asked, which means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first required view that was
        // not found. For example, if save_btn is absent, id still holds R.id.save_btn when control
        // leaves the block.
        missingId: {
            id = R.id.contact_edit;
            EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = R.id.content_edit;
            EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            // parentLl is not looked up. It is the root view itself, cast to LinearLayout, so
            // parentLl and getRoot return the same view.
            LinearLayout parentLl = (LinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.save_btn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The title bar is found as a plain View and wrapped by IncludeTitleBinding.bind,
            // which gives the nested binding for the included layout.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

            return new ActivityFeedBackBinding((LinearLayout) rootView, contactEdit, contentEdit, parentLl, rv,
                    saveBtn, binding_titleBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
