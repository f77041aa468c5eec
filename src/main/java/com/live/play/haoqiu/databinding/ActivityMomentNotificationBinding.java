/*
 * Declares the typed view holder for the activity_moment_notification data-binding layout, with
 * fields for the refresh layout, the list, a text view and the bindings of two included layouts.
 * The static bind and inflate factories turn an inflated tree into a concrete subclass. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those overloads pass this layout's id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMomentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ItemAddHeadFocusOnEmptyBinding emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvMyMoment;

  /**
   * Only subclasses call this, handing in views they have already located, and each field is
   * assigned once.
   */
  protected ActivityMomentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAddHeadFocusOnEmptyBinding emptyView, RecyclerView rv, SmartRefreshLayout srl,
      IncludeTitleBinding titleBar, TextView tvMyMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvMyMoment = tvMyMoment;
  }

  public static ActivityMomentNotificationBinding bind(@NonNull View view) {
    // Supplying the default component means any component set globally through DataBindingUtil is
    // used for this binding too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot values are passed straight through to inflateInternal along with
    // this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMomentNotificationBinding)bind(component, view, R.layout.activity_moment_notification);
  }

  @Deprecated
  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMomentNotificationBinding)inflateInternal(inflater, R.layout.activity_moment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return (ActivityMomentNotificationBinding)inflateInternal(inflater, R.layout.activity_moment_notification, null, false, component);
  }
}
