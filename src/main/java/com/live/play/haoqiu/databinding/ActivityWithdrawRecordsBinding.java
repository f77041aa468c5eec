/*
 * Gives typed access to R.layout.activity_withdraw_records, whose LinearLayout root holds four
 * TextViews, a plain View and a ViewPager. inflate expands the layout, optionally adds its root to
 * a parent and calls bind. bind finds the six children by id in a fixed order and constructs the
 * binding only if all six are present; otherwise it throws naming the first absent id.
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

public final class ActivityWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView charmTabTv;

  @NonNull
  public final ViewPager contentViewpager;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View slideView;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView withdrawTabTv;

  @NonNull
  public final TextView withdrawTotalTv;

  private ActivityWithdrawRecordsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView charmTabTv, @NonNull ViewPager contentViewpager, @NonNull View slideView,
      @NonNull TextView typeTv, @NonNull TextView withdrawTabTv,
      @NonNull TextView withdrawTotalTv) {
    this.rootLayout = rootLayout;
    this.charmTabTv = charmTabTv;
    this.contentViewpager = contentViewpager;
    this.slideView = slideView;
    this.typeTv = typeTv;
    this.withdrawTabTv = withdrawTabTv;
    this.withdrawTotalTv = withdrawTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false the layout root, not the
    // parent, is returned and then added below.
    View root = inflater.inflate(R.layout.activity_withdraw_records, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Lookups run from charm_tab_tv to withdraw_total_tv, and only the earliest missing id is
    // reported; a layout lacking both type_tv and withdraw_total_tv throws naming type_tv.
    missingId: {
      id = R.id.charm_tab_tv;
      TextView charmTabTv = ViewBindings.findChildViewById(rootView, id);
      if (charmTabTv == null) {
        break missingId;
      }

      id = R.id.contentViewpager;
      ViewPager contentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewpager == null) {
        break missingId;
      }

      id = R.id.slide_view;
      View slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.withdraw_tab_tv;
      TextView withdrawTabTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTabTv == null) {
        break missingId;
      }

      id = R.id.withdraw_total_tv;
      TextView withdrawTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTotalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityWithdrawRecordsBinding((LinearLayout) rootView, charmTabTv,
          contentViewpager, slideView, typeTv, withdrawTabTv, withdrawTotalTv);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
