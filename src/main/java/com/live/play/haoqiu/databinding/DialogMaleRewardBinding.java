/*
 * Declares the data binding for the dialog_male_reward layout as an abstract ViewDataBinding whose
 * fields are the layout's image views, containers and text views. The inflate and bind overloads
 * do no lookups themselves; they pass the layout id and a binding component to the data binding
 * runtime, which creates the concrete binding and fills these fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * ones that take a component are deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogMaleRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGet;

  @NonNull
  public final AppCompatImageView ivRewardIcon;

  @NonNull
  public final RelativeLayout ivTop;

  @NonNull
  public final LinearLayout llCoinText;

  @NonNull
  public final AppCompatTextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvCoinText;

  @NonNull
  public final AppCompatTextView tvGetCoin;

  @NonNull
  public final AppCompatTextView tvGetText;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The component, root and field count go unchanged to ViewDataBinding; the view arguments are
   * stored as given, with no null checks here.
   */
  protected DialogMaleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatImageView ivGet,
      AppCompatImageView ivRewardIcon, RelativeLayout ivTop, LinearLayout llCoinText,
      AppCompatTextView tvBottomText, AppCompatTextView tvCoinText, AppCompatTextView tvGetCoin,
      AppCompatTextView tvGetText, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTop = ivTop;
    this.llCoinText = llCoinText;
    this.tvBottomText = tvBottomText;
    this.tvCoinText = tvCoinText;
    this.tvGetCoin = tvGetCoin;
    this.tvGetText = tvGetText;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogMaleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument types the returned binding; the root is never attached here.
    return ViewDataBinding.<DialogMaleRewardBinding>inflateInternal(inflater, R.layout.dialog_male_reward, null, false, component);
  }

  @NonNull
  public static DialogMaleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMaleRewardBinding>inflateInternal(inflater, R.layout.dialog_male_reward, root, attachToRoot, component);
  }

  public static DialogMaleRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaleRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id, then casts the
    // result to this type.
    return (DialogMaleRewardBinding)bind(component, view, R.layout.dialog_male_reward);
  }
}
