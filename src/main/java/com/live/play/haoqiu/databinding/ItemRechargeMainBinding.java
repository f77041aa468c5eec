/*
 * Binds the item_recharge_main layout and exposes its root plus four looked-up views as final
 * fields. inflate creates the view tree and optionally attaches it, then bind resolves tv_free,
 * tv_item_select, tv_money and tv_second_coin in that order. Any missing one stops binding with a
 * NullPointerException naming it. consortiaLl refers to the root itself.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemRechargeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The root ConstraintLayout under a second name, and the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final RelativeLayout tvItemSelect;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSecondCoin;

  private ItemRechargeMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout consortiaLl, @NonNull AppCompatTextView tvFree,
      @NonNull RelativeLayout tvItemSelect, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvSecondCoin) {
    this.rootLayout = rootLayout;
    this.consortiaLl = consortiaLl;
    this.tvFree = tvFree;
    this.tvItemSelect = tvItemSelect;
    this.tvMoney = tvMoney;
    this.tvSecondCoin = tvSecondCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout's own root for bind, and attaching is left to the
    // optional addView that follows.
    View root = inflater.inflate(R.layout.item_recharge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not found by id, so this can only fail as a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.tv_free;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_item_select;
      RelativeLayout tvItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_second_coin;
      AppCompatTextView tvSecondCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCoin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every public field of the result is
      // non-null.
      return new ItemRechargeMainBinding((ConstraintLayout) rootView, consortiaLl, tvFree,
          tvItemSelect, tvMoney, tvSecondCoin);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
