/*
 * Binds the home_fresh_view layout: a RelativeLayout root that contains a RecyclerView and a
 * MySwipeRefreshLayout. It also exposes contentRl, which is the root itself rather than a child.
 * inflate produces the view and hands it to bind, which checks the two children and throws, naming
 * the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MySwipeRefreshLayout;

public final class HomeFreshViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it from a cast of the root rather than from a
   * lookup, so no id check covers it.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private HomeFreshViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentRl,
      @NonNull RecyclerView rv, @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_fresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFreshViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as contentRl. A root that is not a RelativeLayout therefore throws
      // ClassCastException here, before any child lookup, and never reaches the missing-id
      // message.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      // Lookup order is rv, then swipeRefreshLayout. If both are absent, only rv is reported,
      // because the first break ends the block.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new HomeFreshViewBinding((RelativeLayout) rootView, contentRl, rv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
