/*
 * Typed holder for the fragment_main_home_newpeople layout, giving direct access to a refreshable
 * list, its image views and the SmartRefreshLayout around it. Instances come from the static
 * inflate overloads, which create the view tree, or from bind, which wraps a tree that already
 * exists. Every overload ends in ViewDataBinding with R.layout.fragment_main_home_newpeople. The
 * ones without a component argument supply DataBindingUtil's default component.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainHomeNewpeopleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final ImageView ivRecom;

  /**
   * This is a plain RecyclerView, unlike the MyRecycleView in the dynamic recommend layout, so
   * code written for one list type may not fit the other.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The SmartRefreshLayout is a separate field from recycleView. Refresh callbacks are set on it,
   * while adapter and data changes go to recycleView.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The two image parameters have different types, but the order must still match the assignments
   * that follow.
   */
  protected FragmentMainHomeNewpeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView animationView, ImageView ivRecom,
      RecyclerView recycleView, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivRecom = ivRecom;
    this.recycleView = recycleView;
    this.smart = smart;
  }

  @NonNull
  public static FragmentMainHomeNewpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeNewpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeNewpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeNewpeopleBinding>inflateInternal(inflater, R.layout.fragment_main_home_newpeople, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeNewpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<FragmentMainHomeNewpeopleBinding>inflateInternal(inflater, R.layout.fragment_main_home_newpeople, null, false, component);
  }

  public static FragmentMainHomeNewpeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeNewpeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a fragment_main_home_newpeople tree, because the cast
    // assumes the result is this type.
    return (FragmentMainHomeNewpeopleBinding)bind(component, view, R.layout.fragment_main_home_newpeople);
  }
}
