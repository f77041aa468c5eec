/*
 * Binds the item_sign_adapter_normal layout, a ConstraintLayout with one image and two text views,
 * to typed fields. Both inflate overloads end in bind, which looks up the three children in order
 * and throws NullPointerException naming the first absent one, so a returned binding always has
 * every field set.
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

public final class ItemSignAdapterNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since the root itself is this item container.
   */
  @NonNull
  public final ConstraintLayout cosItem;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvGoldCount;

  private ItemSignAdapterNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSignAdapterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignAdapterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_adapter_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignAdapterNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than searched, since the child lookup scans only
      // beneath the root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cosItem = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so a break leaves id on the missing view, e.g.
      // tv_day_index when iv_tip is present but tv_day_index is absent.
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

      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      return new ItemSignAdapterNormalBinding((ConstraintLayout) rootView, cosItem, ivTip,
          tvDayIndex, tvGoldCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
