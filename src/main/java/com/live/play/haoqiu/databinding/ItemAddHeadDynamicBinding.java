/*
 * Declares the typed data-binding class for item_add_head_dynamic, exposing a RecyclerView and two
 * text views. Instances come from ViewDataBinding.inflateInternal and ViewDataBinding.bind, which
 * create the concrete binding for this layout ID. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;

public abstract class ItemAddHeadDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Subclasses pass the binding component, root view and local field count straight to
   * ViewDataBinding, then the three child views that become the public fields.
   */
  protected ItemAddHeadDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDynamic, AppCompatTextView tvEmpty, AppCompatTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDynamic = rvDynamic;
    this.tvEmpty = tvEmpty;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemAddHeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddHeadDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout is inflated with a null root and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddHeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddHeadDynamicBinding>inflateInternal(inflater, R.layout.item_add_head_dynamic, null, false, component);
  }

  public static ItemAddHeadDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddHeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddHeadDynamicBinding>inflateInternal(inflater, R.layout.item_add_head_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAddHeadDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for this layout ID, which is
    // cast to this type.
    return (ItemAddHeadDynamicBinding)bind(component, view, R.layout.item_add_head_dynamic);
  }
}
