/*
 * Abstract data-binding class for the customer-service screen, built from the activity_kefu
 * layout. It declares typed fields for the list, the link row and the count text. For the included
 * layouts it holds nested binding objects instead of raw views. The static inflate and bind
 * methods hand off to the data-binding runtime, which builds the concrete subclass for the layout
 * and fills these fields through the protected constructor.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;

/**
 * Abstract so that the data-binding runtime supplies the concrete instance. Callers get it only
 * from the static factories.
 */
public abstract class ActivityKefuBinding extends ViewDataBinding {
  /**
   * banner, center and top are bindings of included layouts, so their child views are reached
   * through these objects and not as fields here.
   */
  @NonNull
  public final LayoutHomePageHeadBinding banner;

  @NonNull
  public final IncludeKefuQuestionBinding center;

  @NonNull
  public final ImageView ivLinkKefu;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final IncludeTitleBinding top;

  @NonNull
  public final AppCompatTextView tvKefuNum;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomePageHeadBinding banner, IncludeKefuQuestionBinding center, ImageView ivLinkKefu,
      RelativeLayout rlKefu, RecyclerView rv, IncludeTitleBinding top, AppCompatTextView tvKefuNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.center = center;
    this.ivLinkKefu = ivLinkKefu;
    this.rlKefu = rlKefu;
    this.rv = rv;
    this.top = top;
    this.tvKefuNum = tvKefuNum;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, which may be null if none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime inflates activity_kefu, attaches the result when asked and returns the binding
    // it builds for that layout.
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu,null, false, component);
  }

  public static ActivityKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method looks up the binding for the given layout id, and the cast narrows it
    // to this type.
    return (ActivityKefuBinding)bind(component, view, R.layout.activity_kefu);
  }
}
