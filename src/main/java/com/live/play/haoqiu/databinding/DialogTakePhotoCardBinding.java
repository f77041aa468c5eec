/*
 * Holds typed references to the dialog_take_photo_card layout's views: three AppCompatTextViews,
 * one ImageView and one RelativeLayout under a RelativeLayout root. Both inflate overloads build
 * the tree without attaching it during inflation, add it to parent only on request, and pass it to
 * bind. bind checks the five children in a fixed order and builds the instance only when every one
 * is present. Otherwise it throws a NullPointerException that carries the first missing id's
 * resource name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogTakePhotoCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView ivAddPic;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatTextView ivClosePic;
    @NonNull
    public final AppCompatTextView ivTakePic;
    @NonNull
    public final RelativeLayout llGreet;

    private DialogTakePhotoCardBinding(@NonNull RelativeLayout layout,
            @NonNull AppCompatTextView ivAddPic, @NonNull ImageView ivClose,
            @NonNull AppCompatTextView ivClosePic, @NonNull AppCompatTextView ivTakePic,
            @NonNull RelativeLayout llGreet) {
        this.rootLayout = layout;
        this.ivAddPic = ivAddPic;
        this.ivClose = ivClose;
        this.ivClosePic = ivClosePic;
        this.ivTakePic = ivTakePic;
        this.llGreet = llGreet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTakePhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTakePhotoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters only. A true attachToParent
        // needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_take_photo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTakePhotoCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is updated before each lookup, so when iv_close_pic is absent the break leaves id at
        // R.id.iv_close_pic, and getResourceName turns that id into the message text.
        missingId: {
            id = R.id.iv_add_pic;
            // Here iv_add_pic and iv_take_pic are read as AppCompatTextView, and only iv_close is
            // an ImageView. A view of a different class under one of these ids fails with
            // ClassCastException at the assignment.
            AppCompatTextView ivAddPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPic == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_close_pic;
            AppCompatTextView ivClosePic = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePic == null) {
                break missingId;
            }

            id = R.id.iv_take_pic;
            AppCompatTextView ivTakePic = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePic == null) {
                break missingId;
            }

            id = R.id.ll_greet;
            RelativeLayout llGreet = ViewBindings.findChildViewById(rootView, id);
            if (llGreet == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be a RelativeLayout.
            return new DialogTakePhotoCardBinding((RelativeLayout) rootView, ivAddPic, ivClose,
                    ivClosePic, ivTakePic, llGreet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
