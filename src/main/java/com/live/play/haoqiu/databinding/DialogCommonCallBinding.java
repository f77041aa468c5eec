/*
 * Declares the typed views of the dialog_common_call layout as an abstract ViewDataBinding, so
 * instances come from the data-binding framework rather than from a constructor call. Each static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_common_call and casts the result to this type. They use DataBindingUtil's
 * default component unless one is supplied. The eight child views, from the LinearLayout parentLl
 * to the call and money text views, are handed to the protected constructor and stored once.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class DialogCommonCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvVideoCall;

  @NonNull
  public final AppCompatTextView tvVideoMoney;

  @NonNull
  public final AppCompatTextView tvVoiceCall;

  @NonNull
  public final AppCompatTextView tvVoiceMoney;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding before the views are
   * stored. The view arguments themselves are not checked for null here.
   */
  protected DialogCommonCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLl, RelativeLayout rlVideo, RelativeLayout rlVoice, TextView tvCancel,
      AppCompatTextView tvVideoCall, AppCompatTextView tvVideoMoney,
      AppCompatTextView tvVoiceCall, AppCompatTextView tvVoiceMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLl = parentLl;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.tvCancel = tvCancel;
    this.tvVideoCall = tvVideoCall;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceCall = tvVoiceCall;
    this.tvVoiceMoney = tvVoiceMoney;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds.
   */
  public static DialogCommonCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The object ViewDataBinding.bind returns for this layout id is cast to this type.
    return (DialogCommonCallBinding)bind(component, view, R.layout.dialog_common_call);
  }

  @NonNull
  public static DialogCommonCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, which passes attachToRoot straight to
    // inflateInternal instead of calling addView itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no root and attachToRoot false, so the returned root is not
    // attached.
    return (DialogCommonCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_call, null, false, component);
  }
}
