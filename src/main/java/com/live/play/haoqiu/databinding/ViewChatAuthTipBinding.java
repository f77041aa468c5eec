/*
 * Wraps view_chat_auth_tip, whose root is a FrameLayout. No child ids are bound, so the binding
 * offers only that root through getRoot.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.play.haoqiu.R;

public final class ViewChatAuthTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewChatAuthTipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The FrameLayout itself is what reaches bind, and
    // addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_auth_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAuthTipBinding bind(@NonNull View rootView) {
    // Guards the one input, since no lookup would touch rootView first. A root of another type
    // fails the FrameLayout cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatAuthTipBinding((FrameLayout) rootView);
  }
}
