/*
 * Binds the item_channel_sys_text layout: a LinearLayout root with two required TextViews,
 * tv_sys_msg_content and tv_sys_msg_title. Inflation is routed through bind, which looks the
 * children up in that order and stores them as final fields alongside the root. The first one not
 * found aborts the lookup, and bind throws NullPointerException with that view's resource name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

/**
 * item_channel_sys_text.xml
 */
public final class ItemChannelSysTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvSysMsgContent;

    @NonNull
    public final TextView tvSysMsgTitle;

    private ItemChannelSysTextBinding(@NonNull LinearLayout layout, @NonNull TextView tvSysMsgContent,
            @NonNull TextView tvSysMsgTitle) {
        this.rootLayout = layout;
        this.tvSysMsgContent = tvSysMsgContent;
        this.tvSysMsgTitle = tvSysMsgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChannelSysTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelSysTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true.
        // parent must then be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_channel_sys_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelSysTextBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            // Content is checked before title. If both are missing, the message names only
            // tv_sys_msg_content, since the title lookup is never reached.
            id = R.id.tv_sys_msg_content;
            TextView tvSysMsgContent = ViewBindings.findChildViewById(view, id);
            if (tvSysMsgContent == null) {
                break missingId;
            }
            id = R.id.tv_sys_msg_title;
            TextView tvSysMsgTitle = ViewBindings.findChildViewById(view, id);
            if (tvSysMsgTitle == null) {
                break missingId;
            }
            return new ItemChannelSysTextBinding((LinearLayout) view, tvSysMsgContent, tvSysMsgTitle);
        }
        // getResourceName turns the int id into its package:type/entry form so the message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
