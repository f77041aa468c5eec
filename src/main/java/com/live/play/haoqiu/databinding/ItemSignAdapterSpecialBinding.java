/*
 * Binds the item_sign_adapter_special layout to typed fields: its ConstraintLayout root, reused as
 * cosItem, plus one image and two text children. Field names match those of the normal sign item
 * binding, though the layout inflated differs; bind checks iv_tip, tv_day_index and tv_gold_count
 * in that order and throws on the first one missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemSignAdapterSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, not a child.
   */
  @NonNull
  public final ConstraintLayout cosItem;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvGoldCount;

  private ItemSignAdapterSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosItem, @NonNull ImageView ivTip, @NonNull TextView tvDayIndex,
      @NonNull TextView tvGoldCount) {
    this.rootView = rootView;
    this.cosItem = cosItem;
    this.ivTip = ivTip;
    this.tvDayIndex = tvDayIndex;
    this.tvGoldCount = tvGoldCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignAdapterSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignAdapterSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflating and attaching separate; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_adapter_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignAdapterSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup helper searches only children, so the root cannot be found by id and is cast
      // directly; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout cosItem = (ConstraintLayout) rootView;

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_day_index;
      TextView tvDayIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIndex == null) {
        break missingId;
      }

      // If this lookup fails, id still holds tv_gold_count, which getResourceName turns into the
      // message, e.g. "Missing required view with ID: <package>:id/tv_gold_count".
      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      return new ItemSignAdapterSpecialBinding((ConstraintLayout) rootView, cosItem, ivTip,
          tvDayIndex, tvGoldCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
