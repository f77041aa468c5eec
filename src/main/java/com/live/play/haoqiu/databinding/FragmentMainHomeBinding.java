/*
 * Typed holder for the fragment_main_home layout, exposing its header views, a tab strip and a
 * page container as public final fields. Callers either inflate the layout through the static
 * inflate overloads or wrap an existing view with bind. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_home and return the result
 * as this type.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final SVGAImageView svgaTip;

  /**
   * Nothing in this class links the MagicIndicator to viewPaper, so a caller must connect tab
   * selection to page position itself.
   */
  @NonNull
  public final MagicIndicator tabMain;

  @NonNull
  public final ViewPager2 viewPaper;

  /**
   * Several parameters could be passed in the wrong order without a compile error, so the order
   * must match the field assignments below.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTop, StatusBarView statusBar, SVGAImageView svgaTip,
      MagicIndicator tabMain, ViewPager2 viewPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.statusBar = statusBar;
    this.svgaTip = svgaTip;
    this.tabMain = tabMain;
    this.viewPaper = viewPaper;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already a child of root. With false,
    // it only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like passing a null parent with attachToRoot false, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_main_home, because the cast assumes ViewDataBinding.bind
    // returns this type for that layout id.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
