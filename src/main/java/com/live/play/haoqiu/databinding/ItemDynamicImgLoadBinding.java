/*
 * Holds the item_dynamic_img_load layout's ConstraintLayout root and its one required child, the
 * rounded image ivImg. bind, reached from both inflate overloads, casts the root and searches for
 * iv_img. It either returns the holder or throws NullPointerException naming iv_img's resource.
 * consortiaLl is the root view again, not a separate child, so it matches getRoot.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import net.csdn.roundview.RoundImageView;

/**
 * item_dynamic_img_load.xml
 */
public final class ItemDynamicImgLoadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final ConstraintLayout consortiaLl;

    @NonNull
    public final RoundImageView ivImg;

    private ItemDynamicImgLoadBinding(@NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout consortiaLl, @NonNull RoundImageView ivImg) {
        this.rootConstraintLayout = layout;
        this.consortiaLl = consortiaLl;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ItemDynamicImgLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicImgLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply to the root without attaching it. The
        // addView below attaches only when requested.
        View root = inflater.inflate(R.layout.item_dynamic_img_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicImgLoadBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            // The cast comes first, so a root of another type fails with ClassCastException before
            // the iv_img lookup, and the missing-view message never appears in that case.
            ConstraintLayout consortiaLl = (ConstraintLayout) view;
            id = R.id.iv_img;
            RoundImageView ivImg = ViewBindings.findChildViewById(view, id);
            if (ivImg == null) {
                break missingId;
            }
            return new ItemDynamicImgLoadBinding((ConstraintLayout) view, consortiaLl, ivImg);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
