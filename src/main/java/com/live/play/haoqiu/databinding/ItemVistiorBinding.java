/*
 * Wraps the item_vistior layout, a RelativeLayout root with ten child views: a CircleImageView
 * avatar, a FrameLayout, image views, text views, a nested RelativeLayout and a plain View.
 * inflate builds the tree and passes the root to bind, which checks each child by id in field
 * order and throws, naming the first missing one. rl is not looked up: it is the root itself,
 * assigned partway through bind, so rl and getRoot refer to the same view.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVistiorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flAgeBox;

  @NonNull
  public final TextView genderAgeTv;

  @NonNull
  public final AppCompatImageView ivChatUp;

  @NonNull
  public final AppCompatImageView ivInline;

  @NonNull
  public final ImageView ivRealMan;

  /**
   * Not a child: bind assigns the root here, so rl and getRoot return one object, while rlBox is a
   * separate child found by id.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vRedPoint;

  private ItemVistiorBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull FrameLayout flAgeBox, @NonNull TextView genderAgeTv,
      @NonNull AppCompatImageView ivChatUp, @NonNull AppCompatImageView ivInline,
      @NonNull ImageView ivRealMan, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBox,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAgeBox = flAgeBox;
    this.genderAgeTv = genderAgeTv;
    this.ivChatUp = ivChatUp;
    this.ivInline = ivInline;
    this.ivRealMan = ivRealMan;
    this.rl = rl;
    this.rlBox = rlBox;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVistiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVistiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only provides layout params for the root. The actual attach
    // happens below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vistior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVistiorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The avatar is checked first, so a layout missing both civ_avatar and tv_time is reported
      // as missing civ_avatar.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_age_box;
      FrameLayout flAgeBox = ViewBindings.findChildViewById(rootView, id);
      if (flAgeBox == null) {
        break missingId;
      }

      id = R.id.gender_age_tv;
      TextView genderAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTv == null) {
        break missingId;
      }

      id = R.id.iv_chat_up;
      AppCompatImageView ivChatUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChatUp == null) {
        break missingId;
      }

      id = R.id.iv_inline;
      AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, id);
      if (ivInline == null) {
        break missingId;
      }

      id = R.id.iv_real_man;
      ImageView ivRealMan = ViewBindings.findChildViewById(rootView, id);
      if (ivRealMan == null) {
        break missingId;
      }

      // This cast sits after six lookups. If the root is not a RelativeLayout and one of
      // civ_avatar through iv_real_man is also absent, the missing-view error is thrown first;
      // otherwise the cast throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_box;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      return new ItemVistiorBinding((RelativeLayout) rootView, civAvatar, flAgeBox, genderAgeTv,
          ivChatUp, ivInline, ivRealMan, rl, rlBox, tvName, tvTime, vRedPoint);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message shows a
    // readable id such as the one for rl_box rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
