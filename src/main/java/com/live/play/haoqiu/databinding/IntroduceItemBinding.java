/*
 * Binds the introduce_item layout, a LinearLayout root with a single ImageView, and exposes the
 * image as a typed field. Inflation goes through bind, so a layout lacking introduce_img fails
 * when the binding is created rather than on first use.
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

public final class IntroduceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView introduceImg;

  private IntroduceItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView introduceImg) {
    this.rootLayout = rootLayout;
    this.introduceImg = introduceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.introduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroduceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.introduce_img;
      ImageView introduceImg = ViewBindings.findChildViewById(rootView, id);
      if (introduceImg == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new IntroduceItemBinding((LinearLayout) rootView, introduceImg);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/introduce_img for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
