/*
 * Gives typed, non-null references to the views of the activity_fake_conversation layout, so
 * callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up every required id in a fixed order and
 * constructs the binding only after all of them are found. If any lookup returns null, bind stops
 * at that id and throws with its resource name instead of returning a partial binding. The binding
 * only holds references; it adds no listeners and keeps no other state.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.ChatVoiceButton;
import com.live.play.haoqiu.widget.ChatVoiceRecordView;
import com.live.play.haoqiu.widget.ScrollFaceOperationChat;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Instances come only from bind, because the constructor is private, so once an instance exists
 * every public field holds a view that was found.
 */
public final class ActivityFakeConversationBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as container, because bind casts rootView for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final LinearLayout chatBottomLl;

  @NonNull
  public final ChatVoiceRecordView chatVoiceRecordView;

  /**
   * Not a child lookup: bind assigns the root itself here, so container and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout conversation;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final RelativeLayout faceOperationRl;

  @NonNull
  public final ImageView imgChatFace;

  @NonNull
  public final ImageView imgChatVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseWish;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final AppCompatImageView ivNoWish;

  @NonNull
  public final SVGAImageView ivWish;

  @NonNull
  public final RelativeLayout layoutWatch;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout llWish;

  @NonNull
  public final ConstraintLayout mainOperationLl;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final LinearLayout moreOperationLayout;

  @NonNull
  public final AppCompatTextView onlineStatus;

  /**
   * A custom widget type. The layout must declare this class or a subclass for press_voice_tv,
   * because bind casts the lookup result to it.
   */
  @NonNull
  public final ChatVoiceButton pressVoiceTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlAddFriend;

  @NonNull
  public final RelativeLayout rlChangeWeChat;

  @NonNull
  public final LinearLayoutCompat rlTips;

  @NonNull
  public final ScrollFaceOperationChat scrollFaceOperation;

  @NonNull
  public final ImageView sendGiftImg;

  @NonNull
  public final AppCompatTextView sendMsg;

  @NonNull
  public final ImageView sendPicImg;

  @NonNull
  public final ImageView svTips;

  @NonNull
  public final ConstraintLayout titleRl;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final AppCompatTextView tvExchangeWechat;

  @NonNull
  public final AppCompatTextView tvFriendText;

  @NonNull
  public final AppCompatTextView tvGuard;

  @NonNull
  public final TextView tvIntimacyValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView unreadTips;

  /**
   * Like divideView, this is a plain View, so only the absence of the id can make its lookup fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView voiceImg;

  /**
   * Takes the root and each found view in the same order as the field declarations, and bind's
   * call must match that order. Many parameters share a type such as ImageView or RelativeLayout,
   * so swapping two of them would still compile but wire the wrong views.
   */
  private ActivityFakeConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull ImageView callImg, @NonNull LinearLayout chatBottomLl,
      @NonNull ChatVoiceRecordView chatVoiceRecordView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout conversation, @NonNull View divideView,
      @NonNull RelativeLayout faceOperationRl, @NonNull ImageView imgChatFace,
      @NonNull ImageView imgChatVoice, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivCloseWish, @NonNull ImageView ivFree,
      @NonNull AppCompatImageView ivNoWish, @NonNull SVGAImageView ivWish,
      @NonNull RelativeLayout layoutWatch, @NonNull ImageView leftImg, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout llWish, @NonNull ConstraintLayout mainOperationLl,
      @NonNull EditText messageEt, @NonNull ConstraintLayout middle,
      @NonNull LinearLayout moreOperationLayout, @NonNull AppCompatTextView onlineStatus,
      @NonNull ChatVoiceButton pressVoiceTv, @NonNull ImageView rightImg,
      @NonNull RelativeLayout rlAddFriend, @NonNull RelativeLayout rlChangeWeChat,
      @NonNull LinearLayoutCompat rlTips, @NonNull ScrollFaceOperationChat scrollFaceOperation,
      @NonNull ImageView sendGiftImg, @NonNull AppCompatTextView sendMsg,
      @NonNull ImageView sendPicImg, @NonNull ImageView svTips, @NonNull ConstraintLayout titleRl,
      @NonNull LinearLayout topBarLayout, @NonNull AppCompatTextView tvExchangeWechat,
      @NonNull AppCompatTextView tvFriendText, @NonNull AppCompatTextView tvGuard,
      @NonNull TextView tvIntimacyValue, @NonNull TextView tvTip, @NonNull TextView tvUserName,
      @NonNull TextView unreadTips, @NonNull View view, @NonNull ImageView voiceImg) {
    this.rootView = rootView;
    this.animView = animView;
    this.callImg = callImg;
    this.chatBottomLl = chatBottomLl;
    this.chatVoiceRecordView = chatVoiceRecordView;
    this.container = container;
    this.conversation = conversation;
    this.divideView = divideView;
    this.faceOperationRl = faceOperationRl;
    this.imgChatFace = imgChatFace;
    this.imgChatVoice = imgChatVoice;
    this.ivClose = ivClose;
    this.ivCloseWish = ivCloseWish;
    this.ivFree = ivFree;
    this.ivNoWish = ivNoWish;
    this.ivWish = ivWish;
    this.layoutWatch = layoutWatch;
    this.leftImg = leftImg;
    this.llTop = llTop;
    this.llWish = llWish;
    this.mainOperationLl = mainOperationLl;
    this.messageEt = messageEt;
    this.middle = middle;
    this.moreOperationLayout = moreOperationLayout;
    this.onlineStatus = onlineStatus;
    this.pressVoiceTv = pressVoiceTv;
    this.rightImg = rightImg;
    this.rlAddFriend = rlAddFriend;
    this.rlChangeWeChat = rlChangeWeChat;
    this.rlTips = rlTips;
    this.scrollFaceOperation = scrollFaceOperation;
    this.sendGiftImg = sendGiftImg;
    this.sendMsg = sendMsg;
    this.sendPicImg = sendPicImg;
    this.svTips = svTips;
    this.titleRl = titleRl;
    this.topBarLayout = topBarLayout;
    this.tvExchangeWechat = tvExchangeWechat;
    this.tvFriendText = tvFriendText;
    this.tvGuard = tvGuard;
    this.tvIntimacyValue = tvIntimacyValue;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.unreadTips = unreadTips;
    this.view = view;
    this.voiceImg = voiceImg;
  }

  /**
   * Returns the root view given to bind, which is also the container field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_* attributes then have no
   * parent to be resolved against, and the caller must add the root to a window or view itself.
   */
  @NonNull
  public static ActivityFakeConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds it. Passing true for
   * attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityFakeConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, and bind needs
    // that root. When parent is non-null it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_fake_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an inflated activity_fake_conversation layout,
   * which is a ConstraintLayout, or the casts below throw ClassCastException. Each required id is
   * checked before the next one, so at most one missing view is reported per call.
   */
  @NonNull
  public static ActivityFakeConversationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: the only successful path returns from inside it, so the code after it runs
    // only when a break leaves it. Example: if message_et is absent, the 19 lookups before it
    // succeed, id holds R.id.message_et when the break fires, and the remaining lookups never run.
    missingId: {
      id = R.id.anim_view;
      // The generic result is cast to the declared type at this assignment. A view of another
      // class under this id therefore throws ClassCastException instead of yielding null; only an
      // absent id takes the break path.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.chat_bottom_ll;
      LinearLayout chatBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLl == null) {
        break missingId;
      }

      id = R.id.chat_voice_record_view;
      ChatVoiceRecordView chatVoiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceRecordView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so container needs no null check. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.conversation;
      FrameLayout conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.divide_view;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.face_operation_rl;
      RelativeLayout faceOperationRl = ViewBindings.findChildViewById(rootView, id);
      if (faceOperationRl == null) {
        break missingId;
      }

      id = R.id.img_chat_face;
      ImageView imgChatFace = ViewBindings.findChildViewById(rootView, id);
      if (imgChatFace == null) {
        break missingId;
      }

      id = R.id.img_chat_voice;
      ImageView imgChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgChatVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_wish;
      AppCompatImageView ivCloseWish = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWish == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_no_wish;
      AppCompatImageView ivNoWish = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWish == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      // Same rule as the other typed lookups: the view found for iv_wish must be an SVGAImageView
      // or the assignment throws.
      SVGAImageView ivWish = ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      RelativeLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wish;
      RelativeLayout llWish = ViewBindings.findChildViewById(rootView, id);
      if (llWish == null) {
        break missingId;
      }

      id = R.id.main_operation_ll;
      ConstraintLayout mainOperationLl = ViewBindings.findChildViewById(rootView, id);
      if (mainOperationLl == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.more_operation_layout;
      LinearLayout moreOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOperationLayout == null) {
        break missingId;
      }

      id = R.id.online_status;
      AppCompatTextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.press_voice_tv;
      ChatVoiceButton pressVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (pressVoiceTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rl_add_friend;
      RelativeLayout rlAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFriend == null) {
        break missingId;
      }

      id = R.id.rl_change_we_chat;
      RelativeLayout rlChangeWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeWeChat == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      LinearLayoutCompat rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.scroll_face_operation;
      ScrollFaceOperationChat scrollFaceOperation = ViewBindings.findChildViewById(rootView, id);
      if (scrollFaceOperation == null) {
        break missingId;
      }

      id = R.id.send_gift_img;
      ImageView sendGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftImg == null) {
        break missingId;
      }

      id = R.id.send_msg;
      AppCompatTextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.send_pic_img;
      ImageView sendPicImg = ViewBindings.findChildViewById(rootView, id);
      if (sendPicImg == null) {
        break missingId;
      }

      id = R.id.sv_tips;
      ImageView svTips = ViewBindings.findChildViewById(rootView, id);
      if (svTips == null) {
        break missingId;
      }

      id = R.id.title_rl;
      ConstraintLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_exchange_wechat;
      AppCompatTextView tvExchangeWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeWechat == null) {
        break missingId;
      }

      id = R.id.tv_friend_text;
      AppCompatTextView tvFriendText = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendText == null) {
        break missingId;
      }

      id = R.id.tv_guard;
      AppCompatTextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_value;
      TextView tvIntimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.unread_tips;
      TextView unreadTips = ViewBindings.findChildViewById(rootView, id);
      if (unreadTips == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View target, so any class satisfies this lookup; only a missing id fails it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView is cast again for the root argument, which
      // gives the same object already stored as container.
      return new ActivityFakeConversationBinding((ConstraintLayout) rootView, animView, callImg,
          chatBottomLl, chatVoiceRecordView, container, conversation, divideView, faceOperationRl,
          imgChatFace, imgChatVoice, ivClose, ivCloseWish, ivFree, ivNoWish, ivWish, layoutWatch,
          leftImg, llTop, llWish, mainOperationLl, messageEt, middle, moreOperationLayout,
          onlineStatus, pressVoiceTv, rightImg, rlAddFriend, rlChangeWeChat, rlTips,
          scrollFaceOperation, sendGiftImg, sendMsg, sendPicImg, svTips, titleRl, topBarLayout,
          tvExchangeWechat, tvFriendText, tvGuard, tvIntimacyValue, tvTip, tvUserName, unreadTips,
          view, voiceImg);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
