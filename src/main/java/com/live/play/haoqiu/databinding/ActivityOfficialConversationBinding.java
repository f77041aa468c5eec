/*
 * Holds typed references to 27 views of the activity_official_conversation layout, plus the root
 * itself. Both inflate overloads build the view tree and pass it to bind. bind finds 26 of the
 * views by id under the root and uses the root itself as the container field. It then passes
 * everything to the private constructor in one fixed order. If any required id is absent, bind
 * throws a NullPointerException naming that id, so callers either get a fully populated holder or
 * no holder at all. The root must be a ConstraintLayout, because bind casts it twice.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.ChatVoiceButton;
import com.live.play.haoqiu.widget.ChatVoiceRecordView;
import com.live.play.haoqiu.widget.ScrollFaceOperationChat;

public final class ActivityOfficialConversationBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind puts the same root object here and in container.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout chatBottomLl;

  @NonNull
  public final ChatVoiceRecordView chatVoiceRecordView;

  /**
   * This view is not looked up by id. bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout conversation;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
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
  public final ImageView leftImg;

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

  @NonNull
  public final ChatVoiceButton pressVoiceTv;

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
  public final ConstraintLayout titleRl;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView unreadTips;

  @NonNull
  public final View view;

  /**
   * The arguments follow the field order and must match the call at the end of bind position by
   * position. Several share a type (ImageView, ConstraintLayout, TextView, View), so swapping two
   * of them still compiles but binds the wrong views.
   */
  private ActivityOfficialConversationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout chatBottomLl, @NonNull ChatVoiceRecordView chatVoiceRecordView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout conversation,
      @NonNull View divideView, @NonNull RelativeLayout faceOperationRl,
      @NonNull ImageView imgChatFace, @NonNull ImageView imgChatVoice, @NonNull ImageView ivClose,
      @NonNull ImageView leftImg, @NonNull ConstraintLayout mainOperationLl,
      @NonNull EditText messageEt, @NonNull ConstraintLayout middle,
      @NonNull LinearLayout moreOperationLayout, @NonNull AppCompatTextView onlineStatus,
      @NonNull ChatVoiceButton pressVoiceTv, @NonNull LinearLayoutCompat rlTips,
      @NonNull ScrollFaceOperationChat scrollFaceOperation, @NonNull ImageView sendGiftImg,
      @NonNull AppCompatTextView sendMsg, @NonNull ImageView sendPicImg,
      @NonNull ConstraintLayout titleRl, @NonNull LinearLayout topBarLayout,
      @NonNull TextView tvTip, @NonNull TextView tvUserName, @NonNull TextView unreadTips,
      @NonNull View view) {
    this.rootLayout = rootLayout;
    this.chatBottomLl = chatBottomLl;
    this.chatVoiceRecordView = chatVoiceRecordView;
    this.container = container;
    this.conversation = conversation;
    this.divideView = divideView;
    this.faceOperationRl = faceOperationRl;
    this.imgChatFace = imgChatFace;
    this.imgChatVoice = imgChatVoice;
    this.ivClose = ivClose;
    this.leftImg = leftImg;
    this.mainOperationLl = mainOperationLl;
    this.messageEt = messageEt;
    this.middle = middle;
    this.moreOperationLayout = moreOperationLayout;
    this.onlineStatus = onlineStatus;
    this.pressVoiceTv = pressVoiceTv;
    this.rlTips = rlTips;
    this.scrollFaceOperation = scrollFaceOperation;
    this.sendGiftImg = sendGiftImg;
    this.sendMsg = sendMsg;
    this.sendPicImg = sendPicImg;
    this.titleRl = titleRl;
    this.topBarLayout = topBarLayout;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.unreadTips = unreadTips;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object as container, which gives callers two ways to reach the root.
    return rootLayout;
  }

  @NonNull
  public static ActivityOfficialConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand afterward, while parent
    // still lets the inflater build matching layout parameters. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_official_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id in id.
    // Checks run in field order, so when several views are missing, the first listed one is
    // reported.
    missingId: {
      id = R.id.chat_bottom_ll;
      LinearLayout chatBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLl == null) {
        break missingId;
      }

      id = R.id.chat_voice_record_view;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class fails with ClassCastException instead
      // of the missing-view message.
      ChatVoiceRecordView chatVoiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceRecordView == null) {
        break missingId;
      }

      // The root is reused with no lookup and no change to id. This cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it runs only after the first two lookups have
      // succeeded.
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

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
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
      // A ConstraintLayout with this id is searched for under the root, separately from the root,
      // which is already held as container.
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
      // The lookup searches only under rootView, so a root that itself carries this id is not
      // matched here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here, so rootLayout and container end up referencing one object.
      return new ActivityOfficialConversationBinding((ConstraintLayout) rootView, chatBottomLl,
          chatVoiceRecordView, container, conversation, divideView, faceOperationRl, imgChatFace,
          imgChatVoice, ivClose, leftImg, mainOperationLl, messageEt, middle, moreOperationLayout,
          onlineStatus, pressVoiceTv, rlTips, scrollFaceOperation, sendGiftImg, sendMsg, sendPicImg,
          titleRl, topBarLayout, tvTip, tvUserName, unreadTips, view);
    }
    // getResourceName turns the numeric id into its readable resource name. The exception type is
    // NullPointerException even though no null dereference happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
