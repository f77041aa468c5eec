/*
 * Holds typed references to the five views of the dialog_wish_reward layout and builds an instance
 * either by inflating that layout or by binding a view already inflated from it. The short
 * overloads fetch DataBindingUtil's default component and forward it to the overloads marked
 * deprecated. Those hand the layout id to the base class's bind or inflateInternal and cast the
 * result to this type. Subclasses supply the views through the protected constructor, which also
 * passes the local field count to ViewDataBinding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogWishRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivGetReward;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvValue;

  protected DialogWishRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivGetReward, AppCompatImageView ivGift, AppCompatImageView ivTop,
      AppCompatTextView tvText, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetReward = ivGetReward;
    this.ivGift = ivGift;
    this.ivTop = ivTop;
    this.tvText = tvText;
    this.tvValue = tvValue;
  }

  /**
   * The view must be the root inflated from dialog_wish_reward, since the forwarded lookup is
   * keyed on that layout id.
   */
  public static DialogWishRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWishRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWishRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWishRewardBinding)bind(component, view, R.layout.dialog_wish_reward);
  }

  @Deprecated
  @NonNull
  public static DialogWishRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the cast assumes the layout
    // resolves to this binding type.
    return (DialogWishRewardBinding)inflateInternal(inflater, R.layout.dialog_wish_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWishRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWishRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return (DialogWishRewardBinding)inflateInternal(inflater, R.layout.dialog_wish_reward, null, false, component);
  }
}
