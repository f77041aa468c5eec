/*
 * Wraps the get-code login layout, whose root is a LinearLayout, in typed fields for a code input,
 * a countdown, a login action and a phone tip. Inflating creates the view tree and always passes
 * it to bind. bind resolves the four children by id in a fixed order. It builds the binding only
 * when all four exist and otherwise throws a NullPointerException naming the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityLoginGetCodeBinding implements ViewBinding {
  /**
   * Returned from getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTipsPhone;

  private ActivityLoginGetCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull TextView tvCountdown, @NonNull TextView tvLogin,
      @NonNull TextView tvTipsPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvCountdown = tvCountdown;
    this.tvLogin = tvLogin;
    this.tvTipsPhone = tvTipsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false flag keeps the inflater from
    // attaching, which is handled below.
    View root = inflater.inflate(R.layout.activity_login_get_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGetCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The order here decides which id is reported: if both et_code and tv_login are absent,
    // et_code is named.
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips_phone;
      TextView tvTipsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even after
      // every child was found.
      return new ActivityLoginGetCodeBinding((LinearLayout) rootView, etCode, tvCountdown, tvLogin,
          tvTipsPhone);
    }
    // id still holds the last lookup attempted, so the message names exactly the view that broke
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
