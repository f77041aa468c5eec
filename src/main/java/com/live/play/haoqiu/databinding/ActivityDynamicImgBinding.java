/*
 * Gives typed access to the thirteen child views of the activity_dynamic_img layout. These include
 * a HackyViewPager with a page index TextView, like and love counters with their icons, a
 * LottieAnimationView and an AppCompatImageView. Instances come only from the static bind and
 * inflate overloads. All of them pass R.layout.activity_dynamic_img to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. The constructor fills every view field exactly
 * once, so callers read the views straight from the public final fields.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.HackyViewPager;

/**
 * Abstract, so the object is always a concrete subclass built by the data binding library.
 * ActivityDynamicImgBindingImpl is one such subclass; it supplies the views in the constructor's
 * parameter order.
 */
public abstract class ActivityDynamicImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LottieAnimationView love;

  @NonNull
  public final TextView pageIndexTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlClickLike;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final AppCompatImageView svgaLike;

  @NonNull
  public final AppCompatImageView svgaLove;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLove;

  /**
   * The field is named view and holds a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final HackyViewPager viewpager;

  /**
   * The parameter order must match what subclasses pass. ActivityDynamicImgBindingImpl sends
   * bindings[13] first and bindings[1] last, which puts the view-pager slot into viewpager.
   */
  protected ActivityDynamicImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView animationView, LinearLayout llSelf, LottieAnimationView love,
      TextView pageIndexTv, ImageView rightImg, RelativeLayout rlClickLike, RelativeLayout rlLove,
      AppCompatImageView svgaLike, AppCompatImageView svgaLove, AppCompatTextView tvLike,
      AppCompatTextView tvLove, View view, HackyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.llSelf = llSelf;
    this.love = love;
    this.pageIndexTv = pageIndexTv;
    this.rightImg = rightImg;
    this.rlClickLike = rlClickLike;
    this.rlLove = rlLove;
    this.svgaLike = svgaLike;
    this.svgaLove = svgaLove;
    this.tvLike = tvLike;
    this.tvLove = tvLove;
    this.view = view;
    this.viewpager = viewpager;
  }

  /**
   * Wraps an inflated view. The default component from DataBindingUtil.getDefaultComponent() is
   * null unless one was set.
   */
  public static ActivityDynamicImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicImgBinding)bind(component, view, R.layout.activity_dynamic_img);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return (ActivityDynamicImgBinding)inflateInternal(inflater, R.layout.activity_dynamic_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the returned root unattached.
    return (ActivityDynamicImgBinding)inflateInternal(inflater, R.layout.activity_dynamic_img, null, false, component);
  }
}
