/*
 * Holds direct references to the views of the recharge screen layout so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_recharge and hands the root to bind, or from bind on a tree that is already
 * inflated. bind looks up every required child by id in a fixed order. The first view it cannot
 * find stops construction with a NullPointerException naming that id. Every view reference is a
 * final field set once by the private constructor, and getRoot returns the layout's top-level
 * ConstraintLayout.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MyGridView;

/**
 * The constructor is private, so instances exist only through bind, and a non-null instance means
 * every listed view was present in the tree.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView checkAliPay;

  @NonNull
  public final AppCompatImageView checkWechatPay;

  @NonNull
  public final AppCompatTextView diamondTv;

  @NonNull
  public final AppCompatImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivSmallTrigon;

  @NonNull
  public final AppCompatImageView ivWechatPay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final MyGridView normalGridView;

  @NonNull
  public final LinearLayout normalLl;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final AppCompatTextView payModAliImg;

  @NonNull
  public final AppCompatTextView payModWxImg;

  @NonNull
  public final Button payNew;

  @NonNull
  public final MyGridView privilegeGridView;

  @NonNull
  public final LinearLayout privilegeLl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvFreeJewel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores views that bind has already resolved; it does no lookups or null checks of its own and
   * relies on bind having rejected any missing view.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkAliPay, @NonNull AppCompatImageView checkWechatPay,
      @NonNull AppCompatTextView diamondTv, @NonNull AppCompatImageView ivAliPay,
      @NonNull AppCompatImageView ivSmallTrigon, @NonNull AppCompatImageView ivWechatPay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOld, @NonNull MyGridView normalGridView,
      @NonNull LinearLayout normalLl, @NonNull Button payBtn, @NonNull AppCompatTextView payModAliImg,
      @NonNull AppCompatTextView payModWxImg, @NonNull Button payNew,
      @NonNull MyGridView privilegeGridView, @NonNull LinearLayout privilegeLl,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull IncludeTitleBinding titleBar,
      @NonNull TextView tvFreeJewel, @NonNull TextView tvSend, @NonNull TextView tvTips) {
    this.rootLayout = rootView;
    this.checkAliPay = checkAliPay;
    this.checkWechatPay = checkWechatPay;
    this.diamondTv = diamondTv;
    this.ivAliPay = ivAliPay;
    this.ivSmallTrigon = ivSmallTrigon;
    this.ivWechatPay = ivWechatPay;
    this.llBottom = llBottom;
    this.llOld = llOld;
    this.normalGridView = normalGridView;
    this.normalLl = normalLl;
    this.payBtn = payBtn;
    this.payModAliImg = payModAliImg;
    this.payModWxImg = payModWxImg;
    this.payNew = payNew;
    this.privilegeGridView = privilegeGridView;
    this.privilegeLl = privilegeLl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvFreeJewel = tvFreeJewel;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built, and attachToRoot is always false
    // here: with true, LayoutInflater would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a view is missing the
    // NullPointerException is thrown after the view has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the return inside means all
    // views were found, while leaving the block leads to the exception below. Because the order is
    // fixed, only the first missing id is reported even when several are absent.
    missingId: {
      id = R.id.check_ali_pay;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared local type, so a view of another class with this id
      // fails with ClassCastException rather than null.
      AppCompatImageView checkAliPay = ViewBindings.findChildViewById(rootView, id);
      if (checkAliPay == null) {
        break missingId;
      }

      id = R.id.check_wechat_pay;
      AppCompatImageView checkWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (checkWechatPay == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      AppCompatTextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      AppCompatImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_small_trigon;
      AppCompatImageView ivSmallTrigon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallTrigon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      AppCompatImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = ViewBindings.findChildViewById(rootView, id);
      if (llOld == null) {
        break missingId;
      }

      id = R.id.normal_grid_view;
      MyGridView normalGridView = ViewBindings.findChildViewById(rootView, id);
      if (normalGridView == null) {
        break missingId;
      }

      id = R.id.normal_ll;
      LinearLayout normalLl = ViewBindings.findChildViewById(rootView, id);
      if (normalLl == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_mod_ali_img;
      AppCompatTextView payModAliImg = ViewBindings.findChildViewById(rootView, id);
      if (payModAliImg == null) {
        break missingId;
      }

      id = R.id.pay_mod_wx_img;
      AppCompatTextView payModWxImg = ViewBindings.findChildViewById(rootView, id);
      if (payModWxImg == null) {
        break missingId;
      }

      id = R.id.pay_new;
      Button payNew = ViewBindings.findChildViewById(rootView, id);
      if (payNew == null) {
        break missingId;
      }

      id = R.id.privilege_grid_view;
      MyGridView privilegeGridView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGridView == null) {
        break missingId;
      }

      id = R.id.privilege_ll;
      LinearLayout privilegeLl = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLl == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is an included layout, so it is fetched as a plain View and wrapped in its
      // own IncludeTitleBinding before the remaining lookups continue.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      id = R.id.tv_free_jewel;
      TextView tvFreeJewel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeJewel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a tree with another root type throws
      // ClassCastException here even after every child was found.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, checkAliPay, checkWechatPay,
          diamondTv, ivAliPay, ivSmallTrigon, ivWechatPay, llBottom, llOld, normalGridView,
          normalLl, payBtn, payModAliImg, payModWxImg, payNew, privilegeGridView, privilegeLl,
          swipeRefreshLayout, binding_titleBar, tvFreeJewel, tvSend, tvTips);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if
    // tv_send were absent, id still holds R.id.tv_send and the message ends with id/tv_send after
    // the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
