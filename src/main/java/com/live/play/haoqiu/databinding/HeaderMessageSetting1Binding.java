/*
 * Typed view binding for the header_message_setting1 layout, whose root is a RelativeLayout
 * holding seventeen required views: five image views, six RelativeLayouts and six text views.
 * inflate builds the tree and hands its root to bind. bind looks up every child by id in that
 * fixed order and either builds a holder whose final fields reference all seventeen views or
 * throws, naming the first id that was absent. The holder keeps no state beyond these references
 * and the root returned by getRoot.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class HeaderMessageSetting1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttention;

  @NonNull
  public final AppCompatImageView ivFans;

  @NonNull
  public final AppCompatImageView ivGuard;

  @NonNull
  public final AppCompatImageView ivMaleNoReply;

  @NonNull
  public final AppCompatImageView ivWhoSeeMe;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlChatUp;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlGuard;

  @NonNull
  public final RelativeLayout rlMaleNoReply;

  @NonNull
  public final RelativeLayout rlWhoSeeMe;

  @NonNull
  public final AppCompatTextView tvAttentionNum;

  @NonNull
  public final AppCompatTextView tvChatUp;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvGuardNum;

  @NonNull
  public final AppCompatTextView tvMaleNoReplyPoint;

  @NonNull
  public final AppCompatTextView tvWhoSeeNum;

  private HeaderMessageSetting1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAttention, @NonNull AppCompatImageView ivFans,
      @NonNull AppCompatImageView ivGuard, @NonNull AppCompatImageView ivMaleNoReply,
      @NonNull AppCompatImageView ivWhoSeeMe, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlChatUp, @NonNull RelativeLayout rlFans,
      @NonNull RelativeLayout rlGuard, @NonNull RelativeLayout rlMaleNoReply,
      @NonNull RelativeLayout rlWhoSeeMe, @NonNull AppCompatTextView tvAttentionNum,
      @NonNull AppCompatTextView tvChatUp, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvGuardNum, @NonNull AppCompatTextView tvMaleNoReplyPoint,
      @NonNull AppCompatTextView tvWhoSeeNum) {
    // Only bind calls this private constructor, and only after every lookup came back non-null, so
    // each field annotated @NonNull really holds a view.
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.ivFans = ivFans;
    this.ivGuard = ivGuard;
    this.ivMaleNoReply = ivMaleNoReply;
    this.ivWhoSeeMe = ivWhoSeeMe;
    this.rlAttention = rlAttention;
    this.rlChatUp = rlChatUp;
    this.rlFans = rlFans;
    this.rlGuard = rlGuard;
    this.rlMaleNoReply = rlMaleNoReply;
    this.rlWhoSeeMe = rlWhoSeeMe;
    this.tvAttentionNum = tvAttentionNum;
    this.tvChatUp = tvChatUp;
    this.tvFansNum = tvFansNum;
    this.tvGuardNum = tvGuardNum;
    this.tvMaleNoReplyPoint = tvMaleNoReplyPoint;
    this.tvWhoSeeNum = tvWhoSeeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same RelativeLayout that bind cast, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static HeaderMessageSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessageSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToRoot is false so the returned view
    // is the layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.header_message_setting1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      // With false, the caller must add the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMessageSetting1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id of the failed
      // lookup, which the code after the block reports.
      id = R.id.iv_attention;
      AppCompatImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      AppCompatImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_guard;
      AppCompatImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.iv_male_no_reply;
      AppCompatImageView ivMaleNoReply = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleNoReply == null) {
        break missingId;
      }

      id = R.id.iv_who_see_me;
      AppCompatImageView ivWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivWhoSeeMe == null) {
        break missingId;
      }

      // Lookups go in field order: image views, then RelativeLayouts, then text views. Only the
      // first missing one is reported, even if several are absent.
      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_chat_up;
      RelativeLayout rlChatUp = ViewBindings.findChildViewById(rootView, id);
      if (rlChatUp == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_guard;
      RelativeLayout rlGuard = ViewBindings.findChildViewById(rootView, id);
      if (rlGuard == null) {
        break missingId;
      }

      id = R.id.rl_male_no_reply;
      RelativeLayout rlMaleNoReply = ViewBindings.findChildViewById(rootView, id);
      if (rlMaleNoReply == null) {
        break missingId;
      }

      id = R.id.rl_who_see_me;
      RelativeLayout rlWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (rlWhoSeeMe == null) {
        break missingId;
      }

      // Every text view is typed AppCompatTextView, so a view with this id that is not an
      // AppCompatTextView makes the assignment throw ClassCastException instead of breaking out.
      id = R.id.tv_attention_num;
      AppCompatTextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_chat_up;
      AppCompatTextView tvChatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUp == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_guard_num;
      AppCompatTextView tvGuardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardNum == null) {
        break missingId;
      }

      id = R.id.tv_male_no_reply_point;
      AppCompatTextView tvMaleNoReplyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleNoReplyPoint == null) {
        break missingId;
      }

      id = R.id.tv_who_see_num;
      AppCompatTextView tvWhoSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSeeNum == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed. The cast throws
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new HeaderMessageSetting1Binding((RelativeLayout) rootView, ivAttention, ivFans,
          ivGuard, ivMaleNoReply, ivWhoSeeMe, rlAttention, rlChatUp, rlFans, rlGuard, rlMaleNoReply,
          rlWhoSeeMe, tvAttentionNum, tvChatUp, tvFansNum, tvGuardNum, tvMaleNoReplyPoint,
          tvWhoSeeNum);
    }
    // For example, if all five image views are found but rl_attention is missing, id is still
    // R.id.rl_attention and the message ends in id/rl_attention.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a partly bound holder from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
