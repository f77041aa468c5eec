/*
 * Holds typed references to the include_select_comm layout, a single-wheel picker with a cancel
 * image, a confirm text, a title and a WheelView inside a nested LinearLayout. inflate builds the
 * tree and hands it to bind, which resolves five child ids in order and builds the binding only if
 * each is found. A missing id ends the search and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.pickerview.view.WheelView;

public final class IncludeSelectCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelTv;

  /**
   * Unlike the layouts whose ll is the root, this ll is a separate child found by id, so it
   * differs from getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WheelView wheelView1;

  private IncludeSelectCommBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelTv,
      @NonNull LinearLayout ll, @NonNull TextView sureTv, @NonNull TextView titleTv,
      @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ll = ll;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching is done below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_select_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectCommBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order and the first null jumps past the constructor, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.cancel_tv;
      ImageView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The id resource is wheel_view_1 while the field is wheelView1; renaming the id in the
      // layout changes the field name.
      id = R.id.wheel_view_1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root throws
      // ClassCastException here.
      return new IncludeSelectCommBinding((LinearLayout) rootView, cancelTv, ll, sureTv, titleTv,
          wheelView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
