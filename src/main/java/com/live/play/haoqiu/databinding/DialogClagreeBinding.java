/*
 * Maps the dialog_clagree layout, rooted in a RelativeLayout, to one LinearLayout and four
 * TextViews exposed as final public fields. Callers get an instance from inflate, which builds the
 * views and then calls bind, or by calling bind on a root they already hold. bind checks each
 * child in a fixed order and throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogClagreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTop;

    /**
     * Called only by bind, after each of the five lookups has returned a non-null view.
     */
    private DialogClagreeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAgree,
                                 @NonNull TextView tvContent, @NonNull TextView tvQuit, @NonNull TextView tvSure,
                                 @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.llAgree = llAgree;
        this.tvContent = tvContent;
        this.tvQuit = tvQuit;
        this.tvSure = tvSure;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClagreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClagreeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through addView below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_clagree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClagreeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then names it.
        int id;
        missingId:
        {
            // Worked case: if only tv_sure is absent, ll_agree, tv_content and tv_quit are found
            // first. id then holds R.id.tv_sure at the break, and the message ends with that id's
            // resource name.
            id = R.id.ll_agree;
            LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_quit;
            TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
            if (tvQuit == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Runs only after every lookup succeeds. It throws ClassCastException if the root is
            // not a RelativeLayout.
            return new DialogClagreeBinding((RelativeLayout) rootView, llAgree, tvContent, tvQuit,
                    tvSure, tvTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
