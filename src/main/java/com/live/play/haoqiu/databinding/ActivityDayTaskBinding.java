/*
 * View binding for the activity_day_task layout, rooted in a ConstraintLayout. The root contains a
 * second ConstraintLayout, an ImageView, a RecyclerView and two custom widgets, SignSucView and
 * StatusBarView. The inflate overloads create the tree and hand it to bind, which resolves the
 * five child views by id one after another and builds the binding through the private constructor.
 * Lookup stops at the first absent id and throws with that id's resource name, so callers never
 * receive a binding with a null field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.SignSucView;
import com.live.play.haoqiu.widget.StatusBarView;

public final class ActivityDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView although both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout cosTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDayTask;

  @NonNull
  public final SignSucView signSucView;

  @NonNull
  public final StatusBarView statusBus;

  /**
   * rootView and cosTop are both ConstraintLayouts, so only the order of parameters tells them
   * apart; swapping the arguments would still compile.
   */
  private ActivityDayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDayTask, @NonNull SignSucView signSucView,
      @NonNull StatusBarView statusBus) {
    this.rootView = rootView;
    this.cosTop = cosTop;
    this.ivBack = ivBack;
    this.rvDayTask = rvDayTask;
    this.signSucView = signSucView;
    this.statusBus = statusBus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cos_top;
      ConstraintLayout cosTop = ViewBindings.findChildViewById(rootView, id);
      if (cosTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_day_task;
      RecyclerView rvDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDayTask == null) {
        break missingId;
      }

      id = R.id.sign_suc_view;
      // Custom widgets such as SignSucView are matched by id only; their declared type is enforced
      // by the cast on assignment, which throws ClassCastException on a mismatch.
      SignSucView signSucView = ViewBindings.findChildViewById(rootView, id);
      if (signSucView == null) {
        break missingId;
      }

      id = R.id.status_bus;
      StatusBarView statusBus = ViewBindings.findChildViewById(rootView, id);
      if (statusBus == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so this binding fits only a layout whose root is of
      // that type.
      return new ActivityDayTaskBinding((ConstraintLayout) rootView, cosTop, ivBack, rvDayTask,
          signSucView, statusBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
