/*
 * Data-binding base for the item_im_add_head_view layout: it holds six typed views, and
 * ViewDataBinding's inflate and bind helpers produce the instances for that layout id. Each
 * overload without a component argument forwards to a deprecated overload with DataBindingUtil's
 * default component. As a result, every inflate path ends in inflateInternal and every bind path
 * ends in ViewDataBinding.bind, all with the same layout resource.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemImAddHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWhoSee;

  @NonNull
  public final AppCompatTextView tvWhoSeeNum;

  /**
   * The class is abstract, so this is reached only from a subclass; the component, root and local
   * field count go to ViewDataBinding, and the six views are only stored.
   */
  protected ItemImAddHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consortiaLl, CircleImageView ivHead, AppCompatTextView tvName,
      AppCompatTextView tvTime, AppCompatTextView tvWhoSee, AppCompatTextView tvWhoSeeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consortiaLl = consortiaLl;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWhoSee = tvWhoSee;
    this.tvWhoSeeNum = tvWhoSeeNum;
  }

  @NonNull
  public static ItemImAddHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImAddHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImAddHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attaching is left to inflateInternal, which receives
    // root and attachToRoot exactly as the caller gave them.
    return ViewDataBinding.<ItemImAddHeadViewBinding>inflateInternal(inflater, R.layout.item_im_add_head_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImAddHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent and no parent-derived layout
    // params.
    return ViewDataBinding.<ItemImAddHeadViewBinding>inflateInternal(inflater, R.layout.item_im_add_head_view, null, false, component);
  }

  public static ItemImAddHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImAddHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its general type for the given layout id, so the cast narrows
    // it to this class.
    return (ItemImAddHeadViewBinding)bind(component, view, R.layout.item_im_add_head_view);
  }
}
