/*
 * Declares the data-binding type for R.layout.activity_young_protect as an abstract
 * ViewDataBinding with six final view references. Its static inflate and bind factories delegate
 * to ViewDataBinding's inflateInternal and bind, passing this layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one explicitly. Subclasses create instances by passing the component, root and local
 * field count to the superclass along with the views.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public abstract class ActivityYoungProtectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeenIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvYoungConfirm;

  @NonNull
  public final TextView tvYoungModeState;

  /**
   * Protected, so only subclasses create instances; the first three arguments go to
   * ViewDataBinding unchanged before the view fields are set.
   */
  protected ActivityYoungProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeenIcon, TitleBar titleBar, TextView tvText1, TextView tvText2,
      TextView tvYoungConfirm, TextView tvYoungModeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeenIcon = ivTeenIcon;
    this.titleBar = titleBar;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvYoungConfirm = tvYoungConfirm;
    this.tvYoungModeState = tvYoungModeState;
  }

  @NonNull
  public static ActivityYoungProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot values and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungProtectBinding>inflateInternal(inflater, R.layout.activity_young_protect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungProtectBinding>inflateInternal(inflater, R.layout.activity_young_protect, null, false, component);
  }

  public static ActivityYoungProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungProtectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is created; the cast narrows the ViewDataBinding
    // result to this type.
    return (ActivityYoungProtectBinding)bind(component, view, R.layout.activity_young_protect);
  }
}
