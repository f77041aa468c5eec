/*
 * Abstract data-binding base for the activity_select_gender layout that exposes seventeen of its
 * views as public final fields. These include two RelativeLayout groups, each with an image, a
 * text view and a second ImageView. All factories pass the layout id to ViewDataBinding.
 * ViewDataBinding produces a concrete subclass, such as ActivitySelectGenderBindingImpl, which
 * passes the found views to the protected constructor. The overloads without a component use
 * DataBindingUtil's default. The overloads that take a component explicitly are deprecated.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public abstract class ActivitySelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final ImageView ivFemaleSelect;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final ImageView ivMaleSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Declared as a RelativeLayout despite its ll prefix, so it must be a RelativeLayout in the
   * layout or the subclass cast fails; llMale is the same.
   */
  @NonNull
  public final RelativeLayout llFemale;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final RelativeLayout llMale;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFemaleSex;

  @NonNull
  public final AppCompatTextView tvHasChoice;

  @NonNull
  public final TextView tvMaleSex;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Views are passed in alphabetical field order; a subclass that passes them in any other order
   * puts the wrong view in a field, which may not fail if the types match, for example ivFemale
   * and ivMale are both AppCompatImageView.
   */
  protected ActivitySelectGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit, AppCompatImageView ivFemale, ImageView ivFemaleSelect,
      AppCompatImageView ivMale, ImageView ivMaleSelect, LinearLayout llBottom,
      LinearLayout llCenter, RelativeLayout llFemale, LinearLayout llInvitationCode,
      RelativeLayout llMale, LinearLayout llTop, TitleBar titleBar, TextView tvConfirm,
      TextView tvFemaleSex, AppCompatTextView tvHasChoice, TextView tvMaleSex,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivFemale = ivFemale;
    this.ivFemaleSelect = ivFemaleSelect;
    this.ivMale = ivMale;
    this.ivMaleSelect = ivMaleSelect;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llFemale = llFemale;
    this.llInvitationCode = llInvitationCode;
    this.llMale = llMale;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvFemaleSex = tvFemaleSex;
    this.tvHasChoice = tvHasChoice;
    this.tvMaleSex = tvMaleSex;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding in one call, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySelectGenderBinding>inflateInternal(inflater, R.layout.activity_select_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so nothing resolves the root's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, matching the detached single-argument overload.
    return ViewDataBinding.<ActivitySelectGenderBinding>inflateInternal(inflater, R.layout.activity_select_gender, null, false, component);
  }

  public static ActivitySelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivitySelectGenderBinding)bind(component, view, R.layout.activity_select_gender);
  }
}
