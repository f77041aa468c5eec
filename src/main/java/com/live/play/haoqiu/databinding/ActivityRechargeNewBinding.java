/*
 * Gives typed, final references to the views of the newer recharge layout,
 * R.layout.activity_recharge_new. Both inflate overloads end in bind, which resolves each required
 * child by id. It constructs the object only when all of them are present; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. getRoot returns the
 * ConstraintLayout that was passed to bind, and that root owns every referenced view.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.live.play.haoqiu.widget.titlebar.TitleBar;

import net.csdn.roundview.RoundImageView;

/**
 * Only bind calls the private constructor, so every field of an existing instance refers to a view
 * found in the bound tree.
 */
public final class ActivityRechargeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView aliPay;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final RoundImageView coinBg;

  @NonNull
  public final AppCompatImageView ivRequest;

  @NonNull
  public final AppCompatImageView ivSmallTrigon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StatusBarView top;

  @NonNull
  public final AppCompatTextView tvChoiceMoney;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvFreeJewel;

  @NonNull
  public final AppCompatTextView tvHao;

  @NonNull
  public final AppCompatTextView tvPayMoney;

  @NonNull
  public final AppCompatTextView tvRechargeAgreement;

  @NonNull
  public final AppCompatTextView tvResidueCoin;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvShouaddass1;

  @NonNull
  public final AppCompatTextView tvShould;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatImageView wechatPay;

  /**
   * Copies the resolved views into final fields unchanged; null checks have already happened in
   * bind, so this constructor must stay reachable only from there.
   */
  private ActivityRechargeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aliPay, @NonNull ConstraintLayout bottom,
      @NonNull RoundImageView coinBg, @NonNull AppCompatImageView ivRequest,
      @NonNull AppCompatImageView ivSmallTrigon, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull StatusBarView top, @NonNull AppCompatTextView tvChoiceMoney,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvFreeJewel,
      @NonNull AppCompatTextView tvHao, @NonNull AppCompatTextView tvPayMoney,
      @NonNull AppCompatTextView tvRechargeAgreement, @NonNull AppCompatTextView tvResidueCoin,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvShouaddass1,
      @NonNull AppCompatTextView tvShould, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatImageView wechatPay) {
    this.rootLayout = rootView;
    this.aliPay = aliPay;
    this.bottom = bottom;
    this.coinBg = coinBg;
    this.ivRequest = ivRequest;
    this.ivSmallTrigon = ivSmallTrigon;
    this.rv = rv;
    this.titleBar = titleBar;
    this.top = top;
    this.tvChoiceMoney = tvChoiceMoney;
    this.tvCoin = tvCoin;
    this.tvFreeJewel = tvFreeJewel;
    this.tvHao = tvHao;
    this.tvPayMoney = tvPayMoney;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvResidueCoin = tvResidueCoin;
    this.tvSend = tvSend;
    this.tvShouaddass1 = tvShouaddass1;
    this.tvShould = tvShould;
    this.tvTips = tvTips;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that will place the root themselves, for example through
    // setContentView; no parent means no LayoutParams are derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_recharge_new, parent, false);
    // The manual attach needs a non-null parent whenever attachToParent is true, since addView is
    // invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so a bind failure leaves the root already inside the parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeNewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path can report exactly which view was absent.
    int id;
    // A null lookup jumps past the return to the error path below. Lookups follow this fixed
    // order, so if both rv and tv_tips were missing, only rv would be reported.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById returns null for an absent id. A view of an unexpected class under this
      // id throws ClassCastException at this assignment instead of taking the missing-view path.
      AppCompatImageView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.coin_bg;
      RoundImageView coinBg = ViewBindings.findChildViewById(rootView, id);
      if (coinBg == null) {
        break missingId;
      }

      id = R.id.iv_request;
      AppCompatImageView ivRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivRequest == null) {
        break missingId;
      }

      id = R.id.iv_small_trigon;
      AppCompatImageView ivSmallTrigon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallTrigon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar here is a TitleBar widget looked up directly, not an included layout wrapped
      // in a nested binding.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      StatusBarView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_choice_money;
      AppCompatTextView tvChoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_free_jewel;
      AppCompatTextView tvFreeJewel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeJewel == null) {
        break missingId;
      }

      id = R.id.tv_hao;
      AppCompatTextView tvHao = ViewBindings.findChildViewById(rootView, id);
      if (tvHao == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      AppCompatTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreement;
      AppCompatTextView tvRechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_residue_coin;
      AppCompatTextView tvResidueCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueCoin == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_shouaddass1;
      AppCompatTextView tvShouaddass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShouaddass1 == null) {
        break missingId;
      }

      id = R.id.tv_should;
      AppCompatTextView tvShould = ViewBindings.findChildViewById(rootView, id);
      if (tvShould == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      AppCompatImageView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // here with ClassCastException after all child lookups succeed.
      return new ActivityRechargeNewBinding((ConstraintLayout) rootView, aliPay, bottom, coinBg,
          ivRequest, ivSmallTrigon, rv, titleBar, top, tvChoiceMoney, tvCoin, tvFreeJewel, tvHao,
          tvPayMoney, tvRechargeAgreement, tvResidueCoin, tvSend, tvShouaddass1, tvShould, tvTips,
          wechatPay);
    }
    // Resolves the last attempted id to its package:type/entry name; for a missing wechat_pay the
    // message would end with id/wechat_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
