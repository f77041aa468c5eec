/*
 * Declares the typed view fields of the activity_question layout on top of the data binding
 * runtime, instead of looking children up itself. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_question, and the
 * runtime returns a concrete subclass that fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

/**
 * The class is abstract, so instances come only from the static factories, never from direct
 * construction.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLinkKefu;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvKefuNum;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The count sizes
   * the runtime's table of observed local fields.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkKefu, ListView listView, RelativeLayout rlKefu, StatusBarView statusBar,
      TitleBar titleBar, AppCompatTextView tvKefuNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkKefu = ivLinkKefu;
    this.listView = listView;
    this.rlKefu = rlKefu;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvKefuNum = tvKefuNum;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated two-argument overload, with the default component and no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the runtime, which inflates and attaches the view in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create, so it must name this layout
    // for the result type to match.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  /**
   * This wraps an already inflated view and uses the default component.
   */
  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_question, since the runtime picks
    // the binding class from that layout id.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
