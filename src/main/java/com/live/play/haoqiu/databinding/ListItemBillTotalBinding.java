/*
 * Binds the views of the list_item_bill_total layout to typed fields; its LinearLayout root
 * doubles as the content container. The inflate overloads inflate the layout and pass the root to
 * bind. bind casts the root, then finds the three children, and either builds the instance or
 * throws naming the missing id.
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

public final class ListItemBillTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The same object as the root, as set in bind, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView valueTv;

  private ListItemBillTotalBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLl, @NonNull ImageView nextImg, @NonNull TextView timeTv,
      @NonNull TextView valueTv) {
    this.rootLayout = rootLayout;
    this.contentLl = contentLl;
    this.nextImg = nextImg;
    this.timeTv = timeTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_bill_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillTotalBinding bind(@NonNull View rootView) {
    // The root view itself is the content container.
    LinearLayout contentLl = (LinearLayout) rootView;

    // Unlike the other bind methods here, id is assigned only when a lookup fails, right before
    // the break, so it is always set on the path to the throw.
    int id;
    // The root cast above runs before any lookup, so a root of the wrong type throws
    // ClassCastException even when children are missing. Lookups go next_img, time_tv, value_tv
    // and stop at the first null.
    missingId: {
      ImageView nextImg = ViewBindings.findChildViewById(rootView, R.id.next_img);
      if (nextImg == null) {
        id = R.id.next_img;
        break missingId;
      }

      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      TextView valueTv = ViewBindings.findChildViewById(rootView, R.id.value_tv);
      if (valueTv == null) {
        id = R.id.value_tv;
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLl, so both fields hold the
      // same view.
      return new ListItemBillTotalBinding((LinearLayout) rootView, contentLl, nextImg, timeTv,
          valueTv);
    }
    // id here is always the one set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
