/*
 * Binds the views of the list_item_beauty_filter layout to typed fields; its LinearLayout root
 * holds a name label, a frame, two images and a plain View. Both inflate overloads inflate that
 * layout and hand the root to bind, which also serves callers with an already inflated view. An
 * instance exists only after bind has found all five children, so its fields are never null.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemBeautyFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final FrameLayout photoFm;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final ImageView photoSelectedImg;

  /**
   * Typed as a plain View, so the lookup in bind accepts any view class under select_view.
   */
  @NonNull
  public final View selectView;

  private ListItemBeautyFilterBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView filterNameTv, @NonNull FrameLayout photoFm, @NonNull ImageView photoImg,
      @NonNull ImageView photoSelectedImg, @NonNull View selectView) {
    this.rootLayout = rootLayout;
    this.filterNameTv = filterNameTv;
    this.photoFm = photoFm;
    this.photoImg = photoImg;
    this.photoSelectedImg = photoSelectedImg;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With a parent given, the root still gets that
    // parent's layout params, and the explicit addView does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBeautyFilterBinding bind(@NonNull View rootView) {
    // id holds the view id of the lookup that failed, for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the failing view. With
    // photo_img absent, filter_name_tv and photo_fm are found, id stays R.id.photo_img, and
    // photo_selected_img and select_view are never looked up.
    missingId: {
      id = R.id.filter_name_tv;
      TextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.photo_fm;
      FrameLayout photoFm = ViewBindings.findChildViewById(rootView, id);
      if (photoFm == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_selected_img;
      ImageView photoSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectedImg == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The cast comes last, after every child was found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ListItemBeautyFilterBinding((LinearLayout) rootView, filterNameTv, photoFm,
          photoImg, photoSelectedImg, selectView);
    }
    // Only a break leads here, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
