/*
 * Wraps the views of the item_me_day_sign layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads turn the layout into a view tree and hand it to bind,
 * which finds each required child and builds the instance through the private constructor. bind
 * can also be called on a view tree inflated elsewhere.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemMeDaySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCurrentSign;

  @NonNull
  public final LinearLayout llSign;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvDay;

  private ItemMeDaySignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCurrentSign, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlSign, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.ivCurrentSign = ivCurrentSign;
    this.llSign = llSign;
    this.rlSign = rlSign;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it, and
    // attaching is done separately below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_me_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeDaySignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_current_sign;
      AppCompatImageView ivCurrentSign = ViewBindings.findChildViewById(rootView, R.id.iv_current_sign);
      if (ivCurrentSign == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, R.id.ll_sign);
      if (llSign == null) {
        break missingId;
      }

      // The root doubles as rl_sign, so no id is recorded and this step cannot report a missing
      // view. A root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout rlSign = (RelativeLayout) rootView;

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemMeDaySignBinding((RelativeLayout) rootView, ivCurrentSign, llSign, rlSign,
          tvCoin, tvDay);
    }
    // This is reached only through a break, so id names the first lookup that failed. If
    // iv_current_sign is present but ll_sign is not, the message ends with the package:id/ll_sign
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
