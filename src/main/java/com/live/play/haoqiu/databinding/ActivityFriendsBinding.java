/*
 * Declares the data-binding class for the activity_friends layout, with fields for a root
 * ConstraintLayout and an included title binding. The inflate and bind overloads that take no
 * component pass the library's default component to the overloads that take one. Those overloads
 * call the ViewDataBinding helpers with this layout's id, and the helpers create the concrete
 * subclass.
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

import com.live.play.haoqiu.R;

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final IncludeTitleBinding layout;

  protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consortiaLl, IncludeTitleBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consortiaLl = consortiaLl;
    this.layout = layout;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_friends with no parent and without attaching, then returns
    // the binding created for it.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and the layout id to ViewDataBinding.bind and casts the result. The view
    // should therefore come from activity_friends.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
