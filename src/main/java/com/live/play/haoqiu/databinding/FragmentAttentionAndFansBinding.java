/*
 * Wraps the fragment_attention_and_fans layout, exposing its RecyclerView, a SmartRefreshLayout
 * and an EmptyFansAttentionView. A caller gets an instance by inflating the layout or by binding a
 * root that is already inflated. The overloads without a component pick up DataBindingUtil's
 * default one and delegate to the overloads that take one. Those call into ViewDataBinding with
 * this layout's id and cast the result.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.EmptyFansAttentionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAttentionAndFansBinding extends ViewDataBinding {
  @NonNull
  public final EmptyFansAttentionView emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  protected FragmentAttentionAndFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyFansAttentionView emptyView, RecyclerView rv,
      SmartRefreshLayout smart) {
    // Base-class construction must come first; the three view fields are final, so they are set
    // exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rv = rv;
    this.smart = smart;
  }

  public static FragmentAttentionAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionAndFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAttentionAndFansBinding)bind(component, view, R.layout.fragment_attention_and_fans);
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout's binding is this type or a subclass of it; otherwise a
    // ClassCastException surfaces here.
    return (FragmentAttentionAndFansBinding)inflateInternal(inflater, R.layout.fragment_attention_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container before it
    // can be shown.
    return (FragmentAttentionAndFansBinding)inflateInternal(inflater, R.layout.fragment_attention_and_fans, null, false, component);
  }
}
