/*
 * Gives typed access to the activity_bill layout: a ViewPager, two TextViews, a plain View and an
 * included title under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves five ids in order, wraps the title include in IncludeTitleBinding, and either returns
 * the instance or throws for the first id it cannot find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewpager;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView gainTv;

  /**
   * Only a View reference, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View slideView;

  /**
   * A nested binding, not a view; the title's own widgets are reached through its fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  private ActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewpager, @NonNull TextView costTv, @NonNull TextView gainTv,
      @NonNull View slideView, @NonNull IncludeTitleBinding titleBar) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.costTv = costTv;
    this.gainTv = gainTv;
    this.slideView = slideView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attachToRoot stays false so that the
    // layout root comes back for bind.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contentViewpager;
      ViewPager contentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.gain_tv;
      TextView gainTv = ViewBindings.findChildViewById(rootView, id);
      if (gainTv == null) {
        break missingId;
      }

      id = R.id.slide_view;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is looked up as a plain View and checked for null like the others; only then
      // is it passed to IncludeTitleBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      // Reached only after all five lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityBillBinding((LinearLayout) rootView, contentViewpager, costTv, gainTv,
          slideView, binding_titleBar);
    }
    // id names the failing lookup. With cost_tv missing, for example, the checks for gain_tv and
    // the rest never run, and the message names cost_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
