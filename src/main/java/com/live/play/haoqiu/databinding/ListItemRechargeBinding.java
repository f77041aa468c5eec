/*
 * Holds references to the eight required children of a recharge list row whose root is a
 * LinearLayout: text views, a FrameLayout, a nested LinearLayout and an AppCompatTextView. An
 * instance comes only from bind, which both inflate overloads call after inflating the row layout.
 * bind walks the IDs in a fixed order and throws on the first one not found. Code that fills the
 * row reads the public final fields.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final FrameLayout contentFm;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView giveTv;

  /**
   * Typed as AppCompatTextView. The assignment in bind casts the found view to this type, so a
   * different widget under iv_first fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final AppCompatTextView ivFirst;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView originDiamondTv;

  @NonNull
  public final TextView priceTv;

  private ListItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull FrameLayout contentFm, @NonNull TextView diamondTv, @NonNull TextView giveTv,
      @NonNull AppCompatTextView ivFirst, @NonNull LinearLayout layoutItem,
      @NonNull TextView originDiamondTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.contentFm = contentFm;
    this.diamondTv = diamondTv;
    this.giveTv = giveTv;
    this.ivFirst = ivFirst;
    this.layoutItem = layoutItem;
    this.originDiamondTv = originDiamondTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater returns the
    // row itself rather than parent. The row is then added explicitly, and bind receives the row
    // as its root.
    View root = inflater.inflate(R.layout.list_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the exact missing ID
    // out of the block. Example: if diamond_tv is absent, add_tv and content_fm are found, the
    // third check breaks, and the thrown message names diamond_tv; the later lookups never run.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.content_fm;
      FrameLayout contentFm = ViewBindings.findChildViewById(rootView, id);
      if (contentFm == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.give_tv;
      TextView giveTv = ViewBindings.findChildViewById(rootView, id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.iv_first;
      AppCompatTextView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.origin_diamond_tv;
      TextView originDiamondTv = ViewBindings.findChildViewById(rootView, id);
      if (originDiamondTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ListItemRechargeBinding((LinearLayout) rootView, addTv, contentFm, diamondTv,
          giveTv, ivFirst, layoutItem, originDiamondTv, priceTv);
    }
    // The failure is a NullPointerException carrying the resource name, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
