/*
 * Binds the invite screen's inflated layout to typed fields, one for each view the code reads. The
 * inflate methods inflate the activity_invite layout and pass its root to bind, and bind may also
 * be called on a view that is already inflated. bind looks up every required id beneath the root
 * in a fixed order and builds the binding only when all of them are found. If any id is missing it
 * throws and names that id. The finished object holds its references only, with no other state.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.AutoScrollRecyclerView;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

/**
 * Immutable holder: each field is set once in the private constructor, so a binding is only
 * obtained through inflate or bind.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that callers receive the typed ConstraintLayout
   * that bind cast from the root view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clCurReward;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final ImageView ivActivityRule;

  @NonNull
  public final ImageView ivInviLink;

  @NonNull
  public final ImageView ivInviQr;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivRewardRecord;

  @NonNull
  public final ImageView ivRewardText;

  @NonNull
  public final RelativeLayout rlFriendChargeReward;

  @NonNull
  public final RelativeLayout rlFriendIncomeReward;

  /**
   * Declared as the custom widget type, so bind's generic lookup returns it without a cast at the
   * call site.
   */
  @NonNull
  public final AutoScrollRecyclerView rvRewardLs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFriendChargeReward;

  @NonNull
  public final TextView tvFriendIncomeReward;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvInviteRecord1;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardText;

  @NonNull
  public final TextView tvRmb;

  /**
   * Takes the views in the same order bind finds them, with the root first. Each argument has
   * already been checked for null by bind.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clCurReward, @NonNull ConstraintLayout clInvite,
      @NonNull ConstraintLayout clInviteCode, @NonNull ImageView ivActivityRule,
      @NonNull ImageView ivInviLink, @NonNull ImageView ivInviQr, @NonNull ImageView ivInvite,
      @NonNull ImageView ivRewardRecord, @NonNull ImageView ivRewardText,
      @NonNull RelativeLayout rlFriendChargeReward, @NonNull RelativeLayout rlFriendIncomeReward,
      @NonNull AutoScrollRecyclerView rvRewardLs, @NonNull TitleBar titleBar,
      @NonNull TextView tvFriendChargeReward, @NonNull TextView tvFriendIncomeReward,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteRecord,
      @NonNull TextView tvInviteRecord1, @NonNull TextView tvInviteText, @NonNull TextView tvReward,
      @NonNull TextView tvRewardText, @NonNull TextView tvRmb) {
    this.rootLayout = rootLayout;
    this.clCurReward = clCurReward;
    this.clInvite = clInvite;
    this.clInviteCode = clInviteCode;
    this.ivActivityRule = ivActivityRule;
    this.ivInviLink = ivInviLink;
    this.ivInviQr = ivInviQr;
    this.ivInvite = ivInvite;
    this.ivRewardRecord = ivRewardRecord;
    this.ivRewardText = ivRewardText;
    this.rlFriendChargeReward = rlFriendChargeReward;
    this.rlFriendIncomeReward = rlFriendIncomeReward;
    this.rvRewardLs = rvRewardLs;
    this.titleBar = titleBar;
    this.tvFriendChargeReward = tvFriendChargeReward;
    this.tvFriendIncomeReward = tvFriendIncomeReward;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteRecord = tvInviteRecord;
    this.tvInviteRecord1 = tvInviteRecord1;
    this.tvInviteText = tvInviteText;
    this.tvReward = tvReward;
    this.tvRewardText = tvRewardText;
    this.tvRmb = tvRmb;
  }

  /**
   * Returns the layout root, for example to pass to an activity's setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout params come only from the layout file and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be supplied when attachToParent is true, because addView is then called on it
   * and a null parent would throw.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view yet. Attaching is done separately below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attach step, so a missing id still throws even though the view may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Works on any view that was inflated from this layout, and stops at the first missing id. For
   * example, if tv_invite_code is absent, the lookups for tv_invite_record and the ids after it
   * are never made.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last assigned id is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.cl_cur_reward;
      ConstraintLayout clCurReward = ViewBindings.findChildViewById(rootView, id);
      if (clCurReward == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_invite_code;
      ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (clInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_activity_rule;
      ImageView ivActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityRule == null) {
        break missingId;
      }

      id = R.id.iv_invi_link;
      ImageView ivInviLink = ViewBindings.findChildViewById(rootView, id);
      if (ivInviLink == null) {
        break missingId;
      }

      id = R.id.iv_invi_qr;
      ImageView ivInviQr = ViewBindings.findChildViewById(rootView, id);
      if (ivInviQr == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_reward_record;
      ImageView ivRewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardRecord == null) {
        break missingId;
      }

      id = R.id.iv_reward_text;
      ImageView ivRewardText = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardText == null) {
        break missingId;
      }

      id = R.id.rl_friend_charge_reward;
      RelativeLayout rlFriendChargeReward = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendChargeReward == null) {
        break missingId;
      }

      id = R.id.rl_friend_income_reward;
      RelativeLayout rlFriendIncomeReward = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendIncomeReward == null) {
        break missingId;
      }

      id = R.id.rv_reward_ls;
      AutoScrollRecyclerView rvRewardLs = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardLs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_friend_charge_reward;
      TextView tvFriendChargeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendChargeReward == null) {
        break missingId;
      }

      id = R.id.tv_friend_income_reward;
      TextView tvFriendIncomeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendIncomeReward == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_record;
      TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_invite_record1;
      TextView tvInviteRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecord1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_text;
      TextView tvInviteText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_text;
      TextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityInviteBinding((ConstraintLayout) rootView, clCurReward, clInvite,
          clInviteCode, ivActivityRule, ivInviLink, ivInviQr, ivInvite, ivRewardRecord,
          ivRewardText, rlFriendChargeReward, rlFriendIncomeReward, rvRewardLs, titleBar,
          tvFriendChargeReward, tvFriendIncomeReward, tvInviteCode, tvInviteRecord, tvInviteRecord1,
          tvInviteText, tvReward, tvRewardText, tvRmb);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
