/*
 * Exposes five views of the dialog_dynamic_publish layout through an abstract ViewDataBinding: two
 * image views, a RelativeLayout and two AppCompatTextViews. Each static bind or inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_dynamic_publish and casts
 * the result to this type. When no component is passed, DataBindingUtil's default component is
 * used. The protected constructor stores the five views once and hands the remaining arguments to
 * ViewDataBinding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvText;

  protected DialogDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, AppCompatImageView ivTop, RelativeLayout rlClose,
      AppCompatTextView tvPublish, AppCompatTextView tvText) {
    // The component, root view and local field count are passed unchanged to ViewDataBinding. The
    // view fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rlClose = rlClose;
    this.tvPublish = tvPublish;
    this.tvText = tvText;
  }

  public static DialogDynamicPublishBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDynamicPublishBinding)bind(component, view, R.layout.dialog_dynamic_publish);
  }

  @NonNull
  public static DialogDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to inflateInternal, so no separate addView step is taken here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDynamicPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, so the returned root is not
    // attached anywhere.
    return (DialogDynamicPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_publish, null, false, component);
  }
}
