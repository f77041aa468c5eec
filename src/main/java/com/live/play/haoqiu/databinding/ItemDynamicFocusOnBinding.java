/*
 * Gives direct access to the views of the item_dynamic_focus_on layout: a RelativeLayout root with
 * the avatar headImg, the text view nameTv and the image tickImg. All inflation goes through bind,
 * which looks up head_img, name_tv and tick_img in that order and builds the holder once all three
 * are found. rlFocusOn is not a separate child but the root itself, so it and getRoot return the
 * same view. The first missing id stops the lookup and is named in a NullPointerException.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * item_dynamic_focus_on.xml
 */
public final class ItemDynamicFocusOnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootRelativeLayout;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final RelativeLayout rlFocusOn;

    @NonNull
    public final ImageView tickImg;

    private ItemDynamicFocusOnBinding(@NonNull RelativeLayout layout,
            @NonNull CircleImageView headImg, @NonNull TextView nameTv,
            @NonNull RelativeLayout rlFocusOn, @NonNull ImageView tickImg) {
        this.rootRelativeLayout = layout;
        this.headImg = headImg;
        this.nameTv = nameTv;
        this.rlFocusOn = rlFocusOn;
        this.tickImg = tickImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    @NonNull
    public static ItemDynamicFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicFocusOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. attachToParent with a null parent makes addView
        // below throw NullPointerException.
        View root = inflater.inflate(R.layout.item_dynamic_focus_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicFocusOnBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            id = R.id.head_img;
            CircleImageView headImg = ViewBindings.findChildViewById(view, id);
            if (headImg == null) {
                break missingId;
            }
            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(view, id);
            if (nameTv == null) {
                break missingId;
            }
            // This cast sits between lookups. With head_img and name_tv present, a
            // non-RelativeLayout root throws ClassCastException here before tick_img is searched.
            RelativeLayout rlFocusOn = (RelativeLayout) view;
            // If tick_img is absent, the exception names it, even though the two earlier lookups
            // succeeded.
            id = R.id.tick_img;
            ImageView tickImg = ViewBindings.findChildViewById(view, id);
            if (tickImg == null) {
                break missingId;
            }
            return new ItemDynamicFocusOnBinding((RelativeLayout) view, headImg, nameTv, rlFocusOn, tickImg);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
