/*
 * Holds typed references to the dialog_take_photo_edit layout's views: two ImageViews, two
 * AppCompatTextViews and one RelativeLayout under a RelativeLayout root. inflate creates the view
 * tree, attaches it to parent only when asked, and delegates to bind. bind finds the five children
 * by id one after another. It returns a binding only when none is missing, and otherwise throws
 * with the resource name of the first id it could not find.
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

public final class DialogTakePhotoEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivAddPic;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatTextView ivClosePic;
    @NonNull
    public final AppCompatTextView ivTakePic;
    @NonNull
    public final RelativeLayout llGreet;

    private DialogTakePhotoEditBinding(@NonNull RelativeLayout layout, @NonNull ImageView ivAddPic,
            @NonNull ImageView ivClose, @NonNull AppCompatTextView ivClosePic,
            @NonNull AppCompatTextView ivTakePic, @NonNull RelativeLayout llGreet) {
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
    public static DialogTakePhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTakePhotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached. A true attachToParent then adds it to parent, which
        // fails if parent is null.
        View root = inflater.inflate(R.layout.dialog_take_photo_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTakePhotoEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching. If ll_greet is the first view not found, the
        // break leaves id as R.id.ll_greet, and that is the name reported below.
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
            AppCompatTextView ivClosePic = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePic == null) {
                break missingId;
            }

            // In this layout iv_take_pic and iv_close_pic are AppCompatTextView, while iv_add_pic
            // and iv_close are ImageView. A mismatched view class fails with ClassCastException at
            // the assignment, not with the missing-view message.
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

            // The cast requires the layout's top element to be a RelativeLayout.
            return new DialogTakePhotoEditBinding((RelativeLayout) rootView, ivAddPic, ivClose,
                    ivClosePic, ivTakePic, llGreet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
