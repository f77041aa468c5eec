/*
 * Data-binding class for the activity_close_young_mode layout, holding a SplitEditTextView, a
 * TitleBar and two TextViews. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller gives no component,
 * they fill in DataBindingUtil's default one.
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

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;
import com.live.play.haoqiu.widget.young.SplitEditTextView;

public abstract class ActivityCloseYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final SplitEditTextView splitEditSet;

  /**
   * Here titleBar is the TitleBar widget itself, not the binding of an included layout as in
   * ActivityChatSystemBinding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCloseModeId;

  @NonNull
  public final TextView tvContact;

  /**
   * All four views arrive already resolved; the constructor only stores them after handing the
   * binding bookkeeping values to ViewDataBinding.
   */
  protected ActivityCloseYoungModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SplitEditTextView splitEditSet, TitleBar titleBar,
      TextView tvCloseModeId, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitEditSet = splitEditSet;
    this.titleBar = titleBar;
    this.tvCloseModeId = tvCloseModeId;
    this.tvContact = tvContact;
  }

  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overloads without a component argument, which pass the default
    // component through to this one.
    return ViewDataBinding.<ActivityCloseYoungModeBinding>inflateInternal(inflater, R.layout.activity_close_young_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root is unattached and the caller
    // decides where it goes.
    return ViewDataBinding.<ActivityCloseYoungModeBinding>inflateInternal(inflater, R.layout.activity_close_young_mode, null, false, component);
  }

  public static ActivityCloseYoungModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseYoungModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns for this layout id back to the concrete
    // type.
    return (ActivityCloseYoungModeBinding)bind(component, view, R.layout.activity_close_young_mode);
  }
}
