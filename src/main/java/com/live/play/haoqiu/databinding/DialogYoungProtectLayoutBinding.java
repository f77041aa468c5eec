/*
 * Gives typed access to the close icon and its RelativeLayout, the entry LinearLayout and the two
 * text views of the dialog_young_protect_layout layout. An instance comes from inflating that
 * layout or from binding an existing root view. Every public factory ends in either the base
 * class's bind or its inflateInternal, with this layout's id. The overloads without a component
 * argument fill in DataBindingUtil's default component first. The protected constructor receives
 * the views already resolved and keeps them in final fields.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogYoungProtectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llYoungEnter;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYoungConfirm;

  protected DialogYoungProtectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llYoungEnter, RelativeLayout rlClose,
      TextView tvText, TextView tvYoungConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llYoungEnter = llYoungEnter;
    this.rlClose = rlClose;
    this.tvText = tvText;
    this.tvYoungConfirm = tvYoungConfirm;
  }

  /**
   * Supplies the default component so callers need not pass one; a view from a different layout
   * does not match this layout id.
   */
  public static DialogYoungProtectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYoungProtectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attachToRoot choice; with true the inflated view is added to root, with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungProtectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogYoungProtectLayoutBinding)bind(component, view, R.layout.dialog_young_protect_layout);
  }

  @Deprecated
  @NonNull
  public static DialogYoungProtectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogYoungProtectLayoutBinding)inflateInternal(inflater, R.layout.dialog_young_protect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoungProtectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYoungProtectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (DialogYoungProtectLayoutBinding)inflateInternal(inflater, R.layout.dialog_young_protect_layout, null, false, component);
  }
}
