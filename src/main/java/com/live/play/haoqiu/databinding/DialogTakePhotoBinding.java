/*
 * Holds typed references to the dialog_take_photo layout's views: three ImageViews, one
 * AppCompatTextView and one RelativeLayout under a RelativeLayout root. The inflate methods create
 * the tree, using parent only for layout parameters, optionally add it to parent, and then call
 * bind. bind resolves each child by id in a fixed order. It returns an instance only when all five
 * children exist, and otherwise throws an exception that names the first missing id.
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

public final class DialogTakePhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivAddPic;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatTextView ivClosePic;
    @NonNull
    public final ImageView ivTakePic;
    @NonNull
    public final RelativeLayout llGreet;

    private DialogTakePhotoBinding(@NonNull RelativeLayout layout, @NonNull ImageView ivAddPic,
            @NonNull ImageView ivClose, @NonNull AppCompatTextView ivClosePic,
            @NonNull ImageView ivTakePic, @NonNull RelativeLayout llGreet) {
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
    public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, the call fails at addView, so callers who
        // attach must pass a parent.
        View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTakePhotoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order. If iv_add_pic is found but iv_close is not, the break leaves
        // id as R.id.iv_close, and that resource name goes into the exception message.
        missingId: {
            id = R.id.iv_add_pic;
            ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPic == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_close_pic;
            // This id must belong to an AppCompatTextView, unlike the ImageView lookups around it.
            // A view of another type fails with ClassCastException at this assignment instead of
            // producing the missing-view message.
            AppCompatTextView ivClosePic = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePic == null) {
                break missingId;
            }

            id = R.id.iv_take_pic;
            ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePic == null) {
                break missingId;
            }

            id = R.id.ll_greet;
            RelativeLayout llGreet = ViewBindings.findChildViewById(rootView, id);
            if (llGreet == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose root has another type fails
            // here.
            return new DialogTakePhotoBinding((RelativeLayout) rootView, ivAddPic, ivClose,
                    ivClosePic, ivTakePic, llGreet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
