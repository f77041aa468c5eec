/*
 * Gives typed access to the views of the activity_dynamic_detail layout: an AppCompatImageView, a
 * RecyclerView, a SmartRefreshLayout, a StatusBarView and a TitleBar. Callers get an instance only
 * through the static bind and inflate methods. Each one ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_dynamic_detail, and the object that comes back is cast to
 * this type.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.live.play.haoqiu.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes to ViewDataBinding,
   * which uses it to size the listeners for observable fields.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView animationView, RecyclerView rv, SmartRefreshLayout smart,
      StatusBarView statusBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.rv = rv;
    this.smart = smart;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  /**
   * Binds a view that is already inflated. The overloads that take no component pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless setDefaultComponent was called.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_dynamic_detail being the layout this binding type
    // belongs to.
    return (ActivityDynamicDetailBinding)inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is not added to any ViewGroup,
    // so the caller must attach it, for example with setContentView.
    return (ActivityDynamicDetailBinding)inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }
}
