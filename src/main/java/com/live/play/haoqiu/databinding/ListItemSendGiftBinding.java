/*
 * Binds a gift list row whose root is a FrameLayout, exposing its image and five text views for
 * name, count, price, tag and user name; the root is also published as giftLl. inflate loads the
 * row layout and passes the result to bind. bind resolves the children in order and throws on the
 * first missing one, so a returned binding always has every field set.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemSendGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftImg;

  /**
   * Same object as the private rootView, so getRoot() and giftLl refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout giftLl;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final TextView giftPriceTv;

  @NonNull
  public final TextView giftTagTv;

  @NonNull
  public final TextView giftUserNameTv;

  private ListItemSendGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftImg,
      @NonNull FrameLayout giftLl, @NonNull TextView giftNameTv, @NonNull TextView giftNumTv,
      @NonNull TextView giftPriceTv, @NonNull TextView giftTagTv,
      @NonNull TextView giftUserNameTv) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftLl = giftLl;
    this.giftNameTv = giftNameTv;
    this.giftNumTv = giftNumTv;
    this.giftPriceTv = giftPriceTv;
    this.giftTagTv = giftTagTv;
    this.giftUserNameTv = giftUserNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and, if asked, added to parent afterwards. A null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.list_item_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSendGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      // No lookup here: giftLl is the root cast to FrameLayout, so it cannot be missing. id still
      // holds R.id.gift_img until the next lookup reassigns it.
      FrameLayout giftLl = (FrameLayout) rootView;

      id = R.id.gift_name_tv;
      TextView giftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gift_num_tv;
      TextView giftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.gift_price_tv;
      TextView giftPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (giftPriceTv == null) {
        break missingId;
      }

      id = R.id.gift_tag_tv;
      TextView giftTagTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTagTv == null) {
        break missingId;
      }

      id = R.id.gift_user_name_tv;
      TextView giftUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftUserNameTv == null) {
        break missingId;
      }

      // The same root cast as giftLl, so both arguments end up as the same view.
      return new ListItemSendGiftBinding((FrameLayout) rootView, giftImg, giftLl, giftNameTv,
          giftNumTv, giftPriceTv, giftTagTv, giftUserNameTv);
    }
    // Example: if gift_price_tv is absent, the three earlier lookups and the root cast succeed,
    // the next lookup breaks, and the message names gift_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
