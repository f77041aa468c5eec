/*
 * Binds the views of the call-finish layout to typed fields, so callers avoid repeated lookups. A
 * caller either inflates the layout through one of the two inflate methods, which end in bind, or
 * passes an already inflated root to bind directly. bind looks up thirteen child views by ID and
 * builds the binding only when all of them are found; otherwise it throws and names the first view
 * that is absent. getRoot returns the ConstraintLayout root, for example to hand to setContentView
 * or to add to a parent.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallFinishUserBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout midLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final StatusBarView statusView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private, so instances come only from bind, after every child view has been checked to be
   * non-null.
   */
  private ActivityCallFinishUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull TextView diamondTv, @NonNull CircleImageView headImg, @NonNull ImageView ivRecharge,
      @NonNull LinearLayout layoutTips, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout midLl, @NonNull TextView nameTv,
      @NonNull StatusBarView statusView, @NonNull TextView timeTv, @NonNull TextView tipsTv,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.diamondTv = diamondTv;
    this.headImg = headImg;
    this.ivRecharge = ivRecharge;
    this.layoutTips = layoutTips;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.midLl = midLl;
    this.nameTv = nameTv;
    this.statusView = statusView;
    this.timeTv = timeTv;
    this.tipsTv = tipsTv;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no parent yet, as used with Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCallFinishUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallFinishUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params to the root, while attaching
    // is done below. Doing it this way means bind always gets the layout root itself, not the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_call_finish_user, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallFinishUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the exception message.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.mid_ll;
      LinearLayout midLl = ViewBindings.findChildViewById(rootView, id);
      if (midLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityCallFinishUserBinding((ConstraintLayout) rootView, btnBack, diamondTv,
          headImg, ivRecharge, layoutTips, llBottom, llCenter, midLl, nameTv, statusView, timeTv,
          tipsTv, topLl);
    }
    // Example: if btn_back is found but diamond_tv is not, id still holds R.id.diamond_tv. The
    // message then ends with that resource's full name in the form package:id/diamond_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
