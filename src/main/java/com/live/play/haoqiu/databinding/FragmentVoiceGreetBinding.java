/*
 * Abstract data-binding holder for the fragment_voice_greet layout that stores six view references
 * passed to its protected constructor. Its static bind and inflate methods all finish in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_voice_greet and cast the result
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;

public abstract class FragmentVoiceGreetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVoice;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTip;

  protected FragmentVoiceGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVoice, LinearLayout llOpt, RecyclerView recycler, TextView tvCancel, TextView tvDel,
      TextView tvTip) {
    // The superclass keeps the binding component, root view and observed local-field count. The
    // six view fields are then set once, so they keep pointing at the same views for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addVoice = addVoice;
    this.llOpt = llOpt;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvTip = tvTip;
  }

  public static FragmentVoiceGreetBinding bind(@NonNull View view) {
    // Passing the default component means both bind paths share one cast and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceGreetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the binding the library makes for fragment_voice_greet is this
    // type or a subclass of it.
    return (FragmentVoiceGreetBinding)bind(component, view, R.layout.fragment_voice_greet);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVoiceGreetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_greet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets null and false, so the new root has no container layout
    // params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVoiceGreetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_greet, null, false, component);
  }
}
