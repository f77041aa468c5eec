/*
 * Wraps the item_channel_sys_normal layout, whose LinearLayout root holds a single required
 * TextView, tv_sys_normal. Both inflate overloads inflate the root detached, optionally add it to
 * a parent, then hand it to bind. bind finds the TextView and returns a holder exposing it and the
 * root. If the TextView is absent, bind throws NullPointerException naming the missing resource.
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
 * item_channel_sys_normal.xml
 */
public final class ItemChannelSysNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvSysNormal;

    private ItemChannelSysNormalBinding(@NonNull LinearLayout layout, @NonNull TextView tvSysNormal) {
        this.rootLayout = layout;
        this.tvSysNormal = tvSysNormal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChannelSysNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelSysNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_sys_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelSysNormalBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            id = R.id.tv_sys_normal;
            TextView tvSysNormal = ViewBindings.findChildViewById(view, id);
            if (tvSysNormal == null) {
                break missingId;
            }
            // The cast is reached only after the child is found, so a root of another type throws
            // ClassCastException here.
            return new ItemChannelSysNormalBinding((LinearLayout) view, tvSysNormal);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
