/*
 * Wraps one inflated feedback-photo list row, whose root is a LinearLayout, and holds typed
 * references to its three required child views. Callers either inflate the row layout through one
 * of the inflate overloads or pass an existing row view to bind. Both paths end in bind, which
 * looks each child up once and builds the immutable holder. If any child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemFeedBackPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final FrameLayout photoAlbumFm;

  @NonNull
  public final ImageView userPhotoImg;

  /**
   * Private, so bind is the only way an instance is created, and every field it receives has
   * already passed a null check.
   */
  private ListItemFeedBackPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull FrameLayout photoAlbumFm,
      @NonNull ImageView userPhotoImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.photoAlbumFm = photoAlbumFm;
    this.userPhotoImg = userPhotoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the inflater never adds the row itself and the
    // row cannot be added twice. Passing parent still lets the inflater build layout params of the
    // parent's type. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_feed_back_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedBackPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.photo_album_fm;
      FrameLayout photoAlbumFm = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumFm == null) {
        break missingId;
      }

      id = R.id.user_photo_img;
      ImageView userPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoImg == null) {
        break missingId;
      }

      return new ListItemFeedBackPhotoBinding((LinearLayout) rootView, deleteImg, photoAlbumFm,
          userPhotoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
