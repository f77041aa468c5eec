/*
 * Declares the data-binding type for the fragment_dynamic layout: seven final view references.
 * These cover a MagicIndicator, a ViewPager2, a StatusBarView, two AppCompatImageViews, a
 * LottieAnimationView and a count text. The class is abstract; FragmentDynamicBindingImpl resolves
 * the views from the inflated hierarchy and passes them to the protected constructor. The static
 * bind and inflate overloads either supply DataBindingUtil's default component or accept one, then
 * go through ViewDataBinding with this layout's id and cast what comes back.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator dynamicMagic;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatImageView ivDynamicAttention;

  @NonNull
  public final LottieAnimationView ivDynamicPublish;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvWhoSeeNum;

  @NonNull
  public final ViewPager2 viewPaper;

  /**
   * The argument order must match the Impl's super call, which picks each view by its slot in the
   * mapped bindings array.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator dynamicMagic, AppCompatImageView imgTop, AppCompatImageView ivDynamicAttention,
      LottieAnimationView ivDynamicPublish, StatusBarView statusBar, AppCompatTextView tvWhoSeeNum,
      ViewPager2 viewPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicMagic = dynamicMagic;
    this.imgTop = imgTop;
    this.ivDynamicAttention = ivDynamicAttention;
    this.ivDynamicPublish = ivDynamicPublish;
    this.statusBar = statusBar;
    this.tvWhoSeeNum = tvWhoSeeNum;
    this.viewPaper = viewPaper;
  }

  /**
   * The view must come from fragment_dynamic, because the base lookup is keyed by that layout id.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return (FragmentDynamicBinding)inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, returning a detached hierarchy.
    return (FragmentDynamicBinding)inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }
}
