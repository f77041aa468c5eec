/*
 * Gives typed access to the activity_bill_detail layout: a LinearLayout, a StatusBarView, a
 * TabLayout, a ViewPager and an included title under a ConstraintLayout root. inflate creates the
 * tree and delegates to bind. bind checks five ids in order, turns the title include into an
 * IncludeTitleBinding, and returns the instance or throws for the first missing id. Nothing here
 * links the TabLayout to the ViewPager; that is left to the code that uses the binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StatusBarView statusBus;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds the binding of the included title layout rather than the include's root view.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final ViewPager viewPaper;

  private ActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull StatusBarView statusBus, @NonNull TabLayout tablayout,
      @NonNull IncludeTitleBinding titleBar, @NonNull ViewPager viewPaper) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.statusBus = statusBus;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.viewPaper = viewPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is what gets bound; the parent only informs
    // the layout params, and attaching is the separate addView step.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.status_bus;
      StatusBarView statusBus = ViewBindings.findChildViewById(rootView, id);
      if (statusBus == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title binding is built before view_paper is looked up, so a missing view_paper is
      // reported only after the include has already been bound.
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      id = R.id.view_paper;
      ViewPager viewPaper = ViewBindings.findChildViewById(rootView, id);
      if (viewPaper == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ActivityBillDetailBinding((ConstraintLayout) rootView, llTop, statusBus, tablayout,
          binding_titleBar, viewPaper);
    }
    // If status_bus is absent, id is R.id.status_bus, and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
