/*
 * Wraps the dialog_up_load_head layout as a data-binding object holding four views: a close image,
 * a head image, an upload view typed as a text view, and a text view. Every inflate overload ends
 * in the four-argument one, which hands the layout id to inflateInternal. Both bind overloads end
 * in the two-argument one, and the shorter forms only add DataBindingUtil's default component.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogUpLoadHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView ivUpLoad;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * _localFieldCount goes unchanged to the ViewDataBinding constructor, and the four views are
   * stored exactly as passed in.
   */
  protected DialogUpLoadHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivHead, AppCompatTextView ivUpLoad,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivUpLoad = ivUpLoad;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogUpLoadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpLoadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpLoadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpLoadHeadBinding>inflateInternal(inflater, R.layout.dialog_up_load_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpLoadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything, so
    // the caller must place it in a view tree.
    return ViewDataBinding.<DialogUpLoadHeadBinding>inflateInternal(inflater, R.layout.dialog_up_load_head, null, false, component);
  }

  public static DialogUpLoadHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpLoadHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view passed in must come from
    // dialog_up_load_head or the cast fails.
    return (DialogUpLoadHeadBinding)bind(component, view, R.layout.dialog_up_load_head);
  }
}
