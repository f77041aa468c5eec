/*
 * Inflates the dialog_first_recharge layout, or wraps a copy that is already inflated, and exposes
 * its root ConstraintLayout and eighteen child views as public final fields. Both inflate
 * overloads hand the root view to bind. bind looks up every child by id in a fixed order and stops
 * at the first view that is absent, so a binding exists only when all eighteen views were found.
 * Callers then use the fields directly and never search the hierarchy again. A layout that lacks
 * any of these ids, or whose root is not a ConstraintLayout, makes bind throw instead of
 * returning.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogFirstRechargeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is distinct from the nested
   * ConstraintLayout held in the field below, which is looked up by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aliPay;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGift1;

  @NonNull
  public final LinearLayout llGift2;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinMoney;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvGiftMoney;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatImageView wechatPay;

  /**
   * Private, so the only way to get an instance is through bind. bind calls this only after all
   * eighteen lookups returned a view, which is why every parameter can be marked NonNull.
   */
  private DialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aliPay, @NonNull ConstraintLayout bg,
      @NonNull AppCompatImageView ivCenter, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout ll, @NonNull LinearLayout llGift1,
      @NonNull LinearLayout llGift2, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvCoinMoney, @NonNull AppCompatTextView tvGift,
      @NonNull AppCompatTextView tvGiftMoney, @NonNull AppCompatTextView tvHour,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatImageView wechatPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.bg = bg;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivGift = ivGift;
    this.ivTop = ivTop;
    this.ll = ll;
    this.llGift1 = llGift1;
    this.llGift2 = llGift2;
    this.tvCoin = tvCoin;
    this.tvCoinMoney = tvCoinMoney;
    this.tvGift = tvGift;
    this.tvGiftMoney = tvGiftMoney;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent. Without a parent, the root's layout_
    // attributes from the XML are not turned into layout params, so the caller must supply sizing
    // when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. The parent is still
    // passed so the inflater can give the root matching layout params.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      // Adds the view by hand after inflating, keeping the layout params the inflater built from
      // this same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so the code after this block knows which view was
    // missing. The search covers views nested below rootView, not only its direct children, so
    // views inside the nested containers are found too.
    missingId: {
      id = R.id.ali_pay;
      AppCompatImageView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_gift1;
      LinearLayout llGift1 = ViewBindings.findChildViewById(rootView, id);
      if (llGift1 == null) {
        break missingId;
      }

      id = R.id.ll_gift2;
      LinearLayout llGift2 = ViewBindings.findChildViewById(rootView, id);
      if (llGift2 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_money;
      AppCompatTextView tvCoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinMoney == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_money;
      AppCompatTextView tvGiftMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      AppCompatImageView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast needs the layout's root element
      // to be a ConstraintLayout.
      return new DialogFirstRechargeBinding((ConstraintLayout) rootView, aliPay, bg, ivCenter,
          ivClose, ivCoin, ivGift, ivTop, ll, llGift1, llGift2, tvCoin, tvCoinMoney, tvGift,
          tvGiftMoney, tvHour, tvMinute, tvSecond, wechatPay);
    }
    // getResourceName maps the stored id back to its resource name. For example, if ali_pay, bg
    // and iv_center are found but iv_close is not, the lookup breaks out at iv_close, and the
    // exception reads "Missing required view with ID: <package>:id/iv_close". Views checked later,
    // such as wechat_pay, are not examined and so are not reported even if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
