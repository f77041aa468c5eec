/*
 * Binds view_loc_tip: a RelativeLayout root with two children looked up by id, ivClose, an
 * ImageView, and ivRepair, a TextView. Callers either inflate the layout or bind an existing tree.
 * bind throws on the first missing child, naming its resource id, so a returned binding holds both
 * views.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ViewLocTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView despite its prefix, so callers get text methods on it rather than ImageView
   * ones.
   */
  @NonNull
  public final TextView ivRepair;

  private ViewLocTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivRepair) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRepair = ivRepair;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated RelativeLayout, not the parent. The addView
    // below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loc_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_close is checked before iv_repair, so if both are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_repair;
      TextView ivRepair = ViewBindings.findChildViewById(rootView, id);
      if (ivRepair == null) {
        break missingId;
      }

      return new ViewLocTipBinding((RelativeLayout) rootView, ivClose, ivRepair);
    }
    // Builds the error message from the resource name of the id left by the break, rather than
    // from its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
