/*
 * Binds layout_fetch_loading_header, whose only bound child is a Lottie animation view under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, or bind wraps an existing
 * one. bind throws, naming lottie_animation_view, if that child is absent, so a built binding
 * always has it.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.play.haoqiu.R;

public final class LayoutFetchLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie player inside the header; callers drive its animation through this field.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private LayoutFetchLoadingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFetchLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFetchLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout root is returned; the parent, when given, only determines
    // its layout params.
    View root = inflater.inflate(R.layout.layout_fetch_loading_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFetchLoadingHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before the lookup so that, on failure, the message after the block can report
      // this view.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The lookup succeeded; the layout root must be a ConstraintLayout for this cast.
      return new LayoutFetchLoadingHeaderBinding((ConstraintLayout) rootView, lottieAnimationView);
    }
    // Reachable only when the animation view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
