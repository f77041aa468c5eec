/*
 * Declares the data-binding base type for the login-code screen: six public view fields and static
 * factories for bind and inflate. Each factory ends up in a ViewDataBinding helper with the
 * login-code layout id and a binding component. When the caller supplies none, it uses
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvText;

  /**
   * Forwards the component, root and local observable field count to ViewDataBinding before
   * storing the views, so the base class is set up before any field is read.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etPhone, TitleBar titleBar, TextView tvCountdown,
      TextView tvNext, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvCountdown = tvCountdown;
    this.tvNext = tvNext;
    this.tvText = tvText;
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    // Uses the process-wide default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout id; the cast holds only if that
    // layout is registered with this class.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component path as the single-argument inflate, but honours the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching to root only when
    // attachToRoot is true.
    return (ActivityLoginCodeBinding)inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached, as in the plain inflate overload.
    return (ActivityLoginCodeBinding)inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }
}
