/*
 * Binds the vistor_list layout: a RelativeLayout root holding an empty-state LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. The inflate overloads build the layout and
 * pass it to bind. bind casts the root, looks up each required child by ID and throws if one is
 * absent, so a returned binding has every field set. contentRl is the root view itself, not a
 * separate child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VistorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvGoTalk;

  @NonNull
  public final TextView tvNoData;

  private VistorListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentRl,
      @NonNull LinearLayout emptyLl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvGoTalk,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.emptyLl = emptyLl;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvGoTalk = tvGoTalk;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VistorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VistorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vistor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VistorListBinding bind(@NonNull View rootView) {
    // contentRl and rootView refer to the same RelativeLayout, and a root of another type throws
    // ClassCastException.
    RelativeLayout contentRl = (RelativeLayout) rootView;
    // Children are checked in the order empty_ll, rv, swipeRefreshLayout, tv_go_talk, tv_no_data,
    // and only the first missing one is reported, with its full resource name in the message. An
    // ID removed from the layout but still looked up here fails at runtime rather than at build
    // time.
    LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, R.id.empty_ll);
    if (emptyLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_ll)));
    }
    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv)));
    }
    SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
    if (swipeRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.swipeRefreshLayout)));
    }
    TextView tvGoTalk = ViewBindings.findChildViewById(rootView, R.id.tv_go_talk);
    if (tvGoTalk == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_go_talk)));
    }
    TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
    if (tvNoData == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_no_data)));
    }

    // The root is cast again so that the private constructor receives the same object as both
    // rootView and contentRl.
    return new VistorListBinding((RelativeLayout) rootView, contentRl, emptyLl, rv,
        swipeRefreshLayout, tvGoTalk, tvNoData);
  }
}
