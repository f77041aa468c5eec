/*
 * Declares the data-binding type for R.layout.activity_young_pwd_confirm, holding a
 * SplitEditTextView and a TitleBar. Static inflate overloads hand this layout id to
 * ViewDataBinding.inflateInternal, and bind hands it to ViewDataBinding.bind. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 * Subclasses pass the component, root and local field count up to ViewDataBinding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;
import com.live.play.haoqiu.widget.young.SplitEditTextView;

public abstract class ActivityYoungPwdConfirmBinding extends ViewDataBinding {
  @NonNull
  public final SplitEditTextView splitEditSet;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses call this; the superclass receives the component, root and field count before
   * the two views are stored.
   */
  protected ActivityYoungPwdConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SplitEditTextView splitEditSet, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitEditSet = splitEditSet;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityYoungPwdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag as given, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungPwdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPwdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPwdConfirmBinding>inflateInternal(inflater, R.layout.activity_young_pwd_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPwdConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPwdConfirmBinding>inflateInternal(inflater, R.layout.activity_young_pwd_confirm, null, false, component);
  }

  public static ActivityYoungPwdConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungPwdConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created from the view; the cast gives the caller this
    // type.
    return (ActivityYoungPwdConfirmBinding)bind(component, view, R.layout.activity_young_pwd_confirm);
  }
}
