/*
 * Holds typed references to eighteen views of one ConstraintLayout-rooted layout: a circular head
 * image, a tip icon, linear and relative containers, and text views for times, an amount, a name
 * and three tips. The no-parent inflate defers to the three-argument one, which inflates and then
 * calls bind. bind resolves each child view by id in a fixed order and builds the object only when
 * all are present; otherwise it throws with the missing id's resource name. consortiaLl is never
 * searched for, because it is the root view itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogWatchWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Despite its prefix, rlBg is typed as a LinearLayout, and bind looks it up as one.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RelativeLayout rlHasTime;

  @NonNull
  public final RelativeLayout rlNoTime;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvGoToCall;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTimeShort;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  @NonNull
  public final AppCompatTextView tvWechatName;

  /**
   * The constructor is private, and bind, its only caller, reaches it only after all seventeen
   * lookups return a view.
   */
  private DialogWatchWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consortiaLl, @NonNull CircleImageView headImg,
      @NonNull AppCompatImageView ivTip, @NonNull LinearLayout llCall, @NonNull LinearLayout llTips,
      @NonNull LinearLayout rlBg, @NonNull RelativeLayout rlHasTime,
      @NonNull RelativeLayout rlNoTime, @NonNull AppCompatTextView tvCallTime,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvGoToCall,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTimeShort, @NonNull TextView tvTipOne,
      @NonNull TextView tvTipThree, @NonNull TextView tvTipTwo,
      @NonNull AppCompatTextView tvWechatName) {
    this.rootView = rootView;
    this.consortiaLl = consortiaLl;
    this.headImg = headImg;
    this.ivTip = ivTip;
    this.llCall = llCall;
    this.llTips = llTips;
    this.rlBg = rlBg;
    this.rlHasTime = rlHasTime;
    this.rlNoTime = rlNoTime;
    this.tvCallTime = tvCallTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvGoToCall = tvGoToCall;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvTimeShort = tvTimeShort;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step and only when
    // attachToParent is true, so passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_watch_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchWechatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after any break, it still holds the id that came back
    // null. For example, if tv_money is absent, the checks stop there, id equals R.id.tv_money,
    // and the later lookups never run.
    missingId: {
      // The root doubles as consortiaLl. This cast, like the one at the constructor call, throws
      // ClassCastException unless the bound view is a ConstraintLayout.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.head_img;
      // findChildViewById searches beneath rootView. A null means the layout lacks this id, and
      // the code breaks out of the block.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_has_time;
      RelativeLayout rlHasTime = ViewBindings.findChildViewById(rootView, id);
      if (rlHasTime == null) {
        break missingId;
      }

      id = R.id.rl_no_time;
      RelativeLayout rlNoTime = ViewBindings.findChildViewById(rootView, id);
      if (rlNoTime == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      AppCompatTextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_go_to_call;
      AppCompatTextView tvGoToCall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToCall == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_short;
      AppCompatTextView tvTimeShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShort == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_three;
      TextView tvTipThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipThree == null) {
        break missingId;
      }

      id = R.id.tv_tip_two;
      TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      AppCompatTextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      return new DialogWatchWechatBinding((ConstraintLayout) rootView, consortiaLl, headImg, ivTip,
          llCall, llTips, rlBg, rlHasTime, rlNoTime, tvCallTime, tvCurrentTime, tvGoToCall, tvMoney,
          tvSubmit, tvTimeShort, tvTipOne, tvTipThree, tvTipTwo, tvWechatName);
    }
    // getResourceName turns the stored int into the full "package:id/name" form, so a missing
    // tv_money yields a message ending in ":id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
