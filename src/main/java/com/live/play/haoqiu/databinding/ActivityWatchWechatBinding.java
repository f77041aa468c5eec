/*
 * Holds typed references to the two input fields, the SlideSwitch and the three text views of the
 * activity_watch_wechat layout. The inflate methods inflate that layout and pass its root to bind.
 * bind checks each view in a fixed order and returns an instance only when all six are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.SlideSwitch;

public final class ActivityWatchWechatBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText editInputNum;

  @NonNull
  public final EditText editInputWechat;

  @NonNull
  public final SlideSwitch slide;

  @NonNull
  public final AppCompatTextView tvStatue;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ActivityWatchWechatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editInputNum, @NonNull EditText editInputWechat,
      @NonNull SlideSwitch slide, @NonNull AppCompatTextView tvStatue, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip) {
    this.rootLayout = rootView;
    this.editInputNum = editInputNum;
    this.editInputWechat = editInputWechat;
    this.slide = slide;
    this.tvStatue = tvStatue;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWatchWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, because the attach flag passed to the inflater
    // is false; addView below performs the attach when one is requested.
    View root = inflater.inflate(R.layout.activity_watch_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchWechatBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path reports the exact view that failed.
    int id;
    // Any missing view breaks out of this block; falling past it always means a lookup failed.
    missingId: {
      id = R.id.edit_input_num;
      EditText editInputNum = ViewBindings.findChildViewById(rootView, id);
      if (editInputNum == null) {
        break missingId;
      }

      id = R.id.edit_input_wechat;
      EditText editInputWechat = ViewBindings.findChildViewById(rootView, id);
      if (editInputWechat == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideSwitch slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      AppCompatTextView tvStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatue == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityWatchWechatBinding((LinearLayout) rootView, editInputNum, editInputWechat,
          slide, tvStatue, tvSubmit, tvTip);
    }
    // Converts the ID to its resource name, for example one ending in id/slide when the switch is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
