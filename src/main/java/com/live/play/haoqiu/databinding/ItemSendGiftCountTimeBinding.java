/*
 * Binds the item_send_gift_count_time layout, whose root is a LinearLayout. It exposes four
 * looked-up views plus the root itself as giftLl. inflate optionally attaches the new tree, then
 * bind finds count_time, gift_img, gift_name_tv and tv_gift_num in that order. A missing view
 * stops binding with a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemSendGiftCountTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final ImageView giftImg;

  /**
   * Same object as the private root, assigned by casting rootView in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  private ItemSendGiftCountTimeBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView countTime, @NonNull ImageView giftImg, @NonNull LinearLayout giftLl,
      @NonNull TextView giftNameTv, @NonNull AppCompatTextView tvGiftNum) {
    this.rootLayout = rootLayout;
    this.countTime = countTime;
    this.giftImg = giftImg;
    this.giftLl = giftLl;
    this.giftNameTv = giftNameTv;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSendGiftCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root, and the parent is added
    // to only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_gift_count_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftCountTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_time;
      TextView countTime = ViewBindings.findChildViewById(rootView, id);
      if (countTime == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      // Comes between two lookups but does not touch id, so a later failure still reports the id
      // assigned just before it.
      LinearLayout giftLl = (LinearLayout) rootView;

      id = R.id.gift_name_tv;
      TextView giftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // rootView is cast again for the private root, making it and giftLl the same LinearLayout.
      return new ItemSendGiftCountTimeBinding((LinearLayout) rootView, countTime, giftImg, giftLl,
          giftNameTv, tvGiftNum);
    }
    // Reached only by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
