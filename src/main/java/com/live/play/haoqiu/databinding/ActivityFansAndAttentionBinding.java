/*
 * Declares the data-binding class for the activity_fans_and_attention layout, exposing a
 * ConstraintLayout, the binding of an included title layout, a TabLayout and a ViewPager. The
 * class is abstract, so instances come from ViewDataBinding's inflateInternal and bind. Every
 * factory here calls them with this layout id and, unless one is given, DataBindingUtil's default
 * component.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.play.haoqiu.R;

public abstract class ActivityFansAndAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final IncludeTitleBinding layout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views.
   * The fields are final and are set only here.
   */
  protected ActivityFansAndAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consortiaLl, IncludeTitleBinding layout, TabLayout tablayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consortiaLl = consortiaLl;
    this.layout = layout;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFansAndAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding for this layout.
    return ViewDataBinding.<ActivityFansAndAttentionBinding>inflateInternal(inflater, R.layout.activity_fans_and_attention, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFansAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansAndAttentionBinding>inflateInternal(inflater, R.layout.activity_fans_and_attention, null, false, component);
  }

  public static ActivityFansAndAttentionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansAndAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the layout id, which is cast here to this
    // type.
    return (ActivityFansAndAttentionBinding)bind(component, view, R.layout.activity_fans_and_attention);
  }
}
