/*
 * Binds layout_fu_beauty, whose root is itself a BeautyControlView, so the binding holds that one
 * view twice: as rootView and as fuBeautyControl. No child lookup happens, so bind fails only on a
 * null root or a root of another type.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.face.BeautyControlView;

public final class LayoutFuBeautyBinding implements ViewBinding {
  @NonNull
  private final BeautyControlView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final BeautyControlView fuBeautyControl;

  private LayoutFuBeautyBinding(@NonNull BeautyControlView rootView,
      @NonNull BeautyControlView fuBeautyControl) {
    this.rootView = rootView;
    this.fuBeautyControl = fuBeautyControl;
  }

  @Override
  @NonNull
  public BeautyControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the BeautyControlView root is returned for bind.
    View root = inflater.inflate(R.layout.layout_fu_beauty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuBeautyBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because the root is reused directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a BeautyControlView; both fields come from
    // this one cast.
    BeautyControlView fuBeautyControl = (BeautyControlView) rootView;

    return new LayoutFuBeautyBinding((BeautyControlView) rootView, fuBeautyControl);
  }
}
