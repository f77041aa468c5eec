/*
 * Binds the twelve required child views of the dialog_invite_reward layout under a
 * ConstraintLayout root. These are a tab row with two tab labels, three guidelines, an image, an
 * empty-state group with its text, two RecyclerViews and a SmartRefreshLayout. The inflate
 * overloads create the tree and always finish in bind. bind fills every field or throws, so a
 * returned binding never holds a null view. Fields are final and set only in the private
 * constructor, so each binding stays tied to the one tree it was built from.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogInviteRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteTab;

  /**
   * Guidelines only position other views and draw nothing, yet bind treats them as required: a
   * missing guideline id aborts binding just as a missing visible view does.
   */
  @NonNull
  public final Guideline gl50;

  @NonNull
  public final Guideline glTab;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivInviteRecordText;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvDayEarn;

  @NonNull
  public final RecyclerView rvInviteRewardDetail;

  /**
   * Typed as the pull-to-refresh layout itself, so callers can use its refresh methods without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  private DialogInviteRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteTab, @NonNull Guideline gl50, @NonNull Guideline glTab,
      @NonNull Guideline glTop, @NonNull ImageView ivInviteRecordText,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvDayEarn,
      @NonNull RecyclerView rvInviteRewardDetail, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvEmpty, @NonNull TextView tvTabLeft, @NonNull TextView tvTabRight) {
    this.rootView = rootView;
    this.clInviteTab = clInviteTab;
    this.gl50 = gl50;
    this.glTab = glTab;
    this.glTop = glTop;
    this.ivInviteRecordText = ivInviteRecordText;
    this.llEmpty = llEmpty;
    this.rvDayEarn = rvDayEarn;
    this.rvInviteRewardDetail = rvInviteRewardDetail;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the inflated root, not the parent, is
    // what gets bound. The parent is still passed so layout params match it.
    View root = inflater.inflate(R.layout.dialog_invite_reward, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run in field order and stop at the first miss. The order matters only for
    // which id is reported when several are absent.
    missingId: {
      id = R.id.cl_invite_tab;
      ConstraintLayout clInviteTab = ViewBindings.findChildViewById(rootView, id);
      if (clInviteTab == null) {
        break missingId;
      }

      id = R.id.gl_50;
      Guideline gl50 = ViewBindings.findChildViewById(rootView, id);
      if (gl50 == null) {
        break missingId;
      }

      id = R.id.gl_tab;
      Guideline glTab = ViewBindings.findChildViewById(rootView, id);
      if (glTab == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_invite_record_text;
      ImageView ivInviteRecordText = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRecordText == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_day_earn;
      RecyclerView rvDayEarn = ViewBindings.findChildViewById(rootView, id);
      if (rvDayEarn == null) {
        break missingId;
      }

      id = R.id.rv_invite_reward_detail;
      RecyclerView rvInviteRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteRewardDetail == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tab_left;
      TextView tvTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = R.id.tv_tab_right;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      // The root must be this layout's ConstraintLayout; a view of another type makes the cast
      // throw ClassCastException.
      return new DialogInviteRewardBinding((ConstraintLayout) rootView, clInviteTab, gl50, glTab,
          glTop, ivInviteRecordText, llEmpty, rvDayEarn, rvInviteRewardDetail, srl, tvEmpty,
          tvTabLeft, tvTabRight);
    }
    // id still holds the value from the failing lookup. For example, if every view up to srl is
    // found but tv_empty is not, the exception names tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
