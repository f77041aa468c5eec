/*
 * Binds item_add_head_float_request, a RelativeLayout root holding an ImageView and an
 * AppCompatTextView. The root itself doubles as the rlRepair field, so only two child lookups in
 * bind can fail. inflate runs bind after the optional manual attachment.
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

public final class ItemAddHeadFloatRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView ivRepair;

  /**
   * This is the same object as rootLayout, since bind fills both from rootView.
   */
  @NonNull
  public final RelativeLayout rlRepair;

  private ItemAddHeadFloatRequestBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView ivRepair,
      @NonNull RelativeLayout rlRepair) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivRepair = ivRepair;
    this.rlRepair = rlRepair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddHeadFloatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHeadFloatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_add_head_float_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHeadFloatRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This lookup is reached only after iv_close was found. If iv_repair is missing, id holds
      // R.id.iv_repair when the block breaks.
      id = R.id.iv_repair;
      AppCompatTextView ivRepair = ViewBindings.findChildViewById(rootView, id);
      if (ivRepair == null) {
        break missingId;
      }

      // rlRepair is the root view itself, so it comes from a cast rather than a child lookup and
      // has no null check.
      RelativeLayout rlRepair = (RelativeLayout) rootView;

      return new ItemAddHeadFloatRequestBinding((RelativeLayout) rootView, ivClose, ivRepair,
          rlRepair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
