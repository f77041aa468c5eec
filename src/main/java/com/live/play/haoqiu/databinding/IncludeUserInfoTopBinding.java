/*
 * Wraps the include_user_info_top layout, exposing ten views from a FrameLayout root through typed
 * final fields. bind looks up nine children by id in a fixed order and stops at the first missing
 * one with a NullPointerException that names it. topContentFl is not looked up; it is set to the
 * root itself. Both inflate overloads funnel into bind, and the private constructor receives only
 * views that were found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeUserInfoTopBinding implements ViewBinding {
  /**
   * Returned by getRoot with its type narrowed to FrameLayout; it is the same object as
   * topContentFl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView followImg;

  /**
   * A FrameLayout found beneath the root. It is a separate object from topContentFl, which is the
   * root.
   */
  @NonNull
  public final FrameLayout genderAgeFl;

  @NonNull
  public final ImageView genderAgeImg;

  @NonNull
  public final TextView genderAgeTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView statusImg;

  /**
   * Filled from rootView in bind rather than by a lookup, because findChildViewById never matches
   * the root.
   */
  @NonNull
  public final FrameLayout topContentFl;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private IncludeUserInfoTopBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutTv,
      @NonNull CircleImageView civAvatar, @NonNull ImageView followImg,
      @NonNull FrameLayout genderAgeFl, @NonNull ImageView genderAgeImg,
      @NonNull TextView genderAgeTv, @NonNull ImageView headImg, @NonNull TextView nameTv,
      @NonNull ImageView statusImg, @NonNull FrameLayout topContentFl) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.civAvatar = civAvatar;
    this.followImg = followImg;
    this.genderAgeFl = genderAgeFl;
    this.genderAgeImg = genderAgeImg;
    this.genderAgeTv = genderAgeTv;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.statusImg = statusImg;
    this.topContentFl = topContentFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false and the parent is used only for layout parameters. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_user_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserInfoTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order about_tv, civ_avatar, follow_img, gender_age_fl, gender_age_img,
    // gender_age_tv, head_img, name_tv, status_img. When several are missing, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.gender_age_fl;
      FrameLayout genderAgeFl = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeFl == null) {
        break missingId;
      }

      id = R.id.gender_age_img;
      ImageView genderAgeImg = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeImg == null) {
        break missingId;
      }

      id = R.id.gender_age_tv;
      TextView genderAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTv == null) {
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

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      // Here the root cast comes after all child lookups, so a missing child is reported before a
      // root of the wrong type raises ClassCastException.
      FrameLayout topContentFl = (FrameLayout) rootView;

      return new IncludeUserInfoTopBinding((FrameLayout) rootView, aboutTv, civAvatar, followImg,
          genderAgeFl, genderAgeImg, genderAgeTv, headImg, nameTv, statusImg, topContentFl);
    }
    // Example: if every lookup through name_tv succeeds but status_img is absent, id holds
    // R.id.status_img, and the message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
