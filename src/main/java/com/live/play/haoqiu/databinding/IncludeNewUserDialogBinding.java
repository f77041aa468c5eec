/*
 * Binds the new-user dialog layout, a LinearLayout root with an ImageButton, an ImageView and a
 * Button. Callers get an instance through inflate or bind and set listeners or content through the
 * three public fields. bind throws NullPointerException rather than return a binding with any of
 * them missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeNewUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button operationBtn;

  private IncludeNewUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeImg, @NonNull ImageView img, @NonNull Button operationBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.img = img;
    this.operationBtn = operationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent, which bind needs for
    // its cast and lookups; parent still supplies layout parameters. Attaching is done separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_new_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewUserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order close_img, img, operation_btn, and the first one that returns
      // null decides which ID the exception names.
      id = R.id.close_img;
      ImageButton closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      Button operationBtn = ViewBindings.findChildViewById(rootView, id);
      if (operationBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new IncludeNewUserDialogBinding((LinearLayout) rootView, closeImg, img, operationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
