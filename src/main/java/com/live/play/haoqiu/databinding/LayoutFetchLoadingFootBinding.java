/*
 * Wraps only the ConstraintLayout root of layout_fetch_loading_foot, which exposes no child views,
 * so bind just checks its argument and casts it.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.live.play.haoqiu.R;

public final class LayoutFetchLoadingFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFetchLoadingFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFetchLoadingFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFetchLoadingFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind wraps.
    View root = inflater.inflate(R.layout.layout_fetch_loading_foot, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFetchLoadingFootBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would let null through and the binding would hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids to look up; the only requirement is that the root is a ConstraintLayout.
    return new LayoutFetchLoadingFootBinding((ConstraintLayout) rootView);
  }
}
