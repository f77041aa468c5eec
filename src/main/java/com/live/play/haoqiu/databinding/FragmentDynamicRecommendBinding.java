/*
 * Typed holder for the fragment_dynamic_recommend layout, giving direct fields for an image view,
 * an included empty-state binding, a recycler view and a SmartRefreshLayout. The static inflate
 * overloads build the views from the layout, and bind wraps an existing view. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_dynamic_recommend.
 * FragmentDynamicRecommendBindingImpl supplies the constructor's view arguments.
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

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MyRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationView;

  /**
   * This is the binding of an included layout rather than a view, so the empty state's own views
   * are reached through it.
   */
  @NonNull
  public final ItemAddHeadFocusOnEmptyBinding emptyView;

  @NonNull
  public final MyRecycleView recycleView;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The view parameters are assigned to the fields in the order given, so a subclass must pass
   * them in this exact sequence.
   */
  protected FragmentDynamicRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView animationView,
      ItemAddHeadFocusOnEmptyBinding emptyView, MyRecycleView recycleView,
      SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.smart = smart;
  }

  @NonNull
  public static FragmentDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicRecommendBinding>inflateInternal(inflater, R.layout.fragment_dynamic_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicRecommendBinding>inflateInternal(inflater, R.layout.fragment_dynamic_recommend, null, false, component);
  }

  public static FragmentDynamicRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDynamicRecommendBinding)bind(component, view, R.layout.fragment_dynamic_recommend);
  }
}
