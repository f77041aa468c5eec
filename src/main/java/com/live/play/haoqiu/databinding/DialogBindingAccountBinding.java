/*
 * Declares the view fields of the dialog_binding_account layout for data binding: the editAuth and
 * editName AppCompatEditText inputs, the AppCompatTextView tvTop, and the tvCancel and tvOk
 * TextViews. Every bind and inflate overload ends in the ViewDataBinding library with this layout
 * id and casts the result to this abstract type, so the cast only succeeds when the library
 * returns a subclass for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogBindingAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editAuth;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * The parent keeps the root and component; this constructor only records the five views a
   * subclass located in the layout.
   */
  protected DialogBindingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editAuth, AppCompatEditText editName, TextView tvCancel, TextView tvOk,
      AppCompatTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAuth = editAuth;
    this.editName = editName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
  }

  public static DialogBindingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindingAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (DialogBindingAccountBinding)bind(component, view, R.layout.dialog_binding_account);
  }

  @NonNull
  public static DialogBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned detached.
    return (DialogBindingAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_binding_account, null, false, component);
  }

  @NonNull
  public static DialogBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBindingAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_binding_account, root, attachToRoot, component);
  }
}
