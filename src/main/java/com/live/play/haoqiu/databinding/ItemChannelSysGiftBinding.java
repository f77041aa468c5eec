/*
 * Holds direct references to the views of the item_channel_sys_gift layout, so callers skip
 * repeated lookups. Either inflate overload reaches bind, which checks the one required child,
 * tv_sys_gift, and then builds the holder. The root LinearLayout fills both getRoot and llContent,
 * so those two refer to the same view. A missing child ends in a NullPointerException that names
 * its resource.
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
 * item_channel_sys_gift.xml
 */
public final class ItemChannelSysGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvSysGift;

    private ItemChannelSysGiftBinding(@NonNull LinearLayout layout, @NonNull LinearLayout llContent,
            @NonNull TextView tvSysGift) {
        this.rootLayout = layout;
        this.llContent = llContent;
        this.tvSysGift = tvSysGift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChannelSysGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelSysGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from parent without adding it. The add happens below only on request, and a null parent
        // with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_channel_sys_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelSysGiftBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            // llContent is the root itself, not a child. A root that is not a LinearLayout fails
            // here with ClassCastException before any lookup runs.
            LinearLayout llContent = (LinearLayout) view;
            id = R.id.tv_sys_gift;
            TextView tvSysGift = ViewBindings.findChildViewById(view, id);
            if (tvSysGift == null) {
                break missingId;
            }
            return new ItemChannelSysGiftBinding((LinearLayout) view, llContent, tvSysGift);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
