/*
 * Holds typed references to the include_share_pop_white layout, a share sheet with a title, a
 * cancel text and four share-target texts inside a nested LinearLayout. inflate builds the tree
 * and hands it to bind, which looks up seven child ids in order while taking the root itself as
 * parentLl. The binding is constructed only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeSharePopWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * A nested container found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Filled by casting the root in bind, so parentLl and getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView pyqTv;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final TextView qzoneTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView weixinTv;

  private IncludeSharePopWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout ll, @NonNull LinearLayout parentLl, @NonNull TextView pyqTv,
      @NonNull TextView qqTv, @NonNull TextView qzoneTv, @NonNull TextView titleTv,
      @NonNull TextView weixinTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ll = ll;
    this.parentLl = parentLl;
    this.pyqTv = pyqTv;
    this.qqTv = qqTv;
    this.qzoneTv = qzoneTv;
    this.titleTv = titleTv;
    this.weixinTv = weixinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSharePopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSharePopWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attaching is manual below and fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_share_pop_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSharePopWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out here, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // No lookup is needed because findChildViewById does not match the root; a non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.pyq_tv;
      TextView pyqTv = ViewBindings.findChildViewById(rootView, id);
      if (pyqTv == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      TextView qqTv = ViewBindings.findChildViewById(rootView, id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.qzone_tv;
      TextView qzoneTv = ViewBindings.findChildViewById(rootView, id);
      if (qzoneTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weixin_tv;
      TextView weixinTv = ViewBindings.findChildViewById(rootView, id);
      if (weixinTv == null) {
        break missingId;
      }

      // rootView and parentLl receive the same object, once through this cast and once through the
      // earlier one.
      return new IncludeSharePopWhiteBinding((LinearLayout) rootView, cancelTv, ll, parentLl, pyqTv,
          qqTv, qzoneTv, titleTv, weixinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
