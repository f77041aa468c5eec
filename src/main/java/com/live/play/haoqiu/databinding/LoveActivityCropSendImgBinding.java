/*
 * Binds the love_activity_crop_send_img layout, which has a RelativeLayout root. Its children are
 * a UCropView from the uCrop library, two LinearLayouts, three TextViews, an ImageView and a plain
 * View. inflate creates the tree and always funnels it through bind. bind fetches the eight
 * children one by one and builds the holder only when every lookup succeeds. The returned object
 * keeps direct references to those views, so callers reach them as fields instead of searching by
 * id again.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.yalantis.ucrop.view.UCropView;

public final class LoveActivityCropSendImgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout, because bind casts the root it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UCropView cropImage;

  @NonNull
  public final LinearLayout cropImgBottomLl;

  @NonNull
  public final TextView cropimgBtnCancel;

  @NonNull
  public final TextView cropimgBtnSend;

  /**
   * Typed as plain View, so any view class carrying fill_view satisfies the lookup.
   */
  @NonNull
  public final View fillView;

  @NonNull
  public final ImageView imgIvRotation;

  @NonNull
  public final LinearLayout imgLlTitle;

  @NonNull
  public final TextView imgTvTitle;

  private LoveActivityCropSendImgBinding(@NonNull RelativeLayout rootView,
      @NonNull UCropView cropImage, @NonNull LinearLayout cropImgBottomLl,
      @NonNull TextView cropimgBtnCancel, @NonNull TextView cropimgBtnSend,
      @NonNull View fillView, @NonNull ImageView imgIvRotation, @NonNull LinearLayout imgLlTitle,
      @NonNull TextView imgTvTitle) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.cropImgBottomLl = cropImgBottomLl;
    this.cropimgBtnCancel = cropimgBtnCancel;
    this.cropimgBtnSend = cropimgBtnSend;
    this.fillView = fillView;
    this.imgIvRotation = imgIvRotation;
    this.imgLlTitle = imgLlTitle;
    this.imgTvTitle = imgTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveActivityCropSendImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveActivityCropSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns the layout's top view
    // rather than the parent. That top view is added by hand below if requested, and a non-null
    // parent is then required.
    View root = inflater.inflate(R.layout.love_activity_crop_send_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveActivityCropSendImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so whichever lookup returns null first decides
    // which id the exception reports. Later children are never searched.
    missingId: {
      id = R.id.crop_image;
      // findChildViewById returns a generic View type that is assigned to UCropView here. A view
      // of another class under crop_image causes ClassCastException at this line rather than a
      // null result.
      UCropView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.crop_img_bottom_ll;
      LinearLayout cropImgBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (cropImgBottomLl == null) {
        break missingId;
      }

      id = R.id.cropimg_btn_cancel;
      TextView cropimgBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropimgBtnCancel == null) {
        break missingId;
      }

      id = R.id.cropimg_btn_send;
      TextView cropimgBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (cropimgBtnSend == null) {
        break missingId;
      }

      id = R.id.fill_view;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.img_iv_rotation;
      ImageView imgIvRotation = ViewBindings.findChildViewById(rootView, id);
      if (imgIvRotation == null) {
        break missingId;
      }

      id = R.id.img_ll_title;
      LinearLayout imgLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgLlTitle == null) {
        break missingId;
      }

      id = R.id.img_tv_title;
      TextView imgTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTvTitle == null) {
        break missingId;
      }

      // All eight children were found at this point. The cast to RelativeLayout fails with
      // ClassCastException if bind was handed a root of another type.
      return new LoveActivityCropSendImgBinding((RelativeLayout) rootView, cropImage,
          cropImgBottomLl, cropimgBtnCancel, cropimgBtnSend, fillView, imgIvRotation, imgLlTitle,
          imgTvTitle);
    }
    // The int id held in id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
