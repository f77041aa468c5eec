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

/**
 * Declares the typed view fields of the fragment_text_greet data-binding layout and static
 * factories that route inflation and binding through ViewDataBinding, using either the default
 * binding component or one the caller passes.
 */
public abstract class FragmentTextGreetBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAddTextGreet;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  /**
   * Protected, so instances are built by subclasses; _localFieldCount is passed unchanged to
   * ViewDataBinding, and the view arguments are stored without null checks.
   */
  protected FragmentTextGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAddTextGreet, LinearLayout llOpt, RecyclerView recycler, TextView tvCancel,
      TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTextGreet = ivAddTextGreet;
    this.llOpt = llOpt;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @NonNull
  public static FragmentTextGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it; component may
    // be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_greet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_greet, null, false, component);
  }

  public static FragmentTextGreetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextGreetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id, which is cast to
    // this type.
    return (FragmentTextGreetBinding) ViewDataBinding.bind(component, view, R.layout.fragment_text_greet);
  }
}
