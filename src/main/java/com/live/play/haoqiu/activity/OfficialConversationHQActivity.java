/*
 * Runs a one-to-one chat screen that hosts RongIM's ConversationFragment and adds its own input
 * bar for text, emoji, voice, photo and gift messages. Sending happens in two stages. A click,
 * recording or image pick sets sendType and the matching path fields, then calls requestChatCount.
 * Only when the 2016 response comes back through handleResult and handleMessageInfo is the message
 * sent through IMUtil, carrying the returned JSON. Every server response enters handleResult,
 * which forwards it to handler with the same code as what; handleMessageInfo then switches on
 * those codes. The EventBus registration, the RongIM click listener and the application's chatUid
 * are all set in onCreate and undone in onDestroy.
 */
package com.live.play.haoqiu.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.IntimacyInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.UserStatus;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.ActivityOfficialConversationBinding;
import com.live.play.haoqiu.db.MessageDao;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.event.PressChatVoiceButtonEvent;
import com.live.play.haoqiu.ext.PictureSelectorHelper;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.custom.GifCustomMessage;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CheckYoungMode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.FaceUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.live.play.haoqiu.utils.StatusBarCompat;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.BigGiftAnimateView;
import com.live.play.haoqiu.widget.ChatVoiceButton;
import com.live.play.haoqiu.widget.MaleBindPhoneActionDialog;
import com.live.play.haoqiu.widget.ScrollFaceOperationChat;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.PhotoOptionDialog;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;
import com.live.play.haoqiu.widget.dialog.SendPicWarningDialog;
import com.live.play.haoqiu.widget.dialog.VoiceGreetBottomDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat screen for a single peer whose uid arrives in the "targetId" intent extra; all requests and
 * IM calls in this class use that id.
 */
public class OfficialConversationHQActivity extends BaseActivity {
    private ConversationFragment conversationFragment;
    /**
     * Peer uid as a string. It is sent as toUid or tid in requests and as the IM target, and it
     * must be numeric wherever Long.valueOf parses it (chatUid, the gift dialog).
     */
    private String targetId;
    /**
     * Set from the is-new-chat (2048) response and cleared by scheduleFirstTip once a first-tip
     * message goes out, so each response permits at most one tip.
     */
    public boolean isFirstTip;

    /**
     * Created on the first gift click and reused afterwards, so the send listener captured at
     * creation time stays in effect.
     */
    public SendGiftDialog sendGiftDialog;
    /**
     * Added to the container the first time a big gift plays; later gifts only queue data into it.
     */
    public BigGiftAnimateView specialView;
    /**
     * Image path used by the sendType 4 branch, and by the local-only fallback in handleErrorInfo
     * when the IM send fails.
     */
    private String imagePath;
    /**
     * True when the stored gender is 1. It decides whether voice input is always allowed, whether
     * first tips can be sent and whether the voice-greet dialog is skipped.
     */
    private boolean isOpenVoiceChat;
    private VoiceGreetBottomDialog voiceGreetDialog;
    private UserDetailInfo userDetailInfo;
    /**
     * Selects the branch that runs when the 2016 count response arrives: 1 text, 2 own recorded
     * voice, 3 downloaded greeting voice, 4 image. It starts at 0, which matches no branch.
     */
    private int sendType = 0;
    /**
     * Shared by the recorder, the greet dialog and the download poller; the 2016 branch reads it
     * when it sends voice.
     */
    private String voicePath;
    private int voiceDuration;
    private CommDialog commDialog;
    private MaleBindPhoneActionDialog maleBindPhoneDialog;

    /**
     * Installs a process-wide RongIM listener. onDestroy clears it again, so portrait clicks in
     * other screens are not handled by this activity.
     */
    private void initConversationClickListener() {
        RongIM.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Without the peer's details (loaded by the 1010 response) the click is not
                // consumed, and nothing opens until the user info has arrived.
                if (userInfo == null) {
                    return false;
                }

                if (userDetailInfo == null) {
                    return false;
                }

                // Portrait user ids are strings, so own uid is compared as a string. Own portrait
                // opens own detail page from stored preferences, and any other portrait opens the
                // peer's page.
                if (userInfo.getUserId().equals(String.valueOf(myUid))) {
                    Intent intent = new Intent(OfficialConversationHQActivity.this, UserDetailActivity.class);
                    UserDetailInfo myDetailInfo = UserInfoSharedPreference.getUserDetailInfo(OfficialConversationHQActivity.this);
                    if (myDetailInfo != null) {
                        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(myDetailInfo));
                    }
                    startActivity(intent);
                } else {
                    openUserDetail();
                }

                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // These callbacks return false, so the click is not consumed here.
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });
    }


    /**
     * Waits 100 ms on handler, then sends the first-tip message only if the chat is still marked
     * first-tip, the current user counts as male, the peer's details are loaded and friendFlag is
     * not 1. The flag is cleared before sending, so later successful sends skip the tip.
     */
    private void scheduleFirstTip(String message) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFirstTip
                        && isOpenVoiceChat
                        && userDetailInfo != null
                        && userDetailInfo.getFriendFlag() != 1) {
                    isFirstTip = false;
                    IMUtil.sendFirstTipMessage(message, targetId);
                }
            }
        }, 100);
    }

    /**
     * Zero or a negative count hides the badge; a count of 3, for example, shows "3".
     */
    private void updateUnreadCount(int count) {
        if (count <= 0) {
            binding.unreadTips.setVisibility(View.GONE);
        } else {
            binding.unreadTips.setText(String.valueOf(count));
            binding.unreadTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every button goes through BaseNotDoubleClickListener into onViewClicked, which dispatches on
     * the view id.
     */
    private void setListener() {
        binding.leftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.imgChatVoice.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.imgChatFace.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendMsg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendPicImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendGiftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivClose.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    private void setupInputWatcher() {
        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables sending only for non-blank input. For example "  " disables the button
                // and " hi " enables it.
                binding.sendMsg.setEnabled(binding.messageEt.getText().toString().trim().length() == 0 ? false : true);
            }
        });
    }

    /**
     * Hides the emoji panel on touch-down so it does not sit under the soft keyboard. Returning
     * false leaves the touch to the EditText, so focus and cursor placement still work.
     */
    private boolean onInputTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.faceOperationRl.setVisibility(View.GONE);
        }
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the conversation area only closes an open emoji panel.
            case R.id.conversation:
                if (binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;

            case R.id.left_img:
                // Clears the saved draft for this private conversation before leaving, so the text
                // is not restored next time.
                IMUtil.clearTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, null);
                finish();
                break;
            case R.id.send_gift_img:
                CommTool.closeKeyBord(this, binding.messageEt);
                if (sendGiftDialog == null) {
                    // targetId is parsed to long here, so a non-numeric id would throw when the
                    // gift dialog is first built.
                    sendGiftDialog = new SendGiftDialog(this, Long.valueOf(targetId), new SendGiftDialog.SendGiftListener() {
                        @Override
                        public void sendSuccess(GiftInfo giftInfo, int currencyOrTu, int total) {
                            showBigGiftAnimation(giftInfo);
                            sendGiftDialog.dismiss();
                            IMUtil.sendGiftMessage(giftInfo.getPrice(), giftInfo.getGifUrl(), giftInfo.getGifTime(), giftInfo.getGiftIcon(), giftInfo.getGiftName(), targetId, 0, "", 0L, "");
                            messageDao.updateGiftPlayState(StringUtils.getRanUUID());
                        }
                    }, -1L, null);
                }

                sendGiftDialog.setNeedTurnRecharge(true);
                sendGiftDialog.showSendGiftDialog();
                break;
            case R.id.iv_close:
                binding.rlTips.setVisibility(View.GONE);
                break;
            case R.id.send_msg:
                // isSending blocks a second send until the IM callback or handleErrorInfo resets
                // it; blank input is ignored.
                if (isSending || TextUtils.isEmpty(binding.messageEt.getText().toString().trim())) {
                    return;
                }
                //绑定手机号
                if (UserCompat.get().needShowMaleBindPhone()) {
                    maleBindPhoneDialog = new MaleBindPhoneActionDialog(this);
                    maleBindPhoneDialog.dispose();
                    return;
                }
                // Text uses count type 0; the text itself is read from the EditText later, in the
                // 2016 branch.
                isSending = true;
                sendType = 1;
                requestChatCount(0);
                break;
            case R.id.img_chat_face:
                // When the voice button is showing, switch back to text mode first so the chosen
                // emoji has a visible field to go into.
                if(binding.pressVoiceTv.getVisibility() == View.VISIBLE){
                    binding.pressVoiceTv.setVisibility(View.GONE);
                    binding.messageEt.setVisibility(View.VISIBLE);
                    binding.imgChatVoice.setImageResource(R.drawable.btn_voice_36);
                    binding.sendMsg.setVisibility(View.VISIBLE);
                }
                if (binding.faceOperationRl.getVisibility() == View.GONE) {
                    CommTool.closeKeyBord(this, binding.messageEt);
                    // The emoji grid is initialised once, on first opening, with the screen width;
                    // later openings only show it.
                    if (!binding.scrollFaceOperation.isInit()) {
                        binding.scrollFaceOperation.init(OfficialConversationHQActivity.this,
                                screenWidth,
                                new ScrollFaceOperationChat.EmojiSettingCallback() {
                                    @Override
                                    public void setFace(int page, int pos) {
                                        setFaceContent(faceUtil.getFaceText(page, pos));
                                    }
                                    @Override
                                    public void deleteFaceImage() {
                                        // Deleting is done by sending a DEL key press, so the
                                        // EditText removes the character or span before the cursor
                                        // just as the keyboard would.
                                        binding.messageEt
                                                .dispatchKeyEvent(new KeyEvent(
                                                        KeyEvent.ACTION_DOWN,
                                                        KeyEvent.KEYCODE_DEL));
                                    }

                                });
                    }
                    binding.faceOperationRl.setVisibility(View.VISIBLE);
                    binding.scrollFaceOperation.setVisibility(View.VISIBLE);
                } else {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;
            case R.id.img_chat_voice:
                toggleVoiceInput();
                break;
            case R.id.send_pic_img:
                showPhotoOptionDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Switches between the press-to-talk button and the text field. Entering voice mode needs the
     * record permission and changes the layout only when all permissions are granted; leaving it
     * restores the text field and opens the keyboard.
     */
    private void toggleVoiceInput() {
        //男性用户或开启了语音聊天时才能发送语音
        if (!isOpenVoiceChat && !ConfigUtil.isOpenVoiceChat()) {
            ErliaoApplication.getInstance().showToast("请使用文字聊天");
            return;
        }
        if (binding.pressVoiceTv.getVisibility() == View.GONE) {
            PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
                @Override
                public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                    super.onResult(allGranted, granted, denied);
                    if (allGranted) {
                        // Each granted toggle re-installs the record listener. A finished
                        // recording stores its path and length, then goes through the voice count
                        // request (type 1) and the sendType 2 branch.
                        binding.pressVoiceTv.initListener(binding.chatVoiceRecordView, OfficialConversationHQActivity.this, new ChatVoiceButton.RecordVoiceListener() {
                            @Override
                            public void recordSuccess(String filePath, int voiceTime, String voiceText) {
                                voicePath = filePath;
                                voiceDuration = voiceTime;
                                requestChatCount(1);
                                sendType = 2;
                            }
                        });
                        CommTool.closeKeyBord(OfficialConversationHQActivity.this, binding.messageEt);
                        binding.faceOperationRl.setVisibility(View.GONE);
                        binding.pressVoiceTv.setVisibility(View.VISIBLE);
                        binding.messageEt.setVisibility(View.GONE);
                        binding.sendMsg.setVisibility(View.GONE);
                        binding.imgChatVoice.setImageResource(R.drawable.btn_keyboard_36);
                    }
                }
            });
        } else {
            binding.pressVoiceTv.setVisibility(View.GONE);
            binding.messageEt.setVisibility(View.VISIBLE);
            binding.sendMsg.setVisibility(View.VISIBLE);
            binding.imgChatVoice.setImageResource(R.drawable.btn_voice_36);
            CommTool.openKeyBord(this, binding.messageEt);
        }


    }

    /**
     * Image sending is gated by intimacy. With intimacy 5 and a sendImages threshold of 10, for
     * example, a toast names the threshold and stops. If intimacy has not been loaded yet (null),
     * the check is skipped.
     */
    private void pickImageFromGallery() {
        if (intimacyInfo != null && intimacyInfo.getIntimacy() < ConfigUtil.getConfig().getSendImages()) {
            ErliaoApplication.getInstance().showToast("发送图片需要亲密达到" + ConfigUtil.getConfig().getSendImages() + "°c");
            return;
        }
        // The gallery opens only after the storage permission is fully granted; a partial grant
        // does nothing.
        PermissionManager.requestStoragePermission(this, new PermissionResultCallback(this) {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                super.onResult(allGranted, granted, denied);
                if (allGranted) {
                    PictureSelectorHelper.openGallery(OfficialConversationHQActivity.this,
                            OfficialConversationHQActivity.this::onImagePicked,
                            OfficialConversationHQActivity::onImageError);
                }
            }
        });
    }

    private void takePhotoWithPermission() {
        // The camera opens only when all requested permissions are granted. The result goes to the
        // same onImagePicked and onImageError handlers as the gallery.
        PermissionManager.requestCameraPermission(this, (allGranted, granted, denied) -> {
            if (allGranted) {
                PictureSelectorHelper.takePhoto(OfficialConversationHQActivity.this,
                        OfficialConversationHQActivity.this::onImagePicked,
                        OfficialConversationHQActivity::onImageError);
            }
        });
    }

    /**
     * sendType is set to 4 before the path check. An empty path shows a toast and sends nothing; a
     * valid path goes through the count request with type 0.
     */
    private void onImagePicked(String path) throws Exception {
        sendType = 4;
        imagePath = path;
        if (TextUtils.isEmpty(imagePath)) {
            ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试");
            return;
        }
        requestChatCount(0);
    }

    /**
     * Static because it only logs and shows a toast, with no activity state involved.
     */
    private static void onImageError(Throwable e) throws Exception {
        e.printStackTrace();
        ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试~~");
    }

    /**
     * Runs the UI side of the server responses that handleResult forwards with matching what
     * codes, plus the 3000 gift messages queued by loadUnreadGifMessages.
     */
    @Override
    public void handleMessageInfo(android.os.Message msg) {
        switch (msg.what) {
            case RequestTypeCode.USER_INFO_CODE: // 用户信息
                // A null payload ends the screen, because the rest of the chat depends on the
                // peer's details.
                if (msg.obj == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    userDetailInfo = (UserDetailInfo) msg.obj;
                    // Refreshes RongIM's cached name and avatar for the peer, keeping any existing
                    // extra field so it is not lost.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(String.valueOf(userDetailInfo.getUser().getUid()));
                    if (userInfo != null && userInfo.getExtra() != null) {
                        IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(), userDetailInfo.getUser().getName(), userDetailInfo.getUser().getHead(), userInfo.getExtra());
                    } else {
                        IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(), userDetailInfo.getUser().getName(), userDetailInfo.getUser().getHead());
                    }

                    binding.tvUserName.setText(userDetailInfo.getUser().getName());
                    // 设置在线状态
                    if (userDetailInfo != null && userDetailInfo.getUser() != null && userDetailInfo.getUser().getStatus() == 0) {
                        binding.onlineStatus.setVisibility(View.VISIBLE);
                    } else {
                        binding.onlineStatus.setVisibility(View.GONE);
                    }
                }
                break;
            case RequestTypeCode.COUNT_CHAT: // 聊天计数完成，发送消息
                // JSON returned by the count request; it is passed unchanged to every IM send
                // below.
                String json = (String) msg.obj;
                String inputText = binding.messageEt.getText().toString();
                if (sendType == 1) {
                    // isSending is reset only in these callbacks, so a send that never calls back
                    // keeps the text button locked.
                    IMUtil.sendTextMessage(inputText, targetId, json, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            isSending = false;
                            scheduleFirstTip(inputText);
                        }

                        @Override
                        public void onFail() {
                            isSending = false;
                        }
                    });
                    // The input is cleared and the button re-enabled as soon as the send is
                    // issued, without waiting for the callback.
                    binding.sendMsg.setEnabled(true);
                    binding.messageEt.setText("");
                } else if (sendType == 2) {
                    IMUtil.sendVoiceMessage(voicePath, targetId, voiceDuration, json, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            scheduleFirstTip("[语音]");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else if (sendType == 3 && voiceGreetDialog != null) {
                    IMUtil.sendVoiceMessage(voicePath, targetId, voiceDuration, json, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            scheduleFirstTip("[语音]");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else if (sendType == 4) {
                    IMUtil.sendImageMessage(imagePath, targetId, json, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            scheduleFirstTip("[图片]");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE: // 拉黑
                // The pullblack flag on the peer's details is updated locally after the server
                // confirms.
                ErliaoApplication.getInstance().showToast("拉黑成功");
                userDetailInfo.setPullblackFlag(true);
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE: // 取消拉黑
                ErliaoApplication.getInstance().showToast("取消成功");
                userDetailInfo.setPullblackFlag(false);
                break;
            case RequestTypeCode.INTIMACY_VALUE: // 亲密度
                // Kept for the image-sending intimacy check in pickImageFromGallery.
                intimacyInfo = (IntimacyInfo) msg.obj;
                break;
            case 3000: // 大礼物动画
                // Only gift messages with fromRoom 0 are animated. The GiftInfo built here carries
                // just the gif time and URL that the animation needs.
                GifCustomMessage gifCustomMessage = (GifCustomMessage) msg.obj;
                if (gifCustomMessage.getFromRoom() == 0) {
                    GiftInfo giftInfo = new GiftInfo();
                    giftInfo.setGifTime(gifCustomMessage.getTime());
                    giftInfo.setGifUrl(gifCustomMessage.getUrl());

                    showBigGiftAnimation(giftInfo);
                }
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS: // 在线状态
                List<UserStatus> statusList = (List<UserStatus>) msg.obj;
                // Only the first status in the list is used; an empty or null list hides the
                // indicator.
                if (statusList != null && !statusList.isEmpty() && statusList.get(0).getStatus() == 0) {
                    binding.onlineStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.onlineStatus.setVisibility(View.GONE);
                }
                break;
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE: // 在线隐身
                // Toggles the invisibility flag: 1 becomes 2, and any other value becomes 1.
                // msg.obj here is the request's cookies from handleResult; 1 picks the "hidden"
                // toast and anything else the "cancelled" toast.
                userDetailInfo.setPullInvisibleFlag(userDetailInfo.isPullInvisibleFlag() == 1 ? 2 : 1);
                ToastUtils.show((int) msg.obj == 1 ? "在线对其隐身成功" : "取消在线对其隐身成功");
                break;
            case RequestTypeCode.IS_NEW_CHAT: // 是否新对话
                // The flag is stored before the male check, so first tips still depend on it for
                // male users.
                isFirstTip = (Boolean) msg.obj;
                if (isOpenVoiceChat) {
                    return;
                }
                // Non-male users in a conversation that is not new (false) get the voice-greet
                // dialog.
                if (!(Boolean) msg.obj) {
                    voiceGreetDialog = new VoiceGreetBottomDialog(this, 1, false);
                    voiceGreetDialog.setOnVoiceGreetListener(new VoiceGreetBottomDialog.OnVoiceGreetListener() {
                        @Override
                        public void onSendVoiceMessage(String filePath, int voiceTime, boolean isMine) {
                            // The loading dialog is closed when the 2016 response arrives in
                            // handleResult or in handleErrorInfo.
                            showLoadingDialog();
                            // An own recording is sent directly (sendType 2). A preset greeting is
                            // first downloaded (sendType 3), and the count request is made only
                            // after the download finishes.
                            if (isMine) {
                                voicePath = filePath;
                                voiceDuration = voiceTime;
                                sendType = 2;
                                voiceGreetDialog.dismiss();
                                requestChatCount(1);
                            } else {
                                voiceDuration = voiceTime;
                                sendType = 3;
                                voiceGreetDialog.dismiss();
                                downloadVoice(filePath);
                            }
                        }

                        @Override
                        public void onExitPage() {
                            // Leaving the greet dialog through its exit action closes the whole
                            // chat.
                            finish();
                        }
                    });
                    voiceGreetDialog.show();
                }

                break;
        }

    }


    /**
     * Forwards each server result to handler under its own code. A null result for user info,
     * new-chat, count or status responses shows an error toast and finishes the screen.
     */
    @Override
    public void handleResult(Object object, Object cookies, Object cookies2, Object cookies3, final int httpType, final int status, int subCode, int httpCode) {
        switch (httpType) {
            case RequestTypeCode.USER_INFO_CODE:
                if (object == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message message10 = android.os.Message.obtain();
                    message10.what = RequestTypeCode.USER_INFO_CODE;
                    message10.obj = object;
                    handler.sendMessage(message10);
                }
                break;
            case RequestTypeCode.IS_NEW_CHAT:
                if (object == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message message2 = android.os.Message.obtain();
                    message2.what = RequestTypeCode.IS_NEW_CHAT;
                    message2.obj = object;
                    handler.sendMessage(message2);
                }
                break;
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:
                android.os.Message message3 = android.os.Message.obtain();
                message3.what = RequestTypeCode.REMOVE_MAKE_IT_ONLINE;
                // For the invisibility request the payload forwarded is the cookies value, which
                // handleMessageInfo reads as the toggle result.
                message3.obj = cookies;
                handler.sendMessage(message3);
                break;
            case RequestTypeCode.COUNT_CHAT:
                // The loading dialog opened by the greet flow is closed before anything else,
                // whether or not the result is usable.
                closeLoadingDialog();
                if (object == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message message = android.os.Message.obtain();
                    message.what = RequestTypeCode.COUNT_CHAT;
                    message.obj = object;
                    handler.sendMessage(message);
                }
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS:
                if (object == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message message4 = android.os.Message.obtain();
                    message4.what = RequestTypeCode.GET_USER_ONLINE_STATUS;
                    message4.obj = object;
                    handler.sendMessage(message4);
                }
                break;
            case 90004:
                android.os.Message message5 = android.os.Message.obtain();
                message5.what = 90004;
                message5.obj = object;
                if (cookies != null) {
                    // arg1 carries the cookies value only when present; otherwise it stays at the
                    // Message default.
                    message5.arg1 = (int) cookies;
                }
                handler.sendMessage(message5);
                break;
        }


    }


    /**
     * Asks the server to count the chat before any message is sent. type 0 is used for text and
     * images and 1 for voice, and the result returns under code 2016.
     */
    private void requestChatCount(int type) {
        CallRequest countChatRequest = new CallRequest(this, IHttpUrl.COUNT_CHAT, RequestTypeCode.COUNT_CHAT);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("toUid", targetId);
        countChatRequest.requestActions(map, type, null);
    }

    /**
     * The result returns under code 2048 and decides isFirstTip and whether the greet dialog
     * appears.
     */
    private void requestIsNewChat() {
        CallRequest countChatRequest = new CallRequest(this, IHttpUrl.IS_NEW_CHAT, RequestTypeCode.IS_NEW_CHAT);
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUid", targetId);
        countChatRequest.post(map);
    }

    /**
     * Loads the peer's details under code 1010; the event with code 4 also calls this to reload
     * them.
     */
    private void requestUserInfo() {
        AccountRequest request = new AccountRequest(this, IHttpUrl.USER_INFO_URL, RequestTypeCode.USER_INFO_CODE, true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", targetId);
        request.requestActions(map, 0, null);
    }


    /**
     * Inserts an emoji code and re-renders every code in the field as a smiley span. If the field
     * is blank (whitespace only counts as blank), its content is replaced. If the cursor is
     * missing or at the end, the code is appended. Otherwise it is inserted at the cursor: "ab"
     * with the cursor at 1 and a 3-character code gives a cursor at 4, just after the code.
     */
    public void setFaceContent(String faceText) {

        if (binding.messageEt.getText().toString().trim().equals("")) {
            binding.messageEt.setText(faceUtil.addSmileySpans(faceText));
            Editable edittext = binding.messageEt.getText();
            Selection.setSelection(edittext, edittext.length());
        } else {
            int index = binding.messageEt.getSelectionStart();
            Editable editable = binding.messageEt.getEditableText();
            if (index < 0
                    || index >= editable.length()) {
                binding.messageEt.setText(faceUtil
                        .addSmileySpans(binding.messageEt
                                .getText()
                                .toString() + faceText));
                Editable edittext = binding.messageEt.getText();
                Selection.setSelection(edittext, edittext.length());
            } else {
                editable.insert(index, faceText);
                // setText rebuilds the spans over the whole text, so the cursor has to be restored
                // explicitly below.
                binding.messageEt.setText(faceUtil
                        .addSmileySpans(binding.messageEt.getText()));
                Editable edittext = binding.messageEt.getText();
                Selection.setSelection(edittext, index
                        + faceText.length());
            }
        }
    }

    /**
     * Applies the status bar style and sizes fill_view to the status bar height, so the content
     * starts below the status bar.
     */
    public void setStatusBarTint(boolean isDarkFont) {
        StatusBarCompat.compat(OfficialConversationHQActivity.this, isDarkFont);
        View view = findViewById(R.id.fill_view);
        if (view != null) {
            view.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        }
    }

    private long myUid;
    private FaceUtil faceUtil;
    private IntimacyInfo intimacyInfo;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        如果是青少年模式的话 直接return 不用初始化了
        if (CheckYoungMode.INSTANCE.checkMode()) {
            finish();
            return;
        }
        binding = ActivityOfficialConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        targetId = getIntent().getStringExtra("targetId");

        LogDataUtils.w("targetId : " + targetId);
        if (!TextUtils.isEmpty(targetId)) {
            // chatUid is set only for a non-empty id, and onDestroy resets it to 0 when the screen
            // closes.
            ErliaoApplication.getInstance().chatUid = Long.valueOf(targetId);
        }

        conversationFragment = new ConversationFragment();
        // Committed immediately, allowing state loss, so the fragment is attached within onCreate
        // even if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.conversation, conversationFragment, "QinQinConversation")
                .commitNowAllowingStateLoss();

        myUid = getMyUid();
        faceUtil = new FaceUtil(this);
        binding.messageEt.setOnTouchListener((view, event) -> onInputTouch(view, event));
        setupInputWatcher();
        setStatusBarTint(true);
        EventBus.getDefault().register(this);
        // handler must exist before the requests and history loading below, because their results
        // are posted to it.
        initHandler();
        updateChatTips();
        initConversationClickListener();

        // Computed before requestIsNewChat, because the 2048 handling reads it to decide whether
        // to show the greet dialog.
        isOpenVoiceChat = isMaleUser();
        requestIsNewChat();

        if (!isOpenVoiceChat && !ConfigUtil.isOpenVoiceChat()) {
            // When voice is not allowed, the voice button shows the keyboard icon instead.
            binding.imgChatVoice.setImageResource(R.drawable.btn_keyboard_36);
        }
        // The gift button appears only when the config exists and giftSwitch is 1.
        if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getGiftSwitch() == 1) {
            binding.sendGiftImg.setVisibility(View.VISIBLE);
        }
        requestUserInfo();

        // Created before any gift can be sent, because the gift success callback writes through
        // it.
        messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());

        loadUnreadGifMessages();
        //获取未读的消息数
        IMUtil.getUnReadMessageCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                updateUnreadCount(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                new StringBuilder().append("onError: ").append(errorCode.code).append(", ").append(errorCode.msg);
                // An error while reading the unread count simply hides the badge.
                updateUnreadCount(0);
            }
        });

        setListener();
        initCloseAnimator();
    }


    /**
     * Reads up to 10 history messages of this private chat. Each unread gift message is queued to
     * handler as code 3000, so its big animation plays when the screen opens.
     */
    private void loadUnreadGifMessages() {
        IMUtil.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getContent() instanceof GifCustomMessage) {
                        if (!messages.get(i).getReceivedStatus().isRead()) {
                            android.os.Message msg = android.os.Message.obtain();
                            msg.what = 3000;
                            msg.obj = messages.get(i).getContent();
                            handler.sendMessage(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    /**
     * A missing gender defaults to 1, so unknown users count as male.
     */
    private boolean isMaleUser() {
        return UserInfoSharedPreference.getUserInfoInt(this, "gender", 1) == 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the global chat uid and clears the process-wide click listener, so neither points
        // at a closed screen.
        ErliaoApplication.getInstance().chatUid = 0L;
        RongIM.clearConversationClickListener();
        EventBus.getDefault().unregister(this);
        if (closeAnimatorSet != null) {
            closeAnimatorSet.cancel();
        }
        if (voiceDownloadTimer != null) {
            voiceDownloadTimer.cancel();
        }
    }

    @Override
    public void logOutError(Object object, Object cookies, Object cookies2) {

    }

    private AnimatorSet closeAnimatorSet;
    private Timer voiceDownloadTimer;


    /**
     * Sets up an animator set that restarts itself whenever it ends, unless it was cancelled.
     * cancel() calls onAnimationCancel before onAnimationEnd, so the cancel in onDestroy stops the
     * loop; the flag is reset on each start.
     */
    private void initCloseAnimator() {
        closeAnimatorSet = new AnimatorSet();
        closeAnimatorSet.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    animation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }
        });
    }

    /**
     * The view is created with the application context, full width and wrapped height, and is
     * added to the container once. Every gift, local or received, is then queued through
     * addAnimationData.
     */
    private void showBigGiftAnimation(GiftInfo giftInfo) {
        if (specialView == null) {
            specialView = new BigGiftAnimateView(ErliaoApplication.getInstance().getApplicationContext());
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.container.addView(specialView, lp2);
        }
        specialView.addAnimationData(giftInfo);
    }

    private MessageDao messageDao;

    /**
     * Codes handled here: 44 plays a gift animation, 67 sets the invisibility flag from the data,
     * 4 reloads the peer's details, 69 opens recharge when the data is true, and 50 sets the
     * unread badge from the event object rather than the data.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getMessageEventCode()) {
            case MessageEventCode.IM_GIFT_ACCEPT_ANIMATION:
                GiftInfo giftInfo = (GiftInfo) event.getMessageEventData();
                showBigGiftAnimation(giftInfo);
                break;

            case MessageEventCode.UPDATE_PULLINVISIBLEFLAG:
                int invisibleType = (int) event.getMessageEventData();
                userDetailInfo.setPullInvisibleFlag(invisibleType);
                break;
            case MessageEventCode.MESSAGE_EVENT_USER_INFO_UPDATE:
                requestUserInfo();
                break;
            case MessageEventCode.UPDATE_RECHARGE:
                boolean isFrist = (boolean) event.getMessageEventData();
                if (isFrist) {
                    startActivity(new Intent(this, RechargeMainActivity.class));
                }
                break;

            case MessageEventCode.IM_NOTIFY_MESSAGE_UNREAD:
                int count = (int) event.getMessageEventObject();
                updateUnreadCount(count);
                break;
        }

    }

    //录音按钮按下时同步语音图标的按下状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPressChatVoiceButtonEvent(PressChatVoiceButtonEvent pressChatVoiceButtonEvent) {
        binding.imgChatVoice.setPressed(pressChatVoiceButtonEvent.isPress());
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The emoji button is excluded from the outside-touch check because its own click toggles
        // the panel. Hiding the panel here first would let that click reopen it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {  // 检查是否是抬起事件
            // 获取触摸点与按钮的相对位置
            if (!isTouchInsideView(binding.imgChatFace, ev) && !isTouchInsideView(binding.faceOperationRl, ev) && binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                // 触摸点不在表情按钮和表情面板上，隐藏表情面板
                binding.faceOperationRl.setVisibility(View.GONE);
            }
        }
        // The event is always passed on, so closing the panel never swallows a touch.
        return super.dispatchTouchEvent(ev);
    }

    // 检查触摸点是否在视图内部
    private boolean isTouchInsideView(View view, MotionEvent event) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int viewX = viewLocation[0];
        int viewY = viewLocation[1];
        return !(event.getX() < viewX || event.getX() > viewX + view.getWidth() || event.getY() < viewY || event.getY() > viewY + view.getHeight());
    }

    /**
     * Downloads the greeting voice into the app's external Downloads folder, then polls the
     * download's status every 1000 ms, starting at once, on a Timer thread.
     */
    private void downloadVoice(String voiceUrl) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(voiceUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "chatVoiceDownload");

        long downloadId = downloadManager.enqueue(request);

        // 创建查询对象，用于获取下载任务的状态
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        // 创建定时器，每隔一段时间就查询一下下载状态
        Timer timer = new Timer();
        voiceDownloadTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    // 查询下载任务的状态
                    cursor = downloadManager.query(query);
                    if (null != cursor && cursor.moveToFirst()) {
                        // 获取下载状态
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            // Paused, pending and running downloads just wait for the next poll.
                            case DownloadManager.STATUS_PAUSED:
                            case DownloadManager.STATUS_PENDING:
                            case DownloadManager.STATUS_RUNNING:
                                // 下载中
                                break;
                            case DownloadManager.STATUS_FAILED:
                                timer.cancel();
                                runOnUiThread(() -> closeLoadingDialog());
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // 下载完成
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    String filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                    if (filePath != null) {
                                        Uri path = Uri.parse(filePath);
                                        String voice = path.getPath();
                                        voicePath = voice;
                                        // Once the path is known, the voice count request starts,
                                        // and the 2016 response sends it through the sendType 3
                                        // branch.
                                        requestChatCount(1);
                                        cursor.close();
                                    }

                                } else {
                                    String filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                                    voicePath = filePath;
                                    requestChatCount(1);
                                    cursor.close();
                                }

                                // 停止定时器
                                timer.cancel();
                                break;
                        }
                    }
                } finally {
                    // 关闭Cursor
                    if (null != cursor) {
                        cursor.close();
                    }
                }
            }
        }, 0, 1000); // 每1秒查询一次
    }

    /**
     * Shows the picture warning first unless the user has turned it off; the gallery opens only
     * after choosing a picture in that dialog.
     */
    private void checkPhotoWarningAndPick() {
        if (!SpUtilExt.getDoNotShowWarningDialog()) {
            SendPicWarningDialog sendPicWarningDialog = new SendPicWarningDialog(this);
            sendPicWarningDialog.setListener(new SendPicWarningDialog.SendPicWarningListener() {
                @Override
                public void onChoosePicClick() {
                    pickImageFromGallery();
                }
            });
            sendPicWarningDialog.show();
        } else {
            pickImageFromGallery();
        }
    }

    /**
     * Reuses one dialog and does not show it while the activity is finishing. Confirming opens the
     * recharge screen and cancelling only dismisses it.
     */
    private void showRechargeDialog(boolean isFrist) {
        if (commDialog == null) {
            commDialog = new CommDialog(this);
        }
        if (!isFinishing()) {
            commDialog.showRechargeComm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commDialog.dismiss();
                    Intent intent = new Intent(OfficialConversationHQActivity.this, RechargeMainActivity.class);
                    startActivity(intent);
                }
            }, "余额不足是否前往充值", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commDialog.dismiss();

                }
            }, "取消", "充值", null, false);
        }

    }

    /**
     * The tip banner shows the configured chat-page reminder; an empty reminder hides it. The
     * close button hides it for this screen only.
     */
    private void updateChatTips() {
        SystemConfig config = ConfigUtil.getConfig();
        if (TextUtils.isEmpty(config.getChatPageRemind())) {
            binding.rlTips.setVisibility(View.GONE);
        } else {
            binding.rlTips.setVisibility(View.VISIBLE);
            binding.tvTip.setText(config.getChatPageRemind());
        }
    }

    /**
     * Handles request failures on the UI thread. Message text is checked first: an
     * insufficient-balance message unlocks sending and offers recharge, and a banned-peer message
     * shows a toast and closes the chat. After that, requestType picks the handling.
     */
    @Override
    public void handleErrorInfo(String msg, Object object, int requestType, int id, int status, final int httpCode) {
        super.handleErrorInfo(msg, object, requestType, id, status, httpCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoadingDialog();
                if (msg.contains("余额不足")) {
                    isSending = false;
                    binding.sendMsg.setEnabled(true);
                    showRechargeDialog(false);
                } else if (msg.equals("对方涉嫌违规，已被封号")) {
                    ErliaoApplication.getInstance().showToast(msg);
                    finish();
                } else {
                    if (requestType == 600) {
                        showRechargeDialog(false);
                    } else if (requestType == 900017) {
                        // 不做处理
                    } else if (requestType == -102) {
                        //IM 报错处理
                        if (sendType == 4) {
                            IMUtil.sendLocalImgMessage(imagePath, targetId);
                        } else if (status == 0) {
                            isSending = false;
                            String text = binding.messageEt.getText().toString();
                            IMUtil.sendLocalTextMessage(targetId, text);
                            binding.messageEt.setText("");
                        } else if (status == 1) {
                            isSending = false;
                            IMUtil.sendLocalVoiceMessage(targetId, voicePath, voiceDuration);
                        }
                    } else if (requestType == RequestTypeCode.COUNT_CHAT) {
                        isSending = false;
                        binding.sendMsg.setEnabled(true);
                    } else if (requestType == 605 && (id == 2059 || id == 2060)) {
                        NoEnoughMoneyUtil.showNoEnoughDialog(msg);
                    } else if (requestType == -9) {
                        // 实名认证
                        AppCommonOkCancelDialog.display(OfficialConversationHQActivity.this, "温馨提示", "你还没有实名认证，是否前往", "去认证", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick() {
                                Intent intent = new Intent(OfficialConversationHQActivity.this, AuthHQHQActivity.class);
                                startActivity(intent);
                            }
                        }, null);
                    } else {
                        // Any other failure unlocks sending and re-enables the button. The toast
                        // is skipped for 605, whose 2059/2060 ids were handled above.
                        isSending = false;
                        if (requestType != 605) {
                            ErliaoApplication.getInstance().showToast(msg);
                        }
                        binding.sendMsg.setEnabled(true);
                    }
                }
            }
        });
    }


    /**
     * Taking a photo goes straight to the camera permission, while the gallery path goes through
     * the picture warning.
     */
    private void showPhotoOptionDialog() {
        PhotoOptionDialog photoOptionDialog = new PhotoOptionDialog(this);
        photoOptionDialog.setListener(new PhotoOptionDialog.PhotoOptionListener() {
            @Override
            public void onTakePhoto() {
                takePhotoWithPermission();
            }

            @Override
            public void onOpenGallery() {
                checkPhotoWarningAndPick();
            }
        });
        photoOptionDialog.show();
    }


    /**
     * Assigned in onCreate after the young-mode check; the views are reached through it everywhere
     * else.
     */
    private ActivityOfficialConversationBinding binding;

    /**
     * Does nothing until the peer's details are loaded. The fromMessage extra lets the detail page
     * know it was opened from a chat.
     */
    private void openUserDetail() {

        if (userDetailInfo == null) {
            return;
        }

        StartDetailUtil.detailBean(userDetailInfo);

        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(userDetailInfo));
        intent.putExtra("fromMessage", true);
        startActivity(intent);
    }


    /**
     * Guards the text send button against repeated sends. It is reset by the IM callbacks and by
     * the error paths in handleErrorInfo.
     */
    private boolean isSending;
}
