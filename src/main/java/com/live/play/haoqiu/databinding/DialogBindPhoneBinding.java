/*
 * Exposes the views of the dialog_bind_phone layout to data binding: llBottom, the nest
 * NestedScrollView, and the text, tvQuit, tvSure and tvTop TextViews. Instances are not built
 * directly. bind and inflate ask ViewDataBinding for the binding of that layout and cast the
 * result, and DialogBindPhoneBindingImpl supplies the concrete views through the protected
 * constructor.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * DialogBindPhoneBindingImpl passes 0.
   */
  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, NestedScrollView nest, TextView text, TextView tvQuit, TextView tvSure,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.nest = nest;
    this.text = text;
    this.tvQuit = tvQuit;
    this.tvSure = tvSure;
    this.tvTop = tvTop;
  }

  public static DialogBindPhoneBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindPhoneBinding)bind(component, view, R.layout.dialog_bind_phone);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_phone, null, false, component);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through inflateInternal with this layout id. When attachToRoot is
    // true, the root is added to root as part of inflation.
    return (DialogBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_phone, root, attachToRoot, component);
  }
}
