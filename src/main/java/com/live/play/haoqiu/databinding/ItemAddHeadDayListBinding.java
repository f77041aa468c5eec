/*
 * Binds the item_add_head_day_list layout, a ConstraintLayout root whose seven child views (an
 * image, two layouts, a RecyclerView and three text views) become typed fields. inflate calls
 * bind, which resolves the children one at a time in a fixed order. Only when all are found does
 * it hand them to the private constructor, so no binding exists with a missing field. The first ID
 * that cannot be found ends the search and is named in a NullPointerException.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemAddHeadDayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icTip1;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout llTip;

  @NonNull
  public final RecyclerView recyclerviewSign;

  @NonNull
  public final TextView tvDayTaskTip;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignCount;

  private ItemAddHeadDayListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icTip1, @NonNull LinearLayout llSign, @NonNull RelativeLayout llTip,
      @NonNull RecyclerView recyclerviewSign, @NonNull TextView tvDayTaskTip,
      @NonNull TextView tvSign, @NonNull TextView tvSignCount) {
    this.rootLayout = rootLayout;
    this.icTip1 = icTip1;
    this.llSign = llSign;
    this.llTip = llTip;
    this.recyclerviewSign = recyclerviewSign;
    this.tvDayTaskTip = tvDayTaskTip;
    this.tvSign = tvSign;
    this.tvSignCount = tvSignCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddHeadDayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHeadDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the inflated root,
    // while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_add_head_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHeadDayListBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a lookup fails it holds exactly the ID that
    // was missing.
    int id;
    missingId: {
      id = R.id.ic_tip_1;
      ImageView icTip1 = ViewBindings.findChildViewById(rootView, id);
      if (icTip1 == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      // For example, if ic_tip_1 and ll_sign are found but ll_tip is not, the break leaves id at
      // R.id.ll_tip and the message ends in id/ll_tip. The remaining four lookups are never tried.
      id = R.id.ll_tip;
      RelativeLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.recyclerview_sign;
      RecyclerView recyclerviewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSign == null) {
        break missingId;
      }

      id = R.id.tv_day_task_tip;
      TextView tvDayTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, matching the return type of getRoot.
      return new ItemAddHeadDayListBinding((ConstraintLayout) rootView, icTip1, llSign, llTip,
          recyclerviewSign, tvDayTaskTip, tvSign, tvSignCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
