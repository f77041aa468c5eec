/*
 * Holds typed references to the views of the item_no_reply layout. These are a RelativeLayout root
 * with an avatar, an age box and its gender-age text, an inline image, and text views for about,
 * content, time and user name. inflate builds the tree and delegates to bind, which resolves the
 * eight children in declaration order and returns the binding only if every one exists. A missing
 * child ends the search at once with a NullPointerException naming that child's resource.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNoReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flAgeBox;

  @NonNull
  public final TextView genderAgeTv;

  @NonNull
  public final AppCompatImageView ivInline;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvContent;

  /**
   * This field is declared as AppCompatTextView, unlike the plain TextView fields. The tv_time
   * view in the layout must be of that class or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemNoReplyBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull FrameLayout flAgeBox, @NonNull TextView genderAgeTv,
      @NonNull AppCompatImageView ivInline, @NonNull TextView tvAbout,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAgeBox = flAgeBox;
    this.genderAgeTv = genderAgeTv;
    this.ivInline = ivInline;
    this.tvAbout = tvAbout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_no_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after the block,
    // instead of repeating the throw eight times.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_age_box;
      FrameLayout flAgeBox = ViewBindings.findChildViewById(rootView, R.id.fl_age_box);
      if (flAgeBox == null) {
        break missingId;
      }

      id = R.id.gender_age_tv;
      TextView genderAgeTv = ViewBindings.findChildViewById(rootView, R.id.gender_age_tv);
      if (genderAgeTv == null) {
        break missingId;
      }

      id = R.id.iv_inline;
      AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, R.id.iv_inline);
      if (ivInline == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, R.id.tv_about);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The root is cast to
      // RelativeLayout last, so a root of the wrong type is caught only after the children were
      // found.
      return new ItemNoReplyBinding((RelativeLayout) rootView, civAvatar, flAgeBox, genderAgeTv,
          ivInline, tvAbout, tvContent, tvTime, tvUsername);
    }
    // If civ_avatar and fl_age_box exist but gender_age_tv does not, id is R.id.gender_age_tv and
    // the message ends with its package:id/gender_age_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
