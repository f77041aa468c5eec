/*
 * Declares the data-binding class for the dialog_layout_greet layout, exposing an input field and
 * three text views. It extends ViewDataBinding rather than implementing the plain view-binding
 * interface. Every inflate and bind overload ends in the library's inflateInternal or bind, keyed
 * by the layout id, with DataBindingUtil's default component unless the caller supplies one.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogLayoutGreetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvGreetCancel;

  @NonNull
  public final TextView tvGreetConfirm;

  @NonNull
  public final TextView tvGreetLimit;

  /**
   * Being abstract, this class is never constructed directly; instances come from the library
   * calls below. The root, component and local field count go to ViewDataBinding, and the four
   * views are stored as final fields.
   */
  protected DialogLayoutGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView tvGreetCancel, TextView tvGreetConfirm, TextView tvGreetLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvGreetCancel = tvGreetCancel;
    this.tvGreetConfirm = tvGreetConfirm;
    this.tvGreetLimit = tvGreetLimit;
  }

  @NonNull
  public static DialogLayoutGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot is passed straight through, so attaching
    // is left to the data binding library.
    return ViewDataBinding.<DialogLayoutGreetBinding>inflateInternal(inflater, R.layout.dialog_layout_greet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLayoutGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, so the returned tree is
    // unattached.
    return ViewDataBinding.<DialogLayoutGreetBinding>inflateInternal(inflater, R.layout.dialog_layout_greet, null, false, component);
  }

  public static DialogLayoutGreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutGreetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id. The cast assumes the object it
    // returns belongs to this class.
    return (DialogLayoutGreetBinding)bind(component, view, R.layout.dialog_layout_greet);
  }
}
