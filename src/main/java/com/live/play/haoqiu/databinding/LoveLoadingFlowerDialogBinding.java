/*
 * Wraps the love_loading_flower_dialog layout, whose only bound view is its LinearLayout root.
 * With no child lookups, binding succeeds for any LinearLayout. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass it to bind, which stores it for
 * getRoot.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.play.haoqiu.R;

public final class LoveLoadingFlowerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoveLoadingFlowerDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveLoadingFlowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveLoadingFlowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.love_loading_flower_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveLoadingFlowerDialogBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null root throws here with the
    // message rootView instead of producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoveLoadingFlowerDialogBinding((LinearLayout) rootView);
  }
}
