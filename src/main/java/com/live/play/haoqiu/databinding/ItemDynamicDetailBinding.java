/*
 * Caches the views of the item_dynamic_detail layout: the ConstraintLayout root, the circular
 * avatar circleHead and the text views tvName and tvTime. Both inflate overloads build the view
 * tree and call bind, which also serves views inflated elsewhere. bind searches the three ids in
 * order and builds the holder only if all are found. Otherwise it throws NullPointerException
 * naming the first missing one.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * item_dynamic_detail.xml
 */
public final class ItemDynamicDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final CircleImageView circleHead;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    private ItemDynamicDetailBinding(@NonNull ConstraintLayout layout,
            @NonNull CircleImageView circleHead, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvTime) {
        this.rootConstraintLayout = layout;
        this.circleHead = circleHead;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only. Attachment is done by addView below when
        // attachToParent is true, and that branch needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dynamic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicDetailBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            id = R.id.circle_head;
            CircleImageView circleHead = ViewBindings.findChildViewById(view, id);
            if (circleHead == null) {
                break missingId;
            }
            // Example: a layout with circle_head but no tv_name leaves id at R.id.tv_name, skips
            // the tv_time lookup and reports tv_name.
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }
            // The root cast comes after all lookups, so a wrong root type shows up as
            // ClassCastException only when every child is present.
            return new ItemDynamicDetailBinding((ConstraintLayout) view, circleHead, tvName, tvTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
