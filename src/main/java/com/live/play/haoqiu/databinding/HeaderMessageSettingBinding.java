/*
 * Wraps an inflated header_message_setting layout and exposes its RelativeLayout root and eighteen
 * named child views as final fields: five image views, six relative layouts and seven text views.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * view to bind, and both paths end in bind. bind looks up every child by id and builds the object
 * only when all of them are found. If any lookup fails it throws instead of returning a partial
 * binding, so every public field of an existing instance is non-null.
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

public final class HeaderMessageSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a RelativeLayout. bind casts it only in its final return,
   * after all eighteen child lookups have succeeded, so a root of another type fails there with
   * ClassCastException.
   */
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
  public final AppCompatTextView tvMaleNoReplyChat;

  @NonNull
  public final AppCompatTextView tvMaleNoReplyPoint;

  @NonNull
  public final AppCompatTextView tvWhoSeeNum;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so reordering parameters here without reordering the call in bind would still compile
   * but would attach views to the wrong fields.
   */
  private HeaderMessageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAttention, @NonNull AppCompatImageView ivFans,
      @NonNull AppCompatImageView ivGuard, @NonNull AppCompatImageView ivMaleNoReply,
      @NonNull AppCompatImageView ivWhoSeeMe, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlChatUp, @NonNull RelativeLayout rlFans,
      @NonNull RelativeLayout rlGuard, @NonNull RelativeLayout rlMaleNoReply,
      @NonNull RelativeLayout rlWhoSeeMe, @NonNull AppCompatTextView tvAttentionNum,
      @NonNull AppCompatTextView tvChatUp, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvGuardNum, @NonNull AppCompatTextView tvMaleNoReplyChat,
      @NonNull AppCompatTextView tvMaleNoReplyPoint, @NonNull AppCompatTextView tvWhoSeeNum) {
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
    this.tvMaleNoReplyChat = tvMaleNoReplyChat;
    this.tvMaleNoReplyPoint = tvMaleNoReplyPoint;
    this.tvWhoSeeNum = tvWhoSeeNum;
  }

  /**
   * Returns the same view that was given to bind, which is the inflated layout root when the
   * instance comes from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root tag have no container to
   * produce LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static HeaderMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. The parent is still
   * passed in so the inflater can build LayoutParams of the parent's type for the root. When
   * attachToParent is true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static HeaderMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in a fixed order, from iv_attention to tv_who_see_num. The first missing
   * one breaks out of the labeled block with id still holding its resource id, which skips the
   * constructor.
   */
  @NonNull
  public static HeaderMessageSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block know which view
      // failed. For example, if iv_attention and iv_fans are found but iv_guard is not, id equals
      // R.id.iv_guard at the break and the later fifteen ids are never searched.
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

      id = R.id.tv_male_no_reply_chat;
      AppCompatTextView tvMaleNoReplyChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleNoReplyChat == null) {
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

      // Reached only when all eighteen lookups returned non-null views.
      return new HeaderMessageSettingBinding((RelativeLayout) rootView, ivAttention, ivFans,
          ivGuard, ivMaleNoReply, ivWhoSeeMe, rlAttention, rlChatUp, rlFans, rlGuard,
          rlMaleNoReply, rlWhoSeeMe, tvAttentionNum, tvChatUp, tvFansNum, tvGuardNum,
          tvMaleNoReplyChat, tvMaleNoReplyPoint, tvWhoSeeNum);
    }
    // Turns the failing id into a resource name of the form package:id/iv_guard and throws
    // NullPointerException with it. Nothing is returned on this path, so callers never receive a
    // partially bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
