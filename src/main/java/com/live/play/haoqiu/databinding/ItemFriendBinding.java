/*
 * Binds the item_friend layout, whose root is a LinearLayout, to seven typed child views held in
 * final fields. inflate inflates the layout and hands the root to bind, which finds each child by
 * id in declaration order. If a child is missing, bind stops at that child and throws with its
 * resource name, so a returned binding never holds null views.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutTv;

    /**
     * A child LinearLayout found by id, distinct from the root returned by getRoot().
     */
    @NonNull
    public final LinearLayout contentLl;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final AppCompatImageView ivInline;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView statusImg;

    @NonNull
    public final TextView statusTv;

    /**
     * Private; bind is the only caller, and it passes views that have already been checked for
     * null.
     */
    private ItemFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
            @NonNull LinearLayout contentLl, @NonNull CircleImageView headImg, @NonNull AppCompatImageView ivInline,
            @NonNull TextView nameTv, @NonNull ImageView statusImg, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.contentLl = contentLl;
        this.headImg = headImg;
        this.ivInline = ivInline;
        this.nameTv = nameTv;
        this.statusImg = statusImg;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params, while attaching stays under the caller's control.
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        // When true, parent must not be null, because addView is called on it; the one-argument
        // overload passes null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the labeled block knows which one
        // failed.
        int id;
        missingId: {
            // Each failed lookup breaks out at once, so later lookups are skipped and only the
            // first missing id in this order is reported.
            id = R.id.about_tv;
            TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
            if (aboutTv == null) {
                break missingId;
            }

            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.head_img;
            CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.iv_inline;
            AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, id);
            if (ivInline == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.status_img;
            ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
            if (statusImg == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException if
            // it is not.
            return new ItemFriendBinding((LinearLayout) rootView, aboutTv, contentLl, headImg, ivInline, nameTv,
                    statusImg, statusTv);
        }
        // The numeric id becomes a name such as com.live.play.haoqiu:id/status_tv, which makes the
        // exception message identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
