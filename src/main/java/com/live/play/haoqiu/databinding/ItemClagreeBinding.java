/*
 * Gives typed access to the views of the item_clagree layout, a RelativeLayout root holding
 * llAgree, tvContent, tvQuit and tvSure. Callers inflate it or bind an existing view, and both
 * paths end in bind, which must find all four children before a holder is built. Lookups run in
 * the fixed order ll_agree, tv_content, tv_quit, tv_sure and stop at the first absent one. That
 * view becomes the subject of the thrown NullPointerException.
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

/**
 * item_clagree.xml
 */
public final class ItemClagreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootRelativeLayout;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final TextView tvSure;

    private ItemClagreeBinding(@NonNull RelativeLayout layout, @NonNull LinearLayout llAgree, @NonNull TextView tvContent,
            @NonNull TextView tvQuit, @NonNull TextView tvSure) {
        this.rootRelativeLayout = layout;
        this.llAgree = llAgree;
        this.tvContent = tvContent;
        this.tvQuit = tvQuit;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    @NonNull
    public static ItemClagreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClagreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets parent supply layout params for
        // the root.
        View root = inflater.inflate(R.layout.item_clagree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClagreeBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            // Example: if ll_agree and tv_content are found but tv_quit is missing, id is left at
            // R.id.tv_quit. tv_sure is then never searched, and the exception names tv_quit.
            id = R.id.ll_agree;
            LinearLayout llAgree = ViewBindings.findChildViewById(view, id);
            if (llAgree == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_quit;
            TextView tvQuit = ViewBindings.findChildViewById(view, id);
            if (tvQuit == null) {
                break missingId;
            }
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(view, id);
            if (tvSure == null) {
                break missingId;
            }
            // The root cast happens last, so a layout with every child present but a
            // non-RelativeLayout root fails with ClassCastException rather than the missing-view
            // message.
            return new ItemClagreeBinding((RelativeLayout) view, llAgree, tvContent, tvQuit, tvSure);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
