/*
 * Declares the typed view fields of the dialog_province_city layout, including a WheelView, over
 * the data binding base class, along with the static ways to inflate or bind it. Every overload
 * without a component delegates to a deprecated one that passes the default component. Those
 * overloads hand the layout id to ViewDataBinding, which returns the concrete binding that is then
 * cast to this type.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.pickerview.view.WheelView;

public abstract class DialogProvinceCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView D;

  @NonNull
  public final ImageView cancelTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView wheelView1;

  /**
   * The subclass supplies the views already cast, in the same order as the fields, plus the number
   * of observable fields the base class tracks.
   */
  protected DialogProvinceCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView D, ImageView cancelTv, LinearLayout ll, TextView sureTv, WheelView wheelView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.D = D;
    this.cancelTv = cancelTv;
    this.ll = ll;
    this.sureTv = sureTv;
    this.wheelView1 = wheelView1;
  }

  @NonNull
  public static DialogProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogProvinceCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true, and the binding is
    // returned in either case.
    return (DialogProvinceCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_province_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return (DialogProvinceCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_province_city, null, false, component);
  }

  @Deprecated
  public static DialogProvinceCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed layout id to choose the binding class for a view tree that is already
    // inflated.
    return (DialogProvinceCityBinding)bind(component, view, R.layout.dialog_province_city);
  }
}
