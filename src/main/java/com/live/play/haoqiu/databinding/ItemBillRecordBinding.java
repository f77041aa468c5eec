/*
 * Binds item_bill_record, a RelativeLayout row with a CircleImageView head image, an income group
 * and a withdraw group, and exposes all twelve child views as typed fields. inflate inflates the
 * layout and passes it to bind, which looks up each child by ID in a fixed order and only then
 * calls the private constructor. Both groups are therefore present in every binding. The first
 * missing ID stops bind and is reported by name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBillRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The lookup result is cast to CircleImageView on assignment, so iv_head in the layout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The income and withdraw text views are found by searching the whole root, not these two
   * layouts; if an ID were repeated, the first match in the tree would be returned.
   */
  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final AppCompatTextView tvIncomeDesc;

  @NonNull
  public final AppCompatTextView tvIncomeMoney;

  @NonNull
  public final AppCompatTextView tvIncomeStatus;

  @NonNull
  public final AppCompatTextView tvIncomeTime;

  @NonNull
  public final AppCompatTextView tvIncomeTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawDesc;

  @NonNull
  public final AppCompatTextView tvWithdrawMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawTime;

  @NonNull
  public final AppCompatTextView tvWithdrawTitle;

  private ItemBillRecordBinding(@NonNull RelativeLayout rootLayout, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlWithdraw,
      @NonNull AppCompatTextView tvIncomeDesc, @NonNull AppCompatTextView tvIncomeMoney,
      @NonNull AppCompatTextView tvIncomeStatus, @NonNull AppCompatTextView tvIncomeTime,
      @NonNull AppCompatTextView tvIncomeTitle, @NonNull AppCompatTextView tvWithdrawDesc,
      @NonNull AppCompatTextView tvWithdrawMoney, @NonNull AppCompatTextView tvWithdrawTime,
      @NonNull AppCompatTextView tvWithdrawTitle) {
    this.rootLayout = rootLayout;
    this.ivHead = ivHead;
    this.rlIncome = rlIncome;
    this.rlWithdraw = rlWithdraw;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvIncomeStatus = tvIncomeStatus;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps the row root as the returned view. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, and each failed check breaks out with it still
    // set.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_income_desc;
      AppCompatTextView tvIncomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      AppCompatTextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      // Only the income group has a status view. The withdraw group has title, time, money and
      // desc but no status, which gives twelve lookups in all.
      id = R.id.tv_income_status;
      AppCompatTextView tvIncomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStatus == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      AppCompatTextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      AppCompatTextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      AppCompatTextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      AppCompatTextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      AppCompatTextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      // For example, if every view except tv_withdraw_title is present, eleven lookups succeed,
      // this twelfth one fails, and the exception message ends in id/tv_withdraw_title.
      id = R.id.tv_withdraw_title;
      AppCompatTextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null views. The root is
      // cast to RelativeLayout to match getRoot.
      return new ItemBillRecordBinding((RelativeLayout) rootView, ivHead, rlIncome, rlWithdraw,
          tvIncomeDesc, tvIncomeMoney, tvIncomeStatus, tvIncomeTime, tvIncomeTitle, tvWithdrawDesc,
          tvWithdrawMoney, tvWithdrawTime, tvWithdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
