/*
 * Binds the item_user_detail_pic layout, a CardView with a head image, a text view and a plain
 * view with id view, to typed fields. bind searches iv_user_head, tv_more and view in that order
 * and throws NullPointerException naming the first one absent, so fields are set only when all
 * three exist.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemUserDetailPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Typed only as View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View view;

  private ItemUserDetailPicBinding(@NonNull CardView rootView, @NonNull ImageView ivUserHead,
      @NonNull AppCompatTextView tvMore, @NonNull View view) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvMore = tvMore;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_user_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Checked last, so an error names view only when the other two were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires a CardView root; another type throws ClassCastException.
      return new ItemUserDetailPicBinding((CardView) rootView, ivUserHead, tvMore, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
