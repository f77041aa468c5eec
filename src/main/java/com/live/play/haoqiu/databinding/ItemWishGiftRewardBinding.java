/*
 * Binds the item_wish_gift_reward layout to typed fields, either by inflating it and calling bind
 * or by calling bind on an existing tree. bind checks three children in turn and throws, naming
 * the first missing id. The root needs no lookup because it is reused as the consortiaLl field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemWishGiftRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemWishGiftRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consortiaLl, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.consortiaLl = consortiaLl;
    this.iv3 = iv3;
    this.tv3 = tv3;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view returned here is the layout root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_wish_gift_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A cast, not a lookup, so consortiaLl can never be reported missing. A root of another type
      // throws a ClassCastException before any child is checked.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      // Lookups run in the order iv_3, tv_3, tv_value, and the error names the first absent one in
      // that order.
      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so every field is non-null.
      return new ItemWishGiftRewardBinding((ConstraintLayout) rootView, consortiaLl, iv3, tv3,
          tvValue);
    }
    // Reached only through a break, with id set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
