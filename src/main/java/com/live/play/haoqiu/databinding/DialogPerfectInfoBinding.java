/*
 * Declares the typed view fields of the dialog_perfect_info layout on top of the data binding base
 * class, along with the static entry points that create or attach a binding. The concrete instance
 * comes from ViewDataBinding's inflate and bind helpers, which resolve the binding for the layout
 * id; a subclass fills the fields through the protected constructor. Each overload without a
 * component argument delegates to a deprecated one with DataBindingUtil's default component, so
 * all paths end in the same two library calls.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlEmotion;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlOldHome;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvComfirm;

  @NonNull
  public final AppCompatTextView tvEmotion;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHome;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout, and
   * the subclass passes 0. The view arguments arrive already cast, in the same order as the fields
   * are declared.
   */
  protected DialogPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edit, AppCompatImageView ivTop, RelativeLayout rlAbout,
      RelativeLayout rlEmotion, RelativeLayout rlHeight, RelativeLayout rlOldHome,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4,
      AppCompatTextView tvAbout, AppCompatTextView tvComfirm, AppCompatTextView tvEmotion,
      AppCompatTextView tvHeight, AppCompatTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivTop = ivTop;
    this.rlAbout = rlAbout;
    this.rlEmotion = rlEmotion;
    this.rlHeight = rlHeight;
    this.rlOldHome = rlOldHome;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAbout = tvAbout;
    this.tvComfirm = tvComfirm;
    this.tvEmotion = tvEmotion;
    this.tvHeight = tvHeight;
    this.tvHome = tvHome;
  }

  @NonNull
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds only while
    // dialog_perfect_info resolves to this class or a subclass.
    return (DialogPerfectInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_perfect_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return (DialogPerfectInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_perfect_info, null, false, component);
  }

  @Deprecated
  public static DialogPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited protected static bind, which builds the binding for the given layout id
    // over a view tree that is already inflated.
    return (DialogPerfectInfoBinding)bind(component, view, R.layout.dialog_perfect_info);
  }
}
