/*
 * Runs a one-to-one chat screen with the user whose id arrives as the "targetId" extra. A RongIM
 * ConversationFragment shows the message list, while this activity drives its own input bar for
 * text, emoji, hold-to-talk voice, pictures and gifts. Every outgoing message first goes out as a
 * COUNT_CHAT server request; its token comes back through handleResult, is forwarded via the
 * handler to handleMessageInfo, and only then is the IM send made. Which send happens depends on
 * the shared fields msgType, voiceFilePath, voiceTime, imgFilePath and isSendMsgIng, which the
 * reply handling reads, so they must not change while a request is pending. Server failures land
 * in handleErrorInfo, which picks a recovery by message text and error code.
 */
package com.live.play.haoqiu.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.AuthActivity;
import com.live.play.haoqiu.activity.me.BrowseImgActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.IntimacyInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.PhotoInfo;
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
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//私聊聊天界面
public class OfficialConversationActivity extends BaseActivity implements HttpMsg {
    /**
     * View binding inflated in onCreate; nearly every view access in this class goes through it,
     * so it must exist before any listener or handler message fires.
     */
    private ActivityOfficialConversationBinding binding;

    /**
     * Placed into R.id.conversation under the tag "QinQinConversation"; it renders the message
     * list, while this activity owns the input bar.
     */
    private ConversationFragment conversationFragment;
    /**
     * Own uid, compared in onUserPortraitClick to tell a tap on one's own avatar from a tap on the
     * partner's.
     */
    private long myUid;
    /**
     * Kind of message waiting for the COUNT_CHAT reply: 1 text, 2 recorded or local greeting
     * voice, 3 downloaded greeting voice, 4 image; with 0 or any other value the reply sends
     * nothing.
     */
    private int msgType = 0;
    /**
     * True from a send-button tap until the text send callback or one of the error branches clears
     * it; while true, further send taps return early.
     */
    private boolean isSendMsgIng;

    private CommDialog rechargeDialog;
    private UserDetailInfo userDetailInfo;
    /**
     * Voice path and duration are filled by the recorder, the greeting dialog or the download
     * poll, and read when the COUNT_CHAT reply arrives or by the local fallback in
     * handleErrorInfo.
     */
    private String voiceFilePath;
    private int voiceTime;
    /**
     * Image path from the gallery or camera; read by the COUNT_CHAT reply and by the local-image
     * fallback.
     */
    private String imgFilePath;
    /**
     * Partner id as a string; parsed to a long for the app-wide chat id and the gift dialog, and
     * sent as "tid" or "toUid" in requests.
     */
    private String targetId;
    private MaleBindPhoneActionDialog maleBindPhoneActionDialog;
    /**
     * Set from the IS_NEW_CHAT reply; sendTipMsg sends the first-tip message only while it is true
     * and clears it after that send.
     */
    public boolean isFirstTip;
    private boolean isMale;
    /**
     * Created lazily by showSpecialAnim and attached to the container once; later gifts reuse it.
     */
    public BigGiftAnimateView specialView;
    /**
     * Built on the first gift tap and reused for later taps.
     */
    public SendGiftDialog sendGiftDialog;
    private FaceUtil faceUtil;
    private MessageDao messageDao;
    private VoiceGreetBottomDialog greetDialog;
    /**
     * AnimatorSet made to loop by the listener in initAnimation; cancelled in onDestroy to end the
     * loop.
     */
    private AnimatorSet set;
    /**
     * Filled by the INTIMACY_VALUE reply; while it is null, selectPic skips the intimacy check.
     */
    private IntimacyInfo intimacyInfo;
    /**
     * Timer of the latest voice download poll, kept so onDestroy can stop it.
     */
    private Timer voiceDownloadTimer;

    /**
     * Young mode closes the screen before any view, listener or request exists. Otherwise the
     * binding and fragment come first, targetId is read before the requests and history load that
     * send it, and setListener runs last once the views are configured.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CheckYoungMode.INSTANCE.checkMode()) {
            finish();
            return;
        }
        binding = ActivityOfficialConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        targetId = getIntent().getStringExtra("targetId");
        LogDataUtils.w("targetId : " + targetId);
        if (!TextUtils.isEmpty(targetId)) {
            // targetId must be numeric here because Long.parseLong parses it; the app-wide chat id
            // it sets is reset to 0 in onDestroy.
            ErliaoApplication.getInstance().chatUid = Long.parseLong(targetId);
        }

        conversationFragment = new ConversationFragment();
        // commitNow attaches the fragment synchronously so it exists before the rest of setup
        // runs; the state-loss variant still commits if the state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.conversation, conversationFragment, "QinQinConversation").commitNowAllowingStateLoss();
        myUid = getMyUid();
        faceUtil = new FaceUtil(this);
        // Touching the input hides the emoji panel; returning false lets the EditText still handle
        // the touch, so it gains focus and the keyboard opens.
        binding.messageEt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.faceOperationRl.setVisibility(View.GONE);
            }
            return false;
        });
        initSendEdit();
        setStatusBarTint(true);
        // Paired with the unregister in onDestroy; onEvent and onPressChatVoiceButtonEvent receive
        // their events on the main thread.
        EventBus.getDefault().register(this);
        initHandler();
        getTips();
        initIm();
        // Cached once; getVoiceLayout, the IS_NEW_CHAT reply and sendTipMsg read it instead of
        // querying preferences again.
        isMale = isMale();
        requestGetUserState();
        // Non-male users without voice chat start with the keyboard icon, and tapping it only
        // shows the text-chat toast from getVoiceLayout.
        if (!isMale && !ConfigUtil.isOpenVoiceChat()) {
            binding.imgChatVoice.setImageResource(R.drawable.btn_keyboard_36);
        }
        // The gift button is shown only when a config exists and its giftSwitch is 1; otherwise it
        // keeps its layout visibility.
        if (ConfigUtil.getConfig() != null) {
            if (ConfigUtil.getConfig().getGiftSwitch() == 1) {
                binding.sendGiftImg.setVisibility(View.VISIBLE);
            }
        }

        requestUserInfo();
        // Dao over the app's shared SQLite instance, used after a gift send to record the play
        // state.
        messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
        loadPlayGiftAnimation();

        // Sets the initial unread badge; on an IM error the count is treated as 0, which hides the
        // badge.
        IMUtil.getUnReadMessageCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                setUnreadCount(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.e("chat", "onError: " + e.code + ", " + e.msg);
                setUnreadCount(0);
            }
        });
        // Listeners are attached only after every view above has its initial state.
        setListener();
        initAnimation();
    }

    /**
     * The listener restarts the set each time it ends normally, so it loops until cancelled.
     * mCanceled separates the two endings, because Animator calls onAnimationEnd after
     * onAnimationCancel as well, and without the flag a cancel would restart it.
     */
    private void initAnimation() {
        set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                mCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    animation.start();
                }
            }
        });
    }

    //未读消息数
    private void setUnreadCount(int integer) {
        // Zero or a negative count hides the badge; a count of 3, for example, shows the text "3".
        if (integer <= 0) {
            binding.unreadTips.setVisibility(View.GONE);
        } else {
            binding.unreadTips.setText(String.valueOf(integer));
            binding.unreadTips.setVisibility(View.VISIBLE);
        }
    }

    private void initSendEdit() {
        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only when the trimmed text is non-empty, so typing only spaces
                // leaves it disabled.
                binding.sendMsg.setEnabled(binding.messageEt.getText().toString().trim().length() != 0);
            }
        });
    }

    //加载播放礼物的动画
    private void loadPlayGiftAnimation() {
        // Replays gift animations for recent history (count 10) that has not been read yet. Each
        // unread GifCustomMessage is posted to the handler with code 3000, which the 3000 case in
        // handleMessageInfo turns into an animation. On error nothing is replayed.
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
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

    }


    /**
     * Teardown undoes what onCreate set up and stops work that would otherwise outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the app-wide chat id set in onCreate back to 0.
        ErliaoApplication.getInstance().chatUid = 0L;
        // The listener set in initIm is registered on RongIM statically and, as an anonymous
        // class, holds this activity; clearing it stops callbacks reaching a destroyed screen.
        RongIM.clearConversationClickListener();
        EventBus.getDefault().unregister(this);
        if (set != null) {
            // Cancelling sets mCanceled in the initAnimation listener, which ends the restart
            // loop.
            set.cancel();
        }
        if (voiceDownloadTimer != null) {
            // Stops the download poll if the greeting download had not finished yet.
            voiceDownloadTimer.cancel();
        }
    }

    /**
     * Routes app-wide EventBus events by code on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMessageEventCode()) {
            case MessageEventCode.MESSAGE_EVENT_USER_INFO_UPDATE:
                //刷新
                requestUserInfo();
                break;
            case MessageEventCode.UPDATE_RECHARGE:
                //支付结果
                boolean isResultSuccess = (boolean) messageEvent.getMessageEventData();

                // Only a successful payment result opens the recharge page; false does nothing.
                if (isResultSuccess) {
                    Intent it = new Intent(OfficialConversationActivity.this, RechargeMainActivity.class);
                    startActivity(it);
                }
                break;
            case MessageEventCode.IM_GIFT_ACCEPT_ANIMATION://特殊礼物
                GiftInfo giftBean = (GiftInfo) messageEvent.getMessageEventData();
                showSpecialAnim(giftBean);
                break;
            case MessageEventCode.UPDATE_PULLINVISIBLEFLAG://是否对该用户隐身
                int isPull = (int) messageEvent.getMessageEventData();
                // Stores the new invisible-to-this-user flag on the loaded partner details.
                userDetailInfo.setPullInvisibleFlag(isPull);
                break;
            case MessageEventCode.IM_NOTIFY_MESSAGE_UNREAD:
                // The unread count travels as the event object, not as the event data used by the
                // other cases.
                setUnreadCount((Integer) messageEvent.getMessageEventObject());
                break;
            default:
                break;
        }
    }

    private void showSpecialAnim(GiftInfo giftBean) {
        // The first call creates the view with the application context and adds it full-width and
        // wrap-height; later calls only queue more gift data on it.
        if (specialView == null) {
            specialView = new BigGiftAnimateView(ErliaoApplication.getInstance().getApplicationContext());
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.container.addView(specialView, rlp);
        }
        specialView.addAnimationData(giftBean);
    }

    /**
     * Tints the status bar and sets the optional fill_view to the status bar height so content
     * starts below it; layouts without that view are skipped.
     */
    public void setStatusBarTint(boolean dark) {
        StatusBarCompat.compat(this, dark);
        View fill_view = findViewById(R.id.fill_view);
        if (fill_view != null) {
            fill_view.getLayoutParams().height = DisplayUtils.getStatusBarHeight();
        }
    }

    private void setListener() {
        // Each button is wrapped in BaseNotDoubleClickListener and routed to onViewClicked, which
        // dispatches on the view id.
        binding.leftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.imgChatVoice.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.imgChatFace.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendMsg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendPicImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.sendGiftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivClose.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    public void onViewClicked(View view) {
        // One switch serves all input-bar buttons; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.conversation:
                if (binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;
            case R.id.img_chat_face:
                // Leaving voice mode first restores the text field, send button and voice icon, so
                // chosen emoji have a field to land in.
                if (binding.pressVoiceTv.getVisibility() == View.VISIBLE) {
                    binding.pressVoiceTv.setVisibility(View.GONE);
                    binding.messageEt.setVisibility(View.VISIBLE);
                    binding.imgChatVoice.setImageResource(R.drawable.btn_voice_36);
                    binding.sendMsg.setVisibility(View.VISIBLE);
                }
                // The emoji button toggles the panel: closed hides the keyboard and opens it, open
                // hides it.
                if (binding.faceOperationRl.getVisibility() == View.GONE) {
                    //不显示键盘
                    CommTool.closeKeyBord(OfficialConversationActivity.this, binding.messageEt);
                    // The emoji grid is built once with the screen width; later openings reuse it.
                    if (!binding.scrollFaceOperation.isInit()) {
                        // deleteFaceImage sends a DEL key-down to the EditText, so one character
                        // or emoji span is removed as a keyboard backspace would; setFace turns
                        // the chosen cell into its text code and hands it to setFaceContent.
                        binding.scrollFaceOperation.init(OfficialConversationActivity.this, screenWidth, new ScrollFaceOperationChat.EmojiSettingCallback() {
                            @Override
                            public void deleteFaceImage() {
                                //删除一个字符
                                binding.messageEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            }

                            @Override
                            public void setFace(int idx, int pos) {
                                setFaceContent(faceUtil.getFaceText(idx, pos));
                            }
                        });
                    }
                    binding.faceOperationRl.setVisibility(View.VISIBLE);
                    binding.scrollFaceOperation.setVisibility(View.VISIBLE);
                } else {
                    //隐藏表情面板
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;
            case R.id.img_chat_voice:
                getVoiceLayout();
                break;
            case R.id.iv_close:
                binding.rlTips.setVisibility(View.GONE);
                break;
            case R.id.left_img:
                // The unsent draft of this conversation is cleared before leaving.
                IMUtil.clearTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, null);
                finish();
                break;
            case R.id.send_gift_img:
                CommTool.closeKeyBord(OfficialConversationActivity.this, binding.messageEt);
                // The dialog is built once with the partner id; setNeedTurnRecharge is applied
                // again on every tap before showing.
                if (sendGiftDialog == null) {
                    sendGiftDialog = new SendGiftDialog(this, Long.valueOf(targetId), new SendGiftDialog.SendGiftListener() {
                        @Override
                        public void sendSuccess(GiftInfo giftBean, int giftNum, int useCoin) {
                            //特殊礼物播放
                            showSpecialAnim(giftBean);

                            // After a successful gift the animation plays locally, the dialog
                            // closes, the gift IM message goes out with the gift's price, urls,
                            // time and name, and the dao records a new random UUID.
                            sendGiftDialog.dismiss();
                            IMUtil.sendGiftMessage(giftBean.getPrice(), giftBean.getGifUrl(), giftBean.getGifTime(), giftBean.getGiftIcon(),
                                    giftBean.getGiftName(), targetId, 0, "", 0L, "");

                            messageDao.updateGiftPlayState(StringUtils.getRanUUID());

                        }
                    }, -1L, null);
                }
                sendGiftDialog.setNeedTurnRecharge(true);
                sendGiftDialog.showSendGiftDialog();
                break;
            case R.id.send_msg:
                //发送文本信息
                if (isSendMsgIng || TextUtils.isEmpty(binding.messageEt.getText().toString().trim())) {
                    return;
                }
                //如果需要绑定男用户手机号
                if (UserCompat.get().needShowMaleBindPhone()) {
                    maleBindPhoneActionDialog = new MaleBindPhoneActionDialog(OfficialConversationActivity.this);
                    maleBindPhoneActionDialog.dispose();
                    return;
                }

                // Set before the request so repeated taps return early; msgType 1 makes the
                // COUNT_CHAT reply send the text field, and type 0 is the value used for text and
                // images.
                isSendMsgIng = true;
                msgType = 1;

                requestAddChatCount(0);
                break;
            case R.id.send_pic_img:
                showPhotoOptionDialog();
                break;
        }
    }

    /**
     * Downloads a remote greeting voice with DownloadManager into the app's external Downloads
     * folder as "chatVoiceDownload", then polls its status. On success it stores the local path
     * and issues COUNT_CHAT with type 1, so the reply sends it as the msgType 3 voice.
     */
    private void startDownloadVoice(String url) {
        String serviceString = Context.DOWNLOAD_SERVICE;
        final DownloadManager downloadManager = (DownloadManager) getSystemService(serviceString);

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "chatVoiceDownload");
        // The enqueue id filters the query below to this single download; the first poll runs at
        // once, before the one-second period starts.
        long downloadId = downloadManager.enqueue(request);

        final DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
        //set the query filter to our previously Enqueued download
        myDownloadQuery.setFilterById(downloadId);
        //Query the download manager about downloads that have been requested.
        Timer mTimer = new java.util.Timer();
        // Kept in the field so onDestroy can cancel it; a newer download replaces the reference.
        voiceDownloadTimer = mTimer;

        // Polls the download every second on a timer thread; the timer stops on success, on
        // failure or when the screen is destroyed, so a paused download keeps polling.
        mTimer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    cursor = downloadManager.query(myDownloadQuery);
                    // With no row for the id, this tick does nothing and the next one tries again.
                    if (cursor != null && cursor.moveToFirst()) {
                        //columnIndex 下载状态：下载延迟、失败或成功
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        switch (cursor.getInt(columnIndex)) {
                            case DownloadManager.STATUS_PAUSED:
                                Log.d("语音下载", "下载暂停:");
                                break;
                            case DownloadManager.STATUS_PENDING:
                                Log.d("语音下载", "下载延迟:");
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                Log.d("语音下载", "正在下载:");
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                Log.d("语音下载", "下载完成:");
                                String fileName;
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    int fileUriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                                    String fileUri = cursor.getString(fileUriIdx);
                                    if (fileUri != null) {
                                        fileName = Uri.parse(fileUri).getPath();
                                        voiceFilePath = fileName;
                                        // This runs on the timer thread, so the COUNT_CHAT request
                                        // starts from there, not from the UI thread.
                                        requestAddChatCount(1);
                                        cursor.close();
                                    }
                                } else {
                                    int filenameIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                                    fileName = cursor.getString(filenameIdx);
                                    voiceFilePath = fileName;
                                    requestAddChatCount(1);
                                    cursor.close();
                                }
                                // Polling stops after success even when the URI column was null,
                                // and in that case no request is sent.
                                mTimer.cancel();
                                break;
                            case DownloadManager.STATUS_FAILED:
                                Log.d("语音下载", "下载失败:");
                                mTimer.cancel();
                                // Closes the loading dialog that the greeting flow opened;
                                // runOnUiThread is needed because this runs on the timer thread.
                                runOnUiThread(OfficialConversationActivity.this::closeLoadingDialog);
                                break;
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }, 0, 1000);
    }

    //按住说话的layout
    private void getVoiceLayout() {
        // 非男性用户且未开启语音聊天时只能文字聊天
        if (!isMale && !ConfigUtil.isOpenVoiceChat()) {
            ErliaoApplication.getInstance().showToast("请使用文字聊天");
            return;
        }

        // Hidden voice button: asks for microphone permission and switches to voice mode only if
        // it is granted. Visible: switches back to text mode and opens the keyboard.
        if (binding.pressVoiceTv.getVisibility() == View.GONE) {
            PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    super.onResult(allGranted, grantedList, deniedList);
                    if (allGranted) {
                        // The record listener is registered again each time voice mode is entered;
                        // recordSuccess stores path and duration, requests COUNT_CHAT type 1 and
                        // marks msgType 2.
                        binding.pressVoiceTv.initListener(binding.chatVoiceRecordView, OfficialConversationActivity.this, new ChatVoiceButton.RecordVoiceListener() {
                            @Override
                            public void recordSuccess(String filePath, int voiceLong, String mid) {
                                voiceFilePath = filePath;
                                voiceTime = voiceLong;
                                requestAddChatCount(1);
                                msgType = 2;
                            }
                        });
                        CommTool.closeKeyBord(OfficialConversationActivity.this, binding.messageEt);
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
            CommTool.openKeyBord(OfficialConversationActivity.this, binding.messageEt);
        }

    }

    //选中表情
    public void setFaceContent(String text) {
        // Inserts an emoji text code and re-renders the field through addSmileySpans so codes show
        // as images. Text that is only whitespace counts as empty and is replaced rather than
        // appended to.
        String source = binding.messageEt.getText().toString().trim();
        if (source.equals("")) {
            binding.messageEt.setText(faceUtil.addSmileySpans(text));
            Editable ea = binding.messageEt.getText();
            Selection.setSelection(ea, ea.length());
        } else {
            // With the cursor outside the text or at its end the code is appended; inside the text
            // it is inserted at the cursor.
            int index = binding.messageEt.getSelectionStart();// 获取光标所在位置
            Editable edit = binding.messageEt.getEditableText();// 获取EditText的文字
            // A cursor at the end also lands here: with length 5 and cursor 5, for example, the
            // code is appended and the cursor moves to the new end.
            if (index < 0 || index >= edit.length()) {
                binding.messageEt.setText(faceUtil.addSmileySpans(binding.messageEt.getText().toString() + text));
                Editable ea = binding.messageEt.getText();
                Selection.setSelection(ea, ea.length());
            } else {
                // 光标所在位置插入文字
                edit.insert(index, text);
                // After the insert the whole text is re-spanned so the new code also becomes an
                // image.
                binding.messageEt.setText(faceUtil.addSmileySpans(binding.messageEt.getText()));

                Editable ea = binding.messageEt.getText();
                // Example: text "ab", cursor 1, a 7-character code gives newIdx 8, right after the
                // inserted code.
                int newIdx = index + text.length();
                Selection.setSelection(ea, newIdx);
            }
        }
    }

    private void selectPic() {
        // Example: intimacy 5 with a required 10 shows the toast naming 10°c and opens nothing.
        if (intimacyInfo != null && intimacyInfo.getIntimacy() < ConfigUtil.getConfig().getSendImages()) {
            ErliaoApplication.getInstance().showToast("发送图片需要亲密达到" + ConfigUtil.getConfig().getSendImages() + "°c");
            return;
        }

        PermissionManager.requestStoragePermission(this, new PermissionResultCallback(this) {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                super.onResult(allGranted, grantedList, deniedList);
                if (allGranted) {
                    // A chosen file sets msgType 4 and the path, then requests COUNT_CHAT type 0;
                    // an empty path or a picker error only shows a toast.
                    PictureSelectorHelper.openGallery(OfficialConversationActivity.this, filePath -> {
                        msgType = 4;
                        imgFilePath = filePath;
                        if (TextUtils.isEmpty(imgFilePath)) {
                            ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试");
                            return;
                        }
                        requestAddChatCount(0);
                    }, throwable -> {
                        throwable.printStackTrace();
                        ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试~~");
                    });
                }
            }
        });
    }

    private void takePhoto() {
        // The camera flow ends like the gallery one: msgType 4, the image path, and COUNT_CHAT
        // type 0.
        PermissionManager.requestCameraPermission(this, (allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                PictureSelectorHelper.takePhoto(OfficialConversationActivity.this, filePath -> {
                    msgType = 4;
                    imgFilePath = filePath;
                    if (TextUtils.isEmpty(imgFilePath)) {
                        ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试");
                        return;
                    }
                    requestAddChatCount(0);
                }, throwable -> {
                    throwable.printStackTrace();
                    ErliaoApplication.getInstance().showToast("图片发送失败，请重新尝试~~");
                });
            }
        });
    }

    private void toPersonalPage() {
        // Does nothing until the USER_INFO_CODE reply has filled userDetailInfo.
        if (userDetailInfo == null) {
            return;
        }
        StartDetailUtil.detailBean(userDetailInfo);
        Intent it = new Intent(OfficialConversationActivity.this, UserDetailActivity.class);
        it.putExtra("userBaseInfo", StartDetailUtil.detailBean(userDetailInfo));
        it.putExtra("fromMessage", true);
        startActivity(it);
    }

    @Override
    public void logOutError(Object result1, Object result2, Object result3) {

    }

    /**
     * Request callbacks: for the user-info, count, new-chat and online-status codes, a null result
     * shows a toast and closes the screen, while any other result is posted to the handler so
     * handleMessageInfo does the UI work.
     */
    @Override
    public void handleResult(Object result, Object resultExtra, Object resultThird, Object retObj01, int type, int returnType, int c_process, int arg1) {
        switch (type) {
            case RequestTypeCode.USER_INFO_CODE:
                if (result == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message m = android.os.Message.obtain();
                    m.what = type;
                    m.obj = result;
                    handler.sendMessage(m);
                }
                break;
            case RequestTypeCode.COUNT_CHAT:
                // The loading dialog is closed before the null check, so it closes on both
                // outcomes.
                closeLoadingDialog();
                if (result == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message m = android.os.Message.obtain();
                    m.what = type;
                    m.obj = result;
                    handler.sendMessage(m);
                }
                break;
            case RequestTypeCode.IS_NEW_CHAT:
                if (result == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message m = android.os.Message.obtain();
                    m.what = type;
                    m.obj = result;
                    handler.sendMessage(m);
                }
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS:
                if (result == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message m = android.os.Message.obtain();
                    m.what = type;
                    m.obj = result;
                    handler.sendMessage(m);
                }
                break;
            // This code is forwarded with resultExtra as arg1 when present; without it arg1 stays
            // 0.
            case 90004:
                android.os.Message message = android.os.Message.obtain();
                message.what = type;
                message.obj = result;
                if (resultExtra != null) {
                    message.arg1 = (int) resultExtra;
                }
                handler.sendMessage(message);
                break;
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:
                android.os.Message message1 = android.os.Message.obtain();
                message1.what = type;
                // Unlike the other codes this forwards resultExtra, which handleMessageInfo reads
                // as an int.
                message1.obj = resultExtra;
                handler.sendMessage(message1);
                break;
            default:
                break;
        }
    }

    /**
     * Handler side of every request reply and of the 3000 gift replay, dispatched on msg.what.
     */
    @Override
    public void handleMessageInfo(android.os.Message msg) {
        switch (msg.what) {
            case RequestTypeCode.GET_USER_ONLINE_STATUS:
                List<UserStatus> statusList = (List<UserStatus>) msg.obj;
                // The online badge shows only when the first status entry is 0; a null or empty
                // list hides it.
                if (statusList != null && !statusList.isEmpty() && statusList.get(0).getStatus() == 0) {
                    binding.onlineStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.onlineStatus.setVisibility(View.GONE);
                }
                break;
            case RequestTypeCode.IS_NEW_CHAT:
                // isFirstTip is stored before the gender check; male users stop here, so the
                // greeting dialog appears only for others and only when the reply is false.
                isFirstTip = (boolean) msg.obj;
                if (isMale) {
                    return;
                }
                if (!(boolean) msg.obj) {
                    greetDialog = new VoiceGreetBottomDialog(this, 1, false);
                    greetDialog.setOnVoiceGreetListener(new VoiceGreetBottomDialog.OnVoiceGreetListener() {
                        @Override
                        public void onSendVoiceMessage(String voicePath, int voiceTime, boolean isLocal) {
                            showLoadingDialog();

                            // A local greeting is sent directly as msgType 2 with COUNT_CHAT type
                            // 1; a remote one is marked msgType 3 and downloaded first, and the
                            // download poll issues the request.
                            if (isLocal) {
                                voiceFilePath = voicePath;
                                OfficialConversationActivity.this.voiceTime = voiceTime;
                                msgType = 2;
                                greetDialog.dismiss();

                                requestAddChatCount(1);
                            } else {
                                OfficialConversationActivity.this.voiceTime = voiceTime;
                                msgType = 3;
                                greetDialog.dismiss();
                                startDownloadVoice(voicePath);
                            }
                        }

                        @Override
                        public void onExitPage() {
                            // Leaving the greeting dialog leaves the chat screen as well.
                            finish();
                        }
                    });
                    greetDialog.show();
                }
                break;
            case RequestTypeCode.USER_INFO_CODE:
                if (msg.obj == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    userDetailInfo = (UserDetailInfo) msg.obj;
                    // Refreshes RongIM's cached user from the server details, keeping the cached
                    // extra when one exists and refreshing without it otherwise.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(String.valueOf(userDetailInfo.getUser().getUid()));
                    if (userInfo == null || userInfo.getExtra() == null) {
                        IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(), userDetailInfo.getUser().getName(), userDetailInfo.getUser().getHead());
                    } else {
                        IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(), userDetailInfo.getUser().getName(), userDetailInfo.getUser().getHead(), userInfo.getExtra());
                    }
                    binding.tvUserName.setText(userDetailInfo.getUser().getName());
                    // A partner status of 0 shows the online badge.
                    if (userDetailInfo != null && userDetailInfo.getUser() != null && userDetailInfo.getUser().getStatus() == 0) {
                        binding.onlineStatus.setVisibility(View.VISIBLE);
                    } else {
                        binding.onlineStatus.setVisibility(View.GONE);
                    }
                }
                break;
            case RequestTypeCode.COUNT_CHAT:
                // The server token from COUNT_CHAT is passed with every IM send below.
                String msgToken = (String) msg.obj;
                // The text is read before the field is cleared below and is captured for
                // sendTipMsg.
                final String text = binding.messageEt.getText().toString();
                if (msgType == 1) {
                    IMUtil.sendTextMessage(text, targetId, msgToken, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            isSendMsgIng = false;
                            sendTipMsg(text);
                        }

                        @Override
                        public void onFail() {
                            isSendMsgIng = false;
                        }
                    });
                    // The field is cleared and the button re-enabled as soon as the send starts,
                    // without waiting for the callback; isSendMsgIng is reset in the callback.
                    binding.sendMsg.setEnabled(true);
                    binding.messageEt.setText("");
                } else if (msgType == 2) {
                    IMUtil.sendVoiceMessage(voiceFilePath, targetId, voiceTime, msgToken, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            sendTipMsg("[语音]");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else if (msgType == 3) {
                    // The downloaded greeting voice is sent only while the greeting dialog object
                    // exists.
                    if (greetDialog != null) {
                        IMUtil.sendVoiceMessage(voiceFilePath, targetId, voiceTime, msgToken, new CommonCallBack() {
                            @Override
                            public void onSuccess() {
                                sendTipMsg("[语音]");
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                } else if (msgType == 4) {
                    // Each successful send passes a label to sendTipMsg: the typed text, or the
                    // voice or image placeholder.
                    IMUtil.sendImageMessage(imgFilePath, targetId, msgToken, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            sendTipMsg("[图片]");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE:
                ErliaoApplication.getInstance().showToast("拉黑成功");
                // Block and unblock replies toast and update the flag on the loaded partner
                // details.
                userDetailInfo.setPullblackFlag(true);
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE:
                ErliaoApplication.getInstance().showToast("取消成功");
                userDetailInfo.setPullblackFlag(false);
                break;
            case 3000://特殊礼物
                GifCustomMessage giftCustomMessage = (GifCustomMessage) msg.obj;

                // Only gifts whose fromRoom is 0 animate; the GiftInfo built here carries just the
                // time and url.
                if (giftCustomMessage.getFromRoom() == 0) {
                    GiftInfo giftInfo = new GiftInfo();
                    giftInfo.setGifTime(giftCustomMessage.getTime());
                    giftInfo.setGifUrl(giftCustomMessage.getUrl());
                    //播放动画
                    showSpecialAnim(giftInfo);
                }
                break;
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:
                // Toggles the invisible flag: 1 becomes 2, any other value becomes 1; the toast
                // text follows whether msg.obj is 1.
                userDetailInfo.setPullInvisibleFlag(userDetailInfo.isPullInvisibleFlag() == 1 ? 2 : 1);
                ToastUtils.show((int) msg.obj == 1 ? "在线对其隐身成功" : "取消在线对其隐身成功");
                break;
            case RequestTypeCode.INTIMACY_VALUE:
                //获取亲密度 对象
                intimacyInfo = (IntimacyInfo) msg.obj;
                break;
            default:
                break;
        }
    }

    /**
     * After 100 ms on the handler, sends the first-tip message once, only for a male sender whose
     * partner details are loaded and whose friendFlag is not 1; clearing isFirstTip makes later
     * sends skip it.
     */
    private void sendTipMsg(final String text) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFirstTip && isMale && userDetailInfo != null && userDetailInfo.getFriendFlag() != 1) {
                    isFirstTip = false;
                    IMUtil.sendFirstTipMessage(text, targetId);
                }
            }
        }, 100);
    }

    /**
     * A null list is a no-op; otherwise the photos are mapped to their picture urls and the
     * browser opens at the given url.
     */
    private void browserImages(String url, List<PhotoInfo> list) {
        if (list == null) {
            return;
        }
        ArrayList<String> picList = new ArrayList<>();
        for (PhotoInfo photoInfo : list) {
            picList.add(photoInfo.getPic());
        }
        Intent it = new Intent(this, BrowseImgActivity.class);
        it.putExtra("url", url);
        it.putExtra("list", picList);
        startActivity(it);

    }

    @Override
    public void handleErrorInfo(final String error_msg, Object arg1, final int error_code, final int type, final int tag, int arg3) {
        // The base class handles the error first; everything else runs on the UI thread because it
        // touches views and dialogs.
        super.handleErrorInfo(error_msg, arg1, error_code, type, tag, arg3);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoadingDialog();

                // Message text is checked before error codes: the balance text resets sending
                // state and offers recharge, and the ban text shows a toast and closes the screen.
                if (error_msg.contains("余额不足")) {
                    isSendMsgIng = false;
                    binding.sendMsg.setEnabled(true);
                    showRechargeTipDialog(false);
                } else if (error_msg.equals("对方涉嫌违规，已被封号")) {
                    //涉嫌违规校验消息发送
                    ErliaoApplication.getInstance().showToast(error_msg);
                    finish();
                } else {
                    // 600 opens the recharge dialog; 900017 is ignored and leaves all state as it
                    // was.
                    if (error_code == 600) { // 余额不足
                        showRechargeTipDialog(false);
                    } else if (error_code == 900017) {

                    } else if (error_code == -102) {
                        // For -102 the message is stored locally instead: the image when msgType
                        // is 4, otherwise text for tag 0 (clearing the field) or voice for tag 1,
                        // matching the 0 and 1 that requestAddChatCount passes for those kinds.
                        if (msgType == 4) {
                            IMUtil.sendLocalImgMessage(imgFilePath, targetId);
                        } else if (tag == 0) {
                            isSendMsgIng = false;
                            String editTxt = binding.messageEt.getText().toString();
                            IMUtil.sendLocalTextMessage(targetId, editTxt);
                            binding.messageEt.setText("");
                        } else if (tag == 1) {
                            isSendMsgIng = false;
                            IMUtil.sendLocalVoiceMessage(targetId, voiceFilePath, voiceTime);
                        }
                    } else if (error_code == 2016) {
                        // 2016 re-enables sending without a toast.
                        isSendMsgIng = false;
                        binding.sendMsg.setEnabled(true);
                    } else if (error_code == 605 && (type == RequestTypeCode.SEND_ASK_FRIEND || type == RequestTypeCode.UPDATE_FRIEND_ASK)) {
                        // The 605 dialog appears only for the friend-ask request types; a 605 from
                        // any other request reaches the last branch, where its toast is
                        // suppressed.
                        NoEnoughMoneyUtil.showNoEnoughDialog(error_msg);
                    } else if (error_code == -9) {
                        //实名认证
                        AppCommonOkCancelDialog.display(OfficialConversationActivity.this, "温馨提示", "你还没有实名认证，是否前往", "去认证", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick() {
                                Intent it = new Intent(OfficialConversationActivity.this, AuthActivity.class);
                                startActivity(it);
                            }
                        }, null);
                    } else {
                        // Any other error resets sending state, re-enables the button and shows
                        // the server text, unless the code is 605.
                        isSendMsgIng = false;
                        if (error_code != 605) {
                            ErliaoApplication.getInstance().showToast(error_msg);
                        }
                        binding.sendMsg.setEnabled(true);
                    }
                }
            }
        });
    }


    /**
     * The dialog is built once and reused; it is not shown while the activity is finishing, since
     * a dialog on a finishing window can fail to attach. Confirm dismisses and opens recharge,
     * cancel only dismisses.
     */
    private void showRechargeTipDialog(boolean cancelMsg) {
        if (rechargeDialog == null) {
            rechargeDialog = new CommDialog(this);
        }
        if (!isFinishing()) {
            rechargeDialog.showRechargeComm(view -> {
                rechargeDialog.dismiss();
                Intent itIntent = new Intent(OfficialConversationActivity.this, RechargeMainActivity.class);
                startActivity(itIntent);
            }, "余额不足是否前往充值", view -> {
                rechargeDialog.dismiss();
            }, "取消", "充值", null, false);
        }
    }

    private boolean isMale() {
        // Gender 1 means male, and a missing value defaults to 1, so it is treated as male.
        return UserInfoSharedPreference.getUserInfoInt(this, "gender", 1) == 1;
    }

    /**
     * 初始化IM
     */
    private void initIm() {
        // Returning true from a callback consumes the tap; false leaves RongIM's default handling.
        // The listener is cleared in onDestroy.
        RongIM.setConversationClickListener(new ConversationClickListener() {

            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                // Until the partner details load, avatar taps fall through to the default
                // handling.
                if (userInfo == null)
                    return false;

                if (userDetailInfo == null)
                    return false;

                // Your own avatar opens your detail page from the saved preferences; without saved
                // details the page opens without that extra.
                if (userInfo.getUserId().equals(String.valueOf(myUid))) {
                    //点击自己
                    Intent it = new Intent(OfficialConversationActivity.this, UserDetailActivity.class);
                    UserDetailInfo userDetailInfo1 = UserInfoSharedPreference.getUserDetailInfo(OfficialConversationActivity.this);
                    if (userDetailInfo1 != null) {
                        it.putExtra("userBaseInfo", StartDetailUtil.detailBean(userDetailInfo1));
                    }
                    startActivity(it);
                } else {
                    //跳转到被点击的个人详情
                    toPersonalPage();
                }
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                // The remaining callbacks all return false so the SDK keeps its default behaviour.
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });

    }

    private void requestUserInfo() {
        // The reply comes back as USER_INFO_CODE through handleResult and the handler.
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.USER_INFO_URL, RequestTypeCode.USER_INFO_CODE, true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", targetId);
        accountRequest.requestActions(map, 0, null);
    }

    private void showPhotoOptionDialog() {
        PhotoOptionDialog photoOptionDialog = new PhotoOptionDialog(this);
        photoOptionDialog.setListener(new PhotoOptionDialog.PhotoOptionListener() {
            @Override
            public void onOpenGallery() {
                showSelectPicDialog();
            }

            @Override
            public void onTakePhoto() {
                takePhoto();
            }
        });
        photoOptionDialog.show();
    }

    private void showSelectPicDialog() {
        // A true stored do-not-show flag skips the warning and goes straight to selectPic;
        // otherwise selectPic runs only from the warning's choose button.
        boolean isShowWarningDialog = SpUtilExt.getDoNotShowWarningDialog();
        if (!isShowWarningDialog) {
            SendPicWarningDialog sendPicWarningDialog = new SendPicWarningDialog(this);
            sendPicWarningDialog.setListener(new SendPicWarningDialog.SendPicWarningListener() {
                @Override
                public void onChoosePicClick() {
                    selectPic();
                }
            });
            sendPicWarningDialog.show();
        } else {
            selectPic();
        }
    }

    private void requestGetUserState() {
        //判断是否为新聊天
        CallRequest request = new CallRequest(this, IHttpUrl.IS_NEW_CHAT, RequestTypeCode.IS_NEW_CHAT);
        // The IS_NEW_CHAT reply sets isFirstTip and decides whether the greeting dialog appears.
        HashMap<String, Object> param = new HashMap<>();
        param.put("toUid", targetId);
        request.post(param);
    }

    /**
     * Type 0 is used for text and images, 1 for voice; it is sent as the "type" parameter and also
     * as the second argument of requestActions, and the reply is handled under COUNT_CHAT.
     */
    private void requestAddChatCount(int type) {
        CallRequest callRequest = new CallRequest(this, IHttpUrl.COUNT_CHAT, RequestTypeCode.COUNT_CHAT);
        HashMap<String, Object> map = new HashMap<>();

        map.put("type", type);
        map.put("toUid", targetId);

        callRequest.requestActions(map, type, null);
    }

    private void getTips() {
        SystemConfig config = ConfigUtil.getConfig();
        // An empty chatPageRemind hides the tip banner; otherwise it shows the text, and the close
        // button hides it again.
        if (TextUtils.isEmpty(config.getChatPageRemind())) {
            binding.rlTips.setVisibility(View.GONE);
        } else {
            binding.rlTips.setVisibility(View.VISIBLE);
            binding.tvTip.setText(config.getChatPageRemind());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPressChatVoiceButtonEvent(PressChatVoiceButtonEvent event) {
        // Mirrors the hold-to-talk press state onto the voice icon.
        binding.imgChatVoice.setPressed(event.isPress());
    }

    /**
     * On ACTION_UP outside both the emoji button and the panel, the panel is hidden; the button is
     * excluded because hiding it here would let the button's click toggle it open again. The event
     * is passed on in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //表情面板位置
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //检测是否点击的是表情按钮和表情面板
            if (!inRangeOfView(binding.imgChatFace, ev) && !inRangeOfView(binding.faceOperationRl, ev)) {
                if (binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the event position with the view's on-screen rectangle, edges included: a view at
     * (0, 1600) sized 1080x400 contains y 1800 but not y 2001.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //判断点击位置的 x,y 是否在 view 的上下左右范围内
        return !(ev.getX() < x || ev.getX() > x + view.getWidth() || ev.getY() < y || ev.getY() > y + view.getHeight());
    }

}
