/*
 * Declares the data-binding class for the activity_guard layout, with fields for an empty-state
 * view, a RecyclerView, a SmartRefreshLayout and an included title binding. The overloads without
 * a component pass the library's default component on. The ones with a component call the
 * ViewDataBinding helpers with this layout's id, and those helpers create the concrete subclass.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.EmptyFansAttentionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuardBinding extends ViewDataBinding {
  @NonNull
  public final EmptyFansAttentionView empView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final IncludeTitleBinding titleBar;

  /**
   * Subclasses pass in the views they mapped from the layout. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyFansAttentionView empView, RecyclerView rv, SmartRefreshLayout smart,
      IncludeTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empView = empView;
    this.rv = rv;
    this.smart = smart;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_guard with no parent and without attaching, then returns
    // the binding created for it.
    return ViewDataBinding.<ActivityGuardBinding>inflateInternal(inflater, R.layout.activity_guard, null, false, component);
  }

  @NonNull
  public static ActivityGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuardBinding>inflateInternal(inflater, R.layout.activity_guard, root, attachToRoot, component);
  }

  public static ActivityGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to ViewDataBinding.bind and casts the result, so the
    // view should come from activity_guard.
    return (ActivityGuardBinding)bind(component, view, R.layout.activity_guard);
  }
}
