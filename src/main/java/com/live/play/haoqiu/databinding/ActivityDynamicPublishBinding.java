/*
 * Gives typed access to the nine views of the activity_dynamic_publish layout: an
 * AppCompatEditText with a text counter, back and drag image views, a top RelativeLayout, a
 * RecyclerView, a StatusBarView and two action text views. Instances come only from the static
 * bind and inflate overloads. These pass R.layout.activity_dynamic_publish to ViewDataBinding's
 * bind or inflateInternal and cast the result to this type. The constructor sets every final field
 * once, so each field refers to the same view for the life of the binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

/**
 * Abstract, so the object is always a subclass built by the data binding library, such as
 * ActivityDynamicPublishBindingImpl.
 */
public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPublishImg;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvChoice;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTextNum;

  /**
   * The parameter order matters. ActivityDynamicPublishBindingImpl passes bindings[4], the edit
   * slot, first and bindings[5] last, so a mismatch would put a view in the wrong field or fail
   * the cast.
   */
  protected ActivityDynamicPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edit, AppCompatImageView ivBack,
      AppCompatImageView ivDrag, RelativeLayout rlTop, RecyclerView rvPublishImg,
      StatusBarView statusBar, AppCompatTextView tvChoice, AppCompatTextView tvPublish,
      AppCompatTextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivBack = ivBack;
    this.ivDrag = ivDrag;
    this.rlTop = rlTop;
    this.rvPublishImg = rvPublishImg;
    this.statusBar = statusBar;
    this.tvChoice = tvChoice;
    this.tvPublish = tvPublish;
    this.tvTextNum = tvTextNum;
  }

  /**
   * Wraps an inflated view with DataBindingUtil.getDefaultComponent(), which is null unless
   * setDefaultComponent was called.
   */
  public static ActivityDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id naming the layout this binding type belongs to.
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return (ActivityDynamicPublishBinding)inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives the root view no layout parameters from a parent until it is attached.
    return (ActivityDynamicPublishBinding)inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }
}
