/*
 * Typed view binding for the fragment_withdraw layout, whose root is a ConstraintLayout with ten
 * required child views. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id and either returns a holder with all ten final fields set or throws, naming the
 * first id it could not find. Apart from these references and the root returned by getRoot, the
 * holder keeps no state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cosAccount;

  @NonNull
  public final ConstraintLayout cosAliPay;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final AppCompatTextView tvChoiceMoney;

  @NonNull
  public final TextView tvPrivacy;

  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosAccount, @NonNull ConstraintLayout cosAliPay,
      @NonNull ImageView ivAgree, @NonNull ImageView ivAliPay, @NonNull LinearLayout llPrivacy,
      @NonNull RecyclerView rv, @NonNull TextView tvAccount, @NonNull TextView tvChangeAccount,
      @NonNull AppCompatTextView tvChoiceMoney, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cosAccount = cosAccount;
    this.cosAliPay = cosAliPay;
    this.ivAgree = ivAgree;
    this.ivAliPay = ivAliPay;
    this.llPrivacy = llPrivacy;
    this.rv = rv;
    this.tvAccount = tvAccount;
    this.tvChangeAccount = tvChangeAccount;
    this.tvChoiceMoney = tvChoiceMoney;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no container layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflated root itself comes back rather than the parent, which bind needs
    // as the view to search.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // failed.
      id = R.id.cos_account;
      ConstraintLayout cosAccount = ViewBindings.findChildViewById(rootView, id);
      if (cosAccount == null) {
        break missingId;
      }

      id = R.id.cos_ali_pay;
      ConstraintLayout cosAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cosAliPay == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_choice_money;
      AppCompatTextView tvChoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, cosAccount, cosAliPay, ivAgree,
          ivAliPay, llPrivacy, rv, tvAccount, tvChangeAccount, tvChoiceMoney, tvPrivacy);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // cos_account, cos_ali_pay and iv_agree are found but iv_ali_pay is not, id is still
    // R.id.iv_ali_pay and the message ends in id/iv_ali_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
