/*
 * Binds the item_fans_and_attention layout, whose root is a RelativeLayout, to typed final fields
 * so callers reach its views without their own lookups. Both inflate overloads inflate the layout
 * and pass its root to bind; bind can also be called on a view already inflated from this layout.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent, so every binding it returns has all fields set.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansAndAttentionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView head;

    @NonNull
    public final AppCompatImageView ivInline;

    /**
     * Not a child lookup: rlVisit is the root view itself, so it and getRoot() return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlVisit;

    @NonNull
    public final ImageView tvAttention;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final View view;

    /**
     * Private, so the only way to get an instance is bind, after every required view has been
     * found.
     */
    private ItemFansAndAttentionBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView head,
            @NonNull AppCompatImageView ivInline, @NonNull RelativeLayout rlVisit, @NonNull ImageView tvAttention,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTag, @NonNull View view) {
        this.rootView = rootView;
        this.head = head;
        this.ivInline = ivInline;
        this.rlVisit = rlVisit;
        this.tvAttention = tvAttention;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFansAndAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansAndAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the parent supply layout params for
        // the root without attaching it; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_fans_and_attention, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it; the
        // one-argument inflate passes null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansAndAttentionBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.head;
            CircleImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.iv_inline;
            AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, id);
            if (ivInline == null) {
                break missingId;
            }

            // No lookup here: the cast reuses rootView and throws ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout rlVisit = (RelativeLayout) rootView;

            id = R.id.tv_attention;
            ImageView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemFansAndAttentionBinding((RelativeLayout) rootView, head, ivInline, rlVisit, tvAttention,
                    tvName, tvTag, view);
        }
        // Converts the numeric id to its full resource name in package:type/entry form, for
        // example com.live.play.haoqiu:id/tv_name when tv_name is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
