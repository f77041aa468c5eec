/*
 * Gives typed access to the views of the item_moment_notification layout: an avatar, a moment
 * picture, a red-point image and three text views. inflate turns the layout into a view tree and
 * passes it to bind. bind fetches the six children in a fixed order, stops at the first one absent
 * and reports it by resource name. The ConstraintLayout root is stored twice, once as the private
 * root and once as consortiaLl.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.csdn.roundview.RoundImageView;

public final class ItemMomentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a separate child, so changes made through it affect
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivMomentPic;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMomentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consortiaLl, @NonNull CircleImageView ivAvatar,
      @NonNull RoundImageView ivMomentPic, @NonNull ImageView ivRedPoint,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.consortiaLl = consortiaLl;
    this.ivAvatar = ivAvatar;
    this.ivMomentPic = ivMomentPic;
    this.ivRedPoint = ivRedPoint;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters on the root and
    // leaves attachment to the check below. That check needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_moment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taking the root as consortia_ll comes before any lookup and records no id, since the root
      // cannot be missing. A root that is not a ConstraintLayout throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // findChildViewById searches beneath the root, and the result is cast to CircleImageView on
      // assignment. A view with this id but of another class fails with ClassCastException rather
      // than being reported missing.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_moment_pic;
      RoundImageView ivMomentPic = ViewBindings.findChildViewById(rootView, R.id.iv_moment_pic);
      if (ivMomentPic == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, R.id.iv_red_point);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMomentNotificationBinding((ConstraintLayout) rootView, consortiaLl, ivAvatar,
          ivMomentPic, ivRedPoint, tvContent, tvName, tvTime);
    }
    // id still holds the last id assigned, which is the one whose lookup came back null. With only
    // tv_time absent, the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
