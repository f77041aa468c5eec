/*
 * Holds typed references to four children of a login options layout rooted in a ConstraintLayout.
 * inflate creates the view and hands it to bind. bind checks each child in a fixed order, stops at
 * the first missing one, and builds the holder only once all four are present. The fields are
 * final and set once in the private constructor, so a holder never changes which views it points
 * to.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class LayoutOneClickOtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView tvCodeLogin;

  private LayoutOneClickOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWechat, @NonNull LinearLayout line,
      @NonNull LinearLayout llWechat, @NonNull ImageView tvCodeLogin) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.line = line;
    this.llWechat = llWechat;
    this.tvCodeLogin = tvCodeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneClickOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneClickOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the inflater size the root for that parent
    // without adding it; the view is added below only when asked.
    View root = inflater.inflate(R.layout.layout_one_click_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneClickOtherLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are missing, the error names iv_wechat
      // before line, ll_wechat or tv_code_login.
      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      // tvCodeLogin is typed as ImageView, so the view with this id must be an ImageView or a
      // subclass of one, or the assignment throws ClassCastException.
      ImageView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      return new LayoutOneClickOtherLoginBinding((ConstraintLayout) rootView, ivWechat, line,
          llWechat, tvCodeLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
