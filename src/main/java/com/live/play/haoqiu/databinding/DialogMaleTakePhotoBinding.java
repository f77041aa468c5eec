/*
 * Binds the dialog_male_take_photo layout, whose root is a RelativeLayout, to typed fields for
 * three text views, a close image and an inner RelativeLayout. inflate builds the layout and
 * delegates to bind. bind looks each child up by id and either returns a fully populated instance
 * or throws, naming the first missing id.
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

public final class DialogMaleTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as AppCompatTextView; the found view is cast to this type on assignment, so a view of a
   * different class under this id throws ClassCastException.
   */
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

  /**
   * Only bind calls this, after it has checked that each argument is non-null.
   */
  private DialogMaleTakePhotoBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView ivAddPic, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView ivClosePic, @NonNull AppCompatTextView ivTakePic,
      @NonNull RelativeLayout llGreet) {
    this.root = root;
    this.ivAddPic = ivAddPic;
    this.ivClose = ivClose;
    this.ivClosePic = ivClosePic;
    this.ivTakePic = ivTakePic;
    this.llGreet = llGreet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaleTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaleTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView, so the returned view is
    // the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_male_take_photo, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaleTakePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_pic;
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

      return new DialogMaleTakePhotoBinding((RelativeLayout) rootView, ivAddPic, ivClose, ivClosePic,
          ivTakePic, llGreet);
    }
    // Example: with iv_add_pic and iv_close present but iv_close_pic absent, id holds
    // R.id.iv_close_pic at the break, and iv_take_pic and ll_greet are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
