/*
 * Gives typed access to the dialog_photo_options views: two FrameLayout containers and a TextView
 * under a LinearLayout root. Inflation goes through bind, which checks each view by id before the
 * private constructor runs, so no field is null once the binding exists. A missing view stops the
 * lookup and raises an exception naming that view.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogPhotoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flOpenGallery;

  @NonNull
  public final FrameLayout flTakePhoto;

  @NonNull
  public final TextView tvCancel;

  private DialogPhotoOptionsBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flOpenGallery, @NonNull FrameLayout flTakePhoto,
      @NonNull TextView tvCancel) {
    this.rootLayout = rootLayout;
    this.flOpenGallery = flOpenGallery;
    this.flTakePhoto = flTakePhoto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so layout params come from the parent without adding
    // the view. addView below does the attaching when asked, and it fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_photo_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. With both FrameLayouts absent, the message names
    // fl_open_gallery because it is checked first.
    missingId: {
      id = R.id.fl_open_gallery;
      FrameLayout flOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (flOpenGallery == null) {
        break missingId;
      }

      id = R.id.fl_take_photo;
      FrameLayout flTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (flTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DialogPhotoOptionsBinding((LinearLayout) rootView, flOpenGallery, flTakePhoto,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
