/*
 * Declares typed fields for the children of the view_focus_on_top layout, among them two
 * RecyclerViews and two AppCompatTextViews, for use with data binding. Unlike the ViewBinding
 * classes beside it, this class extends ViewDataBinding and is abstract. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which are given the layout id and whose
 * result is cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;

public abstract class ViewFocusOnTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvOneKeyLogin;

  /**
   * _bindingComponent, _root and _localFieldCount are handed to ViewDataBinding. The seven view
   * references are only stored here, and the root view is kept by the superclass rather than in a
   * field of this class.
   */
  protected ViewFocusOnTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consortiaLl, LinearLayout llAll, RelativeLayout rlTop, RecyclerView rv,
      RecyclerView rvAll, AppCompatTextView tvAll, AppCompatTextView tvOneKeyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consortiaLl = consortiaLl;
    this.llAll = llAll;
    this.rlTop = rlTop;
    this.rv = rv;
    this.rvAll = rvAll;
    this.tvAll = tvAll;
    this.tvOneKeyLogin = tvOneKeyLogin;
  }

  @NonNull
  public static ViewFocusOnTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFocusOnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding inflaters, attachToRoot is passed straight through to
    // inflateInternal, with no separate addView step in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFocusOnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with the default-component overloads as the usual entry point; this overload is
    // marked deprecated.
    return ViewDataBinding.<ViewFocusOnTopBinding>inflateInternal(inflater, R.layout.view_focus_on_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFocusOnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the layout's own
    // root is not added to any container.
    return ViewDataBinding.<ViewFocusOnTopBinding>inflateInternal(inflater, R.layout.view_focus_on_top, null, false, component);
  }

  public static ViewFocusOnTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFocusOnTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result of ViewDataBinding.bind is cast
    // to this class.
    return (ViewFocusOnTopBinding)bind(component, view, R.layout.view_focus_on_top);
  }
}
