/*
 * Abstract androidx data-binding class for one layout: it holds final, non-null references to five
 * views of the layout. A subclass constructor supplies these references already resolved, and
 * bind() is the entry point that produces an instance from an existing view.
 */
package com.live.play.haoqiu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

/**
 * Data-binding base for R.layout.activity_auth (real-name check), with the views AuthActivity and
 * AuthHQHQActivity read.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeSex;

  /**
   * The references are stored once here and never replaced. _localFieldCount goes to
   * ViewDataBinding and tells it how many observable fields to track.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, TextView loginBtn, TitleBar titleBar, TextView tvChangeSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.loginBtn = loginBtn;
    this.titleBar = titleBar;
    this.tvChangeSex = tvChangeSex;
  }

  /**
   * The view must be the root of an inflated activity_auth layout; the result is cast to this
   * type.
   */
  public static ActivityAuthBinding bind(@NonNull View view) {
    return (ActivityAuthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auth);
  }
}
