/*
 * Binds the views of the list_item_bill layout to typed fields; its LinearLayout root holds an
 * icon and four text views. Inflation through either inflate overload ends in bind, which looks up
 * each child by id. bind builds the instance only when no child is missing; otherwise it throws,
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView timeTv;

  private ListItemBillBinding(@NonNull LinearLayout rootLayout, @NonNull TextView decTv,
      @NonNull ImageView iconImg, @NonNull TextView nameTv, @NonNull TextView numberTv,
      @NonNull TextView timeTv) {
    this.rootLayout = rootLayout;
    this.decTv = decTv;
    this.iconImg = iconImg;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never adds the root. The parent still
    // shapes the root's layout params, and attaching happens only through addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillBinding bind(@NonNull View rootView) {
    // id holds the view id of the lookup that failed, for the error message.
    int id;
    // Lookups go dec_tv, icon_img, name_tv, number_tv, time_tv and stop at the first miss. If both
    // name_tv and time_tv are missing, only name_tv is reported.
    missingId: {
      id = R.id.dec_tv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ListItemBillBinding((LinearLayout) rootView, decTv, iconImg, nameTv, numberTv,
          timeTv);
    }
    // Control arrives here only by break, so id is the failing view's id, and the exception
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
