/*
 * Abstract data-binding holder for the dialog_rigorous_matters layout, exposing five text views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * shorter overloads supply DataBindingUtil's default component. bind resolves through
 * ViewDataBinding.bind with the same id and casts the result. Because the class is abstract, the
 * returned object is always an instance of a subclass.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogRigorousMattersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvChoice;

  @NonNull
  public final AppCompatTextView tvRed;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * The views are handed in by a subclass rather than looked up here; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected DialogRigorousMattersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAgree, AppCompatTextView tvCenter,
      AppCompatTextView tvChoice, AppCompatTextView tvRed, AppCompatTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCenter = tvCenter;
    this.tvChoice = tvChoice;
    this.tvRed = tvRed;
    this.tvTop = tvTop;
  }

  @NonNull
  public static DialogRigorousMattersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRigorousMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the new view is not added to any
    // container.
    return ViewDataBinding.<DialogRigorousMattersBinding>inflateInternal(inflater, R.layout.dialog_rigorous_matters, null, false, component);
  }

  @NonNull
  public static DialogRigorousMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; unlike the ViewBinding classes, attaching is left
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRigorousMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRigorousMattersBinding>inflateInternal(inflater, R.layout.dialog_rigorous_matters, root, attachToRoot, component);
  }

  public static DialogRigorousMattersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRigorousMattersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast assumes the view came from
    // dialog_rigorous_matters.
    return (DialogRigorousMattersBinding)bind(component, view, R.layout.dialog_rigorous_matters);
  }
}
