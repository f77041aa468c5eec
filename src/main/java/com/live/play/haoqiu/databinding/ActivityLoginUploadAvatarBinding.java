/*
 * Wraps the upload-avatar login layout in typed fields: a head image inside a RelativeLayout, a
 * title bar and three text views. The inflate overloads build the tree and route it through bind.
 * bind checks each of the six ids in turn, and either returns a fully populated binding or throws
 * with the resource name of the first absent view. Every field is final and non-null once
 * construction succeeds.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityLoginUploadAvatarBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, available only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvImgStatus;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivityLoginUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull RelativeLayout rlImg,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvImgStatus,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlImg = rlImg;
    this.titleBar = titleBar;
    this.tvImgStatus = tvImgStatus;
    this.tvOk = tvOk;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps one code path into bind whether or not a
    // parent is used.
    View root = inflater.inflate(R.layout.activity_login_upload_avatar, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUploadAvatarBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Six lookups, each guarded; the first null ends the block, and later lookups never run.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_img;
      // The image container is looked up by its own id like the leaf views, so it must be present
      // even though ivHead is found first.
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_img_status;
      AppCompatTextView tvImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImgStatus == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with a ClassCastException for any other root
      // type.
      return new ActivityLoginUploadAvatarBinding((ConstraintLayout) rootView, ivHead, rlImg,
          titleBar, tvImgStatus, tvOk, tvStatus);
    }
    // Converts the numeric id kept from the failed lookup into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
