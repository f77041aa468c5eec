/*
 * Holds typed references to the views of the fragment_me layout, whose root is a
 * SmartRefreshLayout, so callers reach each view through a field instead of repeated id lookups.
 * An instance comes either from inflate, which inflates the layout and hands its root to bind, or
 * from bind called on a view that is already inflated. bind looks up the other views by id in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is held twice: in the
 * private field returned by getRoot and in the public refreshLayout field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; it is the same object later stored in
   * refreshLayout, because bind casts rootView for both.
   */
  @NonNull
  private final SmartRefreshLayout rootRefreshLayout;

  @NonNull
  public final LinearLayout authLl;

  @NonNull
  public final ConstraintLayout consortiaDay;

  @NonNull
  public final ConstraintLayout cosDiamond;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout incomeLl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBindPhone;

  @NonNull
  public final ImageView ivBindPhoneArrow;

  @NonNull
  public final ImageView ivChargeTip;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView ivRecharge;

  @NonNull
  public final AppCompatImageView ivWaitGetCoin;

  @NonNull
  public final TextView kefuLl;

  @NonNull
  public final LinearLayout kefuPhoneLl;

  @NonNull
  public final TextView llBeautySetting;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llDayTask;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVoiceSayHi;

  @NonNull
  public final ConstraintLayout nameHeadLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  /**
   * Not found by a child lookup: bind fills it with rootView itself, so it is the same object as
   * the one getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView settingLl;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBindPhoneReward;

  @NonNull
  public final AppCompatTextView tvContinueDay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDayTask;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvFreeJewel;

  @NonNull
  public final AppCompatTextView tvGetMoney;

  @NonNull
  public final AppCompatTextView tvKefuNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final LinearLayout wechatLl;

  @NonNull
  public final LinearLayout wishLl;

  /**
   * Private, so instances only come from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootRefreshLayout,
      @NonNull LinearLayout authLl, @NonNull ConstraintLayout consortiaDay,
      @NonNull ConstraintLayout cosDiamond, @NonNull CircleImageView headImg,
      @NonNull LinearLayout incomeLl, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBindPhone, @NonNull ImageView ivBindPhoneArrow,
      @NonNull ImageView ivChargeTip, @NonNull ImageView ivEdit, @NonNull TextView ivRecharge,
      @NonNull AppCompatImageView ivWaitGetCoin, @NonNull TextView kefuLl,
      @NonNull LinearLayout kefuPhoneLl, @NonNull TextView llBeautySetting,
      @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llDayTask,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVoiceSayHi, @NonNull ConstraintLayout nameHeadLl,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBindPhone, @NonNull RelativeLayout rlKefu,
      @NonNull RecyclerView rvDay, @NonNull TextView settingLl, @NonNull StatusBarView statusBar,
      @NonNull TextView tv1, @NonNull TextView tvBindPhoneReward,
      @NonNull AppCompatTextView tvContinueDay, @NonNull TextView tvCount,
      @NonNull TextView tvDayTask, @NonNull TextView tvDiamondNum, @NonNull TextView tvFreeJewel,
      @NonNull AppCompatTextView tvGetMoney, @NonNull AppCompatTextView tvKefuNum,
      @NonNull TextView tvSign, @NonNull LinearLayout wechatLl, @NonNull LinearLayout wishLl) {
    this.rootRefreshLayout = rootRefreshLayout;
    this.authLl = authLl;
    this.consortiaDay = consortiaDay;
    this.cosDiamond = cosDiamond;
    this.headImg = headImg;
    this.incomeLl = incomeLl;
    this.ivBack = ivBack;
    this.ivBindPhone = ivBindPhone;
    this.ivBindPhoneArrow = ivBindPhoneArrow;
    this.ivChargeTip = ivChargeTip;
    this.ivEdit = ivEdit;
    this.ivRecharge = ivRecharge;
    this.ivWaitGetCoin = ivWaitGetCoin;
    this.kefuLl = kefuLl;
    this.kefuPhoneLl = kefuPhoneLl;
    this.llBeautySetting = llBeautySetting;
    this.llBlacklist = llBlacklist;
    this.llDayTask = llDayTask;
    this.llInvite = llInvite;
    this.llShare = llShare;
    this.llVoiceSayHi = llVoiceSayHi;
    this.nameHeadLl = nameHeadLl;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.refreshLayout = refreshLayout;
    this.rlBindPhone = rlBindPhone;
    this.rlKefu = rlKefu;
    this.rvDay = rvDay;
    this.settingLl = settingLl;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tvBindPhoneReward = tvBindPhoneReward;
    this.tvContinueDay = tvContinueDay;
    this.tvCount = tvCount;
    this.tvDayTask = tvDayTask;
    this.tvDiamondNum = tvDiamondNum;
    this.tvFreeJewel = tvFreeJewel;
    this.tvGetMoney = tvGetMoney;
    this.tvKefuNum = tvKefuNum;
    this.tvSign = tvSign;
    this.wechatLl = wechatLl;
    this.wishLl = wishLl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the inflated or supplied root view, the same object held in refreshLayout.
    return rootRefreshLayout;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied; the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching it, but attachment is false so
    // that inflate returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a required view is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message reports.
    int id;
    // Every failed lookup breaks out of this block; only the return at its end skips the exception
    // thrown after it.
    missingId: {
      // id is set before each lookup so it always names the view currently being searched for; the
      // same pattern repeats for every field below.
      id = R.id.auth_ll;
      // Searches rootView's children for the id; the order is fixed, so when several views are
      // missing only the first one in this sequence is reported.
      LinearLayout authLl = ViewBindings.findChildViewById(rootView, id);
      if (authLl == null) {
        break missingId;
      }

      id = R.id.consortia_day;
      ConstraintLayout consortiaDay = ViewBindings.findChildViewById(rootView, id);
      if (consortiaDay == null) {
        break missingId;
      }

      id = R.id.cos_diamond;
      ConstraintLayout cosDiamond = ViewBindings.findChildViewById(rootView, id);
      if (cosDiamond == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.income_ll;
      LinearLayout incomeLl = ViewBindings.findChildViewById(rootView, id);
      if (incomeLl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone;
      ImageView ivBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhone == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_arrow;
      ImageView ivBindPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_charge_tip;
      ImageView ivChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeTip == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      // findChildViewById is generic and its result is assigned to the declared type, so a view
      // under this id that is not a TextView fails with a ClassCastException here rather than
      // through the null check.
      TextView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_wait_get_coin;
      AppCompatImageView ivWaitGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitGetCoin == null) {
        break missingId;
      }

      id = R.id.kefu_ll;
      TextView kefuLl = ViewBindings.findChildViewById(rootView, id);
      if (kefuLl == null) {
        break missingId;
      }

      id = R.id.kefu_phone_ll;
      LinearLayout kefuPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (kefuPhoneLl == null) {
        break missingId;
      }

      id = R.id.ll_beauty_setting;
      TextView llBeautySetting = ViewBindings.findChildViewById(rootView, id);
      if (llBeautySetting == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_day_task;
      LinearLayout llDayTask = ViewBindings.findChildViewById(rootView, id);
      if (llDayTask == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_voice_say_hi;
      LinearLayout llVoiceSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceSayHi == null) {
        break missingId;
      }

      id = R.id.name_head_ll;
      ConstraintLayout nameHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (nameHeadLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The root itself, not a child lookup; if rootView is not a SmartRefreshLayout this cast
      // throws a ClassCastException, but only after every earlier lookup has succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      TextView settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_reward;
      TextView tvBindPhoneReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneReward == null) {
        break missingId;
      }

      id = R.id.tv_continue_day;
      AppCompatTextView tvContinueDay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day_task;
      TextView tvDayTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTask == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_free_jewel;
      TextView tvFreeJewel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeJewel == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      AppCompatTextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_kefu_num;
      AppCompatTextView tvKefuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.wechat_Ll;
      LinearLayout wechatLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatLl == null) {
        break missingId;
      }

      id = R.id.wish_ll;
      LinearLayout wishLl = ViewBindings.findChildViewById(rootView, id);
      if (wishLl == null) {
        break missingId;
      }

      // rootView is passed as the private root and again as refreshLayout, so both fields point at
      // the same view.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, authLl, consortiaDay, cosDiamond,
          headImg, incomeLl, ivBack, ivBindPhone, ivBindPhoneArrow, ivChargeTip, ivEdit, ivRecharge,
          ivWaitGetCoin, kefuLl, kefuPhoneLl, llBeautySetting, llBlacklist, llDayTask, llInvite,
          llShare, llVoiceSayHi, nameHeadLl, nameTv, numTv, refreshLayout, rlBindPhone, rlKefu,
          rvDay, settingLl, statusBar, tv1, tvBindPhoneReward, tvContinueDay, tvCount, tvDayTask,
          tvDiamondNum, tvFreeJewel, tvGetMoney, tvKefuNum, tvSign, wechatLl, wishLl);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name for the message, for example a missing wish_ll reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null contract of the
    // fields, instead of handing back a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
