/*
 * Runs a one-to-one chat screen. It embeds the RongIM ConversationFragment with a user-card header
 * and adds its own input bar for text, emoji, voice, images and gifts, plus buttons for friend
 * requests, guarding, follow, wishes and calls. Every paid send goes in two steps: a field such as
 * messageType, voicePath or imagePath is set, then countChat asks the server to charge, and only
 * the 2016 result sends the IM message with the returned extra. Server results enter through
 * handleResult, which posts most of them to the inherited handler as android.os.Message keyed by
 * request code, and handleMessageInfo updates the views from there. EventBus events and RongIM
 * click callbacks also start refreshes; registration in onCreate is undone in onDestroy.
 */
package com.live.play.haoqiu.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.BrowseImgActivity;
import com.live.play.haoqiu.activity.me.EditAboutNameActivity;
import com.live.play.haoqiu.activity.me.MyWishActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.activity.voice.VoiceMainActivity;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.IntimacyInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.UserStatus;
import com.live.play.haoqiu.bean.UserWishBean;
import com.live.play.haoqiu.bean.WatchListBean;
import com.live.play.haoqiu.bean.WatchWeChatBean;
import com.live.play.haoqiu.chat.adapter.UserCardPhotoAdapter;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.ActivityFakeConversationBinding;
import com.live.play.haoqiu.databinding.LayoutPrivateChatUserCardBinding;
import com.live.play.haoqiu.db.MessageDao;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.event.PressChatVoiceButtonEvent;
import com.live.play.haoqiu.ext.PictureSelectorHelper;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.custom.GifCustomMessage;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.FriendRequest;
import com.live.play.haoqiu.requestengine.entity.HelpRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.entity.WishRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.CheckYoungMode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.FaceUtil;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.live.play.haoqiu.utils.StatusBarCompat;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.ToastKt;
import com.live.play.haoqiu.widget.BigGiftAnimateView;
import com.live.play.haoqiu.widget.ChatVoiceButton;
import com.live.play.haoqiu.widget.MaleBindPhoneActionDialog;
import com.live.play.haoqiu.widget.ScrollFaceOperationChat;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.CommListViewDialog;
import com.live.play.haoqiu.widget.dialog.CommonCallDialog;
import com.live.play.haoqiu.widget.dialog.IntimacyDialog;
import com.live.play.haoqiu.widget.dialog.MessageAddFriendDialog;
import com.live.play.haoqiu.widget.dialog.PhotoOptionDialog;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;
import com.live.play.haoqiu.widget.dialog.SendPicWarningDialog;
import com.live.play.haoqiu.widget.dialog.VoiceGreetBottomDialog;
import com.live.play.haoqiu.wishdialog.TaWishDialog;
import com.live.play.haoqiu.wishdialog.WatchWeChatDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses members inherited from BaseActivity, namely handler, initHandler,
 * showLoadingDialog, closeLoadingDialog, getMyUid and screenWidth. The request classes call back
 * into handleResult or handleErrorInfo with the request code given at construction, so each code
 * used below must keep its case in both switch statements.
 */
public class FakeConversationHQActivity extends BaseActivity {
    /**
     * Peer user id as a string, read from the "targetId" intent extra. It is sent as "tid" or
     * "toUid" and used as the IM conversation target. Long.valueOf is applied to it in onCreate
     * and when the gift dialog is built, so it must hold a decimal number.
     */
    private String targetId;
    private ActivityFakeConversationBinding binding;
    private LayoutPrivateChatUserCardBinding userCardBinding;

    private ConversationFragment conversationFragment;
    private UserDetailInfo userDetailInfo;
    private MessageAddFriendDialog addFriendDialog;
    private UserBaseInfo userBaseInfo;
    private FaceUtil faceUtil;
    /**
     * Backs the horizontal photo strip in the card header. handleMessageInfo gives it at most the
     * first four photos of the peer.
     */
    private UserCardPhotoAdapter photoAdapter = new UserCardPhotoAdapter();
    SystemConfig systemConfig;
    private CommDialog blackDialog;
    private long myUid;
    private CommListViewDialog operationListDialog;
    /**
     * Menu texts for a peer who is not blocked. onOperationItemClick matches the tapped row by its
     * text, not by its position, so renaming an entry here means changing the matching string
     * there too.
     */
    private String[] blackMenuItems = {"举报", "拉黑", "备注"};
    private String[] unblackMenuItems = {"举报", "取消拉黑", "备注"};
    private CommDialog rechargeCommDialog, commDialog;
    private UserWishBean userWishBean;


    /**
     * Picks which branch of case 2016 sends the message once the charge succeeds. It has to be set
     * before countChat is called, because the charge result reads it later. The values map as 1
     * text, 2 recorded voice, 3 downloaded greeting voice, 4 image.
     */
    private int messageType = 0;//1、文字，2、语音，3、打招呼语音，4、图片
    private String voicePath;//语音路径
    private int voiceDuration;//语音时长
    InformationNotificationMessage infoMessage;

    /**
     * Local IM message id from event 54. Case 2085 uses it to rewrite that notification's extra
     * once a guard request is agreed.
     */
    int messageId;
    private AppCommonOkCancelDialog guardDialog;
    private AppCommonOkCancelDialog addFriendOkDialog;
    /**
     * Cached in onCreate from the stored gender. It decides who sees the voice-greeting dialog,
     * who gets the first-message tip and the gender parameter sent with intimacy requests.
     */
    private boolean selfMale;
    /**
     * Stops a second text send while one is still being charged or delivered. It is cleared in the
     * IM callbacks and in several branches of handleErrorInfo.
     */
    private boolean sendingMsg;
    private IntimacyInfo intimacyInfo;
    private String imagePath;
    private MaleBindPhoneActionDialog maleBindPhoneDialog;
    private String guardType;
    private MessageDao messageDao;
    private AnimatorSet animatorSet;
    private VoiceGreetBottomDialog voiceGreetDialog;
    String friendAskMsg;
    public SendGiftDialog sendGiftDialog;
    public BigGiftAnimateView specialView;

    /**
     * Flag 0 removes the block and uses request code 1033; flag 1 blocks and uses 1032. The result
     * passes through handleResult to handleMessageInfo, which shows a toast and updates
     * pullblackFlag. userBaseInfo must already be filled by a 1010 result.
     */
    private void requestBlacklistOperation(int flag) {
        BaseRequest request = new AccountRequest(this, IHttpUrl.RELATION_BLACK_OPERATION_URL, flag == 0 ? RequestTypeCode.USER_BLACK_REMOVE_CODE : RequestTypeCode.USER_BLACK_ADD_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userBaseInfo.getUid());
        map.put("flag", flag);
        request.requestActions(map, 0, null);
    }

    /**
     * Collects every photo URL so the viewer can page through all of them, and passes the tapped
     * URL as "url". A null list opens nothing.
     */
    private void browsePhotos(String pic, List<PhotoInfo> photoInfoList) {
        if (photoInfoList == null)
            return;
        ArrayList<String> list = new ArrayList<>();
        for (PhotoInfo URL : photoInfoList) {
            list.add(URL.getPic());
        }

        Intent intent = new Intent(this, BrowseImgActivity.class);
        intent.putExtra("url", pic);
        intent.putExtra("list", list);
        startActivity(intent);
    }

    /**
     * The ChoiceWishBean is also passed as the requestCode argument. handleResult sends
     * requestCode on as message.obj for 90005, and that is how case 90005 gets the bean to animate
     * and to send as a gift message.
     */
    private void helpTaFinishWish(ChoiceWishBean choiceWishBean, String wishId) {
        if (userBaseInfo == null) return;
        HelpRequest request = new HelpRequest(this, IHttpUrl.HELP_TA_FINISH_WISH, 90005);
        request.setShow(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("wishIds", wishId);
        map.put("tid", userBaseInfo.getUid());
        request.setBean(choiceWishBean);
        request.requestActions(map, 0, choiceWishBean);
    }

    /**
     * Decides the error reaction first by the message text and then by errorCode. The work runs
     * through runOnUiThread because it touches views and dialogs. Most branches reset sendingMsg
     * and re-enable the send button so the user can retry.
     */
    @Override
    public void handleErrorInfo(String errorMsg, Object requestCode, int errorCode, int httpRequest, int uniqueId, int HttpResponseCode) {
        super.handleErrorInfo(errorMsg, requestCode, errorCode, httpRequest, uniqueId, HttpResponseCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoadingDialog();
                // This check compares message text, not a code, so a balance error only reaches
                // the recharge dialog here if the server text contains this substring.
                if (errorMsg.contains("余额不足")) {
                    sendingMsg = false;
                    binding.sendMsg.setEnabled(true);
                    showRechargeDialog(false);
                } else if (errorMsg.equals("对方涉嫌违规，已被封号")) {
                    ErliaoApplication.getInstance().showToast(errorMsg);
                    finish();
                } else if (errorCode == 600) {
                    showRechargeDialog(false);
                } else if (errorCode == 900017) {
                    // 不做处理
                } else if (errorCode == -102) {
                    // For -102 the message is still shown, but only locally. uniqueId carries the
                    // type that countChat passed to requestActions: 0 for text and 1 for voice.
                    // Images also charge with type 0, so messageType 4 is tested first. For
                    // example, an image send gives uniqueId 0 and messageType 4, so the image
                    // branch runs and not the text branch.
                    if (messageType == 4)
                        IMUtil.sendLocalImgMessage(imagePath, targetId);
                    else if (uniqueId == 0) {//文字的时候
                        sendingMsg = false;
                        String text = binding.messageEt.getText().toString();
                        IMUtil.sendLocalTextMessage(targetId, text);
                        binding.messageEt.setText("");
                    } else if (uniqueId == 1) {
                        sendingMsg = false;
                        IMUtil.sendLocalVoiceMessage(targetId, voicePath, voiceDuration);
                    }
                } else if (errorCode == 2016) {
                    sendingMsg = false;
                    binding.sendMsg.setEnabled(true);
                }
                //申请添加好友和同意添加好友，余额不足时需要充值
                else if (errorCode == 605 && (httpRequest == 2059 || httpRequest == 2060)) {
                    NoEnoughMoneyUtil.showNoEnoughDialog(errorMsg);
                } else if (errorCode == -9) {//未做实名认证
                    AppCommonOkCancelDialog.display(FakeConversationHQActivity.this, "温馨提示", "你还没有实名认证，是否前往", "去认证", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                        @Override
                        public void onOkClick() {
                            startActivity(new Intent(FakeConversationHQActivity.this, AuthHQHQActivity.class));
                        }
                    }, null);
                } else {

                    sendingMsg = false;
                    if (errorCode != 605)
                        ErliaoApplication.getInstance().showToast(errorMsg);
                    binding.sendMsg.setEnabled(true);
                }
            }
        });

    }

    /**
     * The field is cleared only when the dialog was showing. showOperationMenu calls this first
     * and builds a new dialog when the field is null.
     */
    private void dismissOperationList() {
        if (operationListDialog != null && operationListDialog.isShowing()) {
            operationListDialog.dismiss();
            operationListDialog = null;
        }
    }

    /**
     * Sends flag 1 with requestCode 1. handleResult forwards requestCode as message.obj for 20990,
     * and case 20990 reads that 1 to choose the "now hidden" toast. The "un-hide" menu entry sends
     * flag 0 and requestCode 0.
     */
    private void hideOnlineFromTa() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userDetailInfo.getUser().getUid());
        map.put("flag", 1);
        request.requestActions(map, 1, 1);
    }

    /**
     * Runs the handler messages that handleResult, loadHistoryGifMessages and the delayed follow
     * results post, so all view changes here run on the handler's thread. Most cases cast
     * message.obj to the type that their request returns.
     */
    @Override
    public void handleMessageInfo(android.os.Message message) {
        switch (message.what) {
            case RequestTypeCode.USER_INFO_CODE: { //用户资料
                Object obj = message.obj;
                if (obj == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    break;
                }
                userDetailInfo = (UserDetailInfo) obj;
                // Guard flag values as this code treats them: 1 or 4 mean guarding is active, 3
                // means an application is pending, 2 means the peer asks the user to guard and
                // pops the agree/refuse dialog, and anything else shows the plain guard label.
                if (userDetailInfo.getGuardFlag() == 1 || userDetailInfo.getGuardFlag() == 4) {
                    binding.tvGuard.setText("守护中");
                } else if (userDetailInfo.getGuardFlag() == 3) {
                    binding.tvGuard.setText("申请中");
                } else if (userDetailInfo.getGuardFlag() == 2) {
                    if (guardDialog == null) {
                        guardDialog = new AppCommonOkCancelDialog(this, "对方申请你守护她(消耗" + ConfigUtil.getConfig().getGuardPrice() + "钻石)，守护后视频通话免费", "同意", "下次吧", false);
                        guardDialog.setCancelClickListener(() -> refuseGuard());
                        guardDialog.setOkClickListener(() -> requestGuardAgree());
                    }
                    if (!guardDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                        guardDialog.show();
                    } else {
                        guardDialog.dismiss();
                    }
                } else {
                    binding.tvGuard.setText("守护");
                }

                if (userDetailInfo.getWeChatIdState() == 0) {
                    binding.tvExchangeWechat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_change_wechat_gray, 0, 0, 0);
                } else {
                    binding.tvExchangeWechat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_change_wechat, 0, 0, 0);
                }

                // Friend flag values as this code treats them: 1 friends, 0 the peer has applied
                // (so the agree dialog is shown), -1 no relation, 2 the user's own request is
                // pending, anything else rejected. Every branch calls startAnimation, which pulses
                // svTips for friends and ivFree otherwise.
                if (userDetailInfo.getFriendFlag() == 1) {
                    binding.ivFree.setVisibility(View.GONE);
                    binding.ivFree.clearAnimation();
                    binding.tvFriendText.setText("已同意");
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_send_add, 0, 0, 0);
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this, R.color.color_8C8C8C));
                    if (addFriendOkDialog != null) {
                        addFriendOkDialog.dismiss();
                    }
                    startAnimation(true, userDetailInfo.getGuardFlag());
                } else if (userDetailInfo.getFriendFlag() == 0) {
                    startAnimation(false, userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setText("新申请");
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_send_add, 0, 0, 0);
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this, R.color.color_8C8C8C));
                    if (addFriendOkDialog == null) {
                        addFriendOkDialog = new AppCommonOkCancelDialog(this, "对方申请你添加其为好友(消耗" + ConfigUtil.getConfig().getAddFriendPrice() + "钻石)，成为好友后发送消息免费", "同意", "下次吧", false);
                        addFriendOkDialog.setCancelClickListener(() -> denyFriendAsk());
                        addFriendOkDialog.setOkClickListener(() -> agreeFriendAsk());
                    }
                    if (!addFriendOkDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                        addFriendOkDialog.show();
                    }
                } else if (userDetailInfo.getFriendFlag() == -1) {
                    startAnimation(false, userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setText("加好友");
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this, R.color.color_1B202E));
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_add_friend, 0, 0, 0);
                } else if (userDetailInfo.getFriendFlag() == 2) {
                    startAnimation(false, userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_add_friend, 0, 0, 0);
                    binding.tvFriendText.setText("申请中");
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this, R.color.color_8C8C8C));
                } else {
                    if (addFriendOkDialog != null) {
                        addFriendOkDialog.dismiss();
                    }
                    startAnimation(false, userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setText("已拒绝");
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this, R.color.color_8C8C8C));
                }

                // Refreshes the cached IM user so bubbles show the latest name and avatar. When an
                // extra is already cached it is passed along so the refresh keeps it.
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(String.valueOf(userDetailInfo.getUser().getUid()));
                if (userInfo != null && userInfo.getExtra() != null) {
                    IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(), userDetailInfo.getUser().getName(), userDetailInfo.getUser().getHead(), userInfo.getExtra());
                } else {
                    IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(), userDetailInfo.getUser().getName(), userDetailInfo.getUser().getHead());
                }
                binding.tvUserName.setText(userDetailInfo.getUser().getName());
                if (!userDetailInfo.getUser().isMale()) {
                    ConfigUtil.getConfig().getCheckWechat();
                }
                if (userDetailInfo.getUser() != null && userDetailInfo.getUser().getUid() != 0L) {
                    userBaseInfo = userDetailInfo.getUser();
                    userCardBinding.tvName.setText(userBaseInfo.getName());
                    // Builds the card subtitle. Example: age 24 with gender 1 and city C gives
                    // "24岁 | C", and a home value H then appends " |  籍贯H". For any other gender
                    // the height is appended instead of the city. Home is skipped when empty or
                    // equal to "保密".
                    StringBuffer desc = new StringBuffer();
                    desc.append(String.valueOf(userBaseInfo.getAge()) + "岁");
                    if (userBaseInfo.getGender() == 1) {
                        if (!TextUtils.isEmpty(userBaseInfo.getCity())) {
                            desc.append(" ");
                            desc.append("|");
                            desc.append(" ");
                            desc.append(userBaseInfo.getCity());
                        }
                    } else if (!TextUtils.isEmpty(userBaseInfo.getHeight())) {
                        desc.append(" ");
                        desc.append("|");
                        desc.append(" ");
                        desc.append(userBaseInfo.getHeight());
                    }
                    if (!TextUtils.isEmpty(userBaseInfo.getHome()) && !userBaseInfo.getHome().equals("保密")) {
                        desc.append(" ");
                        desc.append("|");
                        desc.append("  籍贯");
                        desc.append(userBaseInfo.getHome());
                    }
                    userCardBinding.tvDesc.setText(desc);
                    userCardBinding.ivAuth.setVisibility(userBaseInfo.isMale() ? View.GONE : View.VISIBLE);
                    setRelation(userDetailInfo.isFollowFlag());
                    if (userBaseInfo != null && !TextUtils.isEmpty(userBaseInfo.getHead())) {
                        GlideUtil.loadImg(userBaseInfo.getHead(), userCardBinding.civUser);
                    }
                }
                if (userDetailInfo.getIntimacyInfo() != null) {
                    binding.tvIntimacyValue.setText(userDetailInfo.getIntimacyInfo().getIntimacyText());
                }
                // Lists longer than four are cut with subList, so the adapter holds the first four
                // items. onPhotoItemClick indexes the full list, and the two lists share indices 0
                // to 3.
                if (userDetailInfo.getPhoteList() != null && userDetailInfo.getPhoteList().size() > 0) {
                    if (userDetailInfo.getPhoteList().size() > 4) {
                        photoAdapter.setNewInstance(userDetailInfo.getPhoteList().subList(0, 4));
                        userCardBinding.llPhone.setVisibility(View.VISIBLE);
                    } else {
                        photoAdapter.setNewInstance(userDetailInfo.getPhoteList());
                    }
                } else {
                    userCardBinding.llPhone.setVisibility(View.GONE);
                }
                // Status 0 shows the online dot, the same rule that case 2050 uses for the status
                // list.
                if (userDetailInfo != null && userDetailInfo.getUser().getStatus() == 0) {
                    binding.onlineStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.onlineStatus.setVisibility(View.GONE);
                }
                break;
            }
            // Follow and unfollow results reach this switch 1000 ms after the response, because
            // handleResult posts them with sendEmptyMessageDelayed. obj is therefore null, and
            // only the stored flag and the follow icon are updated.
            case 1015: //关注成功
                userBaseInfo.setFansNum(userBaseInfo.getFansNum() + 1);
                userDetailInfo.setFollowFlag(true);
                setRelation(true);
                ErliaoApplication.getInstance().showToast("关注成功");
                break;
            case 1016: //取消关注成功
                userBaseInfo.setFansNum(userBaseInfo.getFansNum() - 1);
                userDetailInfo.setFollowFlag(false);
                setRelation(false);
                ErliaoApplication.getInstance().showToast("取消关注成功");
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE:
                ErliaoApplication.getInstance().showToast("拉黑成功");
                userDetailInfo.setPullblackFlag(true);
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE:
                ErliaoApplication.getInstance().showToast("取消成功");
                userDetailInfo.setPullblackFlag(false);
                break;
            // The charge succeeded, and obj is the extra string the server returned; it is
            // attached to the outgoing IM message. Intimacy is requested again because each paid
            // message may change it.
            case RequestTypeCode.COUNT_CHAT: { //计费成功后发送消息
                requestIntimacy();
                String extra = (String) message.obj;
                String text = binding.messageEt.getText().toString();
                // The text is read before the input is cleared, so the message and the first-tip
                // use what was typed. The button is re-enabled and the box cleared straight after
                // the send starts; sendingMsg stays set until the IM callback fires.
                if (messageType == 1) {
                    IMUtil.sendTextMessage(text, targetId, extra, new CommonCallBack() {
                        @Override
                        public void onFail() {
                            sendingMsg = false;
                        }

                        @Override
                        public void onSuccess() {
                            sendingMsg = false;
                            sendFirstTip(text);
                        }
                    });
                    binding.sendMsg.setEnabled(true);
                    binding.messageEt.setText("");
                } else if (messageType == 2) {
                    IMUtil.sendVoiceMessage(voicePath, targetId, voiceDuration, extra, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            sendFirstTip("[语音]");
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                } else if (messageType == 3 && voiceGreetDialog != null) {
                    IMUtil.sendVoiceMessage(voicePath, targetId, voiceDuration, extra, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            sendFirstTip("[语音]");
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                } else if (messageType == 4) {
                    IMUtil.sendImageMessage(imagePath, targetId, extra, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            sendFirstTip("[图片]");
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            }
            // obj tells whether the chat is new, and it is also stored in isFirstTip for
            // sendFirstTip. Male users stop here. A female user whose result is false gets the
            // voice-greeting sheet, and leaving that sheet closes the whole chat.
            case RequestTypeCode.IS_NEW_CHAT: //是否是新聊天
                isFirstTip = (Boolean) message.obj;
                if (selfMale) {
                    return;
                }
                if (!(Boolean) message.obj) {
                    voiceGreetDialog = new VoiceGreetBottomDialog(this, 1, false);
                    voiceGreetDialog.setOnVoiceGreetListener(new VoiceGreetBottomDialog.OnVoiceGreetListener() {
                        @Override
                        public void onExitPage() {
                            finish();
                        }

                        @Override
                        public void onSendVoiceMessage(String path, int duration, boolean playVoice) {
                            showLoadingDialog();
                            // When playVoice is true the path is a local recording and is charged
                            // straight away as type 2. Otherwise the path is a URL that
                            // downloadVoice fetches first; it sets voicePath and charges only
                            // after the download finishes.
                            if (playVoice) {
                                voicePath = path;
                                voiceDuration = duration;
                                messageType = 2;
                                voiceGreetDialog.dismiss();
                                countChat(1);
                            } else {
                                voiceDuration = duration;
                                messageType = 3;
                                voiceGreetDialog.dismiss();
                                downloadVoice(path);
                            }
                        }
                    });
                    voiceGreetDialog.show();
                }
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS: { //在线状态
                List statusList = (List) message.obj;
                // Only the first status entry is checked; status 0 means online, the same as in
                // case 1010.
                if (statusList != null && !statusList.isEmpty() && ((UserStatus) statusList.get(0)).getStatus() == 0) {
                    binding.onlineStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.onlineStatus.setVisibility(View.GONE);
                }
                break;
            }
            case RequestTypeCode.SEND_ASK_FRIEND: //发送添加好友申请成功
                closeLoadingDialog();
                requestUserInfo(); //刷新头部按钮
                requestIntimacy(); //刷新亲密度显示
                break;
            case RequestTypeCode.INTIMACY_VALUE: { //亲密度
                IntimacyInfo info = (IntimacyInfo) message.obj;
                intimacyInfo = info;
                if (info != null) {
                    binding.tvIntimacyValue.setText(info.getIntimacyText());
                }
                break;
            }
            // obj is the prompt text from getAddFriendTips. Both buttons post UPDATE_FRIEND_ASK
            // under request code 2060, one with type 1 and one with type 2, plus the user's
            // gender. The 2060 result dismisses the dialog, reloads the profile and lowers the
            // stored application count.
            case RequestTypeCode.ADD_FRIEND_TIPS: //同意添加好友提示
                friendAskMsg = (String) message.obj;
                if (friendAskMsg != null && userBaseInfo != null) {
                    commDialog.showDialogComm(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commDialog.dismiss();
                            CommonRequest request = new FriendRequest(FakeConversationHQActivity.this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK);
                            request.addParams("tid", userBaseInfo.getUid());
                            request.addParams("type", 1);
                            request.addParams("gender", isSelfMale() ? 1 : 2);
                            request.post();
                        }
                    }, friendAskMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commDialog.dismiss();
                            CommonRequest request = new FriendRequest(FakeConversationHQActivity.this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK);
                            request.addParams("tid", userBaseInfo.getUid());
                            request.addParams("type", 2);
                            request.addParams("gender", isSelfMale() ? 1 : 2);
                            request.post();
                        }
                    }, "拒绝", "同意", null, false);
                }
                break;
            case RequestTypeCode.ADD_USER_GUARD: //添加守护
                if (message.obj == null) {
                    return;
                }
                showGuardRequest((WatchListBean) message.obj);
                break;
            case RequestTypeCode.ADD_GUARD:
                requestUserInfo();
                break;
            // guardType was stored by requestGuardType just before the request, so "1" here means
            // the user agreed. The guard notification message then gets extra "3" both in the IM
            // store and in the in-memory copy kept from event 54. messageId stays 0 until event 54
            // has arrived.
            case RequestTypeCode.GUARD_OR_NOT: //同意或拒绝守护
                if (guardDialog != null) {
                    guardDialog.dismiss();
                }
                if (messageId > 0 && guardType.equals("1")) {
                    ToastUtils.show("守护成功");
                    RongIMClient.getInstance().setMessageExtra(messageId, "3", null);
                    if (infoMessage != null) {
                        infoMessage.setExtra("3");
                    }
                }
                break;
            // Comes from loadHistoryGifMessages for unread gift messages. Only gifts with fromRoom
            // 0 are animated.
            case 3000: { //未读的礼物消息
                GifCustomMessage gifMessage = (GifCustomMessage) message.obj;
                if (gifMessage.getFromRoom() == 0) {
                    GiftInfo giftInfo = new GiftInfo();
                    giftInfo.setGifTime(gifMessage.getTime());
                    giftInfo.setGifUrl(gifMessage.getUrl());
                    showGiftAnimation(giftInfo);
                }
                break;
            }
            // The loading dialog opened by requestWatchWechat is closed first, even when the data
            // is missing.
            case RequestTypeCode.WATCH_WECHAT: { //查看微信
                closeLoadingDialog();
                Object obj = message.obj;
                if (obj == null) {
                    return;
                }
                if (userDetailInfo == null) {
                    return;
                }
                WatchWeChatBean bean = (WatchWeChatBean) obj;
                bean.setGuardType(userDetailInfo.getGuardFlag());
                // Guard flag 4 shows half the video price with integer division, so 101 becomes
                // "50". Flag 1 shows the guard-free string. Anything else shows the full price.
                bean.setVideoPriceText(userDetailInfo.getGuardFlag() == 4 ? userDetailInfo.getAnchor().getVideoPrice() / 2 + "" : userDetailInfo.getGuardFlag() == 1 ? getString(R.string.str_guard_free) : userDetailInfo.getAnchor().getVideoPrice() + "");
                new WatchWeChatDialog(this).isGuard(userDetailInfo.getGuardTime() > 0L).setBean(bean).setNeedSkip(true).setWeChatListener(new WatchWeChatDialog.WeChatListener() {
                    @Override
                    public void onWeChat(int type) {
                        PermissionManager.requestVideoPermissions(FakeConversationHQActivity.this, new PermissionResultCallback(FakeConversationHQActivity.this) {
                            @Override
                            public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                                super.onResult(allGranted, granted, deniedForever);
                                if (allGranted) {
                                    askVideoCall();
                                }
                            }
                        });
                    }
                }).show();
                break;
            }
            // obj is the requestCode from the call: 1 after hiding, 0 after un-hiding. The flag
            // flips 1 to 2 and anything else to 1, which matches showOperationMenu, where 1 offers
            // the un-hide entry and 2 offers the hide entry.
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE: //在线对其隐身/取消
                userDetailInfo.setPullInvisibleFlag(userDetailInfo.isPullInvisibleFlag() != 1 ? 1 : 2);
                ToastUtils.show(((Integer) message.obj).intValue() == 1 ? "在线对其隐身成功" : "取消在线对其隐身成功");
                break;
            case 80001:
                if (message.obj == null) {
                    return;
                }
                addGuard(((WatchListBean) message.obj).getUid());
                break;
            // arg1 is the isOpenWishDialog value passed to requestTaWish. 1 means the wish icon
            // was tapped, so the wish dialog opens and the icon update below is skipped. 0 comes
            // from refreshWish and only updates the icon.
            case 90004: { //对方心愿单
                Object obj = message.obj;
                if (obj == null) {
                    return;
                }
                userWishBean = (UserWishBean) obj;
                // The no-wish marker shows only for a female user whose wish list is empty while
                // the wish flag is 1 or 2.
                if (!UserCompat.get().isMale() && userWishBean.getWishBeans().size() == 0
                        && (userWishBean.getWishFlag() == 1 || userWishBean.getWishFlag() == 2)) {
                    binding.ivNoWish.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNoWish.setVisibility(View.GONE);
                }
                if (message.arg1 == 1) {
                    if (userWishBean.getWishBeans() != null && userWishBean.getWishBeans().isEmpty()) {
                        ToastUtils.show("对方未设置心愿");
                        return;
                    }
                    new TaWishDialog(this).setAllData(userWishBean).setSelf(!selfMale).setTargetId(targetId)
                            .setTaWishOnClickListener((choiceWishBean, wishId) -> helpTaFinishWish(choiceWishBean, wishId)).show();
                    String finishText = userWishBean.getFinishText();
                    if (!TextUtils.isEmpty(finishText)) {
                        ToastUtils.show(finishText);
                    }
                    return;
                }
                // Wish flag 0 hides the icon. Flag 1 plays the looping reward SVGA in a 78 by 90
                // dp box. Any other flag shows a static 90 by 62 dp image, and the image depends
                // on selfMale.
                if (userWishBean.getWishFlag() == 0) {
                    binding.ivWish.clearAnimation();
                    binding.ivWish.setVisibility(View.GONE);
                } else if (userWishBean.getWishFlag() == 1) {
                    binding.ivWish.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivWish.getLayoutParams();
                    layoutParams.width = ScreenUtils.dip2px(this, 78.0F);
                    layoutParams.height = ScreenUtils.dip2px(this, 90.0F);
                    binding.ivWish.setImageResource(R.drawable.icon_wish_receiver);
                    playSvga(binding.ivWish, "receive_rewards.svga");
                } else {
                    binding.ivWish.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivWish.getLayoutParams();
                    layoutParams.width = ScreenUtils.dip2px(this, 90.0F);
                    layoutParams.height = ScreenUtils.dip2px(this, 62.0F);
                    GlideUtil.loadLocalImg(selfMale ? Configs.WISH_IMG_ZERO : Configs.WISH_IMG_ONE, binding.ivWish);
                }
                break;
            }
            // obj is the ChoiceWishBean that helpTaFinishWish passed as requestCode. Wishes are
            // reloaded first so the icon reflects the completed wish. A giftType 2 gift is also
            // animated locally, and the gift message is always sent to userBaseInfo's uid with the
            // user's own name and avatar.
            case 90005: { //帮对方完成心愿
                refreshWish();
                Object obj = message.obj;
                if (obj != null) {
                    ChoiceWishBean bean = (ChoiceWishBean) obj;
                    if (bean.getGiftType() == 2) {
                        GiftInfo giftInfo = new GiftInfo();
                        giftInfo.setGifUrl(bean.getUrl());
                        giftInfo.setGifTime(bean.getGifTime());
                        showGiftAnimation(giftInfo);
                    }
                    IMUtil.sendGiftMessage(bean.getDiamond(), bean.getUrl(), bean.getGiftTime(), bean.getGiftIcon(),
                            bean.getTxt(), String.valueOf(userBaseInfo.getUid()), 0, UserCompat.get().getName(), 0L,
                            UserCompat.get().getMyHeadUrl());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Turns each response into a handler message keyed by its request code. For most codes a null
     * body is treated as a fatal load error, which shows a toast and closes the chat. Code 2086 is
     * forwarded but handleMessageInfo has no case for it, so it ends at the default branch.
     */
    @Override
    public void handleResult(Object object, Object requestCode, Object object2, Object object3, int requestEvent, int httpRequest, int uniqueId, int HttpResponseCode) {
        switch (requestEvent) {
            case RequestTypeCode.FOLLOW_ADD_CODE: //关注
            case RequestTypeCode.FOLLOW_REMOVE_CODE: //取消关注
                // Follow results are only delayed by one second; the response body is not passed
                // on.
                handler.sendEmptyMessageDelayed(requestEvent, 1000L);
                break;
            case RequestTypeCode.COUNT_CHAT: //计费
                closeLoadingDialog();
                if (object != null) {
                    android.os.Message message = android.os.Message.obtain();
                    message.what = requestEvent;
                    message.obj = object;
                    handler.sendMessage(message);
                } else {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                }
                break;
            case RequestTypeCode.USER_INFO_CODE:
            case RequestTypeCode.USER_BLACK_ADD_CODE:
            case RequestTypeCode.USER_BLACK_REMOVE_CODE:
            case RequestTypeCode.IS_NEW_CHAT:
            case RequestTypeCode.GET_USER_ONLINE_STATUS:
            case RequestTypeCode.SEND_ASK_FRIEND:
            case RequestTypeCode.INTIMACY_VALUE:
            case RequestTypeCode.ADD_FRIEND_TIPS:
            case RequestTypeCode.ADD_USER_GUARD:
            case RequestTypeCode.ADD_GUARD:
            case RequestTypeCode.GUARD_OR_NOT:
            case RequestTypeCode.GET_GUARD_TIPS:
            case 80001:
                if (object != null) {
                    android.os.Message message = android.os.Message.obtain();
                    message.what = requestEvent;
                    message.obj = object;
                    handler.sendMessage(message);
                } else {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                }
                break;
            // The friend answer is handled here and not in the handler: the dialog is closed, the
            // header is reloaded and the pending-application badge count is lowered by one.
            case RequestTypeCode.UPDATE_FRIEND_ASK: //同意/拒绝好友申请
                if (addFriendOkDialog != null && addFriendOkDialog.isShowing()) {
                    addFriendOkDialog.dismiss();
                }
                requestUserInfo();//刷新头部按钮
                decreaseFriendApplyNum();//更新申请红点的数量
                break;
            case RequestTypeCode.WATCH_WECHAT: {
                android.os.Message message = android.os.Message.obtain();
                message.what = RequestTypeCode.WATCH_WECHAT;
                message.obj = object;
                handler.sendMessage(message);
                break;
            }
            // For 20990 and 90005 the requestCode object given to requestActions is forwarded
            // instead of the response body, because that object carries the caller's context (the
            // hide flag or the chosen wish).
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE: {
                android.os.Message message = android.os.Message.obtain();
                message.what = RequestTypeCode.REMOVE_MAKE_IT_ONLINE;
                message.obj = requestCode;
                handler.sendMessage(message);
                break;
            }
            case 90004: { //查看对方心愿单
                android.os.Message message = android.os.Message.obtain();
                message.what = 90004;
                message.obj = object;
                // requestCode is an Integer here because requestTaWish passes 0 or 1; it becomes
                // arg1 for the handler.
                if (requestCode != null) {
                    message.arg1 = (Integer) requestCode;
                }
                handler.sendMessage(message);
                break;
            }
            case 90005: {
                android.os.Message message = android.os.Message.obtain();
                message.what = 90005;
                message.obj = requestCode;
                handler.sendMessage(message);
                break;
            }
            default:
                break;
        }

    }


    /**
     * Order matters here. The handler is set up before the first request, because results post to
     * it. animatorSet is created near the end, which works only because the 1010 result that calls
     * startAnimation arrives asynchronously after onCreate returns.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Leaves before any layout or registration happens, so onDestroy must handle a screen that
        // never set up binding or EventBus.
        if (CheckYoungMode.INSTANCE.checkMode()) {
            finish();
            return;
        }
        binding = ActivityFakeConversationBinding.inflate(getLayoutInflater());
        userCardBinding = LayoutPrivateChatUserCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        targetId = getIntent().getStringExtra("targetId");

        LogDataUtils.w("targetId : " + targetId);

        getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(targetId)) {
            // Marks the peer as the open chat for the rest of the app; onDestroy resets it to 0.
            ErliaoApplication.getInstance().chatUid = Long.valueOf(targetId);
        }

        conversationFragment = new ConversationFragment();
        // Committed at once so the fragment exists when addHeaderView adds the user card further
        // down.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.conversation, conversationFragment, "QinQinConversation")
                .commitNowAllowingStateLoss();
        myUid = getMyUid();
        faceUtil = new FaceUtil(this);
        binding.messageEt.setOnTouchListener((v, event) -> hideFaceOnTouch(v, event));

        initMessageWatcher();
        setStatusBarTint(true);
        EventBus.getDefault().register(this);
        initHandler();
        showChatRemind();
        initConversationClick();
        selfMale = isSelfMale();
        checkIsNewChat();
        if (selfMale) {
            binding.tvFriendText.setText("加好友");
        }
        refreshWish();

        if (!selfMale && !ConfigUtil.isOpenVoiceChat()) {
            binding.imgChatVoice.setImageResource(R.drawable.btn_keyboard_36);
        }
        if (ConfigUtil.getConfig() != null) {
            if (ConfigUtil.getConfig().getGiftSwitch() == 1) {
                binding.sendGiftImg.setVisibility(View.VISIBLE);
            }
        }
        requestUserInfo();
        messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
        loadHistoryGifMessages();
        //获取未读消息数量
        IMUtil.getUnReadMessageCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                setUnreadCount(0);
            }

            @Override
            public void onSuccess(Integer integer) {

                setUnreadCount(integer);
            }
        });

        photoAdapter.addChildClickViewIds(R.id.photo);
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
        userCardBinding.photoList.setAdapter(photoAdapter);
        userCardBinding.photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setWishPosition(false);
        // The card gets 16 dp side margins and a 12 dp top margin before it becomes the header of
        // the message list.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dip2px(this, 16.0F), ScreenUtils.dip2px(this, 12.0F), ScreenUtils.dip2px(this, 16.0F), 0);
        userCardBinding.getRoot().setLayoutParams(params);
        conversationFragment.addHeaderView(userCardBinding.getRoot());
        setListener();
        initAnimator();
        showTopViews();
    }

    public void askVideoCall() {
        askVideoCall(true);
    }

    /**
     * With checkBundle false the call starts at once. With true, it starts only when both
     * face-processing bundles are present; otherwise the method does nothing. Only name, uid,
     * avatar and gender are copied into a fresh UserBaseInfo, and userBaseInfo must already be
     * loaded.
     */
    public void askVideoCall(boolean checkBundle) {
        if (!checkBundle) {
            UserBaseInfo baseInfo = new UserBaseInfo();
            baseInfo.setName(userBaseInfo.getName());
            baseInfo.setUid(userBaseInfo.getUid());
            baseInfo.setHead(userBaseInfo.getHead());
            baseInfo.setGender(userBaseInfo.getGender());
            CallMainActivity.startVideo(this, baseInfo);
            return;
        }
        boolean hasBundle = CheckUtil.hasResource("ai_face_processor.bundle") && CheckUtil.hasResource("face_beautification.bundle");
        if (hasBundle) {
            UserBaseInfo baseInfo = new UserBaseInfo();
            baseInfo.setName(userBaseInfo.getName());
            baseInfo.setUid(userBaseInfo.getUid());
            baseInfo.setHead(userBaseInfo.getHead());
            baseInfo.setGender(userBaseInfo.getGender());

            CallMainActivity.startVideo(this, baseInfo);
        }
    }

    public void askVoiceCall() {
        if (userBaseInfo == null) return;
        VoiceMainActivity.startVoice(this, userBaseInfo);
    }

    @Override
    public void logOutError(Object errMsg, Object requestCode, Object errCode) {

    }

    /**
     * On finger up outside both the emoji button and the emoji panel, the open panel is hidden.
     * The button is excluded so its own toggle in onViewClicked decides the state. The event is
     * always passed on afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (!isTouchInside(binding.imgChatFace, ev) && !isTouchInside(binding.faceOperationRl, ev) && binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                binding.faceOperationRl.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The reply comes back as code 2081 and feeds the agree/refuse prompt in handleMessageInfo.
     */
    public void getAddFriendTips() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.ADD_FRIEND_TIPS_URL, RequestTypeCode.ADD_FRIEND_TIPS);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userBaseInfo.getUid());
        request.requestActions(map, 0, null);
    }

    /**
     * Type "1" agrees and "2" refuses; the 2060 result reloads the header.
     */
    private void updateFriendAsk(String type) {
        CommonRequest request = new FriendRequest(this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK);
        request.addParams("tid", userBaseInfo.getUid());
        request.addParams("type", type);
        request.post();
    }

    /**
     * Gender is sent as 1 for a male user and 2 for a female user. The 2065 result stores
     * intimacyInfo, which gates image sending and friend requests.
     */
    private void requestIntimacy() {
        CommonRequest request = new FriendRequest(this, IHttpUrl.INTIMACY_VALUE, RequestTypeCode.INTIMACY_VALUE);
        request.addParams("tid", targetId);
        request.addParams("gender", selfMale ? 1 : 2);
        request.post();
    }


    /**
     * 添加某用户守护
     */
    private void addGuard(long uid) {
        // Result code 2083 only reloads the profile so the guard label updates.
        BaseRequest request = new AccountRequest(this, IHttpUrl.ADD_GUARD_URL, RequestTypeCode.ADD_GUARD);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", uid);
        request.requestActions(map, 0, null);
    }

    /**
     * Subtracts one from the stored application count and posts event code 49 so other screens can
     * redraw their badge.
     */
    private void decreaseFriendApplyNum() {
        SpUtilExt.saveFriendApplyNum(SpUtilExt.getFriendApplyNum() - 1);
        MessageEvent event = new MessageEvent();
        event.setMessageEventCode(MessageEventCode.IM_NOTIFY_UNREAD);
        EventBus.getDefault().post(event);
    }

    /**
     * Shows a loading dialog that case 20900 closes. The peer's avatar is handed to the request
     * object before posting.
     */
    private void requestWatchWechat() {
        if (userBaseInfo == null) return;
        showLoadingDialog();
        WatchWeChatRequest request = new WatchWeChatRequest(this, IHttpUrl.GET_WATCH_WECHAT, RequestTypeCode.WATCH_WECHAT);
        request.setHeadUrl(userBaseInfo.getHead());
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUid", targetId);
        request.post(map);
    }

    /**
     * 获取守护提示
     */
    private void requestGuardTips(String id) {
        // The id is the last four characters of the guard notification's extra, as cut in event
        // 54. The 2086 result is not handled by any case in handleMessageInfo.
        BaseRequest request = new AccountRequest(this, IHttpUrl.GET_GUARD_TIPS_URL, RequestTypeCode.GET_GUARD_TIPS);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("tid", this.targetId);
        request.requestActions(map, 0, null);
    }

    /**
     * Once intimacyInfo is loaded, image sending needs intimacy at or above the configured
     * threshold; for example intimacy 5 against a threshold of 10 only shows a toast. Before
     * intimacy is loaded there is no gate at all. Both paths end by setting messageType 4 and
     * imagePath and charging with type 0.
     */
    private void sendImageAfterPermission() {
        if (intimacyInfo != null) {
            if (intimacyInfo.getIntimacy() >= ConfigUtil.getConfig().getSendImages()) {
                PermissionManager.requestStoragePermission(FakeConversationHQActivity.this, new PermissionResultCallback(FakeConversationHQActivity.this) {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                        super.onResult(allGranted, granted, deniedForever);
                        if (allGranted) {
                            PictureSelectorHelper.openGallery(FakeConversationHQActivity.this, path -> {
                                messageType = 4;
                                imagePath = path;
                                if (TextUtils.isEmpty(imagePath)) {
                                    ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试");
                                    return;
                                }
                                countChat(0);
                            }, throwable -> {
                                throwable.printStackTrace();
                                ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试~~");
                            });
                        }
                    }
                });
            } else {
                ErliaoApplication.getInstance().showToast("发送图片需要亲密达到" + ConfigUtil.getConfig().getSendImages() + "°c");
            }
            return;
        }

        PermissionManager.requestStoragePermission(FakeConversationHQActivity.this, new PermissionResultCallback(FakeConversationHQActivity.this) {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                super.onResult(allGranted, granted, deniedForever);
                if (allGranted) {
                    PictureSelectorHelper.openGallery(FakeConversationHQActivity.this, path -> {
                        messageType = 4;
                        imagePath = path;
                        if (TextUtils.isEmpty(imagePath)) {
                            ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试");
                            return;
                        }
                        countChat(0);
                    }, throwable -> {
                        throwable.printStackTrace();
                        ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试~~");
                    });
                }
            }
        });
    }


    /**
     * Makes the header controls and the follow button visible and sets the card's verification
     * badge image.
     */
    private void showTopViews() {
        binding.llTop.setVisibility(View.VISIBLE);
        binding.tvIntimacyValue.setVisibility(View.VISIBLE);
        binding.callImg.setVisibility(View.VISIBLE);
        binding.rightImg.setVisibility(View.VISIBLE);

        userCardBinding.ivAuth.setImageResource(R.drawable.real_icon);
        userCardBinding.layoutFollow.setVisibility(View.VISIBLE);
    }

    /**
     * The top margin is measured from the screen middle. For a 2000 px screen, true gives 600
     * minus 1000, which is -400 (30% down), and false gives 1200 minus 1000, which is 200 (60%
     * down).
     */
    private void setWishPosition(boolean inputVoice) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llWish.getLayoutParams();
        if (inputVoice) {
            params.topMargin = (int) (ScreenUtils.getScreenHeight(this) * 0.3) - ScreenUtils.getScreenHeight(this) / 2;
        } else {
            params.topMargin = (int) (ScreenUtils.getScreenHeight(this) * 0.6) - ScreenUtils.getScreenHeight(this) / 2;
        }
    }

    /**
     * Zero or a negative count hides the badge; any other count is shown as a number.
     */
    private void setUnreadCount(int num) {
        if (num <= 0) {
            binding.unreadTips.setVisibility(View.GONE);
        } else {
            binding.unreadTips.setText(String.valueOf(num));
            binding.unreadTips.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A male user gets type 1 and the "guard Ta" label, a female user type 2 and the apply label.
     * Confirming calls addGuard with the uid from the list entry.
     */
    private void showGuardRequest(WatchListBean bean) {
        String str = selfMale ? "守护Ta" : "申请守护";
        int type = selfMale ? 1 : 2;
        MessageAddFriendDialog.display(this, bean.getGuardTxt(), String.valueOf(bean.getJewel()), userBaseInfo.getHead(), type, str, type1 -> guardFromWatch(bean, type1));
    }

    private void guardFromWatch(WatchListBean bean, int type) {
        addGuard(bean.getUid());
    }

    /**
     * Rebuilds the item list on each open. The base list depends on the block flag, and one entry
     * is added for the invisibility state: flag 1 adds the un-hide entry, flag 2 adds the hide
     * entry, and other values add none. For example, a blocked peer with flag 2 gives four
     * entries.
     */
    private void showOperationMenu() {
        dismissOperationList();
        if (userDetailInfo == null) return;
        if (operationListDialog == null) {
            operationListDialog = new CommListViewDialog(this);
            operationListDialog.setOnitemClick((parent, view, position, id) -> onOperationItemClick(parent, view, position, id));
        }
        String[] commentList = userDetailInfo.isPullblackFlag() ? unblackMenuItems : blackMenuItems;
        if (userDetailInfo.isPullInvisibleFlag() == 1) {
            String[] newItems = new String[commentList.length + 1];
            for (int i = 0; i < commentList.length; i++) {
                newItems[i] = commentList[i];
            }
            newItems[commentList.length] = "取消在线对其隐身";
            commentList = newItems;
        } else if (userDetailInfo.isPullInvisibleFlag() == 2) {
            String[] newItems = new String[commentList.length + 1];
            for (int i = 0; i < commentList.length; i++) {
                newItems[i] = commentList[i];
            }
            newItems[commentList.length] = "在线对其隐身";
            commentList = newItems;
        }
        operationListDialog.showDialogList(commentList, null);
    }

    /**
     * The tapped row is identified by the text the dialog stored as the view tag under
     * R.string.app_name, so the order of entries does not matter.
     */
    private void onOperationItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismissOperationList();
        String item = (String) view.getTag(R.string.app_name);
        if (Objects.equals(item, "举报")) {
            String url = ConfigUtil.getConfig().getWorkHtmlUrl();
            if (StringUtils.isBlank(url)) {
                ToastUtils.show("在线工单维护中");
            } else {
                String loginKey = UserInfoSharedPreference.getUserInfoString(this, "loginKey", "");
                // The report page, opened in the app's web view, gets the user's uid and stored
                // login key (encoded) as query parameters, joined with no separator between the parts.
                url = String.join("", url, "?uid=", getMyUid() + "", "&loginKey=", Uri.encode(loginKey));
                GeneralWebViewActivity.launch(this, url, "举报");
            }
        } else if (Objects.equals(item, "拉黑")) {
            if (blackDialog == null) blackDialog = new CommDialog(this);
            blackDialog.showDialogComm(view1 -> onBlackConfirm(view1),
                    "拉黑后，将无法接收到该用户的信息，视频邀请，是否将其拉黑？",
                    null, "取消", "拉黑", "拉黑", true);
        } else if (Objects.equals(item, "备注")) {
            Intent intent = new Intent(this, EditAboutNameActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("tid", userDetailInfo.getUser().getUid());
            intent.putExtra("head", userDetailInfo.getUser().getHead());
            startActivity(intent);
        } else if (item.equals("取消拉黑")) {
            requestBlacklistOperation(0);
        } else if (item.equals("在线对其隐身")) {
            AppCommonOkCancelDialog.display(this, "在线对其隐身", "选择在线对其隐身后，对方无法查看你的在线状态，可在个人主页或设置中解除对其隐身", "确认", "取消", () -> {
                hideOnlineFromTa();
            }, null);
        } else if (item.equals("取消在线对其隐身")) {
            BaseRequest request = new AccountRequest(this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
            HashMap<String, Object> map = new HashMap<>();
            map.put("tid", userDetailInfo.getUser().getUid());
            map.put("flag", 0);
            request.requestActions(map, 0, 0);
        }
    }


    private void onBlackConfirm(View view) {
        blackDialog.dismiss();
        requestBlacklistOperation(1);
    }

    /**
     * Does nothing until the profile is loaded. Guard flags 1 and 4 mark the dialog as guarded.
     * The video price text follows the same rule as case 20900, where flag 4 halves the price and
     * flag 1 shows the free string. Video calls here skip the bundle check by calling
     * askVideoCall(false).
     */
    private void showCallDialog() {
        if (userDetailInfo == null) return;
        int gift = -1;
        boolean isGuard = false;
        if (userDetailInfo.getGuardFlag() == 1 || userDetailInfo.getGuardFlag() == 4) {
            gift = userDetailInfo.getGuardFlag();
            isGuard = true;
        }
        String voiceText = userDetailInfo.getAnchor().getVoicePrice() + "";
        String videoText = userDetailInfo.getGuardFlag() == 4 ? userDetailInfo.getAnchor().getVideoPrice() / 2 + "" : userDetailInfo.getGuardFlag() == 1 ? getString(R.string.str_guard_free) : userDetailInfo.getAnchor().getVideoPrice() + "";
        new CommonCallDialog().setVideoPriceText(videoText).setVoicePriceText(voiceText).setVideoPrice(userDetailInfo.getAnchor().getVideoPrice()).setVideoPrice(gift).setVideoCardNum(userDetailInfo.getVideoCardNum()).setGuard(isGuard).setCallListener(new CommonCallDialog.CommonCallListener() {
            @Override
            public void onVideo() {
                PermissionManager.requestVideoPermissions(FakeConversationHQActivity.this, new PermissionResultCallback(FakeConversationHQActivity.this) {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                        super.onResult(allGranted, granted, deniedForever);
                        if (allGranted) {
                            askVideoCall(false);
                        }
                    }
                });
            }

            @Override
            public void onVoice() {
                PermissionManager.requestVoicePermission(FakeConversationHQActivity.this, new PermissionResultCallback(FakeConversationHQActivity.this) {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                        super.onResult(allGranted, granted, deniedForever);
                        if (allGranted) {
                            askVoiceCall();
                        }
                    }
                });
            }
        }).show();
    }

    private void showPhotoOptions() {
        PhotoOptionDialog dialog = new PhotoOptionDialog(this);
        dialog.setListener(new PhotoOptionDialog.PhotoOptionListener() {
            @Override
            public void onOpenGallery() {
                choosePicture();
            }

            @Override
            public void onTakePhoto() {
                requestCameraThenTake();
            }
        });
        dialog.show();
    }

    /**
     * Result code 2059 closes the loading dialog and reloads both the profile and the intimacy
     * value.
     */
    private void sendAddFriendRequest() {
        CommonRequest request = new FriendRequest(this, IHttpUrl.SEND_ASK_FRIEND, RequestTypeCode.SEND_ASK_FRIEND);
        request.addParams("tid", userBaseInfo.getUid());
        request.post();
    }


    /**
     * Queues the file with the system DownloadManager and then polls its status every second on a
     * Timer thread. Pending, paused and running states keep the poll going. Success reads the
     * local path and charges the voice as type 1 before the timer is cancelled.
     */
    private void downloadVoice(String voiceUrl) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(voiceUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "chatVoiceDownload");
        long reference = downloadManager.enqueue(request);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(reference);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_PAUSED:
                            case DownloadManager.STATUS_PENDING:
                            case DownloadManager.STATUS_RUNNING:
                                break;
                            case DownloadManager.STATUS_FAILED:
                                timer.cancel();
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // Above API 23 the location is read from the "local_uri" column
                                // and turned into a path; older versions read "local_filename"
                                // directly.
                                if (Build.VERSION.SDK_INT > 23) {
                                    String uri = cursor.getString(cursor.getColumnIndex("local_uri"));
                                    if (uri != null) {
                                        String filePath = Uri.parse(uri).getPath();
                                        voicePath = filePath;
                                        countChat(1);
                                        cursor.close();
                                    }
                                } else {
                                    String path = cursor.getString(cursor.getColumnIndex("local_filename"));
                                    voicePath = path;
                                    countChat(1);
                                    cursor.close();
                                }
                                timer.cancel();
                                break;
                        }
                    } else {
                        timer.cancel();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Asks for up to 10 history messages of this private chat. Every unread gift message among
     * them is posted as code 3000 so its animation plays once the chat opens.
     */
    private void loadHistoryGifMessages() {
        IMUtil.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getContent() instanceof GifCustomMessage) {
                        if (!messages.get(i).getReceivedStatus().isRead()) {
                            android.os.Message message = android.os.Message.obtain();
                            message.what = 3000;
                            message.obj = messages.get(i).getContent();
                            handler.sendMessage(message);
                        }
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    SVGAParser svgaParser;

    /**
     * The parser is created on first use and then reused. Frames are assigned 100 ms after
     * decoding. FillMode Forward keeps the last frame, and Integer.MAX_VALUE loops makes the
     * animation repeat for practical purposes without end.
     */
    private void playSvga(SVGAImageView svgaImageView, String svgaName) {
        if (svgaParser == null) svgaParser = new SVGAParser(this);
        svgaParser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.postDelayed(() -> addDrawable(svgaVideoEntity, svgaImageView), 100);
            }

            @Override
            public void onError() {
                LogDataUtils.e("SVGA Animation play error!");
            }

            private void addDrawable(SVGAVideoEntity svgaVideoEntity, SVGAImageView svgaImageView) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.setLoops(Integer.MAX_VALUE);
                svgaImageView.startAnimation();
            }
        });
    }

    /**
     * Type 0 charges text and images, type 1 charges voice. The same type is passed to
     * requestActions as its second argument, which handleErrorInfo later receives as uniqueId to
     * tell text from voice on error -102.
     */
    private void countChat(int type) {
        BaseRequest request = new CallRequest(this, IHttpUrl.COUNT_CHAT, RequestTypeCode.COUNT_CHAT);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("toUid", targetId);
        request.requestActions(map, type, null);
    }

    /**
     * 检查是否是新聊天
     */
    private void checkIsNewChat() {
        // The 2048 result sets isFirstTip and may open the voice-greeting sheet for female users.
        BaseRequest request = new CallRequest(this, IHttpUrl.IS_NEW_CHAT, RequestTypeCode.IS_NEW_CHAT);
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUid", targetId);
        request.post(map);
    }


    /*
     *
     * 发送完消息之后判断是否是第一条消息，如果是，需要发一条消息提示下
     * */
    public boolean isFirstTip;

    /**
     * Runs 100 ms after a successful send. It adds the tip only for a male user, only while
     * isFirstTip is set and only when the two are not friends. Clearing the flag first means the
     * tip is sent once per screen.
     */
    private void sendFirstTip(String text) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFirstTip && selfMale && userDetailInfo != null && userDetailInfo.getFriendFlag() != 1) {
                    isFirstTip = false;
                    IMUtil.sendFirstTipMessage(text, targetId);
                }
            }
        }, 100);
    }


    private void requestUserInfo() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.USER_INFO_URL, RequestTypeCode.USER_INFO_CODE, true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", targetId);
        request.requestActions(map, 0, null);
    }


    /**
     * Passes 0 so case 90004 only updates the wish icon and never opens the dialog.
     */
    private void refreshWish() {
        requestTaWish(0);
    }

    private void requestTaWish(int isOpenWishDialog) {
        BaseRequest request = new WishRequest(this, IHttpUrl.TA_WISH, 90004);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", targetId);
        request.requestActions(map, 0, isOpenWishDialog);
    }

    /**
     * Compares the event position with the view's on-screen box, edges included, and returns false
     * once either axis falls outside.
     */
    private boolean isTouchInside(View targetView, MotionEvent event) {
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        if (event.getX() < left || event.getX() > left + targetView.getWidth())
            return false;
        if (event.getY() < top || event.getY() > top + targetView.getHeight()) return false;
        return true;
    }

    /**
     * The listener restarts the set whenever it ends without being cancelled, so the pulse from
     * startAnimation runs until onDestroy cancels it. A new start resets the cancelled flag.
     */
    private void initAnimator() {
        animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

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

    private void refuseGuard() {
        requestGuardType("2");

    }

    private void requestGuardAgree() {
        requestGuardType("1");
    }

    /**
     * Treats a missing stored gender as 1, so an unknown user counts as male.
     */
    private boolean isSelfMale() {
        return UserInfoSharedPreference.getUserInfoInt(this, "gender", 1) == 1;
    }

    /**
     * guardType must be stored before the request, because case 2085 reads it to decide whether to
     * show the success toast and mark the message.
     */
    private void requestGuardType(String type) {
        guardType = type;
        BaseRequest request = new AccountRequest(this, IHttpUrl.GUARD_OR_NOT_URL, RequestTypeCode.GUARD_OR_NOT);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", targetId);
        map.put("type", type);
        request.requestActions(map, 0, null);
    }

    /**
     * Registers a process-wide RongIM listener that keeps a reference to this activity; onDestroy
     * clears it.
     */
    private void initConversationClick() {
        RongIM.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Returns false while the profile has not loaded, which lets RongIM use its
                // default action. Tapping one's own avatar opens one's own cached profile; any
                // other avatar opens the peer's profile.
                if (userInfo == null) return false;
                if (userDetailInfo == null) return false;
                if (userInfo.getUserId().equals(String.valueOf(myUid))) {
                    //点击自己的头像
                    Intent intent = new Intent(FakeConversationHQActivity.this, UserDetailActivity.class);
                    UserDetailInfo info = UserInfoSharedPreference.getUserDetailInfo(FakeConversationHQActivity.this);
                    if (info != null) {
                        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(info));
                    }
                    startActivity(intent);
                } else {
                    openUserDetail();
                }
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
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

    private void openUserDetail() {
        if (userDetailInfo == null) return;
        StartDetailUtil.detailBean(userDetailInfo);
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(userDetailInfo));
        intent.putExtra("fromMessage", true);
        startActivity(intent);
    }

    private void requestAddUserGuard() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.ADD_USER_GUARD_URL, RequestTypeCode.ADD_USER_GUARD);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", targetId);
        request.requestActions(map, 0, null);
    }

    /**
     * The animation view is created once and added to the container. Later gifts are handed to the
     * same view through addAnimationData.
     */
    private void showGiftAnimation(GiftInfo giftInfo) {
        if (specialView == null) {
            specialView = new BigGiftAnimateView(ErliaoApplication.getInstance().getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.container.addView(specialView, params);
        }
        specialView.addAnimationData(giftInfo);

    }

    private void sendAddFriend(int type) {
        sendAddFriendRequest();
    }

    private void denyFriendAsk() {
        updateFriendAsk("2");
    }

    private void agreeFriendAsk() {
        updateFriendAsk("1");
    }

    /**
     * The send button is enabled only while the text is non-empty after trimming, so input of only
     * spaces keeps it disabled.
     */
    private void initMessageWatcher() {
        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.sendMsg.setEnabled(binding.messageEt.getText().toString().trim().length() != 0);
            }
        });
    }

    /**
     * Every tap target goes through onViewClicked, wrapped in BaseNotDoubleClickListener so that
     * quick repeated taps are filtered.
     */
    private void setListener() {
        binding.leftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.tvIntimacyValue.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.rightImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.imgChatVoice.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.imgChatFace.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendMsg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendPicImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendGiftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.callImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.voiceImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivClose.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.rlAddFriend.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.layoutWatch.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.rlChangeWeChat.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        userCardBinding.rlUserInfo.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        userCardBinding.llPhone.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        userCardBinding.layoutFollow.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivWish.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    /**
     * The position comes from the adapter, which shows only the first four photos. The full list
     * is indexed, and positions 0 to 3 point to the same items in both.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (userDetailInfo == null || userDetailInfo.getPhoteList() == null) return;
        browsePhotos(userDetailInfo.getPhoteList().get(position).getPic(), userDetailInfo.getPhoteList());
    }


    /**
     * Runs on the main thread as set by the Subscribe annotation. Codes 4 and 65 reload the
     * profile, 57 reloads intimacy, and 70 reloads wishes.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMessageEventCode()) {
            case MessageEventCode.MESSAGE_EVENT_USER_INFO_UPDATE:
            case MessageEventCode.ADD_APPLY_GUARD:
                requestUserInfo();
                break;
            case MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT: { //修改昵称
                String nick = (String) messageEvent.getMessageEventObject();
                binding.tvUserName.setText(nick);
                userCardBinding.tvName.setText(nick);
                break;
            }
            case MessageEventCode.IM_GIFT_ACCEPT_ANIMATION: {
                GiftInfo giftInfo = (GiftInfo) messageEvent.getMessageEventData();
                showGiftAnimation(giftInfo);
                break;
            }
            case MessageEventCode.IM_NOTIFY_MESSAGE_UNREAD: { //未读消息数量
                Integer count = (Integer) messageEvent.getMessageEventObject();
                setUnreadCount(count);
                break;
            }
            case MessageEventCode.REFRESH_INTIMACY:
                requestIntimacy();
                break;
            // Stores the invisibility flag sent by another screen, so the next menu offers the
            // matching entry; userDetailInfo must be loaded.
            case MessageEventCode.UPDATE_PULLINVISIBLEFLAG: {
                int flag = (Integer) messageEvent.getMessageEventData();
                userDetailInfo.setPullInvisibleFlag(flag);
                break;
            }
            // Opens the same gift dialog as the gift button. This listener does not set
            // setNeedTurnRecharge or update the gift play state in messageDao. The dialog is
            // created only once, so whichever path builds it first decides which listener it
            // keeps.
            case MessageEventCode.IM_GIFT_SHOWDIALOG: //送礼物
                CommTool.closeKeyBord(this, binding.messageEt);
                if (sendGiftDialog == null) {
                    sendGiftDialog = new SendGiftDialog(FakeConversationHQActivity.this, Long.valueOf(targetId), new SendGiftDialog.SendGiftListener() {
                        @Override
                        public void sendSuccess(GiftInfo giftInfo, int blindBoxNum, int priceOfTreasure) {
                            showGiftAnimation(giftInfo);
                            sendGiftDialog.dismiss();
                            requestIntimacy();
                            IMUtil.sendGiftMessage(giftInfo.getPrice(), giftInfo.getGifUrl(), giftInfo.getGifTime(), giftInfo.getGiftIcon(), giftInfo.getGiftName(), targetId, 0, "", 0L, "");
                            refreshWish();
                        }
                    }, -1L, null);
                }
                sendGiftDialog.showSendGiftDialog();
                break;
            case MessageEventCode.IM_CALL:
                askVideoCall();
                break;
            case MessageEventCode.UPDATE_RECHARGE: {
                boolean allow = (Boolean) messageEvent.getMessageEventData();
                if (allow) {
                    startActivity(new Intent(this, RechargeMainActivity.class));
                }
                break;
            }
            case MessageEventCode.UPDATE_WISH:
                refreshWish();
                break;
            case MessageEventCode.IM_WATCH_SHOW_DIALOG:
                requestAddUserGuard();
                break;
            // Keeps the message id and the notification for case 2085. The last four characters of
            // the extra are sent as the guard tip id; shorter extras send no request.
            case MessageEventCode.IM_WATCH_SHOW_DETAIL_DIALOG: { //守护提示消息
                messageId = (Integer) messageEvent.getMessageEventObject();
                InformationNotificationMessage notificationMessage = (InformationNotificationMessage) messageEvent.getMessageEventData();
                infoMessage = notificationMessage;
                if (notificationMessage != null && notificationMessage.getExtra().length() >= 4) {
                    String extra = infoMessage.getExtra();
                    requestGuardTips(extra.substring(extra.length() - 4, extra.length()));
                }
                break;
            }
            case MessageEventCode.IM_UN_WATCH:
                requestGuardType("2");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPressChatVoiceButtonEvent(PressChatVoiceButtonEvent event) {
        binding.imgChatVoice.setPressed(event.isPress());
    }

    /**
     * Undoes what onCreate set up: clears the open-chat uid, the global click listener and the
     * EventBus registration, and cancels the repeating pulse animation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ErliaoApplication.getInstance().chatUid = 0L;
        RongIM.clearConversationClickListener();
        EventBus.getDefault().unregister(this);
        infoMessage = null;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Stores the config in systemConfig, which the add-friend button later reads for its intimacy
     * threshold and price. An empty remind text hides the tip bar.
     */
    private void showChatRemind() {
        systemConfig = ConfigUtil.getConfig();
        if (TextUtils.isEmpty(systemConfig.getChatPageRemind())) {
            binding.rlTips.setVisibility(View.GONE);
        } else {
            binding.rlTips.setVisibility(View.VISIBLE);
            binding.tvTip.setText(systemConfig.getChatPageRemind());
        }
    }

    /**
     * Intimacy is fetched again on every return to the screen, so the values used for image
     * sending and friend requests stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestIntimacy();
    }

    /**
     * Stops a running gift animation when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (specialView != null && specialView.getAnimView() != null && specialView.getAnimView().isRunning()) {
            specialView.getAnimView().stopPlay();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
            case R.id.ll_phone:
                openUserDetail();
                break;
            case R.id.right_img:
                showOperationMenu();
                break;
            case R.id.conversation:
                if (binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_intimacy_value:
                if (intimacyInfo != null) {
                    new IntimacyDialog(this, intimacyInfo.getHint(), intimacyInfo.getIntimacyText()).show();
                }
                break;

            case R.id.rl_add_friend: {
                UserDetailInfo userDetailInfo = this.userDetailInfo;
                if (userDetailInfo == null) return;
                boolean maleAddFemale = selfMale;
                // For flag -1 nothing happens until both systemConfig and intimacyInfo have
                // loaded. Then intimacy must reach the configured minimum; for example 3 against a
                // minimum of 5 only shows a toast. A male user gets type 1 with the free-text
                // note, a female user type 2 with the price note.
                switch (userDetailInfo.getFriendFlag()) {
                    case -1:
                        if (systemConfig != null && intimacyInfo != null) {
                            if (intimacyInfo.getIntimacy() >= systemConfig.getAddFriendMinIntimacy()) {
                                String showText = "";
                                int type = 1;
                                if (maleAddFemale) {
                                    showText = "成为好友关系后，发送文字消息免费";
                                } else {
                                    type = 2;
                                    showText = "申请对方添加你为好友，对方需要消耗" + ConfigUtil.getConfig().getAddFriendPrice() + "钻石，你将获得积分收益。";

                                }
                                // The dialog is built once, so its title, type and price stay as
                                // they were on the first tap.
                                if (addFriendDialog == null) {
                                    addFriendDialog = new MessageAddFriendDialog(this).setAddOkText("添加好友");
                                    addFriendDialog.setHeadUrl(userBaseInfo.getHead());
                                    addFriendDialog.setTitle(showText);
                                    addFriendDialog.setType(type);
                                    addFriendDialog.setMoney(String.valueOf(systemConfig.getAddFriendPrice()));
                                    addFriendDialog.setOkClickListener(type1 -> sendAddFriend(type1));
                                }
                                if (!addFriendDialog.isShowing()) {
                                    addFriendDialog.show();
                                }
                            } else {
                                ErliaoApplication.getInstance().showToast("添加好友需要亲密度" + systemConfig.getAddFriendMinIntimacy() + "°C或以上");
                            }
                        }
                        break;
                    case 0:
                        if (addFriendOkDialog == null) {
                            addFriendOkDialog = new AppCommonOkCancelDialog(this, "对方申请你添加其为好友(消耗" + ConfigUtil.getConfig().getAddFriendPrice() + "钻石)，成为好友后发送消息免费", "同意", "下次吧", false);
                            addFriendOkDialog.setCancelClickListener(() -> denyFriendAsk());
                            addFriendOkDialog.setOkClickListener(() -> agreeFriendAsk());
                        }
                        if (!addFriendOkDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                            addFriendOkDialog.show();
                        }
                        break;
                    case 1:
                        ErliaoApplication.getInstance().showToast("你们已经是好友啦~~");
                        break;
                    case 2:
                        ErliaoApplication.getInstance().showToast("申请中，请耐心等待~~");
                        break;
                    case 3:
                        ToastKt.showToast("对方已拒绝");
                        break;
                }
                break;
            }
            case R.id.left_img:
                IMUtil.clearTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, null);
                finish();
                break;
            case R.id.call_img://通话
                showCallDialog();

                break;

            case R.id.img_chat_voice://声音/键盘切换
                toggleVoiceInput();
                break;

            // Switches back from voice mode to the text field first. The emoji panel is set up
            // only once. When the panel is hidden, the keyboard is closed before it opens;
            // otherwise the tap hides it.
            case R.id.img_chat_face://表情
                if (binding.pressVoiceTv.getVisibility() == View.VISIBLE) {
                    binding.pressVoiceTv.setVisibility(View.GONE);
                    binding.messageEt.setVisibility(View.VISIBLE);
                    binding.imgChatVoice.setImageResource(R.drawable.btn_voice_36);
                    binding.sendMsg.setVisibility(View.VISIBLE);
                }
                if (binding.faceOperationRl.getVisibility() == View.GONE) {
                    CommTool.closeKeyBord(FakeConversationHQActivity.this, binding.messageEt);

                    if (!binding.scrollFaceOperation.isInit()) {
                        binding.scrollFaceOperation.init(FakeConversationHQActivity.this, screenWidth, new ScrollFaceOperationChat.EmojiSettingCallback() {
                            @Override
                            public void deleteFaceImage() {
                                binding.messageEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            }

                            @Override
                            public void setFace(int page, int position) {
                                setFaceContent(faceUtil.getFaceText(page, position));
                            }
                        });
                    }
                    binding.faceOperationRl.setVisibility(View.VISIBLE);
                    binding.scrollFaceOperation.setVisibility(View.VISIBLE);

                } else {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;

            // Does nothing while a send is in progress or the trimmed text is empty. Users who
            // still need to bind a phone get that dialog and nothing is sent. Otherwise the text
            // is charged as type 0 with messageType 1.
            case R.id.send_msg://文本发送
                if (sendingMsg || TextUtils.isEmpty(binding.messageEt.getText().toString().trim()))
                    return;
                if (UserCompat.get().needShowMaleBindPhone()) {
                    maleBindPhoneDialog = new MaleBindPhoneActionDialog(this);
                    maleBindPhoneDialog.dispose();
                    return;
                }
                sendingMsg = true;
                messageType = 1;
                countChat(0);
                break;

            case R.id.send_pic_img://图片
                showPhotoOptions();

                break;

            case R.id.send_gift_img://送礼物
                CommTool.closeKeyBord(FakeConversationHQActivity.this, binding.messageEt);
                if (sendGiftDialog == null) {
                    sendGiftDialog = new SendGiftDialog(FakeConversationHQActivity.this, Long.valueOf(targetId), new SendGiftDialog.SendGiftListener() {
                        @Override
                        public void sendSuccess(GiftInfo giftInfo, int blindBoxNum, int priceOfTreasure) {

                            refreshWish();
                            showGiftAnimation(giftInfo);
                            sendGiftDialog.dismiss();
                            requestIntimacy();
                            IMUtil.sendGiftMessage(giftInfo.getPrice(), giftInfo.getGifUrl(), giftInfo.getGifTime(), giftInfo.getGiftIcon(), giftInfo.getGiftName(), targetId, 0, "", 0L, "");
                            messageDao.updateGiftPlayState(StringUtils.getRanUUID());

                        }
                    }, -1L, null);
                }
                sendGiftDialog.setNeedTurnRecharge(true);
                sendGiftDialog.showSendGiftDialog();
                break;
            case R.id.layout_follow: //关注
                relationOperation();
                break;
            case R.id.iv_close:
                binding.rlTips.setVisibility(View.GONE);
                break;
            case R.id.layout_watch: //守护
                if (userBaseInfo == null) return;
                requestAddUserGuard();
                break;
            // A WeChatIdState of 0 means the peer has set none, so a toast is shown instead of a
            // request.
            case R.id.rl_change_we_chat:
                if (userDetailInfo != null && userDetailInfo.getWeChatIdState() == 0) {
                    ErliaoApplication.getInstance().showToast("对方未设置微信");
                    return;
                }
                requestWatchWechat();
                break;
            // The greeting sheet here is built with true as its third argument, and leaving it
            // keeps the chat open. Its send paths match the sheet from case 2048.
            case R.id.voice_img:
                PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                        super.onResult(allGranted, granted, deniedForever);
                        if (allGranted) {
                            voiceGreetDialog = new VoiceGreetBottomDialog(FakeConversationHQActivity.this, 1, true);
                            voiceGreetDialog.setOnVoiceGreetListener(new VoiceGreetBottomDialog.OnVoiceGreetListener() {
                                @Override
                                public void onSendVoiceMessage(String path, int duration, boolean playVoice) {
                                    if (playVoice) {
                                        voicePath = path;
                                        voiceDuration = duration;
                                        messageType = 2;
                                        voiceGreetDialog.dismiss();
                                        countChat(1);
                                    } else {
                                        voiceDuration = duration;
                                        messageType = 3;//打招呼的声音文件
                                        voiceGreetDialog.dismiss();
                                        downloadVoice(path);
                                    }
                                }

                                @Override
                                public void onExitPage() {

                                }
                            });
                            voiceGreetDialog.show();
                        }
                    }
                });


                break;
            // Wish flag 1 opens the gift page for the peer. Otherwise a female user with an empty
            // wish list goes to her own wish page, and everyone else requests the list with 1 so
            // case 90004 opens the wish dialog.
            case R.id.iv_wish:
                CheckUtil.checkImgShouldDownLoad();
                if (userWishBean != null) {
                    if (userWishBean.getWishFlag() == 1) {
                        startActivity(new Intent(this, WishGiftActivity.class).putExtra("tid", targetId));
                    } else {
                        if (userWishBean.getWishBeans() != null && userWishBean.getWishBeans().isEmpty() && !selfMale) {
                            startActivity(new Intent(this, MyWishActivity.class));
                        } else {
                            requestTaWish(1);
                        }
                    }
                }
                break;

        }
    }

    /**
     * Follows or unfollows depending on the current flag: following sends flag 0 under code 1016,
     * not following sends flag 1 under code 1015. The result updates the flag after the one-second
     * delay set in handleResult.
     */
    public void relationOperation() {

        if (userDetailInfo == null) {
            ErliaoApplication.getInstance().showToast("请刷新数据后再操作");
            return;
        }
        BaseRequest request = new AccountRequest(this, IHttpUrl.RELATION_FOLLOW_OPERATION_URL, userDetailInfo.isFollowFlag() ? 1016 : 1015);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userBaseInfo.getUid());
        map.put("flag", userDetailInfo.isFollowFlag() ? 0 : 1);
        request.requestActions(map, 0, null);
    }

    /**
     * An empty box is replaced by the emoji text. A cursor that is missing or at the end appends
     * the emoji. Otherwise the emoji is inserted at the cursor and the text is converted to spans
     * again. Example: "ab" with the cursor at 1 and emoji code "[x]" gives "a[x]b" with the cursor
     * at 4.
     */
    public void setFaceContent(String str) {
        if (binding.messageEt.getText().toString().trim()
                .equals("")) {
            binding.messageEt.setText(faceUtil.addSmileySpans(str));
            Editable editable = binding.messageEt.getText();
            try {
                Selection.setSelection(editable, editable.length());
            } catch (Exception e) {
            }
        } else {
            int start = binding.messageEt.getSelectionStart();
            Editable editable = binding.messageEt.getEditableText();
            if (start < 0 || start >= editable.length()) {
                binding.messageEt.setText(faceUtil.addSmileySpans(binding.messageEt.getText().toString()
                        + str));
                Editable editable2 = binding.messageEt.getText();
                try {
                    Selection.setSelection(editable2, editable2.length());
                } catch (Exception e) {
                }
            } else {
                editable.insert(start, str);
                binding.messageEt.setText(faceUtil.addSmileySpans(binding.messageEt.getText()));
                Editable editable2 = binding.messageEt.getText();
                try {
                    Selection.setSelection(editable2, start + str.length());
                } catch (Exception e) {
                }
            }
        }
    }

    /*
     * 设置关注显示状态
     * */
    public void setRelation(boolean isDel) {
        // True shows the cancel-follow image, meaning the user already follows the peer; false
        // shows the follow image.
        if (isDel) {
            userCardBinding.ivFollow.setImageResource(R.drawable.cancel_follow);
        } else {
            userCardBinding.ivFollow.setImageResource(R.drawable.add_follow);
        }
    }


    /*
     * 设置沉浸式通知栏
     * */
    public void setStatusBarTint(boolean isDarkColor) {
        // Sets the fill_view placeholder, if the layout has one, to the status bar height so
        // content starts below the bar.
        StatusBarCompat.compat(this, isDarkColor);
        View stateView = findViewById(R.id.fill_view);
        if (stateView != null) {
            ViewGroup.LayoutParams layoutParams = stateView.getLayoutParams();
            layoutParams.height = DisplayUtils.getStatusBarHeight();
        }
    }

    /**
     * Friends pulse svTips and others pulse ivFree, and the other view is hidden with its
     * animation cleared. Each pulse scales from 0.9 to 1.1 over 1200 ms and back over another 1200
     * ms. initAnimator's listener restarts it when it ends. For friends with guard flag 1 or 4 the
     * tips view is hidden.
     */
    public void startAnimation(boolean friend, int guardFlag) {
        if (friend) {
            if (guardFlag == 1 || guardFlag == 4) {
                binding.svTips.setVisibility(View.GONE);
            } else {
                binding.svTips.setVisibility(View.VISIBLE);
            }
            binding.ivFree.setVisibility(View.GONE);
            binding.ivFree.clearAnimation();

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.svTips, "scaleY", 0.9f, 1.1f).setDuration(1200);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.svTips, "scaleX", 0.9f, 1.1f).setDuration(1200);

            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(binding.svTips, "scaleX", 1.1f, 0.9f).setDuration(1200);
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(binding.svTips, "scaleY", 1.1f, 0.9f).setDuration(1200);

            animatorSet.play(scaleX).with(scaleY).before(scaleX2);
            animatorSet.play(scaleX2).with(scaleY2);
        } else {
            binding.ivFree.setVisibility(View.VISIBLE);
            binding.svTips.setVisibility(View.GONE);
            binding.svTips.clearAnimation();

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.ivFree, "scaleX", 0.9f, 1.1f).setDuration(1200);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.ivFree, "scaleY", 0.9f, 1.1f).setDuration(1200);

            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(binding.ivFree, "scaleX", 1.1f, 0.9f).setDuration(1200);
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(binding.ivFree, "scaleY", 1.1f, 0.9f).setDuration(1200);

            animatorSet.play(scaleX).with(scaleY).before(scaleX2);
            animatorSet.play(scaleX2).with(scaleY2);
        }
        if (animatorSet != null) animatorSet.start();
    }

    /**
     * Shows the picture warning unless the user has chosen not to see it again, then goes on to
     * the intimacy check and gallery picker.
     */
    private void choosePicture() {
        boolean showWarning = SpUtilExt.getDoNotShowWarningDialog();
        if (!showWarning) {
            SendPicWarningDialog warningDialog = new SendPicWarningDialog(this);
            warningDialog.setListener(new SendPicWarningDialog.SendPicWarningListener() {
                @Override
                public void onChoosePicClick() {
                    sendImageAfterPermission();
                }
            });
            warningDialog.show();
        } else sendImageAfterPermission();
    }

    private void requestCameraThenTake() {
        PermissionManager.requestCameraPermission(this, (allGranted, granted, deniedForever) -> onCameraResult(allGranted, granted, deniedForever));
    }

    /**
     * Hides the emoji panel on finger down and returns false so the text field still handles the
     * touch and shows the keyboard.
     */
    private boolean hideFaceOnTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            binding.faceOperationRl.setVisibility(View.GONE);
        }
        return false;
    }


    private void onCameraResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
        if (allGranted) {
            PictureSelectorHelper.takePhoto(FakeConversationHQActivity.this, this::onImageSelected, FakeConversationHQActivity::onSendImageError);
        }
    }

    /**
     * Follows the same path as a gallery pick: an empty path only shows a toast, and any other
     * path is charged as type 0 with messageType 4.
     */
    private void onImageSelected(String path) throws Exception {
        messageType = 4;
        imagePath = path;
        if (TextUtils.isEmpty(imagePath)) {
            ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试");
            return;
        }
        countChat(0);
    }

    private static void onSendImageError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试~~");
    }

    /**
     * A female user is blocked from voice input unless voice chat is enabled in the config.
     * Switching to voice needs the microphone permission and sets the record listener each time.
     * Each finished recording is charged as type 1 and becomes messageType 2. Switching back
     * restores the text field and opens the keyboard.
     */
    private void toggleVoiceInput() {
        if (!selfMale && !ConfigUtil.isOpenVoiceChat()) {
            ErliaoApplication.getInstance().showToast("请使用文字聊天");
            return;
        }
        if (binding.pressVoiceTv.getVisibility() == View.GONE) {
            PermissionManager.requestVoicePermission(FakeConversationHQActivity.this, new PermissionResultCallback(FakeConversationHQActivity.this) {
                @Override
                public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever) {
                    super.onResult(allGranted, granted, deniedForever);
                    if (allGranted) {


                        binding.pressVoiceTv.initListener(binding.chatVoiceRecordView, FakeConversationHQActivity.this, new ChatVoiceButton.RecordVoiceListener() {
                            @Override
                            public void recordSuccess(String path, int duration, String charmAmount) {
                                voicePath = path;
                                voiceDuration = duration;
                                countChat(1);
                                messageType = 2;
                            }

                        });
                        CommTool.closeKeyBord(FakeConversationHQActivity.this, binding.messageEt);
                        setWishPosition(false);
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
            setWishPosition(true);
        }
    }

    /**
     * The dialog is created once and reused, and it is not shown once the activity is finishing.
     * Confirming opens the recharge screen.
     */
    private void showRechargeDialog(boolean video) {
        if (rechargeCommDialog == null) rechargeCommDialog = new CommDialog(this);
        if (!isFinishing()) {
            rechargeCommDialog.showRechargeComm(view -> {
                rechargeCommDialog.dismiss();
                Intent intent = new Intent(FakeConversationHQActivity.this, RechargeMainActivity.class);
                startActivity(intent);
            }, "余额不足是否前往充值", v -> rechargeCommDialog.dismiss(), "取消", "充值"
                    , null, false);
        }
    }
}
