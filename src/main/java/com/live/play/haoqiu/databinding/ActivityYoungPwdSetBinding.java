/*
 * Declares the data-binding type for R.layout.activity_young_pwd_set, exposing a SplitEditTextView
 * and a TitleBar as final fields. Every inflate path reaches ViewDataBinding.inflateInternal with
 * this layout id, and bind reaches ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Instances come from subclasses, which forward component,
 * root and field count to the superclass.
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

public abstract class ActivityYoungPwdSetBinding extends ViewDataBinding {
  @NonNull
  public final SplitEditTextView splitEditSet;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected; the superclass is set up with the component, root and field count before the views
   * are assigned.
   */
  protected ActivityYoungPwdSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplitEditTextView splitEditSet, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitEditSet = splitEditSet;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityYoungPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPwdSetBinding>inflateInternal(inflater, R.layout.activity_young_pwd_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungPwdSetBinding>inflateInternal(inflater, R.layout.activity_young_pwd_set, null, false, component);
  }

  public static ActivityYoungPwdSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungPwdSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id to choose the binding built for the view, then narrows the result to
    // this type.
    return (ActivityYoungPwdSetBinding)bind(component, view, R.layout.activity_young_pwd_set);
  }
}
