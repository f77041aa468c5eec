/*
 * Holds typed references to the seven child views of the activity_report_detail layout plus its
 * LinearLayout root. Both inflate overloads inflate the layout and then pass the root to bind.
 * bind looks up each child by id in a fixed order. It either builds the binding from all seven
 * views or throws, naming the first id it could not find. The fields are final and set only by the
 * private constructor, so a returned instance never holds a null view.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind fills it by casting whatever root it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView operationBtn;

  /**
   * Resolved by id only; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvReason;

  /**
   * Private so bind is the only way to construct one, which is what lets every field be non-null.
   */
  private ActivityReportDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivBack, @NonNull TextView limitTv, @NonNull TextView operationBtn,
      @NonNull RecyclerView rv, @NonNull TextView tvAddPic, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.et = et;
    this.ivBack = ivBack;
    this.limitTv = limitTv;
    this.operationBtn = operationBtn;
    this.rv = rv;
    this.tvAddPic = tvAddPic;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and the view
   * is left detached.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because attaching inside
    // inflate would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, so id still holds the
    // failing id: if et through rv are found but tv_add_pic is not, the error names tv_add_pic.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      TextView operationBtn = ViewBindings.findChildViewById(rootView, id);
      if (operationBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new ActivityReportDetailBinding((LinearLayout) rootView, et, ivBack, limitTv,
          operationBtn, rv, tvAddPic, tvReason);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
