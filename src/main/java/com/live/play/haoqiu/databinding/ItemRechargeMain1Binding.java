/*
 * Binds the item_recharge_main1 layout, exposing twelve of its views as final fields: a coin
 * image, several text views, and a LinearLayout and a RelativeLayout container. Each inflate
 * overload inflates the layout, optionally adds it to a parent, then calls bind. bind resolves the
 * views by id in a fixed order and either returns a binding with every field non-null or throws
 * with the first missing id. consortiaLl is not looked up, because it is the root view itself.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemRechargeMain1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as the private root. It is the layout's top-level ConstraintLayout, not a
   * descendant found by id.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final AppCompatTextView tvAddCoin;

  @NonNull
  public final AppCompatTextView tvFirstCoin;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvRedAddCoin;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSecondCoin;

  @NonNull
  public final AppCompatTextView tvSecondHao;

  private ItemRechargeMain1Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout consortiaLl, @NonNull AppCompatImageView ivCoin,
      @NonNull LinearLayout llFirst, @NonNull RelativeLayout rlSecond,
      @NonNull AppCompatTextView tvAddCoin, @NonNull AppCompatTextView tvFirstCoin,
      @NonNull AppCompatTextView tvFree, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvRedAddCoin, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvSecondCoin, @NonNull AppCompatTextView tvSecondHao) {
    this.rootLayout = rootLayout;
    this.consortiaLl = consortiaLl;
    this.ivCoin = ivCoin;
    this.llFirst = llFirst;
    this.rlSecond = rlSecond;
    this.tvAddCoin = tvAddCoin;
    this.tvFirstCoin = tvFirstCoin;
    this.tvFree = tvFree;
    this.tvMoney = tvMoney;
    this.tvRedAddCoin = tvRedAddCoin;
    this.tvSecond = tvSecond;
    this.tvSecondCoin = tvSecondCoin;
    this.tvSecondHao = tvSecondHao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in by bind, which is also the object held in consortiaLl.
    return rootLayout;
  }

  @NonNull
  public static ItemRechargeMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout parameters and the caller
    // is responsible for adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, and the
    // optional addView below performs the attach separately.
    View root = inflater.inflate(R.layout.item_recharge_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMain1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is assigned and before any lookup. A root of another class fails here
      // with ClassCastException rather than reaching the missing-view path. Every break below
      // follows an id assignment, so id is always set when the throw runs.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.iv_coin;
      // Null means no descendant has this id. The break leaves id as R.id.iv_coin for the error
      // message.
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.tv_add_coin;
      AppCompatTextView tvAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCoin == null) {
        break missingId;
      }

      id = R.id.tv_first_coin;
      AppCompatTextView tvFirstCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCoin == null) {
        break missingId;
      }

      id = R.id.tv_free;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_add_coin;
      AppCompatTextView tvRedAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedAddCoin == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_coin;
      AppCompatTextView tvSecondCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCoin == null) {
        break missingId;
      }

      id = R.id.tv_second_hao;
      AppCompatTextView tvSecondHao = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHao == null) {
        break missingId;
      }

      // The root appears both as the private root and as consortiaLl, so the two fields always
      // point to the same view.
      return new ItemRechargeMain1Binding((ConstraintLayout) rootView, consortiaLl, ivCoin, llFirst,
          rlSecond, tvAddCoin, tvFirstCoin, tvFree, tvMoney, tvRedAddCoin, tvSecond, tvSecondCoin,
          tvSecondHao);
    }
    // Only runs after a break. It converts the failing numeric id into its resource name, so the
    // thrown message identifies the view, for example tv_free if that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
