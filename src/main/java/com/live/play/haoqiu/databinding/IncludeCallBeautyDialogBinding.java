/*
 * Binds the include_call_beauty_dialog layout and exposes its BeautyControlView and its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * checks the one required child before building the object.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.face.BeautyControlView;

public final class IncludeCallBeautyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeautyControlView beautyControlView;

  @NonNull
  public final LinearLayout parentLl;

  private IncludeCallBeautyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BeautyControlView beautyControlView, @NonNull LinearLayout parentLl) {
    this.rootView = rootView;
    this.beautyControlView = beautyControlView;
    this.parentLl = parentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCallBeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCallBeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_call_beauty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCallBeautyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child that is looked up. If it is absent, id still holds
      // R.id.beauty_control_view, and the exception below names it.
      id = R.id.beauty_control_view;
      BeautyControlView beautyControlView = ViewBindings.findChildViewById(rootView, id);
      if (beautyControlView == null) {
        break missingId;
      }

      // The root layout itself is the parent container.
      LinearLayout parentLl = (LinearLayout) rootView;

      // parentLl and rootView are the same object, so getRoot() and parentLl give one view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeCallBeautyDialogBinding((LinearLayout) rootView, beautyControlView,
          parentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
