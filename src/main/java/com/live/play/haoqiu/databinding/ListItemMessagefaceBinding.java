/*
 * Binds a face-item row whose root LinearLayout holds one required image child. inflate creates
 * the row from its layout and passes it to bind, which checks that child before constructing the
 * holder.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemMessagefaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceImageview;

  @NonNull
  public final LinearLayout faceLl;

  private ListItemMessagefaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceImageview, @NonNull LinearLayout faceLl) {
    this.rootView = rootView;
    this.faceImageview = faceImageview;
    this.faceLl = faceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessagefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessagefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_messageface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessagefaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_imageview;
      ImageView faceImageview = ViewBindings.findChildViewById(rootView, id);
      if (faceImageview == null) {
        break missingId;
      }

      // faceLl is the root itself, so it needs no lookup or null check, and faceLl and getRoot()
      // return the same object.
      LinearLayout faceLl = (LinearLayout) rootView;

      return new ListItemMessagefaceBinding((LinearLayout) rootView, faceImageview, faceLl);
    }
    // Reached only by breaking out of the block above, which here happens only when face_imageview
    // is missing. getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
