/*
 * Binds the views of the item_wish layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing tree straight to bind. bind looks up nine children in a fixed order
 * and stops at the first one missing, throwing an exception that names that view. An instance is
 * built only when every lookup succeeds, so each public field is non-null for the life of the
 * object.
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

public final class ItemWishBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTxt;

  private ItemWishBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout first,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivFinish, @NonNull LinearLayout second,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTxt) {
    this.rootView = rootView;
    this.first = first;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivFinish = ivFinish;
    this.second = second;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; whoever adds the view later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the view returned here is always the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_wish, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. The success path returns from inside the block, so the code after it is reached only
    // when a view was absent.
    missingId: {
      // The checks run in this order, so if both iv and tv_txt are absent the error names iv.
      id = R.id.first;
      ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      AppCompatTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemWishBinding((ConstraintLayout) rootView, first, iv, ivAdd, ivFinish, second,
          tvNum, tvPrice, tvText, tvTxt);
    }
    // Turns the int id back into its full resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
