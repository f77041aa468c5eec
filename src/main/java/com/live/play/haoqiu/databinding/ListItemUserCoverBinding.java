/*
 * Binds a user cover row with a LinearLayout root that holds a cover image and a RelativeLayout
 * stored as tvCheck. inflate creates the row from its layout, and bind turns it into the holder
 * after confirming both children exist, throwing otherwise.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemUserCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  /**
   * Typed as RelativeLayout. bind assigns the tv_check view to this type, so that view must be a
   * RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvCheck;

  private ListItemUserCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
      @NonNull RelativeLayout tvCheck) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_user_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserCoverBinding bind(@NonNull View rootView) {
    int id;
    // There are two checks, cover_img first and then tv_check. The first one found missing is
    // named in the thrown message, so with both missing it names cover_img.
    missingId: {
      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.tv_check;
      RelativeLayout tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      return new ListItemUserCoverBinding((LinearLayout) rootView, coverImg, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
