/*
 * Gives typed access to the views of the voice chatting include layout, whose root is a
 * LinearLayout. Callers either inflate the layout through inflate, which then delegates to bind,
 * or pass an already inflated root straight to bind. bind looks up each of the 21 child ids in
 * turn and builds the binding only when all of them are present. The first missing id stops the
 * search and is named in a NullPointerException. The resulting object holds final references, so
 * the views are looked up once and never again.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

/**
 * Holds typed references to the views of R.layout.include_voice_chatting, looked up once so callers
 * skip repeated findViewById calls.
 */
public final class IncludeVoiceChattingBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the passed view to it, and getRoot returns
   * it with that type instead of a plain View.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView callIncomeTv;

  @NonNull
  public final android.widget.TextView callTimeTv;

  @NonNull
  public final android.widget.RelativeLayout chattingRl;

  @NonNull
  public final com.live.play.haoqiu.widget.GiftAnimationItemView giftAnimationView;

  @NonNull
  public final android.widget.LinearLayout giftCallIncomeLl;

  @NonNull
  public final android.widget.TextView giftIncomeTv;

  @NonNull
  public final android.widget.ImageView ivHandFree;

  /**
   * ll_hands_free, ll_hang_up and ll_mute_voice are held as plain View, so any view class with
   * those ids satisfies bind, and callers get no subclass methods on them.
   */
  @NonNull
  public final android.view.View llHandsFree;

  @NonNull
  public final android.view.View llHangUp;

  @NonNull
  public final android.view.View llMuteVoice;

  @NonNull
  public final android.widget.ImageButton moreImg;

  @NonNull
  public final android.widget.TextView pingValueTv;

  @NonNull
  public final android.widget.ImageView rechargeImg;

  @NonNull
  public final android.widget.LinearLayout rechargeTipLl;

  @NonNull
  public final android.widget.TextView rechargeTipTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.live.play.haoqiu.widget.ScrollImage scrollImage;

  @NonNull
  public final android.widget.ImageView sendGiftImg;

  @NonNull
  public final android.widget.LinearLayout sendGiftRechargeLl;

  @NonNull
  public final android.widget.TextView tvUnreadMsg;

  @NonNull
  public final android.widget.ImageView voiceImg;

  private IncludeVoiceChattingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView callIncomeTv, @NonNull android.widget.TextView callTimeTv, @NonNull android.widget.RelativeLayout chattingRl, @NonNull com.live.play.haoqiu.widget.GiftAnimationItemView giftAnimationView, @NonNull android.widget.LinearLayout giftCallIncomeLl, @NonNull android.widget.TextView giftIncomeTv, @NonNull android.widget.ImageView ivHandFree, @NonNull android.view.View llHandsFree, @NonNull android.view.View llHangUp, @NonNull android.view.View llMuteVoice, @NonNull android.widget.ImageButton moreImg, @NonNull android.widget.TextView pingValueTv, @NonNull android.widget.ImageView rechargeImg, @NonNull android.widget.LinearLayout rechargeTipLl, @NonNull android.widget.TextView rechargeTipTv, @NonNull androidx.recyclerview.widget.RecyclerView rv, @NonNull com.live.play.haoqiu.widget.ScrollImage scrollImage, @NonNull android.widget.ImageView sendGiftImg, @NonNull android.widget.LinearLayout sendGiftRechargeLl, @NonNull android.widget.TextView tvUnreadMsg, @NonNull android.widget.ImageView voiceImg) {
    this.rootView = rootView;
    this.callIncomeTv = callIncomeTv;
    this.callTimeTv = callTimeTv;
    this.chattingRl = chattingRl;
    this.giftAnimationView = giftAnimationView;
    this.giftCallIncomeLl = giftCallIncomeLl;
    this.giftIncomeTv = giftIncomeTv;
    this.ivHandFree = ivHandFree;
    this.llHandsFree = llHandsFree;
    this.llHangUp = llHangUp;
    this.llMuteVoice = llMuteVoice;
    this.moreImg = moreImg;
    this.pingValueTv = pingValueTv;
    this.rechargeImg = rechargeImg;
    this.rechargeTipLl = rechargeTipLl;
    this.rechargeTipTv = rechargeTipTv;
    this.rv = rv;
    this.scrollImage = scrollImage;
    this.sendGiftImg = sendGiftImg;
    this.sendGiftRechargeLl = sendGiftRechargeLl;
    this.tvUnreadMsg = tvUnreadMsg;
    this.voiceImg = voiceImg;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the exact view that was handed to bind, so the binding and the view hierarchy share
    // that object.
    return rootView;
  }

  @NonNull
  public static IncludeVoiceChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and it makes
    // inflate return the new root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.include_voice_chatting, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
      // null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceChattingBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with one
    // break, skipping all later lookups.
    missingId: {
      id = R.id.call_income_tv;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing matches.
      android.widget.TextView callIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (callIncomeTv == null) {
        break missingId;
      }
      id = R.id.call_time_tv;
      android.widget.TextView callTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (callTimeTv == null) {
        break missingId;
      }
      id = R.id.chatting_rl;
      android.widget.RelativeLayout chattingRl = ViewBindings.findChildViewById(rootView, id);
      if (chattingRl == null) {
        break missingId;
      }
      id = R.id.gift_animation_view;
      com.live.play.haoqiu.widget.GiftAnimationItemView giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }
      id = R.id.gift_call_income_ll;
      android.widget.LinearLayout giftCallIncomeLl = ViewBindings.findChildViewById(rootView, id);
      if (giftCallIncomeLl == null) {
        break missingId;
      }
      id = R.id.gift_income_tv;
      android.widget.TextView giftIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeTv == null) {
        break missingId;
      }
      id = R.id.iv_hand_free;
      android.widget.ImageView ivHandFree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandFree == null) {
        break missingId;
      }
      id = R.id.ll_hands_free;
      android.view.View llHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (llHandsFree == null) {
        break missingId;
      }
      id = R.id.ll_hang_up;
      android.view.View llHangUp = ViewBindings.findChildViewById(rootView, id);
      if (llHangUp == null) {
        break missingId;
      }
      id = R.id.ll_mute_voice;
      android.view.View llMuteVoice = ViewBindings.findChildViewById(rootView, id);
      if (llMuteVoice == null) {
        break missingId;
      }
      id = R.id.more_img;
      android.widget.ImageButton moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }
      id = R.id.ping_value_tv;
      android.widget.TextView pingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pingValueTv == null) {
        break missingId;
      }
      id = R.id.recharge_img;
      android.widget.ImageView rechargeImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeImg == null) {
        break missingId;
      }
      id = R.id.recharge_tip_ll;
      android.widget.LinearLayout rechargeTipLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTipLl == null) {
        break missingId;
      }
      id = R.id.recharge_tip_tv;
      android.widget.TextView rechargeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTipTv == null) {
        break missingId;
      }
      id = R.id.rv;
      androidx.recyclerview.widget.RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.scroll_image;
      com.live.play.haoqiu.widget.ScrollImage scrollImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollImage == null) {
        break missingId;
      }
      id = R.id.send_gift_img;
      android.widget.ImageView sendGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftImg == null) {
        break missingId;
      }
      id = R.id.send_gift_recharge_ll;
      android.widget.LinearLayout sendGiftRechargeLl = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftRechargeLl == null) {
        break missingId;
      }
      id = R.id.tv_unread_msg;
      android.widget.TextView tvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsg == null) {
        break missingId;
      }
      id = R.id.voice_img;
      android.widget.ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      // This is the last check, so a missing voice_img makes the message name voice_img only after
      // all twenty earlier views were found.
      if (voiceImg == null) {
        break missingId;
      }
      // Reached only when all 21 lookups succeeded. The cast of rootView to LinearLayout happens
      // last, so a root of another type throws ClassCastException even though every child was
      // found.
      return new IncludeVoiceChattingBinding((android.widget.LinearLayout) rootView, callIncomeTv, callTimeTv, chattingRl, giftAnimationView, giftCallIncomeLl, giftIncomeTv, ivHandFree, llHandsFree, llHangUp, llMuteVoice, moreImg, pingValueTv, rechargeImg, rechargeTipLl, rechargeTipTv, rv, scrollImage, sendGiftImg, sendGiftRechargeLl, tvUnreadMsg, voiceImg);
    }
    // getResourceName turns the failing id into its full resource name. For example, when the
    // chatting_rl lookup returned null, the message carries a name of the form
    // package:id/chatting_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
