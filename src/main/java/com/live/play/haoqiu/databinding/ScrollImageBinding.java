/*
 * Binds the scroll_image layout, a RelativeLayout root holding a LinearLayout and a ViewPager,
 * both found by ID. inflate creates the root detached, attaches it if asked, and hands it to bind.
 * bind builds the instance or throws NullPointerException naming the missing ID. The root is
 * stored twice, as the private root and as the public scrollRl field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;

public final class ScrollImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout myPageControlView;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Holds the same object as rootLayout, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout scrollRl;

  @NonNull
  public final ViewPager viewPager;

  private ScrollImageBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ViewPager viewPager) {
    this.rootLayout = relativeLayout;
    this.myPageControlView = linearLayout;
    this.scrollRl = relativeLayout2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot is false so the layout's own root reaches bind; a true z needs a non-null
    // viewGroup.
    View inflate = layoutInflater.inflate(R.layout.scroll_image, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ScrollImageBinding bind(@NonNull View view) {
    int i = R.id.myPageControlView;
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if (linearLayout != null) {
      // The root is cast only after the first lookup succeeds, so a non-RelativeLayout root throws
      // ClassCastException here even when viewPager exists.
      RelativeLayout relativeLayout = (RelativeLayout) view;
      i = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i);
      if (viewPager != null) {
        // relativeLayout fills both the root parameter and the scrollRl parameter.
        return new ScrollImageBinding(relativeLayout, linearLayout, relativeLayout, viewPager);
      }
    }
    // i still holds the failed ID: myPageControlView if the first lookup missed, viewPager if the
    // second did.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
