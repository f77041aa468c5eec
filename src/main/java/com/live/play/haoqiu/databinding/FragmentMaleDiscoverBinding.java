/*
 * Typed holder for the fragment_male_discover layout, which combines a refreshable recycler list
 * with image views, a first-recharge row, a search text and separate hour, minute and second text
 * views. The static inflate overloads create the tree from the layout, and bind wraps a tree that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding with R.layout.fragment_male_discover. Every
 * field is final and set once by the constructor.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMaleDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final AppCompatImageView ivFirstRecharge;

  @NonNull
  public final ImageView ivOnlineFemaleRecommend;

  @NonNull
  public final ImageView ivRecom;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds only the RelativeLayout container. Any child view not listed as a field here can only be
   * reached through the view tree.
   */
  @NonNull
  public final RelativeLayout rlFirstRecharge;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * tvHour, tvMinute and tvSecond are three separate text views, so code that shows a time must
   * write each part to its own view.
   */
  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * Parameters come in alphabetical order of field name, and several share a type. Passing two of
   * the same type swapped would compile but bind the wrong views, so a subclass must keep this
   * order.
   */
  protected FragmentMaleDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView animationView, AppCompatImageView ivFirstRecharge,
      ImageView ivOnlineFemaleRecommend, ImageView ivRecom, RecyclerView recycler,
      RelativeLayout rlFirstRecharge, SmartRefreshLayout swipeRefreshLayout,
      AppCompatTextView tvHour, AppCompatTextView tvMinute, TextView tvSearch,
      AppCompatTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivFirstRecharge = ivFirstRecharge;
    this.ivOnlineFemaleRecommend = ivOnlineFemaleRecommend;
    this.ivRecom = ivRecom;
    this.recycler = recycler;
    this.rlFirstRecharge = rlFirstRecharge;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSearch = tvSearch;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static FragmentMaleDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaleDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaleDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaleDiscoverBinding>inflateInternal(inflater, R.layout.fragment_male_discover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaleDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because it passes a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMaleDiscoverBinding>inflateInternal(inflater, R.layout.fragment_male_discover, null, false, component);
  }

  public static FragmentMaleDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaleDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_male_discover, because the cast assumes
    // ViewDataBinding.bind returns this type for that layout id.
    return (FragmentMaleDiscoverBinding)bind(component, view, R.layout.fragment_male_discover);
  }
}
