/*
 * Binds the item_friend_ask layout, whose root is a RelativeLayout, to seven typed child views
 * held in final fields. inflate inflates the layout, optionally adds it to a parent, then passes
 * the root to bind. bind looks up the children one after another and returns a binding only when
 * all of them are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendAskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final TextView ivGreet;

    @NonNull
    public final AppCompatImageView ivInline;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private, so instances come only from bind, once every child lookup has succeeded.
     */
    private ItemFriendAskBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civAvatar,
            @NonNull TextView ivGreet, @NonNull AppCompatImageView ivInline, @NonNull TextView tvAbout,
            @NonNull TextView tvReject, @NonNull TextView tvStatus, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivGreet = ivGreet;
        this.ivInline = ivInline;
        this.tvAbout = tvAbout;
        this.tvReject = tvReject;
        this.tvStatus = tvStatus;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false and attaching
        // happens below under the caller's flag.
        View root = inflater.inflate(R.layout.item_friend_ask, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendAskBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the code after the labeled block can report which view
        // was missing.
        int id;
        missingId: {
            // Lookups run in this order and the first failure stops the rest; if civ_avatar and
            // tv_status are both absent, only civ_avatar is reported.
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_greet;
            TextView ivGreet = ViewBindings.findChildViewById(rootView, id);
            if (ivGreet == null) {
                break missingId;
            }

            id = R.id.iv_inline;
            AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, id);
            if (ivInline == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_reject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // RelativeLayout fails here with ClassCastException.
            return new ItemFriendAskBinding((RelativeLayout) rootView, civAvatar, ivGreet, ivInline, tvAbout,
                    tvReject, tvStatus, tvUsername);
        }
        // Reached only through a break, and id then holds the failed lookup; getResourceName turns
        // it into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
