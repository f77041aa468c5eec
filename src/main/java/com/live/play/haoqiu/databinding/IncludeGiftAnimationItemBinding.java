/*
 * Binds the gift animation item layout, a RelativeLayout root holding two images, three text views
 * and a LinearLayout, to typed fields. Both inflate overloads end in bind, which looks up each
 * child by ID and only then calls the private constructor. Every field is therefore set before the
 * binding is returned, and since the fields are final they keep pointing at the same views
 * afterwards. Callers place the layout through getRoot and fill it through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeGiftAnimationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sendToTv;

  private IncludeGiftAnimationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView decTv, @NonNull ImageView giftImg, @NonNull LinearLayout giftLl,
      @NonNull ImageView headImg, @NonNull TextView nameTv, @NonNull TextView sendToTv) {
    this.rootView = rootView;
    this.decTv = decTv;
    this.giftImg = giftImg;
    this.giftLl = giftLl;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.sendToTv = sendToTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent is still used to
    // resolve the root's layout parameters. Because nothing is attached here, the returned view is
    // the layout root and not the parent, and bind needs the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_gift_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftAnimationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view not found, in
    // the order dec_tv, gift_img, gift_ll, head_img, name_tv, send_to_tv. For example, if only
    // gift_img is absent, the message names gift_img and the later lookups are never made.
    missingId: {
      id = R.id.dec_tv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_ll;
      LinearLayout giftLl = ViewBindings.findChildViewById(rootView, id);
      if (giftLl == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.send_to_tv;
      TextView sendToTv = ViewBindings.findChildViewById(rootView, id);
      if (sendToTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here even when all six children exist.
      return new IncludeGiftAnimationItemBinding((RelativeLayout) rootView, decTv, giftImg, giftLl,
          headImg, nameTv, sendToTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
