/*
 * Holds direct references to the twelve views of the activity_info_review layout and offers static
 * inflate and bind entry points for it. Every factory ends in a ViewDataBinding helper with
 * R.layout.activity_info_review, and the concrete subclass that it returns sets the final fields
 * once in its constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

import net.csdn.roundview.RoundImageView;

/**
 * Abstract; the objects actually returned are the Impl subclass, which resolves each view and
 * passes it up.
 */
public abstract class ActivityInfoReviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCheckProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvImgStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The view parameters are in field-name order; the subclass must pass its casts in this same
   * order, because swapped arguments of one type still compile.
   */
  protected ActivityInfoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, LinearLayout llBottom, LinearLayout llCenter, LinearLayout llTop,
      RelativeLayout rlImg, RelativeLayout rlKefu, TitleBar titleBar,
      AppCompatTextView tvCheckProgress, TextView tvContent, AppCompatTextView tvImgStatus,
      AppCompatTextView tvStatus, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.rlImg = rlImg;
    this.rlKefu = rlKefu;
    this.titleBar = titleBar;
    this.tvCheckProgress = tvCheckProgress;
    this.tvContent = tvContent;
    this.tvImgStatus = tvImgStatus;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  /**
   * The view is expected to be the root of an inflated activity_info_review layout.
   */
  public static ActivityInfoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper chooses the binding class from the layout id.
    return (ActivityInfoReviewBinding)bind(component, view, R.layout.activity_info_review);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot follow LayoutInflater rules.
    return (ActivityInfoReviewBinding)inflateInternal(inflater, R.layout.activity_info_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attachToRoot the tree stays detached, so the caller must add
    // getRoot() itself.
    return (ActivityInfoReviewBinding)inflateInternal(inflater, R.layout.activity_info_review, null, false, component);
  }
}
