/*
 * Data-binding counterpart for the activity_chat_system layout, exposing the message list and the
 * included title bar. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with that layout id and a binding component.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;

/**
 * Abstract, so the object returned by inflateInternal or bind is an instance of a concrete
 * subclass of this type.
 */
public abstract class ActivityChatSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final IncludeTitleBinding titleBar;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the two views
   * are stored as given, with no null check here.
   */
  protected ActivityChatSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageRv, IncludeTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRv = messageRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the deprecated four-argument form does the
    // actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSystemBinding>inflateInternal(inflater, R.layout.activity_chat_system, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSystemBinding>inflateInternal(inflater, R.layout.activity_chat_system, null, false, component);
  }

  public static ActivityChatSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to create for the view.
    return (ActivityChatSystemBinding)bind(component, view, R.layout.activity_chat_system);
  }
}
