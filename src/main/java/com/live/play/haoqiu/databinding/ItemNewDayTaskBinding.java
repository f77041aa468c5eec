/*
 * Binds the ConstraintLayout root of the item_new_day_task layout and its five children, one image
 * and four text views, to final fields. Both inflate overloads end in bind, which also serves as
 * the entry point for a view inflated by other means. The constructor is private, so a binding
 * exists only once all five views were found.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemNewDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTask;

  private ItemNewDayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull TextView tvDes, @NonNull TextView tvDo, @NonNull TextView tvGold,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvDes = tvDes;
    this.tvDo = tvDo;
    this.tvGold = tvGold;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout parameters from the
    // parent. Attaching happens on the next lines, and only when asked for.
    View root = inflater.inflate(R.layout.item_new_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDayTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break always leaves the failing id behind. The
    // order here, iv_tip, then tv_des, tv_do, tv_gold and tv_task, decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, R.id.tv_do);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, R.id.tv_gold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, R.id.tv_task);
      if (tvTask == null) {
        break missingId;
      }

      return new ItemNewDayTaskBinding((ConstraintLayout) rootView, ivTip, tvDes, tvDo, tvGold,
          tvTask);
    }
    // With tv_do and tv_gold both absent, the block breaks at tv_do, so only tv_do appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
