/*
 * Declares the data-binding class for the refresh_load_view layout, exposing six views as final
 * fields. Unlike plain view bindings it extends ViewDataBinding and is abstract. Instances
 * therefore come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the
 * concrete class for the layout ID, and that result is cast here. Each non-deprecated overload
 * forwards to a deprecated one, passing DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshLoadViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Protected so only a subclass calls it; obj, view and i go to ViewDataBinding unchanged, and
   * the six views are stored as given.
   */
  protected RefreshLoadViewBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(obj, view, i);
    this.contentRl = relativeLayout;
    this.emptyImg = imageView;
    this.emptyText = textView;
    this.llEmpty = constraintLayout;
    this.rv = recyclerView;
    this.swipeRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static RefreshLoadViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Supplies the default component so callers need no component argument.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshLoadViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshLoadViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    // The cast throws ClassCastException if the layout resolves to a binding of another class.
    return (RefreshLoadViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_load_view, viewGroup, z, obj);
  }

  @NonNull
  @Deprecated
  public static RefreshLoadViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Same as the four-argument form with no parent and no attachment.
    return (RefreshLoadViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_load_view, null, false, obj);
  }

  /**
   * No child lookups happen in this class; ViewDataBinding.bind does that work for the layout ID.
   */
  public static RefreshLoadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshLoadViewBinding bind(@NonNull View view, @Nullable Object obj) {
    // The layout ID lets ViewDataBinding.bind choose which binding class to create for view.
    return (RefreshLoadViewBinding) ViewDataBinding.bind(obj, view, R.layout.refresh_load_view);
  }
}
