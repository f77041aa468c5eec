/*
 * Abstract data-binding base for the activity_select_gender1 layout that exposes eleven of its
 * views as public final fields. The static inflate and bind overloads all pass this layout id to
 * ViewDataBinding. ViewDataBinding builds a concrete subclass, such as
 * ActivitySelectGender1BindingImpl, which collects the views and hands them to the protected
 * constructor. The overloads without a component fill in DataBindingUtil's default component. The
 * overloads that take a component explicitly are deprecated.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public abstract class ActivitySelectGender1Binding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvHasChoice;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Parameters are in field-name order, not layout order, so a subclass must pass each view in
   * exactly this sequence; _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivitySelectGender1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, AppCompatImageView ivFemale, AppCompatImageView ivMale, LinearLayout llBottom,
      LinearLayout llCenter, LinearLayout llInvitationCode, LinearLayout llTop, TitleBar titleBar,
      TextView tvConfirm, AppCompatTextView tvHasChoice, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llInvitationCode = llInvitationCode;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvHasChoice = tvHasChoice;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivitySelectGender1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGender1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, honouring
    // attachToRoot the way LayoutInflater does.
    return ViewDataBinding.<ActivitySelectGender1Binding>inflateInternal(inflater, R.layout.activity_select_gender1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGender1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGender1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGender1Binding>inflateInternal(inflater, R.layout.activity_select_gender1, null, false, component);
  }

  public static ActivitySelectGender1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGender1Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, then narrows the result; the cast
    // holds only if that layout id maps to this binding type.
    return (ActivitySelectGender1Binding)bind(component, view, R.layout.activity_select_gender1);
  }
}
