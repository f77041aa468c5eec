/*
 * Binds the fragment_dynamic_focus_on layout to a typed holder that exposes its status bar view.
 * Callers either inflate the layout through the static inflate overloads or wrap an already
 * inflated view with bind. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, and those call ViewDataBinding with
 * R.layout.fragment_dynamic_focus_on.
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
import com.live.play.haoqiu.widget.StatusBarView;

public abstract class FragmentDynamicFocusOnBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so it keeps pointing at the same StatusBarView for the
   * life of the binding.
   */
  @NonNull
  public final StatusBarView statusBar;

  protected FragmentDynamicFocusOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentDynamicFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicFocusOnBinding>inflateInternal(inflater, R.layout.fragment_dynamic_focus_on, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicFocusOnBinding>inflateInternal(inflater, R.layout.fragment_dynamic_focus_on, null, false, component);
  }

  public static FragmentDynamicFocusOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicFocusOnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_dynamic_focus_on, because the cast assumes
    // ViewDataBinding.bind returns this type for that layout id.
    return (FragmentDynamicFocusOnBinding)bind(component, view, R.layout.fragment_dynamic_focus_on);
  }
}
