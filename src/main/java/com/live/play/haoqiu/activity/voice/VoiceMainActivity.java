/*
 * Runs a single voice call screen for both the calling side and the called side. onCreate reads
 * the intent, picks the waiting or the incoming layout, and then either sends a call ask or
 * accepts the incoming call. Server replies arrive in handleMessageInfo, keyed by request code.
 * Call SDK, signalling and room events arrive as EventBus subscriptions on the main thread, so
 * callId, remoteUserInfo and the follow and blacklist flags are shared state written from several
 * paths. Once the call connects, a handler tick counts seconds and two Timers send status reports.
 * End paths such as cancel, reject, disconnect and timeout hang up through CallManager and finish
 * the activity, sometimes after opening a settlement screen.
 */
package com.live.play.haoqiu.activity.voice;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GeneralWebViewActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.call.CallFinishAnchorActivity;
import com.live.play.haoqiu.activity.call.CallFinishUserActivity;
import com.live.play.haoqiu.adapter.ChannelChatAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.base.manager.GlobalHandleManager;
import com.live.play.haoqiu.bean.BannerInfo;
import com.live.play.haoqiu.bean.CallFinishInfo;
import com.live.play.haoqiu.bean.CallPageInfo;
import com.live.play.haoqiu.bean.CallSignalMessageInfo;
import com.live.play.haoqiu.bean.ChannelGiftEntity;
import com.live.play.haoqiu.bean.ChannelMqttMsgEntity;
import com.live.play.haoqiu.bean.ChannelMsgEntity;
import com.live.play.haoqiu.bean.ChannelMsgIncome;
import com.live.play.haoqiu.bean.ChannelUserEntity;
import com.live.play.haoqiu.bean.GiftEntity;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.IQType;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.RoomMessageType;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.bean.ToUserEntity;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.call.CallManager;
import com.live.play.haoqiu.call.error.CallDisconnectedReasonText;
import com.live.play.haoqiu.call.event.CallConnectedEvent;
import com.live.play.haoqiu.call.event.CallDisconnectedEvent;
import com.live.play.haoqiu.call.event.CallErrorEvent;
import com.live.play.haoqiu.call.event.RemoteUserAcceptEvent;
import com.live.play.haoqiu.call.event.RemoteUserJoinedEvent;
import com.live.play.haoqiu.call.helper.VoiceAndVibrator;
import com.live.play.haoqiu.component.ScreenGuard;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.ActivityVoiceMainBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.MessageDao;
import com.live.play.haoqiu.db.ReplyUserIdManger;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CountDownTimerUtil;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.PermissionUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.TextExchangeJsUtils;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.utils.WrapContentLinearLayoutManager;
import com.live.play.haoqiu.widget.BigGiftAnimateView;
import com.live.play.haoqiu.widget.ScrollSendGiftView;
import com.live.play.haoqiu.widget.dialog.CallRechargeDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.CommListViewDialog;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;
import com.live.play.haoqiu.widget.dialog.VoipTipDialog;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class uses two handlers. The inherited handler receives request replies plus the local
 * messages 1 and 2 in handleMessageInfo. callHandler only drives the per-second call clock and the
 * remote offline check.
 */
public class VoiceMainActivity extends BaseActivity {
    /**
     * These are what-codes for callHandler. handleCallMessage reacts only to MESSAGE_WHAT_TIME and
     * MESSAGE_WHAT_OFFLINE; any other value passes through its switch with no effect.
     */
    public final int MESSAGE_WHAT_JOIN_SUCCESS = 100;
    public final int MESSAGE_WHAT_USER_JOINED = 101;
    public final int MESSAGE_WHAT_REMOTE_VIDEO_FRAME = 102;
    public final int MESSAGE_WHAT_TIME = 103;
    public final int MESSAGE_WHAT_OFFLINE = 104;

    /**
     * Read from the "callType" extra, and -1 when the extra is absent; startVoice passes 1. An
     * incoming call signal can overwrite it. It is sent with every call request and compared with
     * the type in REFRESH_VOICE_CALL events.
     */
    private int callType;
    /**
     * True on the calling side. It selects the waiting layout and the call ask request, and it
     * lets CALL_PAGE_INFO replies overwrite the remote user and follow state.
     */
    private boolean fromAsk;
    private boolean isFollowing;
    private boolean isBlacklisted;
    private boolean isMale;
    /**
     * Cached from preferences in onCreate. Only a value of 0 shows the low-duration recharge tip
     * in onMqtt; updateGiftViews and updateCallPageUi read the preference again instead of using
     * this copy.
     */
    private int userType;

    public Vibrator vibrator;
    public int state;
    /**
     * Zero until the call ask reply or the incoming call signal supplies it. Room messages, call
     * signals and SDK disconnect events that carry a different id are ignored by comparing against
     * this value.
     */
    public long callId;
    public String roomKey;
    public String channelKey;
    public String rtmpUrl;
    private CallRechargeDialog rechargeDialog;
    public MediaPlayer mediaPlayer;
    private UserBaseInfo remoteUserInfo;
    private SendGiftDialog sendGiftDialog;
    private Typeface typeface;
    private ActivityVoiceMainBinding binding;
    private Handler callHandler;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Backing list handed to ChannelChatAdapter in initWidget. New lines are appended through
     * addMsgToChat.
     */
    private List<ChannelMsgEntity> chatMessages = new ArrayList<>();
    private ChannelChatAdapter chatAdapter;
    private List<BannerInfo> bannerList = new ArrayList<>();
    private BigGiftAnimateView bigGiftView;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private int redColor, greenColor, yellowColor;
    private Drawable badNetIcon, commonNetIcon, amazingNetIcon;
    /**
     * Counts chat lines that arrived while the list was not near its bottom. The badge is visible
     * while this is above zero.
     */
    private int unreadCount;
    /**
     * Set only by a REFRESH_VOICE_CALL event. From then on the reject button sends a reject
     * instead of a cancel, and the VoIP tip's chat action no longer closes the screen.
     */
    private boolean isRemoteInvited = false;
    /**
     * Kept in step by onPictureInPictureModeChanged. The status report timers read it so that
     * reports continue while the call screen is shrunk into picture-in-picture.
     */
    private boolean inPictureInPicture = false;
    private boolean micMuted;
    /**
     * Millisecond timestamp string created when the call ask is sent. The same value is sent again
     * with a cancel so both requests carry one identifier.
     */
    private String callTimeId;
    /**
     * Starts false, so the first toggleHandFree call, made when the call connects, turns the
     * speaker on.
     */
    private boolean handFreeOn;
    /**
     * firstRemindTimer fires once, 30 s after the call start reply. periodicTimer repeats every
     * minute once the first status reply has been handled. Both are cancelled on disconnect, on
     * some errors and in onDestroy.
     */
    private Timer firstRemindTimer, periodicTimer;
    public boolean isInitEventBus = false;
    /**
     * Elapsed connected seconds, incremented by the MESSAGE_WHAT_TIME tick. The hang-up dialog
     * compares it with 20 and 600, and the status report timers require at least 28 or 88.
     */
    private int callDuration;
    private CommDialog hangUpDialog;
    private CommDialog rechargeCommDialog;
    private CommListViewDialog moreListDialog;
    private CallPageInfo callPageInfo;

    /**
     * Must run before any tick is posted. onCreate calls it before anything can post to
     * callHandler.
     */
    public void initCallHandler() {
        callHandler = new CallHandler(this);
    }

    /**
     * Holds the activity only through a WeakReference, so delayed ticks still queued do not keep a
     * destroyed activity alive. Messages that arrive after the activity is gone or finishing are
     * dropped.
     */
    public static class CallHandler extends Handler {
        private WeakReference<VoiceMainActivity> activityRef;

        public CallHandler(VoiceMainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VoiceMainActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.handleCallMessage(msg);
        }
    }

    /**
     * The time case reposts itself 1000 ms later after each increment, which makes a
     * self-sustaining one-second loop. That loop stops only when onDestroy removes callHandler's
     * callbacks and messages. For example, after three ticks callDuration is 3 and the label shows
     * TimeUtils.showTime(3).
     */
    public void handleCallMessage(Message msgSdk) {
        switch (msgSdk.what) {
            case MESSAGE_WHAT_TIME:
                callDuration++;
                binding.chat.callTimeTv.setText(TimeUtils.showTime(callDuration));  // 通话计时
                callHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIME, 1000);
                break;
            // arg1 carries the uid of the user who went offline. Only the remote user triggers a
            // server call check. Any exception, such as one from a null remoteUserInfo, is
            // dropped.
            case MESSAGE_WHAT_OFFLINE:
                try {
                    if (msgSdk.arg1 == remoteUserInfo.getUid())
                        requestCallCheck();
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * The loading flag blocks repeated taps while a request is in flight. It is cleared again in
     * onCallConnectedEvent or the error branch, not by the accept reply itself. A successful reply
     * stops the ringtone, turns on the speaker and accepts through CallManager.
     */
    private void requestAcceptCall() {
        if (loading) {
            return;
        }
        loading = true;
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_ACCEPT_URL, RequestTypeCode.CALL_ACCEPT_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("callId", callId);
        param.put("callType", callType);
        call.requestActions(param, 0, null);
    }

    /**
     * Nothing is sent when the config's cannot-receive flag is 1, so the caller stays on the
     * waiting layout with no call id.
     */
    private void requestCallAsk() {
        if (ConfigUtil.getConfig().getCannotReceiveMsg() == 1) {
            return;
        }
        callTimeId = System.currentTimeMillis() + "";
        BaseRequest callAsk = new CallRequest(this, IHttpUrl.CALL_ASK_URL, RequestTypeCode.CALL_ASK_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("fromUid", getMyUid());
        param.put("toUid", remoteUserInfo.getUid());
        // callId is sent as 0 because the server assigns it; the CALL_ASK_CODE reply stores the
        // real id.
        param.put("callId", 0);
        param.put("callType", callType);
        param.put("callTimeId", callTimeId);
        callAsk.requestActions(param, 0, null);
    }

    private CountDownTimer countDownTimer;

    private void onVoicePermissionGranted() {
    }

    protected void initCall() {
    }

    /**
     * Entry point for an outgoing call. fromAsk is true so onCreate takes the caller path, and
     * callType is 1. If userBaseInfo is null, the extra lookup in onCreate yields null and the
     * activity finishes at once.
     */
    public static void startVoice(Context context, UserBaseInfo userBaseInfo) {
        Intent intent = new Intent(context, VoiceMainActivity.class);
        intent.putExtra("fromAsk", true);
        intent.putExtra("userBaseInfo", userBaseInfo);
        intent.putExtra("callType", 1);
        context.startActivity(intent);
    }

    /**
     * Must run after binding is inflated; onCreate calls it only once remoteUserInfo is known. The
     * scroll listener clears the unread badge whenever the user scrolls the last item into view.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        binding.chat.callIncomeTv.setTypeface(typeface);
        binding.chat.giftIncomeTv.setTypeface(typeface);
        chatAdapter = new ChannelChatAdapter(this, chatMessages);   // 聊天信息适配器
        layoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false);
        binding.chat.rv.setLayoutManager(layoutManager);
        binding.chat.rv.setAdapter(chatAdapter);
        binding.chat.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, with 12 items, a last visible position of 11 means the bottom is
                // showing, so the unread count resets to 0.
                int position = layoutManager.findLastVisibleItemPosition();
                if (position == chatAdapter.getItemCount() - 1) {
                    unreadCount = 0;
                    updateUnreadBadge();
                }
            }
        });
        binding.chat.scrollImage.setFromCall(true);
    }

    /**
     * The threshold is count minus 2 because the new item has already been added. For example,
     * with 10 items after the add, a last visible position of 8 means the previous bottom was
     * showing, so the list scrolls to 9 and the count resets. A last visible position of 7 instead
     * increments unreadCount.
     */
    public void addMsgToChat(ChannelMsgEntity msgEntity) {
        chatAdapter.addData(msgEntity);
        int position = layoutManager.findLastVisibleItemPosition();
        if (position >= chatAdapter.getItemCount() - 2) {
            binding.chat.rv.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            unreadCount = 0;
        } else {
            unreadCount++;
        }
        updateUnreadBadge();
    }

    /**
     * unreadCount only ever takes 0 or positive values in this class, so the badge is shown for
     * any positive count and hidden at 0.
     */
    private void updateUnreadBadge() {
        if (unreadCount > 0) {
            binding.chat.tvUnreadMsg.setVisibility(View.VISIBLE);
        } else if (unreadCount == 0) {
            binding.chat.tvUnreadMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the jewel balance of an open recharge dialog each time the screen resumes. Any
     * exception thrown by the refresh is ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (rechargeDialog != null && rechargeDialog.isShowing()) {
                rechargeDialog.refreshJewel();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Type codes used by this class for chat lines are 1 for normal chat, 2 for a gift and 3 for a
     * system line. Null messages are ignored.
     */
    public void setSysText(ChannelMsgEntity sysMessage) {
        if (sysMessage == null) return;
        String content = textExchangeUtils.getSysText(sysMessage);
        sysMessage.setContent(content);
        sysMessage.setType(3);
        addMsgToChat(sysMessage);
    }

    public void setNormalMsg(ChannelMsgEntity msg) {
        if (msg == null) return;
        String content = textExchangeUtils.getNormalText(msg);
        msg.setContent(content);
        msg.setType(1);
        addMsgToChat(msg);
    }

    /**
     * Builds a new chat line rather than reusing the room entity. Only the receiver's name and the
     * gift icon are copied, and a null receiver name becomes an empty string.
     */
    public void addGiftMsgToChat(ChannelGiftEntity giftEntity) {
        GiftEntity gift = giftEntity.getGift();
        ToUserEntity toUser = giftEntity.getToUser();
        ChannelMsgEntity msg = new ChannelMsgEntity();
        msg.setBody("送给");
        msg.setToUserName(toUser.getName() == null ? "" : toUser.getName());
        msg.setGiftUrl(gift.getGiftIcon());
        msg.setType(2);
        msg.setContent(textExchangeUtils.getGiftText(msg));
        addMsgToChat(msg);
    }

    /**
     * A 10:16 ratio makes a portrait picture-in-picture window. The API 26 requirement matches the
     * version check in onViewClicked and the iv_small visibility set in onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void enterPictureInPicture() {
        Rational aspectRatio = new Rational(10, 16); // 设置画面宽高比
        PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(aspectRatio)
                .build();
        enterPictureInPictureMode(params); // 进入画中画模式
    }

    /**
     * Dispatches on msg.what, which holds either the local codes 1 and 2 or the RequestTypeCode of
     * the request that replied. Nothing is handled once the activity is finishing.
     */
    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        if (isFinishing()) {
            return;
        }
        switch (msg.what) {
            // Posted 15 s after the call ask reply. The tip only appears if the caller is still on
            // the waiting layout at that time.
            case 1:
                if (binding.wait.waitingRl.getVisibility() == View.VISIBLE) {
                    binding.wait.tipTv.setVisibility(View.VISIBLE);
                }
                break;
            // Cycles the waiting label through one, two and three trailing dots every 500 ms. For
            // example, "..." becomes ".", "." becomes "..", and ".." becomes "...". The loop ends
            // by itself once the waiting layout is hidden, which happens in onCallConnectedEvent.
            case 2:
                if (binding.wait.waitingRl.getVisibility() == View.VISIBLE) {
                    String text = binding.wait.rejectTv.getText().toString();
                    if (text.equals("等待接通，请稍后...")) {
                        text = "等待接通，请稍后.";
                    } else if (text.equals("等待接通，请稍后..")) {
                        text = "等待接通，请稍后...";
                    } else {
                        text = "等待接通，请稍后..";
                    }
                    binding.wait.rejectTv.setText(text);
                    handler.sendEmptyMessageDelayed(2, 500);
                }
                break;
            // Only the caller takes the remote user and follow state from this reply; the called
            // side already has them from the call signal. The price text is shown only to male
            // users and only when it is not empty.
            case RequestTypeCode.CALL_PAGE_INFO_CODE:
                if (fromAsk) {
                    callPageInfo = (CallPageInfo) msg.obj;
                    isFollowing = callPageInfo.isFollow();
                    remoteUserInfo = callPageInfo.getUserSimple();
                    updateCallPageUi();
                }
                String price = msg.getData().getString(CALLBACK_DATA1);
                if (isMale && !TextUtils.isEmpty(price)) {
                    binding.wait.flVideoPrice.setVisibility(View.VISIBLE);
                    binding.wait.tvVideoPrice.setText(price);
                }
                break;
            // The reply object is the banner list. The banners rotate every 5000 ms, and the first
            // 30-second status report is scheduled from here.
            case RequestTypeCode.CALL_START_CODE:
                bannerList.clear();
                bannerList.removeAll(bannerList);
                bannerList.addAll((List<BannerInfo>) msg.obj);
                binding.chat.scrollImage.setImageList(bannerList);
                binding.chat.scrollImage.start(5000);
                scheduleStatusReport();
                break;
            // Follow, unfollow and block replies all refresh the follow icon from isFollowing. A
            // successful block also clears the follow state.
            case RequestTypeCode.FOLLOW_ADD_CODE:   // 关注成功
                isFollowing = true;
                ErliaoApplication.getInstance().showToast("关注成功");
                binding.followStateImg.setImageResource(isFollowing ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
                break;
            case RequestTypeCode.FOLLOW_REMOVE_CODE:   // 取消关注成功
                isFollowing = false;
                ErliaoApplication.getInstance().showToast("取消成功");
                binding.followStateImg.setImageResource(isFollowing ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE:   // 拉黑成功
                isFollowing = false;
                isBlacklisted = true;
                ErliaoApplication.getInstance().showToast("拉黑成功");
                binding.followStateImg.setImageResource(isFollowing ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE:   // 取消拉黑成功
                isBlacklisted = false;
                ErliaoApplication.getInstance().showToast("取消成功");
                break;
            // Accept reply: stops ringing, turns on the speaker, and asks CallManager to accept;
            // the connected UI follows from onCallConnectedEvent.
            case RequestTypeCode.CALL_ACCEPT_CODE:
                VoiceAndVibrator.stop();
                CallManager.get().enableSpeaker(true);
                CallManager.get().acceptCall();
                break;
            // The ask reply supplies the server call id, which the gift dialog needs before it can
            // be built. joinChannel then starts the SDK call. The bundle carries the follow flag,
            // the remote user's JSON and the price text.
            case RequestTypeCode.CALL_ASK_CODE:
                loading = false;
                callId = (Long) msg.obj;
                handler.sendEmptyMessageDelayed(1, 15 * 1000);
                initSendGiftDialog();
                boolean isFollower = (Boolean) msg.getData().get(CALLBACK_DATA1);
                String fromjson = (String) msg.getData().get(CALLBACK_DATA2);
                String callPrice = (String) msg.getData().get(CALLBACK_DATA3);
                joinChannel(callId, isFollower, fromjson, callPrice); // 发起语音通话
                break;
            // Server-side disconnect succeeded: both report timers stop, the proximity sensor is
            // released and the settlement screen opens with the returned CallFinishInfo.
            case RequestTypeCode.CALL_DISCONNECT_CODE:
                loading = false;
                if (firstRemindTimer != null) {
                    firstRemindTimer.cancel();
                }
                if (periodicTimer != null) {
                    periodicTimer.cancel();
                }
                setUnloading();
                unregisterProximitySensor();
                openCallFinish((CallFinishInfo) msg.obj);
                break;
            // Cancel, reject and check replies all end the call the same way. A non-blank reply
            // text is shown as a toast, ringing stops, the call is hung up and the activity
            // finishes.
            case RequestTypeCode.CALL_CANCEL_CODE:
            case RequestTypeCode.CALL_REJECT_CODE:
            case RequestTypeCode.CALL_CHECK_CODE:
                loading = false;
                if (!StringUtils.isBlank((String) msg.obj))
                    ErliaoApplication.getInstance().showToast((String) msg.obj);
                VoiceAndVibrator.stop();
                CallManager.get().hangupCall();
                unregisterProximitySensor();
                finish();
                break;
            // The first status reply cancels the one-shot timer. If no periodic timer exists yet,
            // one is created one minute later. A reply code of -1 stops the periodic timer and
            // requests a server disconnect.
            case RequestTypeCode.CALL_REPORT_STATUS_CODE:
                if (firstRemindTimer != null) {
                    firstRemindTimer.cancel();
                    firstRemindTimer = null;
                }
                if (periodicTimer == null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scheduleLongCallReport();
                        }
                    }, 1 * 60 * 1000);
                }
                Integer code = (Integer) msg.obj;
                if (code == -1) {
                    if (periodicTimer != null) {
                        periodicTimer.cancel();
                    }
                    requestDisconnectCall();
                }
                break;
            // Error codes are checked in order, and the first match returns. For example, arg2 600
            // shows the recharge prompt, even for a call ask, before the call ask check below is
            // reached.
            case RequestTypeCode.ERROR:
                loading = false;
                // Error 145 shows the VoIP tip dialog with the server text instead of a toast.
                if (msg.arg2 == 145) {
                    String tip = (String) msg.obj;
                    showVoipTip(tip);
                    return;
                }
                // Error 610 is silent apart from clearing the loading flag.
                if (msg.arg2 == 610) {
                    return;
                }
                // The recharge prompt offers two actions. The confirm button opens the recharge
                // dialog, and the cancel button hangs up and finishes through
                // hangUpConfirmListener.
                if (msg.arg2 == 600 || msg.arg2 == 601) { // 余额不足
                    if (rechargeCommDialog == null) {
                        rechargeCommDialog = new CommDialog(this);
                    }
                    rechargeCommDialog.showRechargeComm(rechargeClickListener, "余额不足是否前往充值", hangUpConfirmListener, "取消", "充值", null, false);
                    return;
                }
                // Error -101 starts the 30-second ring countdown. The call ends when it runs out,
                // unless a REFRESH_VOICE_CALL event cancels it first.
                if (msg.arg2 == -101) {
                    ringCountdown.start();
                    return;
                }
                if (msg.arg1 == RequestTypeCode.CALL_ASK_CODE || msg.arg2 == 605) {
                    // only a failed call ask keeps the call on dismissal
                    final boolean keepCallOnFail = msg.arg1 != RequestTypeCode.CALL_ASK_CODE;
                    // By the code, when the dialog reports onFail for a failed call ask, the call
                    // is hung up and the screen closes. For error 605 from any other request,
                    // onFail returns and the call goes on. onSuccess opens recharge in both cases.
                    NoEnoughMoneyUtil.showNoEnoughDialog((String) msg.obj, new CommonCallBack() {
                        @Override
                        public void onFail() {
                            if (keepCallOnFail) {
                                return;
                            }
                            CallManager.get().hangupCall();
                            VoiceMainActivity.this.finish();
                        }

                        @Override
                        public void onSuccess() {
                            openRechargeDialog();
                        }
                    }, false, false);
                    return;
                }
                // For failures of the ask, reject, cancel or disconnect requests, the loading
                // overlay is cleared and the screen closes with the server text. The exception is
                // error -106, which only logs and leaves the call and timers running.
                if (msg.arg1 == RequestTypeCode.CALL_ASK_CODE ||
                        msg.arg1 == RequestTypeCode.CALL_REJECT_CODE ||
                        msg.arg1 == RequestTypeCode.CALL_CANCEL_CODE ||
                        msg.arg1 == RequestTypeCode.CALL_DISCONNECT_CODE) {
                    setUnloading();
                    if (msg.arg2 == -106) {
                        LogDataUtils.ybLog("接听方已接听，不给拨打方挂断挂断");
                        return;
                    }
                    if (firstRemindTimer != null) {
                        firstRemindTimer.cancel();
                    }
                    if (periodicTimer != null) {
                        periodicTimer.cancel();
                    }
                    ErliaoApplication.getInstance().showToast((String) msg.obj);
                    finish();
                } else {
                    ErliaoApplication.getInstance().showToast((String) msg.obj);
                }
                break;
        }
    }

    /**
     * Builds the signalling payload for the remote side and starts an SDK voice call to the remote
     * uid, passing the payload as a JSON string.
     */
    public void joinChannel(long callId, boolean isFollower, String minfo, String callPrice) {
        CallSignalMessageInfo info = new CallSignalMessageInfo();
        info.setCallPageInfo(new CallPageInfo());
        info.setCallId(callId);
        info.setCallType(callType);
        info.getCallPageInfo().setFollow(isFollower);

        // This second CallPageInfo replaces the one created above. It carries the price text and,
        // when minfo is not empty, the remote user parsed from minfo.
        CallPageInfo callPageInfo = new CallPageInfo();
        callPageInfo.setCallPriceText(callPrice);
        info.setCallPageInfo(callPageInfo);

        if (!TextUtils.isEmpty(minfo)) {
            UserBaseInfo userSimple = GsonTools.fromJson(minfo, UserBaseInfo.class);
            info.getCallPageInfo().setUserSimple(userSimple);
        }
        String callMessageInfo = GsonTools.toJson(info);
        CallManager.get().startSingleVoiceCall(String.valueOf(remoteUserInfo.getUid()), callMessageInfo);
    }

    /**
     * Sends callTimeId together with callId, which is still 0 if the ask reply has not arrived
     * yet.
     */
    private void requestCancelCall() {
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_CANCEL_URL, RequestTypeCode.CALL_CANCEL_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("callId", callId);
        param.put("callTimeId", callTimeId);
        param.put("callType", callType);
        call.requestActions(param, 0, null);
    }

    private void requestCallCheck() {
        BaseRequest check = new RequestWithoutCallBack(IHttpUrl.CALL_CHECK_URL, RequestTypeCode.CALL_CHECK_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("callId", callId);
        param.put("callType", callType);
        check.requestActions(param, 0, null);
    }

    /**
     * Shows the operating overlay first. setUnloading removes it in the disconnect reply or in the
     * error branch.
     */
    private void requestDisconnectCall() {
        setLoading(R.string.operationing, null);
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_DISCONNECT_URL, RequestTypeCode.CALL_DISCONNECT_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("callId", callId);
        param.put("callType", callType);
        call.requestActions(param, 0, null);
    }

    private void requestRejectCall() {
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_REJECT_URL, RequestTypeCode.CALL_REJECT_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("callId", callId);
        param.put("callType", callType);
        call.requestActions(param, 0, null);
    }

    /**
     * Called from onCreate on both sides. Only the caller uses the returned page info, but both
     * sides may show the price.
     */
    private void requestCallInfo() {
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_INFO_URL, RequestTypeCode.CALL_PAGE_INFO_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("toUid", remoteUserInfo.getUid());
        param.put("callId", 0);
        param.put("callType", callType);
        call.requestActions(param, 0, null);
    }

    /**
     * Only called from onCallConnectedEvent, so RongCallClient has a current session whose room
     * and session ids can be read.
     */
    private void requestStartCall() {
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_START_URL, RequestTypeCode.CALL_START_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("callId", callId);
        param.put("callType", callType);
        param.put("roomId", RongCallClient.getInstance().getCallSession().getCallId());
        param.put("sessionId", RongCallClient.getInstance().getCallSession().getSessionId());
        call.requestActions(param, 0, null);
    }

    /**
     * A 30.1-second countdown whose ticks do nothing. When it finishes, it stops ringing, hangs up
     * and closes the screen. It is started by error -101, cancelled by a matching
     * REFRESH_VOICE_CALL event and cancelled again in onDestroy.
     */
    CountDownTimerUtil ringCountdown = new CountDownTimerUtil(30 * 1000 + 100, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            VoiceAndVibrator.stop();
            CallManager.get().hangupCall();
            finish();
        }
    };

    /**
     * Undoes what onCreate set up: picture-in-picture mode, the sensor, all timers, the recharge
     * dialog, the EventBus registration, the in-room flag, gift views, ringing, the call clock and
     * the audio route manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInitEventBus = false;
        UserCompat.get().setPIPMode(false);
        unregisterProximitySensor();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (firstRemindTimer != null) {
            firstRemindTimer.cancel();
            firstRemindTimer = null;
        }
        if (periodicTimer != null) {
            periodicTimer.cancel();
            periodicTimer = null;
        }
        if (rechargeDialog != null) {
            rechargeDialog.destroy();
        }

        EventBus.getDefault().unregister(this);
        ErliaoApplication.getInstance().setInRoom(false, 0);
        ErliaoApplication.getInstance().reCheckRequest();
        binding.chat.giftAnimationView.clear();
        if (bigGiftView != null) {
            bigGiftView.clear();
        }
        ringCountdown.cancel();
        VoiceAndVibrator.stop();
        // Removing all callHandler messages ends the self-reposting one-second tick loop.
        callHandler.removeCallbacksAndMessages(null);
        RCRTCAudioRouteManager.getInstance().unInit();
    }

    /**
     * The EventBus registration and isInitEventBus are set before super.onCreate, so events posted
     * during base setup already reach this activity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        UserCompat.get().setPIPMode(true);
        isInitEventBus = true;
        super.onCreate(savedInstanceState);

        // These flags let the call screen turn the display on and appear over the lock screen.
        // They also keep the screen awake for the whole call.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ActivityVoiceMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();
        initCallHandler();
        setStatusBarTint(false);
        RCRTCAudioRouteManager.getInstance().init(this);
        new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
        userType = UserInfoSharedPreference.getUserInfoInt(this, "userType", 0);
        Resources resources = getResources();
        greenColor = resources.getColor(R.color.network_green);
        redColor = resources.getColor(R.color.network_red);
        yellowColor = resources.getColor(R.color.network_yellow);
        badNetIcon = resources.getDrawable(R.drawable.icon_net_status_bad);
        commonNetIcon = resources.getDrawable(R.drawable.icon_net_status_common);
        amazingNetIcon = resources.getDrawable(R.drawable.icon_net_status_amazing);
        // Loads the D-DIN font from assets; initWidget applies it to both income labels.
        typeface = Typeface.createFromAsset(ErliaoApplication.getInstance().getAssets(), "fonts/D-DINCondensed.otf");
        fromAsk = getIntent().getBooleanExtra("fromAsk", false);
        isFollowing = getIntent().getBooleanExtra("isFollow", false);
        isMale = isMaleUser();
        callType = getIntent().getIntExtra("callType", -1);
        // A missing callType only shows a retry toast and clears the in-room flag. Execution
        // continues with -1 unless a call signal extra supplies a type.
        if (callType == -1) {
            ErliaoApplication.getInstance().showToast("请重新尝试");
            ErliaoApplication.getInstance().setInRoom(false, 0);
        }
        if (isMale) {
            binding.locationTv.setVisibility(View.GONE);
        } else {
            if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getShowCity() == 1) {
                binding.locationTv.setVisibility(View.VISIBLE);
            } else {
                binding.locationTv.setVisibility(View.GONE);
            }
        }

        // The caller side gets the remote user from the "userBaseInfo" extra.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("userBaseInfo") != null) {
            remoteUserInfo = (UserBaseInfo) getIntent().getExtras().get("userBaseInfo");
        }
        ErliaoApplication.getInstance().setInRoom(true, remoteUserInfo == null ? 0 : remoteUserInfo.getUid());
        UserCompat.get().setChatType(2);
        // The called side's signal extra overrides the remote user, call id, follow state and call
        // type, and the in-room uid is set again.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("callSignalMessageInfo") != null) {
            CallSignalMessageInfo callSignalMessageInfo = (CallSignalMessageInfo) getIntent().getExtras().get("callSignalMessageInfo");
            callSignalMessageInfo.getSubType();
            callPageInfo = callSignalMessageInfo.getCallPageInfo();
            remoteUserInfo = callPageInfo.getUserSimple();
            callId = callSignalMessageInfo.getCallId();
            isFollowing = callPageInfo.isFollow();
            callType = callSignalMessageInfo.getCallType();
            ErliaoApplication.getInstance().setInRoom(true, remoteUserInfo == null ? 0 : remoteUserInfo.getUid());
        }
        // Without a remote user the activity finishes. The sensor setup, the call info request and
        // the permission request after this block are all skipped.
        if (remoteUserInfo == null) {
            finish();
            return;
        } else {
            ReplyUserIdManger.getInstance().insertReplyId(remoteUserInfo.getUid() + "");
            remoteUserInfo.getUid();
            getMyUid();
            initHandler();
            initWidget();
            initSendGiftDialog();
            updateGiftViews();
            updateHeaderUi();
            // The caller sees only the cancel label with the animated waiting dots. The callee
            // gets accept and reject buttons over the loading cover, with the waiting layout
            // hidden.
            if (fromAsk) {  // 发出呼叫方
                binding.wait.acceptTv.setVisibility(View.GONE);
                binding.wait.rejectTv.setText("等待接通，请稍后.");
                handler.sendEmptyMessageDelayed(2, 500);
            } else {
                binding.wait.acceptTv.setVisibility(View.VISIBLE);
                binding.wait.rejectTv.setVisibility(View.VISIBLE);
                binding.wait.rejectTv.setText("拒绝");
                binding.loadingAboveFl.setVisibility(View.VISIBLE);
                binding.wait.waitingRl.setVisibility(View.GONE);
            }
            initCall();
            // The caller sends the ask and starts ringing, with sound depending on the
            // inform-voice setting. The callee fills the page from the signal's page info and
            // accepts once the voice permission is granted.
            if (fromAsk) {
                requestCallAsk();
                VoiceAndVibrator.start(this, UserCompat.get().getInformVoice() == 1, false);
            } else {
                updateCallPageUi();
                acceptCall();
            }
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // The picture-in-picture button is shown only on Android 8.0 and later, matching the API
        // guard on enterPictureInPicture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.ivSmall.setVisibility(View.VISIBLE);
        } else {
            binding.ivSmall.setVisibility(View.GONE);
        }
        requestCallInfo();
        PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {   // 同意权限
                    onVoicePermissionGranted();
                } else {
                    PermissionUtils.showPermissionDialog2(PermissionManager.getAllDeniedPermissionDescription(deniedList),
                            VoiceMainActivity.this);
                }
            }
        });
    }

    /**
     * Every clickable view is routed to onViewClicked through BaseNotDoubleClickListener, and the
     * switch there picks the action by view id.
     */
    private void bindClickListeners() {
        binding.ivSmall.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.llHandsFree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.llMuteVoice.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.followStateImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.loadingAboveFl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.tvUnreadMsg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.rechargeImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.rechargeTipLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.sendGiftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.giftIncomeTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.callIncomeTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.llHangUp.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wait.newComerImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wait.newComerRemindBtn.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wait.rejectTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wait.acceptTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.chat.moreImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    /**
     * Adds the configured call notice as a type 3 system line. An empty notice adds no line, but
     * the gift views are refreshed either way.
     */
    private void showCallConfigMessage() {
        SystemConfig config = ConfigUtil.getConfig();
        updateGiftViews();
        if (!TextUtils.isEmpty(config.getCallConfig())) {
            String callConfig = config.getCallConfig();
            ChannelMsgEntity sysMessage = new ChannelMsgEntity();
            sysMessage.setBody(callConfig);
            sysMessage.setContent(callConfig);
            sysMessage.setType(3);
            addMsgToChat(sysMessage); // 显示配置语句
        }
    }

    /**
     * A userType of 0 shows the send-gift and recharge row; any other value shows the income row.
     * A gift switch of 0 then hides the gift button and gift income, whichever row is visible.
     */
    private void updateGiftViews() {  // 送礼和充值
        if (UserInfoSharedPreference.getUserInfoInt(this, "userType", 0) == 0) {
            binding.chat.sendGiftRechargeLl.setVisibility(View.VISIBLE);  //充值
            binding.chat.giftCallIncomeLl.setVisibility(View.GONE);
        } else {
            binding.chat.sendGiftRechargeLl.setVisibility(View.GONE);
            binding.chat.giftCallIncomeLl.setVisibility(View.VISIBLE);  //收益
        }
        if (ConfigUtil.getConfig().getGiftSwitch() == 0) {
            binding.chat.sendGiftImg.setVisibility(View.GONE);
            binding.chat.giftIncomeTv.setVisibility(View.GONE);
        }
    }

    /**
     * The gender preference defaults to 1, so a user with no stored gender is treated as male.
     */
    private boolean isMaleUser() {
        int code = UserInfoSharedPreference.getUserInfoInt(this, "gender", 1);
        return code == 1;
    }

    /**
     * Does nothing once unregisterProximitySensor has cleared proximitySensor, or when the device
     * has no proximity sensor.
     */
    private void registerProximitySensor() {
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * A one-shot report 30 s after the call start reply. The task runs on the Timer's own thread
     * and reports only if the chat layout is visible or picture-in-picture is on, and at least 28
     * seconds have been counted.
     */
    private void scheduleStatusReport() {
        firstRemindTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if ((binding.chat.chattingRl.getVisibility() == View.VISIBLE || inPictureInPicture) && callDuration >= 28) {
                    reportCallStatus();
                }
            }
        };
        firstRemindTimer.schedule(task, 30 * 1000);
    }

    /**
     * Fills the header from remoteUserInfo. The city is shown whenever the config flag is 1,
     * whatever the gender; onCreate and updateCallPageUi apply the gender rule separately.
     */
    private void updateHeaderUi() {
        GlideUtil.loadImg(remoteUserInfo.getHead(), binding.headImg);
        binding.nameTv.setText(remoteUserInfo.getName() == null ? "" : remoteUserInfo.getName());
        if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getShowCity() == 1) {
            binding.locationTv.setVisibility(View.VISIBLE);
            binding.locationTv.setText(remoteUserInfo.getCity() == null ? "" : remoteUserInfo.getCity());
        } else {
            binding.locationTv.setVisibility(View.GONE);
        }
        binding.followStateImg.setImageResource(isFollowing ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
        ImageUtil.setCommonImage(remoteUserInfo.getHead(), binding.coverImg, R.drawable.bg_room);
        ImageUtil.setCommonImage(remoteUserInfo.getHead(), binding.coverAboveImg, R.drawable.bg_room);
    }

    /**
     * Does nothing until callPageInfo exists. Users with userType 0 see the welfare text when it
     * is not blank. Other users see the newcomer badge and panel when the remote side is a
     * newcomer.
     */
    private void updateCallPageUi() { // 新用户福利
        if (callPageInfo == null) {
            return;
        }
        binding.nameTv.setText(remoteUserInfo.getName() == null ? "" : remoteUserInfo.getName());
        binding.followStateImg.setImageResource(isFollowing ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
        if (isMale) {
            binding.locationTv.setVisibility(View.GONE);
        } else {
            if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getShowCity() == 1) {
                binding.locationTv.setVisibility(View.VISIBLE);
                binding.locationTv.setText(remoteUserInfo.getCity() == null ? "" : remoteUserInfo.getCity());
            } else {
                binding.locationTv.setVisibility(View.GONE);
            }
        }
        if (UserInfoSharedPreference.getUserInfoInt(this, "userType", 0) == 0) {
            if (!StringUtils.isBlank(callPageInfo.getNewcomerWelfare())) {
                binding.wait.newComerWelfareImg.setVisibility(View.VISIBLE);
                binding.wait.newComerWelfareImg.setText(Html.fromHtml(callPageInfo.getNewcomerWelfare()));
            } else {
                binding.wait.newComerWelfareImg.setVisibility(View.GONE);
            }
        } else {
            if (callPageInfo.isNewcomer()) {
                binding.wait.newComerImg.setVisibility(View.VISIBLE);
                // A null title falls back to the built-in reward text, and a null description
                // becomes empty.
                binding.wait.newComerTitleTv.setText(callPageInfo.getNewcomerTitle() == null ? "5星好评奖励5%" : Html.fromHtml(callPageInfo.getNewcomerTitle()));
                binding.wait.newComerDecTv.setText(callPageInfo.getNewcomerDesc() == null ? "" : Html.fromHtml(callPageInfo.getNewcomerDesc()));
                // The panel opens automatically until the user taps the remind button, which
                // stores false under "call_new_user_remind".
                if (AppConfigSharedPreferences.getAppInfoBoolean(this, "call_new_user_remind", true)) {
                    binding.wait.newComerLl.setVisibility(View.VISIBLE);
                } else {
                    binding.wait.newComerLl.setVisibility(View.GONE);
                }
            } else {
                binding.wait.newComerImg.setVisibility(View.GONE);
                binding.wait.newComerLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A reading from -4.0 to 4.0 counts as near and turns the screen off; anything else turns it
     * back on. For example, 0.0 turns it off and 5.0 turns it on.
     */
    private final SensorEventListener proximityListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float DIS = 4.0f;
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                if (event.values[0] >= -DIS && event.values[0] <= DIS) {
                    // 接近手机
                    ScreenGuard.turnOffScreen(VoiceMainActivity.this, VoiceMainActivity.this.getLocalClassName());
                } else {
                    // 离开手机
                    ScreenGuard.turnOnScreen(VoiceMainActivity.this);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Click dispatcher for the views bound in bindClickListeners, selected by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Entering picture-in-picture also dismisses any global receive-call dialog, whether
            // or not the platform supported the mode.
            case R.id.iv_small: // 画中画
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPicture();
                }
                if (GlobalHandleManager.INSTANCE.getReceiveCallDialog() != null) {
                    GlobalHandleManager.INSTANCE.getReceiveCallDialog().dismiss();
                }
                break;
            case R.id.follow_state_img:  // 关注和取消关注
                relationOperation();
                break;
            // A callee that received REFRESH_VOICE_CALL rejects the call; otherwise the waiting
            // caller cancels its own ask.
            case R.id.reject_tv:
                if (isRemoteInvited) {
                    requestRejectCall();
                } else {
                    requestCancelCall();
                }
                break;
            case R.id.accept_tv: //接受
                requestAcceptCall();
                break;
            case R.id.ll_hands_free: //免提
                toggleHandFree();
                break;
            case R.id.ll_mute_voice:  //静音
                muteConference();
                break;
            // Male users always get the plain confirm. Other users get a message that depends on
            // duration. For example, 20 s gives the plain confirm, 21 to 599 s gives the
            // configured disconnect text with a stronger button, and 600 s or more gives the
            // impression warning. Every choice confirms through disconnectClickListener.
            case R.id.ll_hang_up:  //挂断
                if (hangUpDialog == null) {
                    hangUpDialog = new CommDialog(this);
                }
                if (isMale) {
                    hangUpDialog.showDialogComm(disconnectClickListener, "是否结束语音通话？", null, "取消", "确定", null, false);
                    return;
                }
                if (callDuration <= 20) {
                    hangUpDialog.showDialogComm(disconnectClickListener, "是否结束语音通话？", null, "取消", "确定", null, false);
                } else if (callDuration > 20 && callDuration < 600) {
                    String msg = ConfigUtil.getConfig().getWomanCallDisconnect();
                    hangUpDialog.showDialogComm(disconnectClickListener, msg, null, "取消", "仍要挂断", null, false);
                } else {
                    hangUpDialog.showDialogComm(disconnectClickListener, "您主动挂断可能影响对方对您的印象喔", null, "取消", "确定", null, false);
                }
                break;
            // Jumps to the newest line and clears the badge directly, without waiting for the
            // scroll listener.
            case R.id.tv_unread_msg: //未读消息
                binding.chat.rv.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                unreadCount = 0;
                binding.chat.tvUnreadMsg.setVisibility(View.GONE);
                break;
            // Male users get report plus block or unblock, depending on isBlacklisted; everyone
            // else gets only report. The item listener is set again on each open.
            case R.id.more_img:
                if (moreListDialog == null) {
                    moreListDialog = new CommListViewDialog(this);
                }
                moreListDialog.setOnitemClick(moreItemClickListener);
                if (isMale) {
                    String[] menuItems = isBlacklisted ? unblockMenuItems : blockMenuItems;
                    moreListDialog.showDialogList(menuItems, null);
                } else {
                    moreListDialog.showDialogList(reportOnlyItems, null);
                }
                break;
            // Both the recharge icon and the low-duration tip open the same shared recharge
            // dialog.
            case R.id.recharge_img:
            case R.id.recharge_tip_ll: // 充值
                openRechargeDialog();
                break;
            case R.id.send_gift_img:   // 礼物图片
            case R.id.gift_income_tv:
                showSendGiftDialog();
                break;
            case R.id.new_comer_img:
                binding.wait.newComerLl.setVisibility(View.VISIBLE);
                break;
            // Hides the newcomer panel and stores false under "call_new_user_remind", so
            // updateCallPageUi stops opening it automatically on later calls.
            case R.id.new_comer_remind_btn:
                binding.wait.newComerLl.setVisibility(View.GONE);
                AppConfigSharedPreferences.setAppInfoBoolean(this, "call_new_user_remind", false);
                break;
            case R.id.call_income_tv:  // 收益
                ErliaoApplication.getInstance().showToast("当前通话收益");
                break;
        }
    }

    /**
     * Cancel action of the low-balance prompt: it dismisses the prompt, stops ringing, hangs up
     * and closes the screen.
     */
    private final View.OnClickListener hangUpConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            rechargeCommDialog.dismiss();
            VoiceAndVibrator.stop();
            CallManager.get().hangupCall();
            finish();
        }
    };

    /**
     * Confirm action of the low-balance prompt. It opens the recharge dialog, creating it on first
     * use.
     */
    private final View.OnClickListener rechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 跳转充值
            if (rechargeDialog == null) {
                rechargeDialog = new CallRechargeDialog(VoiceMainActivity.this);
            }
            rechargeDialog.showRechargeDialogList();
        }
    };

    /**
     * Flips micMuted, updates the icon and toast, and then enables the local mic only when not
     * muted.
     */
    public void muteConference() {  // 打开或关闭麦克风
        if (micMuted) {
            micMuted = false;
            binding.chat.voiceImg.setImageResource(R.drawable.ic_mute_unselected);
            ErliaoApplication.getInstance().showToast("已取消静音");
        } else {
            micMuted = true;
            binding.chat.voiceImg.setImageResource(R.drawable.ic_mute_slience);
            ErliaoApplication.getInstance().showToast("已静音");
        }
        CallManager.get().enableLocalMic(!micMuted);
    }

    /**
     * The flag is 0 to unfollow and 1 to follow. The request code is chosen to match, so the reply
     * lands in the FOLLOW_REMOVE or FOLLOW_ADD branch.
     */
    public void relationOperation() {
        BaseRequest relation = new AccountRequest(this, IHttpUrl.RELATION_FOLLOW_OPERATION_URL, isFollowing ? RequestTypeCode.FOLLOW_REMOVE_CODE : RequestTypeCode.FOLLOW_ADD_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("tid", remoteUserInfo.getUid());
        param.put("flag", isFollowing ? 0 : 1);
        relation.requestActions(param, 0, null);
    }

    /**
     * Fires at once and then every 60 s on the Timer thread. Each run reports only while the call
     * UI or picture-in-picture is showing and at least 88 seconds have been counted.
     */
    private void scheduleLongCallReport() {
        periodicTimer = new Timer();
        TimerTask task1 = new TimerTask() {
            @Override
            public void run() {
                if ((binding.chat.chattingRl.getVisibility() == View.VISIBLE || inPictureInPicture) && callDuration >= 88) {
                    reportCallStatus();  // 每一分钟刷新状态
                }
            }
        };
        periodicTimer.schedule(task1, 0, 60 * 1000);
    }

    @Override
    public void handleErrorInfo(String errorMsg, Object layout, int tag, final int curSize, final int totalSize, int flag) {
        super.handleErrorInfo(errorMsg, layout, tag, curSize, totalSize, flag);
    }

    /**
     * Normally reuses the dialog built by initSendGiftDialog. If that never ran because callId was
     * still 0, a dialog is built here with a null send listener, so sent gifts are not echoed into
     * the chat.
     */
    private void showSendGiftDialog() {
        if (sendGiftDialog == null) {
            sendGiftDialog = new SendGiftDialog(this, remoteUserInfo.getUid(), null, callId, new ScrollSendGiftView.CallRechargeListener() {
                @Override
                public void toToRecharge() {
                    sendGiftDialog.dismiss();
                    openRechargeDialog();
                }
            });
        }
        sendGiftDialog.setNeedTurnRecharge(false);
        sendGiftDialog.showSendGiftDialog();
    }

    /**
     * Both recharge entry points share one lazily created CallRechargeDialog, which onResume
     * refreshes and onDestroy destroys.
     */
    private void openRechargeDialog() {
        boolean backPopupMsg = false;
        showRechargeDialog(backPopupMsg);
    }

    private void showRechargeDialog(boolean backPopupMsg) {
        if (rechargeDialog == null) {
            rechargeDialog = new CallRechargeDialog(this);
        }
        rechargeDialog.showRechargeDialogList();
    }

    /**
     * Builds the gift dialog once, and only when both the remote user and a nonzero callId are
     * known. onCreate covers the callee, and the ask reply covers the caller.
     */
    private void initSendGiftDialog() {
        if (sendGiftDialog != null) {
            return;
        }
        if (remoteUserInfo == null || callId == 0) {
            return;
        }
        // After a successful send, the gift is echoed locally: the small animation plays, big
        // gifts of type 2 play full width, and a chat line is added. An IM gift message then
        // carries the same data to the remote uid.
        sendGiftDialog = new SendGiftDialog(this, remoteUserInfo.getUid(), new SendGiftDialog.SendGiftListener() {
            @Override
            public void sendSuccess(GiftInfo gift, int giftCount, int type) {
                sendGiftDialog.dismiss();
                if (gift == null) {
                    return;
                }
                ChannelGiftEntity giftEntity = new ChannelGiftEntity();
                ChannelUserEntity user = new ChannelUserEntity();
                user.setHead(UserCompat.get().getMyHeadUrl());
                user.setName(UserCompat.get().getName());
                giftEntity.setUser(user);
                GiftEntity entity = new GiftEntity();
                entity.setGiftIcon(gift.getGiftIcon());
                entity.setGiftName(gift.getGiftName());
                entity.setGifUrl(gift.getGifUrl());
                entity.setGifTime(gift.getGifTime());
                giftEntity.setGift(entity);
                ToUserEntity toUserEntity = new ToUserEntity();
                toUserEntity.setName(remoteUserInfo.getName());
                giftEntity.setToUser(toUserEntity);
                binding.chat.giftAnimationView.setContent(giftEntity);
                if (gift.getGiftType() == 2) { // 大礼物
                    playBigGift(giftEntity);
                }
                addGiftMsgToChat(giftEntity); // 放入聊天室
                IMUtil.sendGiftMessage(gift.getPrice(),
                        gift.getGifUrl(), gift.getGifTime(), gift.getGiftIcon(),
                        gift.getGiftName(), String.valueOf(remoteUserInfo.getUid()),
                        1, UserCompat.get().getName(), callId, UserCompat.get().getMyHeadUrl());
            }
        }, callId, new ScrollSendGiftView.CallRechargeListener() {
            @Override
            public void toToRecharge() {
                sendGiftDialog.dismiss();
                openRechargeDialog();
            }
        });
        sendGiftDialog.setNeedTurnRecharge(false);
    }

    /**
     * onSendGiftClick opens a private conversation with the remote user and closes the call
     * screen. onToChatClick closes the screen only on the calling side, when no remote invite has
     * arrived.
     */
    private void showVoipTip(String msg) {
        VoipTipDialog dialog = new VoipTipDialog(this, msg);
        dialog.setListener(new VoipTipDialog.VoipTipListener() {
            @Override
            public void onSendGiftClick() {
                if (remoteUserInfo == null) {
                    finish();
                    return;
                }
                IMUtil.startConversation(VoiceMainActivity.this, Conversation.ConversationType.PRIVATE, String.valueOf(remoteUserInfo.getUid()),
                        remoteUserInfo.getName(), null);
                finish();
            }

            @Override
            public void onToChatClick() {
                if (!isRemoteInvited) {
                    VoiceAndVibrator.stop();
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * The big gift view is created on first use, added full width to the chat layout, and then
     * reused. Each entity is queued through addAnimationData.
     */
    private void playBigGift(ChannelGiftEntity entity) {
        if (bigGiftView == null) {
            bigGiftView = new BigGiftAnimateView(mContext);
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.chat.chattingRl.addView(bigGiftView, lps);
        }
        bigGiftView.addAnimationData(entity);
    }

    /**
     * The down event of the back key is not passed to the superclass; every other key event is.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Moves the whole task to the background instead of finishing, so the call keeps running.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Swaps the full layout for the compact calling indicator while in picture-in-picture. The
     * stored flag lets the report timers keep running when the chat layout is not on screen.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        inPictureInPicture = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            binding.flContainer.setVisibility(View.GONE);
            binding.llVoiceCalling.setVisibility(View.VISIBLE);
        } else {
            binding.flContainer.setVisibility(View.VISIBLE);
            binding.llVoiceCalling.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * An UPDATE_RECHARGE event reopens the recharge dialog; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cllEnd(MessageEvent event) {
        if (event.getMessageEventCode() == MessageEventCode.UPDATE_RECHARGE) {
            openRechargeDialog();
        }
    }

    /**
     * Room messages for any other callId are dropped before the body is cast. The body type
     * depends on subType: a ChannelMsgEntity for text and system, a ChannelGiftEntity for gifts, a
     * ChannelMsgIncome for income and a String for the duration warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(ChannelMqttMsgEntity chatEntity) {
        int subType = chatEntity.getSubType();
        long roomId1 = chatEntity.getCallId();
        Object object = chatEntity.getBody();
        if (roomId1 != callId) return;
        if (subType == RoomMessageType.ROOM_IM_TEXT) { // 聊天
            setNormalMsg((ChannelMsgEntity) object);
        } else if (subType == RoomMessageType.ROOM_IM_SYSTEM_SCREEN) { // 系统消息
            setSysText((ChannelMsgEntity) object);
        } else if (subType == RoomMessageType.ROOM_IM_GIFT) { // 礼物
            ChannelGiftEntity giftEntity = (ChannelGiftEntity) object;
            binding.chat.giftAnimationView.setContent(giftEntity); // 礼物播放
            addGiftMsgToChat(giftEntity);
            playBigGift(giftEntity);
        } else if (subType == RoomMessageType.ROOM_ANCHOR_INCOME) { // 收益
            ChannelMsgIncome data = (ChannelMsgIncome) object;
            // Income figures are written only when the income row is visible, which
            // updateGiftViews allows for non-zero user types.
            if (binding.chat.giftCallIncomeLl.getVisibility() == View.VISIBLE) {
                binding.chat.giftIncomeTv.setText(data.getGiftScore() + "");
                binding.chat.callIncomeTv.setText(data.getLiveScore() + "");
            }
        } else if (subType == RoomMessageType.ROOM_DURATION_NOTENOUGH) {
            if (userType == 0) {
                String tipMsg = (String) object;
                binding.chat.rechargeTipLl.setVisibility(View.VISIBLE);
                binding.chat.rechargeTipTv.setText(tipMsg);
            }
        } else if (subType == RoomMessageType.ROOM_DURATION_ENOUGH) {
            binding.chat.rechargeTipLl.setVisibility(View.GONE);
        }
    }

    /**
     * Call signals act only when their fromUid matches the remote user. Reject, timeout and cancel
     * also require a matching callId, but interrupt does not.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_CALL_SIGNAL) {
            CallSignalMessageInfo messageInfo = (CallSignalMessageInfo) event.getMessageEventObject();
            int subType = messageInfo.getSubType();
            switch (subType) {
                case IQType.TYPE_SIGNAL_CALL_REJECT:
                    // The proximity sensor is released even before the callId check, so a signal
                    // for another call still turns it off.
                    unregisterProximitySensor();
                    if (messageInfo.getCallId() != callId) return;
                    if (remoteUserInfo.getUid() == messageInfo.getFromUid()) {
                        if (!StringUtils.isBlank(messageInfo.getContent())) {
                            ErliaoApplication.getInstance().showToast(messageInfo.getContent());
                        }
                        CallManager.get().hangupCall();
                        finish();
                    }
                    break;
                case IQType.TYPE_SIGNAL_CALL_TIME_OUT:
                case IQType.TYPE_SIGNAL_CANCEL:
                    unregisterProximitySensor();
                    if (messageInfo.getCallId() != callId) return;
                    if (remoteUserInfo.getUid() == messageInfo.getFromUid()) {
                        if (!StringUtils.isBlank(messageInfo.getContent())) {
                            ErliaoApplication.getInstance().showToast(messageInfo.getContent());
                        }
                        CallManager.get().hangupCall();
                        finish();
                    }
                    break;
                case IQType.TYPE_SIGNAL_CALL_INTERRUPT:
                    unregisterProximitySensor();
                    if (remoteUserInfo.getUid() == messageInfo.getFromUid()) {
                        if (!StringUtils.isBlank(messageInfo.getContent())) {
                            ErliaoApplication.getInstance().showToast(messageInfo.getContent());
                        }
                        // An interrupt goes to the settlement screen instead of finishing
                        // directly; a null finish info makes openCallFinish just close the screen.
                        openCallFinish(messageInfo.getCallFinishInfo());
                    }
                    break;
            }
        } else if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_NETWORK_UPDATE) {
            updateNetworkStatus(); // 更新网络状态
        } else if (event.getMessageEventCode() == MessageEventCode.REFRESH_VOICE_CALL) {
            CallSignalMessageInfo messageInfo = (CallSignalMessageInfo) event.getMessageEventObject();
            int calltype = messageInfo.getCallType();
            if (calltype != callType) {
                if (!ringCountdown.isRunning()) requestRejectCall();
                return;
            }
            isRemoteInvited = true;
            ringCountdown.cancel();
            binding.wait.acceptTv.setVisibility(View.VISIBLE);
            binding.wait.rejectTv.setVisibility(View.VISIBLE);
            binding.wait.rejectTv.setText("拒绝");
            callId = messageInfo.getCallId();
            messageInfo.getSubType();
            callPageInfo = messageInfo.getCallPageInfo();
            remoteUserInfo = callPageInfo.getUserSimple();
            isFollowing = callPageInfo.isFollow();
            ImageUtil.setCommonImage(remoteUserInfo.getHead(), binding.coverImg, R.drawable.bg_room);
        }
    }

    /**
     * Reads the latency and status stored in preferences. A status of -1 or -2 shows a warning,
     * and -3 changes nothing. Any other status shows the latency: for example, 600 is red with a
     * warning, 350 is yellow, and 120 is green.
     */
    private void updateNetworkStatus() { // 更新网络信息
        int netInfoValue = AppConfigSharedPreferences.getAppInfoInt(this, "network_value", 1);
        int netInfoValueStatus = AppConfigSharedPreferences.getAppInfoInt(this, "network_type", -3); // 网络状态
        if (netInfoValueStatus == -1) { // 网络不给力
            binding.networkBadTv.setVisibility(View.VISIBLE);
            binding.chat.pingValueTv.setVisibility(View.GONE);
            binding.networkBadTv.setText("网络不给力，请检查网络设置");
        } else if (netInfoValueStatus == -2) { // 当前网络较差
            binding.networkBadTv.setVisibility(View.VISIBLE);
            binding.chat.pingValueTv.setVisibility(View.GONE);
            binding.networkBadTv.setText("当前网络较差，建议切换上网方式");
        } else if (netInfoValueStatus == -3) { // 初始

        } else {
            binding.chat.pingValueTv.setText(netInfoValue + "");
            binding.chat.pingValueTv.setVisibility(View.VISIBLE);
            if (netInfoValue >= 500) {
                binding.networkBadTv.setText("当前网络较差，建议切换上网方式");
                binding.networkBadTv.setVisibility(View.VISIBLE);
                binding.chat.pingValueTv.setTextColor(redColor);
                binding.chat.pingValueTv.setCompoundDrawablesWithIntrinsicBounds(badNetIcon, null, null, null);
            } else {
                binding.networkBadTv.setVisibility(View.GONE);
                if (netInfoValue >= 200) { // 正常网络
                    binding.chat.pingValueTv.setCompoundDrawablesWithIntrinsicBounds(commonNetIcon, null, null, null);
                    binding.chat.pingValueTv.setTextColor(yellowColor);
                } else { // 好网络
                    binding.chat.pingValueTv.setCompoundDrawablesWithIntrinsicBounds(amazingNetIcon, null, null, null);
                    binding.chat.pingValueTv.setTextColor(greenColor);
                }
            }
        }
    }

    /**
     * The call id is read from the session's extra JSON. A missing key makes getString throw,
     * which leaves callId1 empty so the event is ignored. For example, an extra with
     * "callId":"123" matches only when callId is 123.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallDisconnectedEvent(CallDisconnectedEvent event) {
        String callId1 = "";
        String listString1 = event.getCallSession().getExtra();
        try {
            JSONObject jsonobject;
            jsonobject = new JSONObject(listString1);
            if (jsonobject.getString("callId") != null)
                callId1 = jsonobject.optString("callId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (String.valueOf(callId).equals(callId1)) {
            UserCompat.get().setConnecting(false);
            String msgText = CallDisconnectedReasonText.get(event.getReason());
            if (!TextUtils.isEmpty(msgText)) {
                showToast(msgText);
            }
            CallManager.get().hangupCall();
            ErliaoApplication.getInstance().setInRoom(false, remoteUserInfo.getUid());
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserAcceptEvent(RemoteUserAcceptEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserJoinedEvent(RemoteUserJoinedEvent event) {
    }

    /**
     * An SDK error only clears the connecting flag; the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallErrorEvent(CallErrorEvent event) {
        UserCompat.get().setConnecting(false);
    }

    /**
     * Sends status 1 with the current call id and type. The reply is handled in the
     * CALL_REPORT_STATUS_CODE branch.
     */
    private void reportCallStatus() {  // 上报状态
        BaseRequest call = new CallRequest(this, IHttpUrl.CALL_REPORT_STATUS_URL, RequestTypeCode.CALL_REPORT_STATUS_CODE);
        HashMap<String, Object> param = new HashMap<>();
        param.put("status", 1);
        param.put("callId", callId);
        param.put("callType", callType);
        call.requestActions(param, 0, null);
    }

    /**
     * The item view's R.string.app_name tag holds the operation label, and items without a tag are
     * ignored. Blocking asks for confirmation first, while unblocking sends at once.
     */
    AdapterView.OnItemClickListener moreItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            moreListDialog.dismiss();
            if (view.getTag(R.string.app_name) == null) {
                return;
            }
            String operation = (String) view.getTag(R.string.app_name);
            if (operation.equals("拉黑")) {
                if (hangUpDialog == null) {
                    hangUpDialog = new CommDialog(VoiceMainActivity.this);
                }
                hangUpDialog.showDialogComm(blockConfirmListener, "拉黑后，将无法接收到该用户的信息，视频邀请，语音邀请,是否将其拉黑？", null, "取消", "拉黑", "拉黑",
                        true);
            } else if (operation.equals("取消拉黑")) {
                updateBlacklist(0);
            } else if (operation.equals("举报")) {
                String url = ConfigUtil.getConfig().getWorkHtmlUrl();
                if (StringUtils.isBlank(url)) {
                    ToastUtils.show("在线工单维护中");
                } else {
                    String loginKey = UserInfoSharedPreference.getUserInfoString(VoiceMainActivity.this, "loginKey", "");
                    String JumpUrl = String.join("", url, "?uid=", "" + getMyUid(), "&loginKey=", Uri.encode(loginKey));
                    GeneralWebViewActivity.launch(VoiceMainActivity.this, JumpUrl, "举报");
                }
            }
        }
    };

    /**
     * Switches from the waiting layout to the call layout. Because handFreeOn starts false,
     * toggleHandFree turns the speaker on. It then starts the one-second clock and sends the start
     * request, whose reply schedules the status reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallConnectedEvent(CallConnectedEvent event) { // 音视频开始
        loading = false;
        binding.loadingAboveFl.setVisibility(View.GONE);
        binding.wait.waitingRl.setVisibility(View.GONE);
        binding.chat.chattingRl.setVisibility(View.VISIBLE); // 开启计时
        updateNetworkStatus();//更新网络图标
        toggleHandFree();
        UserCompat.get().setConnecting(true);
        VoiceAndVibrator.stop();
        registerProximitySensor();
        callHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIME, 1000);
        requestStartCall();
        showCallConfigMessage(); // 在通话界面消息显示
    }

    /**
     * Flips the flag, updates the icon, and routes audio to the speaker when the flag is on.
     */
    private void toggleHandFree() {
        if (handFreeOn) {
            binding.chat.ivHandFree.setImageResource(R.drawable.ic_mianti_unselected);
            handFreeOn = false;
        } else {
            binding.chat.ivHandFree.setImageResource(R.drawable.ic_hand_free);
            handFreeOn = true;
        }
        CallManager.get().enableSpeaker(handFreeOn);
    }

    /**
     * Used only on the called side from onCreate. The call is accepted directly through
     * CallManager, without the accept request, once every voice permission is granted.
     */
    private void acceptCall() {
        PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                super.onResult(allGranted, grantedList, deniedList);
                if (allGranted) {
                    VoiceAndVibrator.stop();
                    CallManager.get().acceptCall();
                }
            }
        });
    }

    /**
     * Converts incoming and local chat entities into display text for setSysText, setNormalMsg and
     * addGiftMsgToChat.
     */
    private TextExchangeJsUtils textExchangeUtils = new TextExchangeJsUtils();
    /**
     * moreItemClickListener compares the clicked item's tag against these same labels.
     */
    private String[] blockMenuItems = new String[]{"举报", "拉黑"};
    private String[] unblockMenuItems = new String[]{"举报", "取消拉黑"};
    private String[] reportOnlyItems = new String[]{"举报"};

    /**
     * A null finish info only closes the screen. Otherwise the call is hung up and male users go
     * to the user settlement screen, while others go to the anchor screen. Both receive the info,
     * the call id and the remote user.
     */
    private void openCallFinish(CallFinishInfo info) {  // 结算
        if (info == null) {
            finish();
            return;
        }
        CallManager.get().hangupCall();
        if (isMale) {
            Intent intent = new Intent(VoiceMainActivity.this, CallFinishUserActivity.class);
            intent.putExtra("callFinishInfo", info);
            intent.putExtra("callId", callId);
            intent.putExtra("userBaseInfo", remoteUserInfo);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(VoiceMainActivity.this, CallFinishAnchorActivity.class);
            intent.putExtra("callFinishInfo", info);
            intent.putExtra("callId", callId);
            intent.putExtra("userBaseInfo", remoteUserInfo);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Clearing proximitySensor means a later registerProximitySensor call registers nothing.
     * Calling this more than once is harmless.
     */
    private void unregisterProximitySensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(proximityListener);
            proximitySensor = null;
        }
    }

    /**
     * Confirm action of every hang-up dialog. It asks the server to disconnect, and the call ends
     * in the CALL_DISCONNECT_CODE reply.
     */
    private final View.OnClickListener disconnectClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            hangUpDialog.dismiss();
            requestDisconnectCall();
        }
    };

    /**
     * Confirm action of the block dialog. It shares hangUpDialog with the hang-up flow and sends
     * block flag 1.
     */
    View.OnClickListener blockConfirmListener = new View.OnClickListener() { // 点击拉黑
        @Override
        public void onClick(View v) {
            hangUpDialog.dismiss();
            updateBlacklist(1);
        }
    };

    /**
     * A param of 0 sends request code 1033 with flag 0; any other value sends 1032 with that flag.
     */
    private void updateBlacklist(int param) {
        BaseRequest blacklistRequest = new AccountRequest(this,
                IHttpUrl.RELATION_BLACK_OPERATION_URL,
                param == 0 ? 1033 : 1032);
        HashMap<String, Object> param2 = new HashMap<>();
        param2.put("tid", remoteUserInfo.getUid());
        param2.put("flag", param);
        blacklistRequest.requestActions(param2, 0, null);
    }

}
