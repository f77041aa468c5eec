/*
 * Binds the item_dialog_wish layout, a ConstraintLayout root with three required children: the
 * image iv and the text views tv_price and tv_txt. Every inflate path ends in bind, which casts
 * the root and looks the children up in that order. It stops at the first absent child and throws
 * NullPointerException with its resource name. The constraint field and getRoot both hold the root
 * view, so either can be used to reach it.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

/**
 * item_dialog_wish.xml
 */
public final class ItemDialogWishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTxt;

    private ItemDialogWishBinding(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout constraint,
            @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvTxt) {
        this.rootConstraintLayout = layout;
        this.constraint = constraint;
        this.iv = iv;
        this.tvPrice = tvPrice;
        this.tvTxt = tvTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

    @NonNull
    public static ItemDialogWishBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogWishBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            // constraint is the root itself rather than a looked-up child, so it can never be
            // missing. A non-ConstraintLayout root throws ClassCastException before any child is
            // searched.
            ConstraintLayout constraint = (ConstraintLayout) view;
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(view, id);
            if (iv == null) {
                break missingId;
            }
            // Reached only once iv is found. If iv and tv_price were both absent, the message
            // would name only iv.
            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_txt;
            AppCompatTextView tvTxt = ViewBindings.findChildViewById(view, id);
            if (tvTxt == null) {
                break missingId;
            }
            return new ItemDialogWishBinding((ConstraintLayout) view, constraint, iv, tvPrice, tvTxt);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
