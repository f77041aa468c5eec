/*
 * Declares the view fields for the dialog_agree_guide layout in a data-binding class: llBottom,
 * the nest NestedScrollView, and the text, tvQuit, tvSure and tvTop TextViews. The class is
 * abstract, so the static bind and inflate methods get the instance from the data-binding library
 * for that layout id and cast it to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

public abstract class DialogAgreeGuideBinding extends ViewDataBinding {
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
   * Passes the component, root view and count of observed local fields up to ViewDataBinding, then
   * stores the views that a subclass found in the layout.
   */
  protected DialogAgreeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static DialogAgreeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected bind with this layout's id. The cast succeeds only if the
    // library maps that id to a subclass of this type.
    return (DialogAgreeGuideBinding)bind(component, view, R.layout.dialog_agree_guide);
  }

  @NonNull
  public static DialogAgreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return (DialogAgreeGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agree_guide, null, false, component);
  }

  @NonNull
  public static DialogAgreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAgreeGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agree_guide, root, attachToRoot, component);
  }
}
