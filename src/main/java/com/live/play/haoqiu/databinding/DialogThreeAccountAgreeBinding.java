/*
 * Holds typed references to the dialog_three_account_agree layout's views: a LinearLayout and
 * three TextViews under a RelativeLayout root. The inflate methods create the view tree, attach it
 * to parent on request, and pass it to bind. bind looks up the four children by id in a fixed
 * order. A binding is built only when all four are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class DialogThreeAccountAgreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvQuit;
    @NonNull
    public final TextView tvSure;

    private DialogThreeAccountAgreeBinding(@NonNull RelativeLayout layout,
            @NonNull LinearLayout llAgree, @NonNull TextView tvContent, @NonNull TextView tvQuit,
            @NonNull TextView tvSure) {
        this.rootLayout = layout;
        this.llAgree = llAgree;
        this.tvContent = tvContent;
        this.tvQuit = tvQuit;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogThreeAccountAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThreeAccountAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout parameters during inflation. When attachToParent is true,
        // parent must not be null, because the tree is added to it next.
        View root = inflater.inflate(R.layout.dialog_three_account_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThreeAccountAgreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The four lookups share id, so a break always leaves the last attempted id. For example,
        // a missing tv_quit after ll_agree and tv_content are found reports tv_quit's resource
        // name.
        missingId: {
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

            // The root view is cast to RelativeLayout, so the layout's top element must be of that
            // type.
            return new DialogThreeAccountAgreeBinding((RelativeLayout) rootView, llAgree, tvContent,
                    tvQuit, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
