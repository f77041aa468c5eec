/*
 * Gives typed access to the views of the include_call_chatting1 layout, whose root is a
 * RelativeLayout. Construction runs one way: an inflate overload inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required child and only
 * then calls the private constructor. Because the constructor is reached only after every lookup
 * succeeds, each public field is non-null once an instance exists. The root is exposed twice,
 * through getRoot and through chattingRl, and both hold the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.GiftAnimationItemView;
import com.live.play.haoqiu.widget.ScrollImage;

public final class IncludeCallChatting1Binding implements ViewBinding {
  /**
   * Same object as chattingRl; both are set from the rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView beautyImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView callIncomeTv;

  @NonNull
  public final TextView callTimeTv;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final RelativeLayout chattingRl;

  @NonNull
  public final GiftAnimationItemView giftAnimationView;

  @NonNull
  public final LinearLayout giftCallIncomeLl;

  @NonNull
  public final TextView giftIncomeTv;

  @NonNull
  public final TextView giftIncomeTv1;

  @NonNull
  public final AppCompatImageView ivWish;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView pingValueTv;

  @NonNull
  public final ImageView quitImg;

  @NonNull
  public final ImageView rechargeImg;

  @NonNull
  public final LinearLayout rechargeTipLl;

  @NonNull
  public final TextView rechargeTipTv;

  @NonNull
  public final RelativeLayout rlWish;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollImage scrollImage;

  @NonNull
  public final ImageView sendGiftImg;

  @NonNull
  public final LinearLayout sendGiftRechargeLl;

  @NonNull
  public final TextView tvUnreadMsg;

  @NonNull
  public final AppCompatTextView tvWish;

  @NonNull
  public final AppCompatTextView tvWishTxt;

  @NonNull
  public final ImageView voiceImg;

  /**
   * Private and called only from bind; it stores each reference as given and performs no checks of
   * its own.
   */
  private IncludeCallChatting1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView beautyImg, @NonNull LinearLayout bottomLl,
      @NonNull TextView callIncomeTv, @NonNull TextView callTimeTv, @NonNull ImageView cameraImg,
      @NonNull RelativeLayout chattingRl, @NonNull GiftAnimationItemView giftAnimationView,
      @NonNull LinearLayout giftCallIncomeLl, @NonNull TextView giftIncomeTv,
      @NonNull TextView giftIncomeTv1, @NonNull AppCompatImageView ivWish,
      @NonNull LinearLayout llTime, @NonNull ImageView messageImg, @NonNull ImageView moreImg,
      @NonNull TextView pingValueTv, @NonNull ImageView quitImg, @NonNull ImageView rechargeImg,
      @NonNull LinearLayout rechargeTipLl, @NonNull TextView rechargeTipTv,
      @NonNull RelativeLayout rlWish, @NonNull RecyclerView rv, @NonNull ScrollImage scrollImage,
      @NonNull ImageView sendGiftImg, @NonNull LinearLayout sendGiftRechargeLl,
      @NonNull TextView tvUnreadMsg, @NonNull AppCompatTextView tvWish,
      @NonNull AppCompatTextView tvWishTxt, @NonNull ImageView voiceImg) {
    this.rootView = rootView;
    this.beautyImg = beautyImg;
    this.bottomLl = bottomLl;
    this.callIncomeTv = callIncomeTv;
    this.callTimeTv = callTimeTv;
    this.cameraImg = cameraImg;
    this.chattingRl = chattingRl;
    this.giftAnimationView = giftAnimationView;
    this.giftCallIncomeLl = giftCallIncomeLl;
    this.giftIncomeTv = giftIncomeTv;
    this.giftIncomeTv1 = giftIncomeTv1;
    this.ivWish = ivWish;
    this.llTime = llTime;
    this.messageImg = messageImg;
    this.moreImg = moreImg;
    this.pingValueTv = pingValueTv;
    this.quitImg = quitImg;
    this.rechargeImg = rechargeImg;
    this.rechargeTipLl = rechargeTipLl;
    this.rechargeTipTv = rechargeTipTv;
    this.rlWish = rlWish;
    this.rv = rv;
    this.scrollImage = scrollImage;
    this.sendGiftImg = sendGiftImg;
    this.sendGiftRechargeLl = sendGiftRechargeLl;
    this.tvUnreadMsg = tvUnreadMsg;
    this.tvWish = tvWish;
    this.tvWishTxt = tvWishTxt;
    this.voiceImg = voiceImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCallChatting1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCallChatting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false, so the returned view is this layout's root, while passing
    // the parent still lets the inflater derive layout params. If attachToParent is true and
    // parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_call_chatting1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCallChatting1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labeled block leaves it pointing at
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.beauty_img;
      ImageView beautyImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.call_income_tv;
      TextView callIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (callIncomeTv == null) {
        break missingId;
      }

      id = R.id.call_time_tv;
      TextView callTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (callTimeTv == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only the root's descendants. No id is set for this step, so a root of another type fails
      // here with ClassCastException rather than with the missing-view exception.
      RelativeLayout chattingRl = (RelativeLayout) rootView;

      id = R.id.gift_animation_view;
      // findChildViewById is generic, so its result is cast to the declared widget type on
      // assignment. A view with this id but of another class therefore fails here with
      // ClassCastException and never reaches the null check.
      GiftAnimationItemView giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }

      id = R.id.gift_call_income_ll;
      LinearLayout giftCallIncomeLl = ViewBindings.findChildViewById(rootView, id);
      if (giftCallIncomeLl == null) {
        break missingId;
      }

      id = R.id.gift_income_tv;
      TextView giftIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeTv == null) {
        break missingId;
      }

      id = R.id.gift_income_tv1;
      TextView giftIncomeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeTv1 == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      AppCompatImageView ivWish = ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.ping_value_tv;
      TextView pingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pingValueTv == null) {
        break missingId;
      }

      id = R.id.quit_img;
      ImageView quitImg = ViewBindings.findChildViewById(rootView, id);
      if (quitImg == null) {
        break missingId;
      }

      id = R.id.recharge_img;
      ImageView rechargeImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeImg == null) {
        break missingId;
      }

      id = R.id.recharge_tip_ll;
      LinearLayout rechargeTipLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTipLl == null) {
        break missingId;
      }

      id = R.id.recharge_tip_tv;
      TextView rechargeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTipTv == null) {
        break missingId;
      }

      id = R.id.rl_wish;
      RelativeLayout rlWish = ViewBindings.findChildViewById(rootView, id);
      if (rlWish == null) {
        break missingId;
      }

      // Looks up the view with id R.id.rv; the field rv then holds that RecyclerView.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_image;
      ScrollImage scrollImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollImage == null) {
        break missingId;
      }

      id = R.id.send_gift_img;
      ImageView sendGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftImg == null) {
        break missingId;
      }

      id = R.id.send_gift_recharge_ll;
      LinearLayout sendGiftRechargeLl = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftRechargeLl == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg;
      TextView tvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      AppCompatTextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.tv_wish_txt;
      AppCompatTextView tvWishTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTxt == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, except chattingRl, which is the root
      // itself. The argument order must match the constructor's parameter order, because
      // neighbours such as giftIncomeTv and giftIncomeTv1 share a type, and a swap would still
      // compile.
      return new IncludeCallChatting1Binding((RelativeLayout) rootView, beautyImg, bottomLl,
          callIncomeTv, callTimeTv, cameraImg, chattingRl, giftAnimationView, giftCallIncomeLl,
          giftIncomeTv, giftIncomeTv1, ivWish, llTime, messageImg, moreImg, pingValueTv, quitImg,
          rechargeImg, rechargeTipLl, rechargeTipTv, rlWish, rv, scrollImage, sendGiftImg,
          sendGiftRechargeLl, tvUnreadMsg, tvWish, tvWishTxt, voiceImg);
    }
    // Example: if the layout lacked gift_income_tv, the lookups up to gift_call_income_ll succeed,
    // the break happens with id equal to R.id.gift_income_tv, and the thrown message ends with
    // that resource's name in package:type/entry form. getResourceName itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
