/*
 * Holds typed references to the three controls of the include_reward_dialog layout: a close
 * button, a diamond amount text and a confirm image. inflate builds the LinearLayout tree and
 * passes it to bind, which resolves the three ids in order and throws a NullPointerException
 * naming the first one that is missing. Callers can also call bind on a tree inflated elsewhere.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView sureBtn;

  private IncludeRewardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeImg, @NonNull TextView diamondTv, @NonNull ImageView sureBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.diamondTv = diamondTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.include_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRewardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block, so the constructor is reached only when all three
    // views exist.
    missingId: {
      id = R.id.close_img;
      ImageButton closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      ImageView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException on this cast.
      return new IncludeRewardDialogBinding((LinearLayout) rootView, closeImg, diamondTv, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
