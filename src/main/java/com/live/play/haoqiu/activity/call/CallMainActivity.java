/*
 * Runs the one-to-one video call screen for both the caller and the callee, from ringing through
 * the connected chat to the hand-off to a finish page. Each server request carries a what code,
 * and its reply comes back through handleMessageInfo under that same code: 1901 dial, 1900 accept,
 * 1912 start, 1908 status report, 1903 disconnect, and 100000 for errors. Call-engine events,
 * signalling messages and room messages arrive instead as EventBus subscriptions on the main
 * thread. These paths share callId, the peer's userBaseInfo, the two SurfaceViews with the
 * surfacesSwapped and camera flags, and the report timers. onCreate must run first: it inflates
 * the binding and reads the intent, and only once video permissions are granted does it dial or
 * accept.
 */
package com.live.play.haoqiu.activity.call;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GeneralWebViewActivity;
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
import com.live.play.haoqiu.bean.ChannelMsgBlur;
import com.live.play.haoqiu.bean.ChannelMsgEntity;
import com.live.play.haoqiu.bean.ChannelMsgIncome;
import com.live.play.haoqiu.bean.ChannelUserEntity;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.bean.GiftEntity;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.IQType;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.RoomMessageType;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.bean.ToUserEntity;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserWishBean;
import com.live.play.haoqiu.call.CallManager;
import com.live.play.haoqiu.call.error.CallDisconnectedReasonText;
import com.live.play.haoqiu.call.event.CallConnectedEvent;
import com.live.play.haoqiu.call.event.CallDisconnectedEvent;
import com.live.play.haoqiu.call.event.CallErrorEvent;
import com.live.play.haoqiu.call.event.RemoteCameraDisabledEvent;
import com.live.play.haoqiu.call.event.RemoteUserAcceptEvent;
import com.live.play.haoqiu.call.event.RemoteUserJoinedEvent;
import com.live.play.haoqiu.call.helper.VoiceAndVibrator;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.ActivityCallMainBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.MessageDao;
import com.live.play.haoqiu.db.ReplyUserIdManger;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.custom.RoomTextCustomMessage;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.entity.HelpRequest;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.entity.WishRequest;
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
import com.live.play.haoqiu.widget.dialog.InputDialog;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;
import com.live.play.haoqiu.widget.dialog.VoipTipDialog;
import com.live.play.haoqiu.wishdialog.TaWishDialog;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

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
 * Fields used here but not declared here are inherited: callId, loading, handler, callHandler,
 * localSurfaceView, remoteSurfaceView, beautyDialog and mContext. The reply hooks
 * handleMessageInfo, handleErrorInfo and handleCallMessage are overridden and each calls super
 * first.
 */
public class CallMainActivity extends CallBaseActivity {

    /**
     * Created lazily by initSendGiftDialog or by showSendGiftDialog, whichever runs first. The two
     * install different success listeners, so the first creator decides whether a sent gift is
     * animated and posted to chat for the rest of the screen's life.
     */
    private SendGiftDialog sendGiftDialog;

    private InputDialog inputDialog;


    /**
     * Read by addMsgToChat and by the scroll listener to decide whether the chat list sits at its
     * bottom.
     */
    private WrapContentLinearLayoutManager layoutManager;

    private TaWishDialog taWishDialog;

    private ActivityCallMainBinding binding;

    /**
     * Holds the peer's wishes from the last 90002 reply whose list was not empty; an empty reply
     * leaves the previous entries in place.
     */
    private List<ChoiceWishBean> wishList = new ArrayList<>();

    /**
     * Loaded once in onCreate and used only by refreshNetworkStatus to colour the ping label.
     */
    private int networkGreenColor, networkRedColor, networkYellowColor;

    private ChannelChatAdapter chatAdapter;

    private Drawable networkBadIcon, networkCommonIcon, networkGoodIcon;

    /**
     * Counts messages added while the list was scrolled away from the bottom; a non-zero count
     * shows the unread badge.
     */
    private int unreadCount;//未读消息数

    /**
     * One-shot status report, scheduled when the 1912 call-start reply arrives. The first 1908
     * reply cancels it and sets it back to null.
     */
    private Timer firstReportTimer;

    /**
     * Repeating 60-second status report, created 60 s after a 1908 reply finds it null; once it
     * exists, later 1908 replies do not schedule another.
     */
    private Timer secondReportTimer;

    //大礼物动画
    private BigGiftAnimateView bigGiftView;

    /**
     * Seconds since the call connected, advanced by the self-repeating 103 message. It is read by
     * the report timers and by the hang-up confirmation wording.
     */
    private int callDuration;
    /**
     * Loaded from assets in onCreate and applied to the two income labels in initWidget.
     */
    private Typeface typeface;
    /**
     * The whole wish reply, handed to TaWishDialog when the wish area is tapped.
     */
    private UserWishBean userWish;

    private CommListViewDialog commListViewDialog;

    private CallRechargeDialog rechargeDialog;

    private CommDialog commDialog;//结束通话、拉黑确认对话框

    /**
     * Index into wishList of the icon now shown; showWish reads it and wishRotateTimer advances
     * it.
     */
    int wishIndex = 0;

    /**
     * Rotates the wish icon: each countdown lasts about 5.1 s, and onFinish shows the next entry
     * and restarts itself, so the icon changes roughly every 5.1 s until onDestroy cancels it.
     * Nothing happens on each tick.
     */
    CountDownTimerUtil wishRotateTimer = new CountDownTimerUtil(5100, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Returning here skips start(), so the rotation stops for good once the activity is
            // finishing or destroyed and no image is loaded into a dead view.
            if (CallMainActivity.this.isFinishing() || CallMainActivity.this.isDestroyed()) {
                return;
            }
            // Wraps after the last entry: with three wishes the index runs 0, 1, 2, 0. With an
            // empty list, size - 1 is -1, so the index resets to 0.
            if (wishIndex >= wishList.size() - 1) {
                wishIndex = 0;
            } else wishIndex++;

            // With an empty list, index 0 exceeds -1, so the method returns without restarting and
            // the rotation ends.
            if (wishIndex > wishList.size() - 1) {
                return;
            }

            GlideUtil.loadImg(wishList.get(wishIndex).getGiftIcon(), binding.chat.ivWish);

            start();

        }
    };


    /**
     * Hangs up about 30 s after it is started. It is started only by error code -101 in
     * handleMessageInfo, and it is cancelled by a matching incoming-call event (code 63) or in
     * onDestroy.
     */
    CountDownTimerUtil noAnswerTimer = new CountDownTimerUtil(30100, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The ring is stopped before the hang-up so no sound outlives the call, and finish()
            // comes last so the engine call is already ended when the screen closes.
            VoiceAndVibrator.stop();
            CallManager.get().hangupCall();
            CallMainActivity.this.finish();
        }
    };

    /**
     * Mirrors the microphone state set by muteConference; true means the local mic is disabled.
     */
    private boolean muted;

    /**
     * Becomes true on CallConnectedEvent and never goes back. It decides which panel returns when
     * picture-in-picture ends.
     */
    private boolean connected = false;
    /**
     * Also read on the report timers' threads, so status reports keep going while the chat panel
     * is hidden in picture-in-picture.
     */
    private boolean inPictureInPicture = false;
    private boolean localCameraOn = true;//本地摄像头是否开启
    private boolean remoteCameraOn = true;//对方摄像头是否开启
    private boolean surfacesSwapped = false;//默认大图为远端流，小图为本地流, true 大图本地，小图远端
    /**
     * True when the stored gender is 1, which is also the default when nothing is stored. It
     * selects the price tip, the menu items, the beauty button, the hang-up wording and which
     * finish page opens.
     */
    private boolean isMaleUser;
    /**
     * True only when the screen is opened through startVideo, which selects the outgoing-call flow
     * in onCreate and in the 1905 reply.
     */
    private boolean fromAsk;

    /**
     * moreMenuItemClickListener compares the clicked item's tag against these same literal texts
     * to pick the action.
     */
    private String[] blockMenuItems = {"举报", "拉黑"};
    private String[] unblockMenuItems = {"举报", "取消拉黑"};

    private String[] reportMenuItems = {"举报"};

    private UserBaseInfo userBaseInfo;
    private CallPageInfo callPageInfo;
    /**
     * Turns gift and system entries into the display text that the chat adapter shows.
     */
    private TextExchangeJsUtils textExchanger = new TextExchangeJsUtils();
    /**
     * Backing list passed to ChannelChatAdapter in initWidget; entries are added through
     * chatAdapter.addData.
     */
    private List<ChannelMsgEntity> chatMessages = new ArrayList<>();

    /**
     * Starts from the intent's isFollow extra and is replaced by page info when it arrives.
     * Replies 1015 and 1016 flip it, and 1032 clears it; it picks the follow button image and the
     * flag sent by relationOperation.
     */
    private boolean follow;
    private ChannelMsgBlur blurMsg;//控制自己黑屏图
    /**
     * Chooses between the block and unblock menus; set by reply 1032 and cleared by reply 1033.
     */
    private boolean blacklisted;
    /**
     * The first violation notice (event 51 or 52) only sets this flag. Later notices show both
     * overlays, and camera-swap taps are refused while it is true.
     */
    private boolean violated;//是否有违规信息

    /**
     * True only when the peer's uid equals the user's own uid.
     */
    private boolean isSelfCall;
    /**
     * Read from the intent, defaulting to 0. Event 63 compares an incoming call's type with it to
     * decide between rejecting and switching to incoming mode.
     */
    private int callType;
    /**
     * 充值对话
     */
    private CommDialog rechargeCommDialog;

    /**
     * 轮播图
     */
    private List<BannerInfo> banners = new ArrayList<>();
    /**
     * Set by event 63 when a call of the same type arrives. It makes the reject button send a
     * reject rather than a cancel, and it stops the VoIP tip's chat action from closing the
     * screen.
     */
    private boolean isIncoming = false;
    /**
     * Millisecond timestamp string sent with the dial request.
     */
    private String callTimeId;
    /**
     * True from onCreate's EventBus registration until onDestroy starts.
     */
    public boolean isInitEventBus = false;

    /**
     * Asks the server to open a call to the peer; reply 1901 carries the new callId, and only then
     * is the call-engine dial started. Nothing is sent when the config's getCannotReceiveMsg
     * returns 1.
     */
    private void requestCall() {
        if (ConfigUtil.getConfig().getCannotReceiveMsg() != 1) {
            callTimeId = "" + System.currentTimeMillis();
            BaseRequest request = new CallRequest(this, IHttpUrl.CALL_ASK_URL, RequestTypeCode.CALL_ASK_CODE);
            HashMap<String, Object> map = new HashMap<>();
            map.put("fromUid", getMyUid());
            map.put("toUid", userBaseInfo.getUid());
            // No call exists yet, so 0 is sent and the server's reply assigns the id.
            map.put("callId", 0);
            map.put("callTimeId", callTimeId);
            request.requestActions(map, 0, null);
        }
    }

    /**
     * Puts a surface into the big frame. Detaching first matters because Android refuses to add a
     * view that still has a parent. Both z-order flags are cleared so the surface draws beneath
     * the small frame's surface.
     */
    private void showRemoteView(SurfaceView remoteView) {
        if (binding == null) return;
        if (remoteView == null) return;
        detachView(remoteView);
        remoteView.setZOrderOnTop(false);
        remoteView.setZOrderMediaOverlay(false);
        binding.remoteFl.removeAllViews();
        binding.remoteFl.addView(remoteView);
    }

    /**
     * Puts a surface into the small frame with z-order on top, because two SurfaceViews otherwise
     * have no reliable stacking and the small one could be hidden under the big one.
     */
    private void showLocalView(SurfaceView localView) {
        if (binding == null) return;
        if (localView == null) return;
        detachView(localView);
        localView.setZOrderOnTop(true);
        localView.setZOrderMediaOverlay(true);
        binding.localFl.removeAllViews();
        binding.localFl.addView(localView);
    }

    /**
     * 拉黑操作
     *
     * @param flag 拉黑（1）取消拉黑（0）
     */
    private void requestBlacklist(int flag) {
        // Flag 0 (unblock) is sent with code 1033 and flag 1 (block) with code 1032, so the reply
        // case tells which action succeeded.
        BaseRequest request = new AccountRequest(this, IHttpUrl.RELATION_BLACK_OPERATION_URL, flag == 0 ? RequestTypeCode.USER_BLACK_REMOVE_CODE : RequestTypeCode.USER_BLACK_ADD_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userBaseInfo.getUid());
        map.put("flag", flag);
        request.requestActions(map, 0, null);
    }

    /**
     * The loading flag drops repeated taps. An error reply (100000), a 1907/1902/1914 reply, a
     * 1903 reply or the connected event clears it again; the 1900 accept reply does not.
     */
    private void requestAccept() {
        if (loading) return;
        loading = true;
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_ACCEPT_URL, RequestTypeCode.CALL_ACCEPT_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("callId", callId);
        request.requestActions(map, 0, null);
    }

    private void requestReject() {
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_REJECT_URL, RequestTypeCode.CALL_REJECT_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("callId", callId);
        request.requestActions(map, 0, null);
    }

    private void requestCallCheck() {
        // Sent without a callback, so no reply reaches handleMessageInfo. It is triggered only by
        // message 104 for the current peer.
        BaseRequest request = new RequestWithoutCallBack(IHttpUrl.CALL_CHECK_URL, RequestTypeCode.CALL_CHECK_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("callId", callId);
        request.requestActions(map, 0, null);
    }

    /**
     * 取消视频请求
     */
    private void requestCancelCall() {
        // Used by the caller's reject button before the call is answered. Reply 1902 shows any
        // server text, stops the ring and closes the screen.
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_CANCEL_URL, RequestTypeCode.CALL_CANCEL_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("callId", callId);
        map.put("callTimeId", "" + System.currentTimeMillis());
        request.requestActions(map, 0, null);
    }

    private void requestDisconnect() {
        // The loading overlay is shown only while the activity is alive, but the request is sent
        // either way so the server always hears of the hang-up.
        if (!isFinishing() && !isDestroyed()) {
            setLoading(R.string.operationing, null);
        }
        // Reply 1903 cancels both report timers and opens the finish page; an error reply comes
        // through case 100000 with arg1 1903.
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_DISCONNECT_URL, RequestTypeCode.CALL_DISCONNECT_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("callId", callId);
        request.requestActions(map, 0, null);
    }

    /**
     * 通话状态上报
     */
    private void reportCallStatus() {
        // Status 1 is sent with the callId. Reply 1908 carries an int, and -1 there ends the call
        // through requestDisconnect.
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_REPORT_STATUS_URL, RequestTypeCode.CALL_REPORT_STATUS_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("callId", callId);
        request.requestActions(map, 0, null);
    }

    private void disableLocalVideo() {
        // The overlays are refreshed before the engine's local video is switched off, so the
        // camera-off image appears as the stream stops.
        refreshBlurViews();
        CallManager.get().enableLocalVideo(false);
    }

    /**
     * Requests a portrait window of 10:16. From API 31 the window also enters picture-in-picture
     * automatically when the user leaves the app.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void enterPictureInPicture() {
        PictureInPictureParams.Builder params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params =
                    new PictureInPictureParams.Builder()
                            .setAspectRatio(new Rational(10, 16))
                            .setAutoEnterEnabled(true);
        } else {
            params = new PictureInPictureParams.Builder().setAspectRatio(new Rational(10, 16));
        }
        enterPictureInPictureMode(params.build());
    }

    /**
     * 提交心愿
     */
    private void finishWish(ChoiceWishBean choiceWishBean, String id) {
        // Completes the peer's chosen wish for this call with type 1. The 90005 reply reads a
        // ChoiceWishBean back from CALLBACK_DATA1 to animate it and send the gift message.
        HelpRequest helpRequest = new HelpRequest(this, IHttpUrl.HELP_TA_FINISH_WISH, 90005);
        HashMap<String, Object> map = new HashMap<>();
        map.put("wishIds", id);
        map.put("tid", userBaseInfo.getUid());
        map.put("type", 1);
        map.put("callId", callId);
        helpRequest.setBean(choiceWishBean);
        helpRequest.requestActions(map, 0, choiceWishBean);
    }

    private void requestCallInfo() {
        // Fetches the waiting-page details for the peer. Reply 1905 carries CallPageInfo and the
        // price text, and it triggers the first wish request.
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_INFO_URL, RequestTypeCode.CALL_PAGE_INFO_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("toUid", userBaseInfo.getUid());
        map.put("callId", 0);
        request.requestActions(map, 0, null);
    }

    /**
     * 挂断并打开通话结束页
     */
    private void openFinishPage(CallFinishInfo finishInfo) {
        // The engine call is hung up first on every path. A null finishInfo only closes the
        // screen. Male users go to the user finish page at once; female users go to the anchor
        // finish page, after a one-second delay when a beauty dialog exists.
        CallManager.get().hangupCall();
        if (finishInfo == null) {
            finish();
            return;
        }
        if (isMaleUser) {
            Intent intent = new Intent(this, CallFinishUserActivity.class);
            intent.putExtra("callFinishInfo", finishInfo);
            intent.putExtra("callId", callId);
            intent.putExtra("userBaseInfo", userBaseInfo);
            startActivity(intent);
            finish();
        } else if (beautyDialog != null) {
            //先保存美颜设置，延迟跳转
            beautyDialog.setSharePreferenceForBeauty();
            // finish() is deferred together with the page start, so the activity stays open during
            // that second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CallMainActivity.this, CallFinishAnchorActivity.class);
                    intent.putExtra("callFinishInfo", finishInfo);
                    intent.putExtra("callId", callId);
                    intent.putExtra("userBaseInfo", userBaseInfo);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        } else {
            Intent intent = new Intent(this, CallFinishAnchorActivity.class);
            intent.putExtra("callFinishInfo", finishInfo);
            intent.putExtra("callId", callId);
            intent.putExtra("userBaseInfo", userBaseInfo);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The task runs on the Timer's own background thread, not the UI thread, and fires once 30 s
     * after scheduling.
     */
    private void startFirstReportTimer() {
        firstReportTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // && binds tighter than ||, so the report is sent when the chat panel is visible,
                // or whenever picture-in-picture is on regardless of the binding check.
                if (binding != null && binding.chat.chattingRl.getVisibility() == View.VISIBLE || inPictureInPicture) {
                    if (callDuration >= 28) {
                        LogDataUtils.ybLog("打电话-超过28秒-上报");
                    }
                    reportCallStatus();
                }
            }
        };

        //最开始30秒的倒计时
        firstReportTimer.schedule(timerTask, 30000);
        LogDataUtils.ybLog("开始一地刺30秒倒计时");
    }

    /**
     * A delay of 0 sends the first repeat report at once, and further reports follow every 60 s on
     * the Timer's background thread until it is cancelled.
     */
    private void startSecondReportTimer() {
        secondReportTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (binding != null && binding.chat.chattingRl.getVisibility() == View.VISIBLE || inPictureInPicture) {
                    if (callDuration >= 88) {
                        LogDataUtils.ybLog("第三次上报time超过88,当前的time是" + callDuration);
                    }
                    reportCallStatus();
                }
            }
        };
        //每个1分钟上报一次
        secondReportTimer.schedule(timerTask, 0, 60000);
        LogDataUtils.ybLog("第三次上报-每隔60秒上报一次");
    }

    /**
     * Every button is routed through BaseNotDoubleClickListener to onViewClicked, so a new button
     * needs a matching case there keyed by its view id.
     */
    private void bindClickListeners() {

        binding.chat.beautyImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.localFl2.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.localFl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.ivSmall.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.followStateImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.loadingAboveFl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.tvUnreadMsg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.blurTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.rechargeImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.rechargeTipLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.sendGiftImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.giftIncomeTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.callIncomeTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.messageImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.voiceImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.cameraImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.wait.newComerImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.wait.newComerRemindBtn.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.wait.rejectTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.wait.acceptTv.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.quitImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.moreImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

        binding.chat.rlWish.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

    }

    /**
     * Does nothing without a peer and a non-zero callId. An outgoing call therefore gets its
     * dialog only after reply 1901 sets callId, while an incoming call already has its callId from
     * the signal extras.
     */
    private void initSendGiftDialog() {
        if (sendGiftDialog != null) return;
        if (userBaseInfo != null && callId != 0) {
            // On success this listener animates the gift, adds it to chat, sends the IM gift
            // message and refreshes wishes; a gift type of 2 also plays the full-width animation.
            sendGiftDialog = new SendGiftDialog(this, userBaseInfo.getUid(), new SendGiftDialog.SendGiftListener() {

                @Override
                public void sendSuccess(GiftInfo giftInfo, int num, int price) {
                    CallMainActivity.this.sendGiftDialog.dismiss();

                    if (giftInfo == null) return;

                    ChannelGiftEntity giftEntity = new ChannelGiftEntity();
                    ChannelUserEntity userEntity = new ChannelUserEntity();
                    userEntity.setHead(UserCompat.get().getMyHeadUrl());
                    userEntity.setName(UserCompat.get().getName());
                    giftEntity.setUser(userEntity);

                    GiftEntity giftInfoEntity = new GiftEntity();
                    giftInfoEntity.setGiftIcon(giftInfo.getGiftIcon());
                    giftInfoEntity.setGiftName(giftInfo.getGiftName());
                    giftInfoEntity.setGifUrl(giftInfo.getGifUrl());
                    giftInfoEntity.setGifTime(giftInfo.getGifTime());
                    giftEntity.setGift(giftInfoEntity);

                    ToUserEntity toUserEntity = new ToUserEntity();
                    toUserEntity.setName(userBaseInfo.getName());
                    giftEntity.setToUser(toUserEntity);
                    binding.chat.giftAnimationView.setContent(giftEntity);

                    //大礼物展示动画，飘过动画
                    if (giftInfo.getGiftType() == 2) {
                        showBigGift(giftEntity);
                    }

                    addGiftMsgToChat(giftEntity);

                    //发送礼物消息
                    IMUtil.sendGiftMessage(giftInfo.getPrice(), giftInfo.getGifUrl(), giftInfo.getGifTime(), giftInfo.getGiftIcon(),
                            giftInfo.getGiftName(), String.valueOf(userBaseInfo.getUid()), 1, UserCompat.get().getName(), callId, UserCompat.get().getMyHeadUrl());

                    requestWish();

                    // Event 70 with false is posted; cllEnd here refreshes wishes only for true,
                    // so no second wish request follows from this post.
                    MessageEvent event = new MessageEvent();
                    event.setMessageEventCode(MessageEventCode.UPDATE_WISH);
                    event.setMessageEventData(false);
                    EventBus.getDefault().post(event);
                }

            }, callId, new ScrollSendGiftView.CallRechargeListener() {

                @Override
                public void toToRecharge() {
                    sendGiftDialog.dismiss();
                    showRechargeDialog();
                }
            }
            );

            // The dialog is told not to jump to recharge itself; the CallRechargeListener callback
            // opens this screen's recharge dialog instead.
            sendGiftDialog.setNeedTurnRecharge(false);

        }

    }

    private boolean isMale2() {
        // Gender 1 counts as male, and 1 is also the fallback when no gender is stored.
        return UserInfoSharedPreference.getUserInfoInt(CallMainActivity.this, "gender", 1) == 1;
    }

    private void refreshFeatureSwitches() {
        // userType 0 shows the send-gift and recharge controls; any other userType shows the gift
        // and call income labels instead.
        if (UserInfoSharedPreference.getUserInfoInt(this, "userType", 0) == 0) {
            //显示送礼和充值按钮
            binding.chat.sendGiftRechargeLl.setVisibility(View.VISIBLE);
            binding.chat.giftCallIncomeLl.setVisibility(View.GONE);
        } else {
            //显示礼物和时长收益
            binding.chat.sendGiftRechargeLl.setVisibility(View.GONE);
            binding.chat.giftCallIncomeLl.setVisibility(View.VISIBLE);
        }
        // The config switches only ever hide controls and never show them again, so they run after
        // the userType choice above.
        if (ConfigUtil.getConfig().getGiftSwitch() == 0) {
            //礼物开关关闭时隐藏礼物按钮
            binding.chat.sendGiftImg.setVisibility(View.GONE);
            binding.chat.giftIncomeTv.setVisibility(View.GONE);
        }

        if (ConfigUtil.getConfig().getVideoChatSwitch() == 0) {
            binding.chat.messageImg.setVisibility(View.GONE);
        }

    }

    /**
     * Each overlay follows the stream shown in its frame. The local flag drives the big overlay
     * when swapped and the small one otherwise; the remote flag does the reverse, so the two
     * blocks never touch the same view in one pass. Example: local camera off, remote on, not
     * swapped gives the small overlay shown and the big overlay hidden.
     */
    private void refreshBlurViews() {
        if (localCameraOn) {
            if (surfacesSwapped) {
                binding.blurBigImgFl.setVisibility(View.GONE);
            } else {
                binding.blurSmallImg.setVisibility(View.GONE);
            }
        } else {
            if (surfacesSwapped) {
                binding.blurBigText.setText("已关闭摄像头");
                binding.blurBigImgFl.setVisibility(View.VISIBLE);
            } else {
                binding.blurSmallImg.setVisibility(View.VISIBLE);
            }
        }
        if (remoteCameraOn) {
            if (surfacesSwapped) {
                binding.blurSmallImg.setVisibility(View.GONE);
            } else {
                binding.blurBigImgFl.setVisibility(View.GONE);
            }
        } else {
            if (surfacesSwapped) {
                binding.blurSmallImg.setVisibility(View.VISIBLE);
            } else {
                binding.blurBigText.setText("对方关闭了摄像头");
                binding.blurBigImgFl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also turns the speaker on, so every return from camera-off or a connect leaves audio on the
     * loudspeaker.
     */
    private void restoreVideo() {
        refreshBlurViews();
        CallManager.get().enableLocalVideo(true);
        CallManager.get().enableSpeaker(true);
    }

    /**
     * Reattaches each surface to the frame that the swap state gives it. A stream whose camera is
     * off is only detached, leaving its frame empty under the overlay.
     */
    private void refreshSurfaces() {
        if (localCameraOn) {
            if (surfacesSwapped) {
                showRemoteView(localSurfaceView);
            } else {
                showLocalView(localSurfaceView);
            }
        } else {
            detachView(localSurfaceView);
        }

        if (remoteCameraOn) {
            if (surfacesSwapped) {
                showLocalView(remoteSurfaceView);
            } else {
                showRemoteView(remoteSurfaceView);
            }
        } else {
            detachView(remoteSurfaceView);
        }
    }

    /**
     * Removes a surface from whatever parent holds it and clears its z-order flags, so the show
     * methods can set them fresh. A null view or a view without a parent is left alone.
     */
    private void detachView(SurfaceView view) {
        if (view == null) return;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        parent.removeView(view);
        view.setZOrderMediaOverlay(false);
        view.setZOrderOnTop(false);
    }

    private void initCallConfigMessage() {
        // Posts the config's call notice, if any, as the first system entry (type 3) in the chat
        // once the call connects.
        SystemConfig systemConfig = ConfigUtil.getConfig();
        refreshFeatureSwitches();
        if (!TextUtils.isEmpty(systemConfig.getCallConfig())) {
            String content = systemConfig.getCallConfig();
            ChannelMsgEntity message = new ChannelMsgEntity();
            message.setBody(content);
            message.setContent(content);
            message.setType(3);
            addMsgToChat(message);
        }
    }

    /**
     * 通话开始，需要上报给服务端
     */
    private void requestCallStart() {
        // Reads the room id and session id from the live RongCallClient session, so it must run
        // only after the call has connected. Reply 1912 delivers the banners and starts the first
        // report timer.
        BaseRequest request = new CallRequest(this, IHttpUrl.CALL_START_URL, RequestTypeCode.CALL_START_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("callId", callId);
        params.put("roomId", RongCallClient.getInstance().getCallSession().getCallId());
        params.put("sessionId", RongCallClient.getInstance().getCallSession().getSessionId());
        request.requestActions(params, 0, null);
    }

    /**
     * Fills the header with the peer's avatar and name. City is shown only to female users and
     * only when the config's getShowCity is 1, and the cover images fall back to bg_room.
     */
    private void bindUserInfo() {
        GlideUtil.loadImg(userBaseInfo.getHead(), binding.headImg);
        binding.nameTv.setText(userBaseInfo.getName() == null ? "" : userBaseInfo.getName());
        if (!isMaleUser) {
            if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getShowCity() == 1) {
                binding.locationTv.setVisibility(View.VISIBLE);
                binding.locationTv.setText(userBaseInfo.getCity() != null ? userBaseInfo.getCity() : "");
            } else {
                binding.locationTv.setVisibility(View.GONE);
            }
        } else {
            binding.locationTv.setVisibility(View.GONE);
        }

        binding.followStateImg.setImageResource(follow ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
        ImageUtil.setCommonImage(userBaseInfo.getHead(), binding.coverImg, R.drawable.bg_room);
        ImageUtil.setCommonImage(userBaseInfo.getHead(), binding.coverAboveImg, R.drawable.bg_room);
    }

    /**
     * Acts only when blurMsg belongs to the user's own uid. In picture-in-picture it just hides
     * the small overlay; otherwise it disables or restores local video according to isOpen.
     */
    @Deprecated
    private void refreshBlur() {
        if (blurMsg == null) return;
        if (blurMsg.getUid() == getMyUid()) {//是自己
            if (blurMsg.isOpen()) {
                if (inPictureInPicture) {
                    if (binding.blurSmallImg.getVisibility() == View.VISIBLE) {
                        binding.blurSmallImg.setVisibility(View.GONE);
                    }
                } else {
                    disableLocalVideo();
                }
            } else {//去掉黑屏图
                restoreVideo();
            }
        }
    }

    private void showInputDialog() {
        // The dialog is built once and reused. On send it sends the text first, then clears and
        // closes the input.
        if (inputDialog == null) {
            inputDialog = new InputDialog();
            inputDialog.setSendMessageListener(new InputDialog.SendMessageListener() {
                @Override
                public void send() {
                    inputDialog.dismiss();
                    sendTextMessage(inputDialog.getContent());
                    inputDialog.clearEdit();
                    inputDialog.close();
                }
            });
        }
        inputDialog.showInputDialog(getFragmentManager());
    }

    /**
     * Unlike initSendGiftDialog, this listener only refreshes wishes and posts event 70; it does
     * not animate or post the gift. It applies only if this method created the dialog.
     */
    private void showSendGiftDialog() {
        if (sendGiftDialog == null) {
            sendGiftDialog = new SendGiftDialog(this, userBaseInfo.getUid(), new SendGiftDialog.SendGiftListener() {

                @Override
                public void sendSuccess(GiftInfo giftInfo, int num, int price) {
                    requestWish();// 刷新心愿
                    MessageEvent event = new MessageEvent();
                    event.setMessageEventCode(MessageEventCode.UPDATE_WISH);
                    event.setMessageEventData(false);
                    EventBus.getDefault().post(event);
                }
            }, callId, new ScrollSendGiftView.CallRechargeListener() {
                @Override
                public void toToRecharge() {
                    sendGiftDialog.dismiss();
                    showRechargeDialog();
                }
            });
        }
        sendGiftDialog.setNeedTurnRecharge(false);
        sendGiftDialog.showSendGiftDialog();
    }

    private void bindWaitInfo() {
        // Returns without change until callPageInfo exists; for an outgoing call that means until
        // reply 1905 arrives.
        if (callPageInfo == null) {
            return;
        }

        binding.nameTv.setText(userBaseInfo == null ? "" : userBaseInfo.getName());
        binding.followStateImg.setImageResource(follow ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
        if (isMaleUser) {
            binding.locationTv.setVisibility(View.GONE);//男性不显示城市信息
            binding.chat.beautyImg.setVisibility(View.GONE);
        } else {

            binding.blurTv.setVisibility(View.GONE);//女性不显示摄像头开关

            binding.chat.beautyImg.setVisibility(View.VISIBLE);

            if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getShowCity() == 1) {
                binding.locationTv.setVisibility(View.VISIBLE);
                binding.locationTv.setText(userBaseInfo.getCity() == null ? "" : userBaseInfo.getCity());

            } else {
                binding.locationTv.setVisibility(View.GONE);
            }
        }

        // userType 0 sees the newcomer welfare text. Other users see the newcomer badge, whose
        // explanation panel stays visible until its remind button stores call_new_user_remind as
        // false.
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
                // A null title falls back to a fixed text, while the HTML title and description
                // are rendered through Html.fromHtml.
                binding.wait.newComerTitleTv.setText(callPageInfo.getNewcomerTitle() == null ? "5星好评奖励5%" : Html.fromHtml(callPageInfo.getNewcomerTitle()));
                binding.wait.newComerDecTv.setText(callPageInfo.getNewcomerDesc() == null ? "" : Html.fromHtml(callPageInfo.getNewcomerDesc()));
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
     * The caller must ensure wishList is not empty and wishIndex is in range. The counter shows
     * the size over 3, for example "2/3", and the rotation timer is restarted.
     */
    private void showWish() {
        if (this.isFinishing()) return;
        GlideUtil.loadImg(wishList.get(wishIndex).getGiftIcon(), binding.chat.ivWish);
        binding.chat.tvWish.setText(wishList.size() + "/3");
        wishRotateTimer.start();
    }

    /**
     * The big-gift view is created and added to the chat panel on first use, which also makes the
     * panel visible. Later gifts are queued on the same view.
     */
    private void showBigGift(ChannelGiftEntity jsonBody) {
        if (bigGiftView == null) {
            bigGiftView = new BigGiftAnimateView(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            binding.chat.chattingRl.setVisibility(View.VISIBLE);
            binding.chat.chattingRl.addView(bigGiftView, layoutParams);
        }
        bigGiftView.addAnimationData(jsonBody);
    }

    /**
     * Only zero hides the badge; the count is never made negative here.
     */
    private void refreshUnreadBadge() {
        if (unreadCount > 0) {
            binding.chat.tvUnreadMsg.setVisibility(View.VISIBLE);
        } else if (unreadCount == 0) {
            binding.chat.tvUnreadMsg.setVisibility(View.GONE);
        }
    }

    /**
     * The wish area and its label appear at once, before reply 90002 fills in the icons.
     */
    private void requestWish() {
        binding.chat.rlWish.setVisibility(View.VISIBLE);
        binding.chat.tvWishTxt.setText(isMaleUser ? "她的心愿" : "我的心愿");
        BaseRequest request = new WishRequest(this, IHttpUrl.TA_WISH, 90002);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userBaseInfo.getUid());
        request.post(map);
    }

    private void showRechargeDialog() {
        showRechargeList(false);
    }

    /**
     * The dialog is created once and reused; isConfirmBack does not change what is shown.
     */
    private void showRechargeList(boolean isConfirmBack) {
        if (rechargeDialog == null) {
            rechargeDialog = new CallRechargeDialog(this);
        }
        rechargeDialog.showRechargeDialogList();
    }

    /**
     * Opened for error 145. The gift button opens a private conversation with the peer and closes
     * the call screen, or just closes it when there is no peer.
     */
    private void showVoipTip(String tip) {
        VoipTipDialog dialog = new VoipTipDialog(this, tip);
        dialog.setListener(new VoipTipDialog.VoipTipListener() {
            @Override
            public void onSendGiftClick() {//打开私聊并关闭页面
                if (userBaseInfo == null) {
                    finish();
                    return;
                }
                IMUtil.startConversation(CallMainActivity.this, Conversation.ConversationType.PRIVATE, String.valueOf(userBaseInfo.getUid()),
                        userBaseInfo.getName(), null);
                CallMainActivity.this.finish();
            }

            @Override
            public void onToChatClick() {

                // Only an outgoing call is closed here; for an incoming call this button leaves
                // the screen as it is.
                if (!isIncoming) {//自己主动拨打
                    VoiceAndVibrator.stop();
                    CallMainActivity.this.finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * 刷新视频网络状况
     */
    private void refreshNetworkStatus() {
        // network_type -1 or -2 shows a warning and hides the ping. The default -3 means no
        // reading, so nothing changes. Any other type shows the stored value in three bands: 500
        // and above is red with the warning, 200 to 499 is yellow, and below 200 is green.
        // Example: 350 gives a yellow label and no warning.
        int networkShowValue = AppConfigSharedPreferences.getAppInfoInt(CallMainActivity.this, "network_value", 1);
        int networkType = AppConfigSharedPreferences.getAppInfoInt(CallMainActivity.this, "network_type", -3);
        if (networkType == -1) {
            binding.networkBadTv.setVisibility(View.VISIBLE);
            binding.chat.pingValueTv.setVisibility(View.GONE);
            binding.networkBadTv.setText("网络不给力，请检查网络设置");
        } else if (networkType == -2) {
            binding.networkBadTv.setVisibility(View.VISIBLE);
            binding.chat.pingValueTv.setVisibility(View.GONE);
            binding.networkBadTv.setText("当前网络较差，建议切换上网方式");
        } else if (networkType != -3) {
            binding.chat.pingValueTv.setText(networkShowValue + "");
            binding.chat.pingValueTv.setVisibility(View.VISIBLE);

            if (networkShowValue >= 500) {
                //网速非常差
                binding.networkBadTv.setText("当前网络较差，建议切换上网方式");
                binding.networkBadTv.setVisibility(View.VISIBLE);
                binding.chat.pingValueTv.setTextColor(networkRedColor);
                binding.chat.pingValueTv.setCompoundDrawablesWithIntrinsicBounds(networkBadIcon, null, null, null);
            } else {
                binding.networkBadTv.setVisibility(View.GONE);
                if (networkShowValue >= 200) {
                    binding.chat.pingValueTv.setCompoundDrawablesWithIntrinsicBounds(networkCommonIcon, null, null, null);
                    binding.chat.pingValueTv.setTextColor(networkYellowColor);
                } else {
                    binding.chat.pingValueTv.setCompoundDrawablesWithIntrinsicBounds(networkGoodIcon, null, null, null);
                    binding.chat.pingValueTv.setTextColor(networkGreenColor);
                }
            }
        }
    }

    /**
     * 发送文本消息到IM服务器
     *
     * @param text 消息内容
     */
    private void sendTextMessage(String text) {

        // The chat entry is added only in onSuccess, as "name:text" from the sent message's name,
        // so a failed send leaves the chat unchanged and shows nothing.
        IMUtil.sendRoomTextMessage(text, UserCompat.get().getName(), String.valueOf(userBaseInfo.getUid()), callId, getMyUid(), System.currentTimeMillis(), new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                RoomTextCustomMessage msgContent = (RoomTextCustomMessage) message.getContent();
                if (msgContent == null) return;
                ChannelMsgEntity msgEntity = new ChannelMsgEntity();
                msgEntity.setContent((msgContent.getName() + ":" + text));
                msgEntity.setType(1);
                addMsgToChat(msgEntity);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
            }
        });
    }


    /**
     * 主动拨打视频的入口
     *
     * @param userBaseInfo 用户信息
     */
    public static void startVideo(Context context, UserBaseInfo userBaseInfo) {
        // Opens the screen in caller mode: fromAsk true makes onCreate hide the accept button and
        // dial once permissions are granted. callType 0 is what event 63 compares incoming calls
        // with.
        Intent intent = new Intent(context, CallMainActivity.class);
        intent.putExtra("fromAsk", true);
        intent.putExtra("userBaseInfo", userBaseInfo);
        intent.putExtra("callType", 0);
        context.startActivity(intent);
    }

    /**
     * 接听来电
     */
    public void acceptCall() {
        // Permission is requested again even on the path from onCreate. Only when it is granted
        // are the ring stopped, the speaker enabled, the call accepted and mirroring turned off.
        PermissionManager.requestVideoPermissions(this, new PermissionResultCallback(CallMainActivity.this) {
            @Override
            public void onResult(boolean havePermission, List<String> allGrantedPermissions, List<String> allDeniedPermissions) {
                super.onResult(havePermission, allGrantedPermissions, allDeniedPermissions);
                if (havePermission) {
                    VoiceAndVibrator.stop();
                    CallManager.get().enableSpeaker(true);
                    CallManager.get().acceptCall();
                    CallManager.get().startMirror(false);
                }
            }
        });
    }

    /**
     * 发送一条礼物消息到聊天列表
     *
     * @param giftEntity 礼物信息
     */
    public void addGiftMsgToChat(ChannelGiftEntity giftEntity) {
        // Builds a type 2 chat entry naming the gift's recipient, with a null name shown as empty,
        // and lets textExchanger produce its display text.
        GiftEntity gift = giftEntity.getGift();
        ToUserEntity toUserEntity = giftEntity.getToUser();
        ChannelMsgEntity msgEntity = new ChannelMsgEntity();
        msgEntity.setBody("送给");
        msgEntity.setToUserName(toUserEntity.getName() == null ? "" : toUserEntity.getName());
        msgEntity.setGiftUrl(gift.getGiftIcon());
        msgEntity.setType(2);
        msgEntity.setContent(textExchanger.getGiftText(msgEntity));
        this.addMsgToChat(msgEntity);
    }

    public void addMsgToChat(ChannelMsgEntity msg) {
        // After the add, the list auto-scrolls only when the last visible row is at most one short
        // of the new end. Example: with 10 items, a last visible row of 8 scrolls and resets the
        // count; a row of 5 raises unreadCount instead.
        chatAdapter.addData(msg);
        if (layoutManager.findLastVisibleItemPosition() >= chatAdapter.getItemCount() - 2) {
            this.binding.chat.rv.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            unreadCount = 0;
        } else {
            unreadCount++;
        }
        refreshUnreadBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cllEnd(MessageEvent event) {
        if (event.getMessageEventCode() == MessageEventCode.UPDATE_RECHARGE) {
            showRechargeDialog();
        } else if (event.getMessageEventCode() == MessageEventCode.UPDATE_WISH) {
            boolean success = (boolean) event.getMessageEventData();
            if (success) {
                requestWish();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key's down event never reaches super.dispatchKeyEvent, so the activity's
        // default key handling does not see it; other keys pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    //拦截返回键
                    return false;


                default:
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleCallMessage(android.os.Message msg) {
        super.handleCallMessage(msg);
        switch (msg.what) {

            // The message re-posts itself every second, so one post on connect keeps the clock
            // running until the handler is cleared. Example: after 65 ticks the label shows
            // TimeUtils' form of 65 s.
            case 103: {
                //每秒更新一次通话时间
                callDuration++;
                LogDataUtils.ybLog("当前time" + callDuration);
                binding.chat.callTimeTv.setText(TimeUtils.showTime(callDuration));
                callHandler.sendEmptyMessageDelayed(103, 1000);
                break;
            }
            // arg1 carries a uid, and the server check is asked only when it matches the current
            // peer. Any exception, such as a missing peer, is swallowed.
            case 104: {

                try {
                    int toUid = msg.arg1;
                    if (toUid == userBaseInfo.getUid()) {
                        requestCallCheck();
                    }
                } catch (Exception e) {
                }
                break;
            }

        }
    }

    @Override
    public void handleErrorInfo(String errorCodeOriginal, Object value, int errorCode, int msgWhat, int originWhat, int arg1) {
        super.handleErrorInfo(errorCodeOriginal, value, errorCode, msgWhat, originWhat, arg1);
        // Error 900017 opens the recharge dialog, posted through runOnUiThread.
        if (errorCode == 900017) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRechargeDialog();
                }
            });
        }
    }


    @Override
    public void handleMessageInfo(android.os.Message msg) {
        super.handleMessageInfo(msg);
        // Replies arriving after finish() has started are ignored.
        if (this.isFinishing()) return;
        if (msg == null) return;
        switch (msg.what) {
            // Posted 15 s after the dial reply; it shows the waiting tip only if the waiting panel
            // is still up.
            case 1: //等待提示
                if (binding.wait.waitingRl.getVisibility() == View.VISIBLE) {
                    binding.wait.tipTv.setVisibility(View.VISIBLE);
                }
                break;
            // Cycles the dots every 500 ms: three dots become one, two become three, and anything
            // else becomes two. The loop stops once the accept button is visible, that is after an
            // incoming call takes over, and the label is reset to the reject text.
            case 2: //拨打中等待动画
                if (binding.wait.waitingRl.getVisibility() == View.VISIBLE) {
                    String preText = binding.wait.rejectTv.getText().toString();
                    String nextText = "等待接通，请稍后...";
                    if (preText.equals(nextText)) {
                        nextText = "等待接通，请稍后.";
                    } else if (preText.equals("等待接通，请稍后..")) {
                        nextText = "等待接通，请稍后...";
                    } else {
                        nextText = "等待接通，请稍后..";
                    }
                    binding.wait.rejectTv.setText(nextText);
                    if (binding.wait.acceptTv.getVisibility() == View.GONE) {
                        handler.sendEmptyMessageDelayed(2, 500);
                    } else {
                        binding.wait.rejectTv.setText("拒绝");
                    }
                }
                break;
            // Dial accepted by the server: this stores the callId, creates the gift dialog and
            // packs page info into a JSON extra for the engine.
            case RequestTypeCode.CALL_ASK_CODE: { //点对点拨打
                loading = false;
                callId = (Long) msg.obj; // 自己callId
                handler.sendEmptyMessageDelayed(1, 15000);
                //初始化赠送礼物控件
                initSendGiftDialog();
                CallSignalMessageInfo callSignalMessageInfo = new CallSignalMessageInfo();
                // These locals shadow the fields callPageInfo and follow, so the fields are not
                // changed by this reply.
                CallPageInfo callPageInfo = new CallPageInfo();
                String priceNotice = (String) msg.getData().get(CallBaseActivity.CALLBACK_DATA3); // 价格提示
                boolean follow = (boolean) msg.getData().get(CallBaseActivity.CALLBACK_DATA1); // 关注状态
                String userJson = (String) msg.getData().get(CallBaseActivity.CALLBACK_DATA2); // 用户信息

                callPageInfo.setCallPriceText(priceNotice);
                callSignalMessageInfo.setCallPageInfo(callPageInfo);
                callSignalMessageInfo.setCallId(callId);
                callSignalMessageInfo.setCallType(callType);
                callSignalMessageInfo.getCallPageInfo().setFollow(follow);

                if (!TextUtils.isEmpty(userJson)) {
                    UserBaseInfo userSimple = GsonTools.fromJson(userJson, UserBaseInfo.class);
                    callSignalMessageInfo.getCallPageInfo().setUserSimple(userSimple);
                }

                String callMessageContent = GsonTools.toJson(callSignalMessageInfo);
                //开始拨打请求成功才开始拨打
                CallManager.get().startSingleVideoCall(String.valueOf(userBaseInfo.getUid()), callMessageContent);
                break;
            }
            // Call-start reply: it loads the banner carousel at a 5 s interval and arms the first
            // 30 s status report, so reporting begins only once the server knows the call has
            // started.
            case RequestTypeCode.CALL_START_CODE:
                banners.clear();
                banners.addAll((List<BannerInfo>) msg.obj);
                binding.chat.scrollImage.setImageList(banners);
                binding.chat.scrollImage.start(5000);

                startFirstReportTimer();

                break;

            // Accept reply: it runs the same engine steps as acceptCall, but without asking for
            // permission again.
            case RequestTypeCode.CALL_ACCEPT_CODE:
                //接听
                VoiceAndVibrator.stop();
                CallManager.get().enableSpeaker(true);
                CallManager.get().acceptCall();
                CallManager.get().startMirror(false);
                break;
            // Reject, cancel and check replies all end the screen: they show any server text, stop
            // the ring and hang up the engine call.
            case RequestTypeCode.CALL_REJECT_CODE:
            case RequestTypeCode.CALL_CANCEL_CODE:
            case RequestTypeCode.CALL_CHECK_CODE:
                loading = false;
                if (!StringUtils.isBlank((String) msg.obj)) {
                    ErliaoApplication.getInstance().showToast((String) msg.obj);
                }
                VoiceAndVibrator.stop();
                CallManager.get().hangupCall();
                finish();
                break;

            // The timers are cancelled before the finish page opens, so no report is sent for a
            // call that has already ended.
            case RequestTypeCode.CALL_DISCONNECT_CODE:
                //后台断开连接，挂断操作，
                loading = false;
                if (firstReportTimer != null) {
                    firstReportTimer.cancel();
                }

                if (secondReportTimer != null) {
                    secondReportTimer.cancel();
                }
                setUnloading();
                openFinishPage((CallFinishInfo) msg.obj);
                break;
            // Each report reply cancels the one-shot timer and, while no repeating timer exists
            // yet, arranges one to start 60 s later.
            case RequestTypeCode.CALL_REPORT_STATUS_CODE:

                //取消计时第一次超时的上报
                if (firstReportTimer != null) {
                    firstReportTimer.cancel();
                    LogDataUtils.ybLog("第一次上报取消了");
                    firstReportTimer = null;
                }

                // 30 * 2 * 1000 is 60000 ms. The repeating timer then reports at once and every 60
                // s after that.
                if (secondReportTimer == null && (int) msg.obj != -1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogDataUtils.ybLog("第二次上报开始请求");
                            startSecondReportTimer();
                        }
                    }, 30 * 2 * 1000);
                }

                // msg.obj must be an Integer here. -1 stops further reports and starts the
                // disconnect, which ends in reply 1903.
                int reportCode = (int) msg.obj;

                if (reportCode == -1) {

                    if (secondReportTimer != null) {
                        secondReportTimer.cancel();
                    }
                    requestDisconnect();
                }
                break;
            // For an outgoing call the page info and peer come from this reply. The price text is
            // shown only to male users and only when it is not empty, and wishes are requested in
            // both directions.
            case RequestTypeCode.CALL_PAGE_INFO_CODE:
                if (fromAsk) {
                    CallPageInfo info = (CallPageInfo) msg.obj;
                    callPageInfo = info;
                    follow = callPageInfo.isFollow();
                    userBaseInfo = callPageInfo.getUserSimple();
                    bindWaitInfo();
                }
                String price = msg.getData().getString(CALLBACK_DATA2);
                if (isMaleUser && !TextUtils.isEmpty(price)) {//男性用户，才显示聊天价格提示
                    binding.wait.flVideoPrice.setVisibility(View.VISIBLE);
                    binding.wait.tvVideoPrice.setText(price);
                }
                requestWish();
                break;
            case 90002:
                if (msg.obj == null) break;
                userWish = (UserWishBean) msg.obj;
                // An empty wish list keeps the previous entries and leaves the rotation alone.
                if (userWish.getWishBeans().isEmpty()) break;
                wishList.clear();
                wishList.addAll(userWish.getWishBeans());
                // Without a peer the method returns before showWish; the list is already stored at
                // this point.
                if (userBaseInfo == null) return;
                showWish();
                break;

            // Wish-completion reply. It animates the wish gift like a sent gift, posts it to chat
            // and sends the IM gift message using the wish's diamond value, then refreshes wishes
            // whether or not a bean came back.
            case 90005:
                if (msg.getData().get(CALLBACK_DATA1) != null) {
                    ChoiceWishBean choiceWishBean = (ChoiceWishBean) msg.getData().get(CALLBACK_DATA1);
                    ChannelGiftEntity giftEntity = new ChannelGiftEntity();
                    ChannelUserEntity user = new ChannelUserEntity();
                    user.setHead(UserCompat.get().getMyHeadUrl());
                    user.setName(UserCompat.get().getName());
                    giftEntity.setUser(user);

                    GiftEntity gift = new GiftEntity();
                    gift.setGiftIcon(choiceWishBean.getGiftIcon());
                    gift.setGiftName(choiceWishBean.getTxt());
                    gift.setGifUrl(choiceWishBean.getUrl());
                    gift.setGifTime(choiceWishBean.getGifTime());
                    giftEntity.setGift(gift);

                    ToUserEntity toUser = new ToUserEntity();
                    toUser.setName(userBaseInfo.getName());
                    giftEntity.setToUser(toUser);
                    binding.chat.giftAnimationView.setContent(giftEntity);

                    //大礼物展示动画，飘过动画
                    if (choiceWishBean.getGiftType() == 2) {
                        showBigGift(giftEntity);
                    }
                    addGiftMsgToChat(giftEntity);
                    IMUtil.sendGiftMessage(choiceWishBean.getDiamond(), choiceWishBean.getUrl(), choiceWishBean.getGiftTime(), choiceWishBean.getGiftIcon(),
                            choiceWishBean.getTxt(), String.valueOf(userBaseInfo.getUid()), 1, UserCompat.get().getName(), callId, UserCompat.get().getMyHeadUrl());

                }
                requestWish();
                MessageEvent event = new MessageEvent();
                event.setMessageEventCode(MessageEventCode.UPDATE_WISH);
                event.setMessageEventData(false);
                EventBus.getDefault().post(event);
                break;
            // Follow and unfollow replies update the flag and redraw the button from it.
            case RequestTypeCode.FOLLOW_ADD_CODE:
                follow = true;
                ErliaoApplication.getInstance().showToast("关注成功");
                binding.followStateImg.setImageResource(follow ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
                break;
            case RequestTypeCode.FOLLOW_REMOVE_CODE:
                follow = false;
                ErliaoApplication.getInstance().showToast("取消成功");
                binding.followStateImg.setImageResource(follow ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE:
                // Blocking also drops the follow state, and the button is redrawn to match.
                follow = false;
                blacklisted = true;
                ErliaoApplication.getInstance().showToast("拉黑成功");
                binding.followStateImg.setImageResource(follow ? R.drawable.btn_call_un_follow_36_normal : R.drawable.btn_call_follow_36_normal);
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE:
                blacklisted = false;
                ErliaoApplication.getInstance().showToast("取消成功");
                break;
            // Error reply: arg2 is the error code and arg1 the what code of the failed request.
            // loading is cleared first so the action can be retried.
            case RequestTypeCode.ERROR:
                loading = false;
                switch (msg.arg2) {
                    case 610:
                        break;
                    case 145:
                        showVoipTip((String) msg.obj);

                        break;
                    case 600:
                    case 601:
                        //需要去充值，显示充值对话框
                        if (rechargeCommDialog == null) {
                            rechargeCommDialog = new CommDialog(this);
                        }
                        // When the failed request was the wish completion (90005), false is passed
                        // instead of true to showRechargeComm; insufficientBalanceListener closes
                        // the call only when the dialog's data reads true.
                        boolean finishOnCancel = msg.arg1 != 90005;
                        rechargeCommDialog.showRechargeComm(rechargeClickListener, "余额不足是否前往充值", insufficientBalanceListener, "取消", "充值", null, finishOnCancel);
                        break;
                    case -101:
                        // Starts the 30 s countdown that hangs up if nobody answers.
                        noAnswerTimer.start();//超时后挂断
                        break;
                    case 605: {
                        // For a failed wish completion, dismissing the dialog keeps the call; for
                        // any other request it hangs up and closes.
                        boolean fromWish = msg.arg1 == 90005;
                        NoEnoughMoneyUtil.showNoEnoughDialog((String) msg.obj, new CommonCallBack() {
                            @Override
                            public void onFail() {
                                if (fromWish) return;
                                CallManager.get().hangupCall();
                                CallMainActivity.this.finish();
                            }

                            @Override
                            public void onSuccess() {
                                showRechargeDialog();
                            }
                        }, false, false);
                        break;
                    }
                    default:
                        // A failed reject, cancel or disconnect with code -106 keeps the screen
                        // open, as the log notes that the other side has already answered. Any
                        // other code cancels both report timers, shows the server text and closes
                        // the screen.
                        if (msg.arg1 == RequestTypeCode.CALL_REJECT_CODE || msg.arg1 == RequestTypeCode.CALL_CANCEL_CODE || msg.arg1 == RequestTypeCode.CALL_DISCONNECT_CODE) {
                            setUnloading();
                            if (msg.arg2 == -106) {
                                LogDataUtils.ybLog("接听方已接听，不给拨打方挂断挂断");
                            } else {
                                if (firstReportTimer != null) {
                                    firstReportTimer.cancel();
                                }
                                if (secondReportTimer != null) {
                                    secondReportTimer.cancel();
                                }
                                ErliaoApplication.getInstance().showToast((String) msg.obj);
                                if (isSelfCall) {
                                    ErliaoApplication.getInstance().showToast((String) msg.obj);
                                }
                                finish();
                            }
                        } else if (msg.arg1 != 900017) {
                            ErliaoApplication.getInstance().showToast((String) msg.obj);
                        }
                }

                break;
        }
    }

    @Override
    public void initWidget() {
        // Sets up the chat list. The scroll listener resets unread state whenever the last item
        // becomes visible, which is the counterpart of the increment in addMsgToChat.
        super.initWidget();
        binding.chat.callIncomeTv.setTypeface(typeface);
        binding.chat.giftIncomeTv.setTypeface(typeface);
        chatAdapter = new ChannelChatAdapter(this, chatMessages);
        layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.chat.rv.setLayoutManager(layoutManager);
        binding.chat.rv.setAdapter(chatAdapter);
        binding.chat.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.findLastVisibleItemPosition() == chatAdapter.getItemCount() - 1) {
                    unreadCount = 0;
                    refreshUnreadBadge();
                }
            }
        });
        binding.chat.scrollImage.setFromCall(true);
    }

    public boolean isInitEventBus() {
        return isInitEventBus;
    }

    /**
     * 切换静音
     */
    public void muteConference() {
        // Toggles the local microphone through the call engine and updates the icon and toast to
        // match the new state.
        if (muted) {
            muted = false;
            binding.chat.voiceImg.setImageResource(R.drawable.btn_chat_voice);
            CallManager.get().enableLocalMic(true);
            ErliaoApplication.getInstance().showToast("已取消静音");
        } else {
            muted = true;
            binding.chat.voiceImg.setImageResource(R.drawable.btn_mute_voice);
            CallManager.get().enableLocalMic(false);
            ErliaoApplication.getInstance().showToast("已静音");
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the call keeps
        // running.
        moveTaskToBack(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallConnectedEvent(final CallConnectedEvent event) {
        loading = false;
        binding.loadingFl.setVisibility(View.GONE);
        binding.loadingAboveFl.setVisibility(View.GONE);
        connected = true;
        binding.wait.waitingRl.setVisibility(View.GONE);
        binding.chat.chattingRl.setVisibility(View.VISIBLE);
        refreshNetworkStatus();
        UserCompat.get().setConnecting(true);
        VoiceAndVibrator.stop();
        restoreVideo();
        // The engine's local view replaces the GLSurfaceView made in onCreate, and it gets on-top
        // z-order to draw above the remote view.
        binding.localFl.removeAllViews();
        SurfaceView localView = event.getLocalVideo();
        localSurfaceView = localView;
        localView.setZOrderMediaOverlay(true);
        localView.setZOrderOnTop(true);
        binding.localFl.addView(localView);
        callHandler.sendEmptyMessageDelayed(103, 1000);
        CallManager.get().startMirror(false);
        requestCallStart();
        //系统消息
        initCallConfigMessage();
        addPreviewCallback();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallDisconnectedEvent(final CallDisconnectedEvent event) {

        // The session extra is parsed as JSON. When it is invalid or lacks callId, JSONException
        // leaves callIdSign empty, which never equals a callId, so the event is ignored.
        String extraContent = event.getCallSession().getExtra();
        String callIdSign = "";

        try {
            JSONObject jsonObj = new JSONObject(extraContent);
            if (jsonObj.getString("callId") != null) {
                callIdSign = jsonObj.optString("callId", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the disconnect of this screen's own call closes it; events for other calls pass
        // through untouched.
        if (String.valueOf(callId).equals(callIdSign)) {
            UserCompat.get().setConnecting(false);
            ErliaoApplication.getInstance().setInRoom(false, userBaseInfo.getUid());
            String message = CallDisconnectedReasonText.get(event.getReason());
            if (!TextUtils.isEmpty(message)) {
                showToast(message);
            }
            CallManager.get().hangupCall();
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallErrorEvent(final CallErrorEvent event) {
        // An engine error only clears the connecting flag; the screen stays open.
        UserCompat.get().setConnecting(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // EventBus registration comes first, so events posted during setup are delivered.
        // onDestroy unregisters to match.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        UserCompat.get().setPIPMode(true);
        isInitEventBus = true;
        // Keeps the screen on and wakes the device over the lock screen for the call. FLAG_SECURE
        // stops screenshots and recording of the window.
        getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_SECURE
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        binding = ActivityCallMainBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();
        initCallHandler();
        new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
        // A placeholder local surface, replaced by the engine's view once the call connects.
        localSurfaceView = new GLSurfaceView(this);
        setStatusBarTint(false);

        isMaleUser = isMale2();
        Resources resources = this.getResources();
        networkGreenColor = resources.getColor(R.color.network_green);
        networkRedColor = resources.getColor(R.color.network_red);
        networkYellowColor = resources.getColor(R.color.network_yellow);
        networkBadIcon = resources.getDrawable(R.drawable.icon_net_status_bad);
        networkCommonIcon = resources.getDrawable(R.drawable.icon_net_status_common);
        networkGoodIcon = resources.getDrawable(R.drawable.icon_net_status_amazing);
        typeface = Typeface.createFromAsset(ErliaoApplication.getInstance().getAssets(), "fonts/D-DINCondensed.otf");

        fromAsk = getIntent().getBooleanExtra("fromAsk", false);
        follow = getIntent().getBooleanExtra("isFollow", false);
        callType = getIntent().getIntExtra("callType", 0);
        // The peer comes from the userBaseInfo extra, but a callSignalMessageInfo extra (an
        // incoming call) overrides it along with callId and the follow state.
        if ((getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().get("userBaseInfo") != null)) {
            userBaseInfo = (UserBaseInfo) getIntent().getExtras().get("userBaseInfo");
        }
        ErliaoApplication.getInstance().setInRoom(true, userBaseInfo == null ? 0 : userBaseInfo.getUid());
        UserCompat.get().setChatType(1);
        if ((getIntent().getExtras() != null && getIntent().getExtras().get("callSignalMessageInfo") != null)) {
            CallSignalMessageInfo callSignalMessageInfo = (CallSignalMessageInfo) getIntent().getExtras().get("callSignalMessageInfo");
            callSignalMessageInfo.getSubType();
            callPageInfo = callSignalMessageInfo.getCallPageInfo();
            userBaseInfo = callPageInfo.getUserSimple();
            callId = callSignalMessageInfo.getCallId();
            follow = callPageInfo.isFollow();
            ErliaoApplication.getInstance().setInRoom(true, userBaseInfo != null ? userBaseInfo.getUid() : 0);
        }
        // Without a peer the screen finishes at once, and none of the call setup below runs.
        if (userBaseInfo == null) {
            finish();
        } else {

            isSelfCall = (userBaseInfo.getUid() != getMyUid()) ? false : true;

            ReplyUserIdManger.getInstance().insertReplyId(userBaseInfo.getUid() + "");

            //初始化赠送礼物控件
            initSendGiftDialog();
            initHandler();
            initWidget();
            refreshFeatureSwitches();
            bindUserInfo();
            // Caller mode shows only the animated waiting label. Callee mode shows accept and
            // reject with the upper loading layer, and hides the waiting panel.
            if (fromAsk) {
                //如果是主动拨打
                binding.wait.acceptTv.setVisibility(View.GONE);
                binding.wait.rejectTv.setText("等待接通，请稍后.");
                handler.sendEmptyMessageDelayed(2, 500);
            } else {
                //被叫方显示接听和拒绝
                binding.wait.acceptTv.setVisibility(View.VISIBLE);
                binding.wait.rejectTv.setVisibility(View.VISIBLE);
                binding.wait.rejectTv.setText("拒绝");
                binding.loadingAboveFl.setVisibility(View.VISIBLE);
                binding.wait.waitingRl.setVisibility(View.GONE);
            }
            requestCallInfo();


            // Everything that touches the engine waits for video permissions. Outgoing calls then
            // dial and start the ringtone, and incoming calls fill the waiting page and accept at
            // once. A denial shows the permission explanation dialog and nothing more.
            PermissionManager.requestVideoPermissions(this, new PermissionResultCallback(this) {
                @Override
                public void onResult(boolean havePermission, List<String> allGrantedPermissions, List<String> allDeniedPermissions) {
                    if (havePermission) {
                        initCall();
                        if (fromAsk) {
                            CallManager.get().enableSpeaker(true);
                            requestCall();
                            VoiceAndVibrator.start(CallMainActivity.this, UserCompat.get().getInformVoice() == 1, false);
                        } else {
                            bindWaitInfo();
                            if (userBaseInfo != null) {
                                acceptCall();
                            }
                        }
                    } else {
                        PermissionUtils.showPermissionDialog2(PermissionManager.getAllDeniedPermissionDescription(allDeniedPermissions), CallMainActivity.this);
                    }
                }
            });
        }

        // Picture-in-picture needs API 26, so the shrink button is hidden on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.ivSmall.setVisibility(View.VISIBLE);
        } else {
            binding.ivSmall.setVisibility(View.GONE);
        }

        // A config value of 0 hides the mute button.
        if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getVideoCallMute() == 0) {
            binding.chat.voiceImg.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        // Clears the in-room mark for the peer and then once more with uid 0. It cancels every
        // timer and the ringtone, unregisters from EventBus and clears the gift animations so
        // nothing fires into the destroyed views.
        isInitEventBus = false;
        UserCompat.get().setPIPMode(false);
        if (userBaseInfo != null)
            ErliaoApplication.getInstance().setInRoom(false, userBaseInfo.getUid());
        super.onDestroy();


        wishRotateTimer.cancel();

        //清理充值弹窗

        if (rechargeDialog != null) {
            rechargeDialog.destroy();
        }

        if (firstReportTimer != null) {
            firstReportTimer.cancel();
            firstReportTimer = null;
        }

        if (secondReportTimer != null) {
            secondReportTimer.cancel();
            secondReportTimer = null;
        }

        EventBus.getDefault().unregister(this);
        ErliaoApplication.getInstance().setInRoom(false, 0);
        //开启检测操作
        ErliaoApplication.getInstance().reCheckRequest();

        if (binding != null) {
            binding.chat.giftAnimationView.clear();
        }
        if (bigGiftView != null) {
            bigGiftView.clear();
        }
        VoiceAndVibrator.stop();
        noAnswerTimer.cancel();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        LogDataUtils.log("event.getMessageEventCode()==" + event.getMessageEventCode());
        if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_CALL_SIGNAL) {
            CallSignalMessageInfo signalMessageInfo = (CallSignalMessageInfo) event.getMessageEventObject();
            int subType = signalMessageInfo.getSubType();
            switch (subType) {
                case IQType.TYPE_SIGNAL_CALL_REJECT:
                case IQType.TYPE_SIGNAL_CALL_TIME_OUT:
                case IQType.TYPE_SIGNAL_CANCEL: {
                    // A mismatched callId returns from the whole method; the remaining branches
                    // only break out of the switch.
                    if (signalMessageInfo.getCallId() != callId) return;
                    if (userBaseInfo == null) break;
                    if (userBaseInfo.getUid() == signalMessageInfo.getFromUid()) {
                        if (!StringUtils.isBlank(signalMessageInfo.getContent())) {
                            ErliaoApplication.getInstance().showToast(signalMessageInfo.getContent());
                        }
                        CallManager.get().hangupCall();
                        finish();
                    }
                    break;
                }
                case IQType.TYPE_SIGNAL_CALL_INTERRUPT:
                    if (userBaseInfo == null) break;
                    if (userBaseInfo.getUid() == signalMessageInfo.getFromUid()) {
                        if (!StringUtils.isBlank(signalMessageInfo.getContent())) {
                            ErliaoApplication.getInstance().showToast(signalMessageInfo.getContent());
                        }
                        openFinishPage(signalMessageInfo.getCallFinishInfo());
                    }
                    break;
            }
        } else if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_NETWORK_UPDATE) {
            refreshNetworkStatus();
        } else if (event.getMessageEventCode() == MessageEventCode.IM_REGULATIONSER_FIRST) {
            CommDialog dialog = new CommDialog(this);
            dialog.showOneButtonDialog((String) event.getMessageEventObject(), "确定", "温馨提示", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (event.getMessageEventCode() == MessageEventCode.IM_REGULATIONS) {
            binding.blurTv.setClickable(false);
            if (violated) {//有违规信息
                binding.blurBigImgFl.setVisibility(View.VISIBLE);
                binding.blurSmallImg.setVisibility(View.VISIBLE);
            } else {
                violated = true;
            }
            CommDialog dialog = new CommDialog(this);
            dialog.showOneButtonDialog((String) event.getMessageEventObject(), "知道了", "温馨提示", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (event.getMessageEventCode() == MessageEventCode.IM_REGULATIONSER) {
            disableLocalVideo();
            binding.blurTv.setClickable(false);
            if (violated) {//有违规信息
                binding.blurBigImgFl.setVisibility(View.VISIBLE);
                binding.blurSmallImg.setVisibility(View.VISIBLE);
            } else {
                violated = true;
                if (surfacesSwapped) {
                    binding.blurBigImgFl.setVisibility(View.VISIBLE);
                    binding.blurSmallImg.setVisibility(View.GONE);
                    binding.localFl.setVisibility(View.GONE);
                } else {
                    binding.blurBigImgFl.setVisibility(View.GONE);
                    binding.blurSmallImg.setVisibility(View.VISIBLE);
                }
            }
            CommDialog dialog = new CommDialog(this);
            dialog.showOneButtonDialog((String) event.getMessageEventObject(), "知道了", "警告", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        } else if (event.getMessageEventCode() == MessageEventCode.REFRESH_CALL) {
            CallSignalMessageInfo messageInfo = (CallSignalMessageInfo) event.getMessageEventObject();
            if (messageInfo.getCallType() != callType) {
                long activeCallId = callId;
                callId = messageInfo.getCallId();
                if (!noAnswerTimer.isRunning()) {
                    requestReject();
                }
                callId = activeCallId;
            } else {
                isIncoming = true;
                noAnswerTimer.cancel();
                binding.wait.acceptTv.setVisibility(View.VISIBLE);
                binding.wait.rejectTv.setVisibility(View.VISIBLE);
                binding.wait.rejectTv.setText("拒绝");
                callId = messageInfo.getCallId();
                callPageInfo = messageInfo.getCallPageInfo();
                userBaseInfo = callPageInfo.getUserSimple();
                follow = callPageInfo.isFollow();
            }
        }
    }

    /**
     * mqtt消息更新UI
     *
     * @param msgEntity 房间消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqtt(ChannelMqttMsgEntity msgEntity) {
        int subType = msgEntity.getSubType();
        long callId = msgEntity.getCallId();
        Object body = msgEntity.getBody();
        LogDataUtils.log("this.callId==" + this.callId);
        LogDataUtils.log("callId==" + callId);
        // Room messages for any other call are dropped. The body's type must match its subtype:
        // text and system entries are ChannelMsgEntity, gifts are ChannelGiftEntity, income is
        // ChannelMsgIncome, and the duration notice is a String.
        if (callId != this.callId) return;
        LogDataUtils.log("视频收到礼物消息 type==" + subType);
        if (subType == RoomMessageType.ROOM_IM_TEXT) {
            addMsgToChat((ChannelMsgEntity) body);
        } else if (subType == RoomMessageType.ROOM_IM_SYSTEM_SCREEN) {
            setSysText((ChannelMsgEntity) body);
        } else if (subType == RoomMessageType.ROOM_IM_GIFT) {
            ChannelGiftEntity giftEntity = (ChannelGiftEntity) body;
            binding.chat.giftAnimationView.setContent(giftEntity);
            addGiftMsgToChat(giftEntity);
            // Incoming gifts always get the full-width animation, with no gift type check.
            showBigGift(giftEntity);
        } else if (subType == RoomMessageType.ROOM_ANCHOR_INCOME) {
            ChannelMsgIncome incomeMsg = (ChannelMsgIncome) body;
            // Income is written only while the income row is visible, which refreshFeatureSwitches
            // allows for non-zero userType.
            if (binding.chat.giftCallIncomeLl.getVisibility() == View.VISIBLE) {
                binding.chat.giftIncomeTv.setText(incomeMsg.getGiftScore() + "");
                binding.chat.callIncomeTv.setText((incomeMsg.getLiveScore()) + "");//积分
            }
        } else if (subType == RoomMessageType.ROOM_DURATION_NOTENOUGH) {
            //时长不足
            String json = (String) body;
            binding.chat.rechargeTipLl.setVisibility(View.VISIBLE);
            binding.chat.rechargeTipTv.setText(json);
        } else if (subType == RoomMessageType.ROOM_DURATION_ENOUGH) {
            //时长上限取消
            binding.chat.rechargeTipLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPipMode) {
        // Picture-in-picture hides the panels, the profile box and the shrink button, and for male
        // users the camera toggle. Leaving it restores the chat panel if connected, or the waiting
        // panel if not.
        super.onPictureInPictureModeChanged(isInPipMode);
        this.inPictureInPicture = isInPipMode;
        if (inPictureInPicture) {
            binding.chat.chattingRl.setVisibility(View.GONE);
            binding.wait.waitingRl.setVisibility(View.GONE);
            binding.ivSmall.setVisibility(View.GONE);
            binding.llProfileBox.setVisibility(View.GONE);
            if (isMaleUser) {
                binding.blurTv.setVisibility(View.GONE);
            }
        } else {
            if (connected) {
                binding.chat.chattingRl.setVisibility(View.VISIBLE);
                binding.wait.waitingRl.setVisibility(View.GONE);
            } else {
                binding.chat.chattingRl.setVisibility(View.GONE);
                binding.wait.waitingRl.setVisibility(View.VISIBLE);
            }
            binding.ivSmall.setVisibility(View.VISIBLE);
            binding.llProfileBox.setVisibility(View.VISIBLE);
            if (isMaleUser) {
                binding.blurTv.setVisibility(View.VISIBLE);
            }
        }
        refreshBlur();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteCameraDisabledEvent(final RemoteCameraDisabledEvent event) {
        boolean disabled = event.getDisabled();
        remoteCameraOn = !disabled;
        refreshSurfaces();
        refreshBlurViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserAcceptEvent(final RemoteUserAcceptEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteUserJoinedEvent(final RemoteUserJoinedEvent event) {
        // The remote view always goes into the big frame, whatever the swap state.
        remoteSurfaceView = event.getRemoteVideo();
        binding.remoteFl.removeAllViews();
        binding.remoteFl.addView(remoteSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The beauty dialog and an open recharge dialog are refreshed on return. Any exception
        // from the recharge refresh is ignored.
        if (beautyDialog != null) {
            beautyDialog.onResume();
        }
        try {
            if (this.rechargeDialog != null && this.rechargeDialog.isShowing()) {
                this.rechargeDialog.refreshJewel();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Single entry point for every button wired in bindClickListeners, switched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the violation check happens here; otherwise the tap does nothing.
            case R.id.local_fl_2:
                if (violated) {//有违规信息
                    showToast("视频已违规，不能切换摄像头");
                    return;
                }
                break;
            case R.id.accept_tv:
                requestAccept();
                break;
            // Tapping the small frame swaps the streams. Both surfaces are detached first, and
            // whichever lands in the small frame gets on-top z-order. A stream whose camera is off
            // is left out, and the overlays are then refreshed for the new swap state.
            case R.id.local_fl:
                if (violated) {//有违规信息
                    showToast("视频已违规，不能切换摄像头");
                    return;
                }
                if (surfacesSwapped) {
                    detachView(localSurfaceView);
                    detachView(remoteSurfaceView);
                    if (binding != null && localCameraOn) {
                        binding.localFl.removeAllViews();
                        if (localSurfaceView != null) {
                            localSurfaceView.setZOrderMediaOverlay(true);
                            localSurfaceView.setZOrderOnTop(true);
                            binding.localFl.addView(localSurfaceView);
                        }
                    }
                    if (binding != null && remoteCameraOn) {
                        binding.remoteFl.removeAllViews();
                        if (remoteSurfaceView != null) {
                            binding.remoteFl.addView(remoteSurfaceView);
                        }
                    }
                    surfacesSwapped = false;
                    refreshBlurViews();
                } else {
                    detachView(localSurfaceView);
                    detachView(remoteSurfaceView);
                    if (binding != null && remoteCameraOn) {
                        binding.localFl.removeAllViews();
                        if (remoteSurfaceView != null) {
                            remoteSurfaceView.setZOrderMediaOverlay(true);
                            remoteSurfaceView.setZOrderOnTop(true);
                            binding.localFl.addView(remoteSurfaceView);
                        }
                    }
                    if (binding != null && localCameraOn) {
                        binding.remoteFl.removeAllViews();
                        binding.remoteFl.addView(localSurfaceView);
                    }
                    surfacesSwapped = true;
                    refreshBlurViews();
                }
                break;
            case R.id.more_img:
                // Female users get only the report item. Male users get block or unblock, chosen
                // by the blacklisted flag.
                if (commListViewDialog == null) {
                    commListViewDialog = new CommListViewDialog(this);
                }
                commListViewDialog.setOnitemClick(moreMenuItemClickListener);
                if (!isMaleUser) {//女性用户只显示举报
                    commListViewDialog.showDialogList(reportMenuItems, null);
                    return;
                }
                commListViewDialog.showDialogList(blacklisted ? unblockMenuItems : blockMenuItems, null);
                break;
            case R.id.voice_img://静音
                muteConference();
                break;
            case R.id.message_img://发送文字消息
                showInputDialog();
                break;
            case R.id.camera_img:
                rotate_tvOperation();
                break;
            case R.id.beauty_img:
                beautyDialog.showBeautyDialog();
                break;
            // Male users always see the plain confirm. Female users see it up to 20 s; from 21 to
            // 599 s they see the configured getWomanCallDisconnect text; from 600 s on they see
            // the impression warning. Example: at 300 s the configured text appears. Confirming
            // calls requestDisconnect.
            case R.id.quit_img: //结束视频

                if (commDialog == null) {
                    commDialog = new CommDialog(this);
                }
                if (isMaleUser) {
                    commDialog.showDialogComm(hangupConfirmListener, "是否结束视频通话？", null, "取消", "确定", null, false);
                } else {

                    if (callDuration <= 20) {
                        commDialog.showDialogComm(hangupConfirmListener, "是否结束视频通话？", null, "取消", "确定", null, false);
                    } else if (callDuration > 20 && callDuration < 600) {
                        String callDisconnectTips = ConfigUtil.getConfig().getWomanCallDisconnect();
                        commDialog.showDialogComm(hangupConfirmListener, callDisconnectTips, null, "取消", "仍要挂断", null, false);
                    } else {
                        //通话达到10分钟
                        commDialog.showDialogComm(hangupConfirmListener, "您主动挂断可能影响对方对您的印象喔", null, "取消", "确定", null, false);
                    }
                }
                break;
            case R.id.follow_state_img:
                relationOperation();

                break;
            case R.id.new_comer_img:
                binding.wait.newComerLl.setVisibility(View.VISIBLE);
                break;
            case R.id.new_comer_remind_btn:
                binding.wait.newComerLl.setVisibility(View.GONE);
                AppConfigSharedPreferences.setAppInfoBoolean(this, "call_new_user_remind", false);
                break;
            // An incoming call is rejected, and an outgoing call is cancelled.
            case R.id.reject_tv:
                if (isIncoming) {
                    requestReject();
                } else {
                    requestCancelCall();
                }
                break;
            case R.id.tv_unread_msg:
                binding.chat.rv.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                unreadCount = 0;
                binding.chat.tvUnreadMsg.setVisibility(View.GONE);
                break;
            // Toggles the local camera. Surfaces are rearranged first, then the engine's local
            // video and the overlays follow, and the label shows the next action.
            case R.id.blur_tv:
                if (localCameraOn) {
                    localCameraOn = false;
                    refreshSurfaces();
                    disableLocalVideo();
                    binding.blurTv.setText("开启摄像头");
                } else {
                    localCameraOn = true;
                    refreshSurfaces();
                    restoreVideo();
                    binding.blurTv.setText("关闭摄像头");
                }
                break;
            case R.id.recharge_img:
            case R.id.recharge_tip_ll:
                showRechargeList(true);
                break;
            // A showing global receive-call dialog is dismissed as well, even on devices too old
            // for picture-in-picture.
            case R.id.iv_small:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPicture();
                }
                if (GlobalHandleManager.INSTANCE.getReceiveCallDialog() != null) {
                    GlobalHandleManager.INSTANCE.getReceiveCallDialog().dismiss();
                }
                break;
            case R.id.gift_income_tv:
            case R.id.send_gift_img:
                showSendGiftDialog();
                break;
            case R.id.call_income_tv:
                ErliaoApplication.getInstance().showToast("当前通话收益");
                break;

            case R.id.rl_wish:
                if (wishList.size() == 0) {
                    ToastUtils.show("");
                    return;
                }
                // The wish dialog is built once, so its target and self settings stay those of the
                // first peer; fresh wish data is loaded each time it opens.
                if (taWishDialog == null) {
                    taWishDialog = new TaWishDialog(mContext);
                    taWishDialog.setTargetId(String.valueOf(userBaseInfo.getUid()));
                    taWishDialog.setSelf(!isMaleUser);
                    taWishDialog.setTaWishOnClickListener(new TaWishDialog.TaWishOnClickListener() {
                        @Override
                        public void onTashWish(ChoiceWishBean choiceWishBean, String id) {
                            finishWish(choiceWishBean, id);
                        }
                    });
                }

                taWishDialog.setAllData(userWish);
                taWishDialog.show();

        }
    }

    public void relationOperation() {
        // Following sends code 1016 with flag 0, and not following sends 1015 with flag 1; the
        // reply flips follow and redraws the button.
        BaseRequest request = new AccountRequest(this, IHttpUrl.RELATION_FOLLOW_OPERATION_URL, follow ? RequestTypeCode.FOLLOW_REMOVE_CODE : RequestTypeCode.FOLLOW_ADD_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", userBaseInfo.getUid());
        map.put("flag", follow ? 0 : 1);
        request.requestActions(map, 0, null);
    }

    public void setSysText(ChannelMsgEntity msgEntity) {
        // Reformats a system entry through textExchanger and adds it as type 3; null entries are
        // ignored.
        if (msgEntity == null) return;
        msgEntity.setContent(textExchanger.getSysText(msgEntity));
        msgEntity.setType(3);
        addMsgToChat(msgEntity);
    }

    //更多菜单点击
    AdapterView.OnItemClickListener moreMenuItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            commListViewDialog.dismiss();
            // Blocking asks for confirmation first, while unblocking is sent at once. Report opens
            // the configured work-order page in the app's web view, with the user's uid and stored
            // loginKey (encoded) appended as query parameters, or shows a toast when no address is
            // configured.
            if (view.getTag(R.string.app_name) != null) {
                String type = (String) view.getTag(R.string.app_name);
                if (type.equals("拉黑")) {
                    if (commDialog == null) {
                        commDialog = new CommDialog(CallMainActivity.this);
                    }
                    commDialog.showDialogComm(blockConfirmListener, "拉黑后，将无法接收到该用户的信息，视频邀请,语音邀请，是否将其拉黑？", null, "取消", "拉黑", "拉黑", true);
                } else if (type.equals("取消拉黑")) {
                    requestBlacklist(0);
                } else if (type.equals("举报")) {
                    String url = ConfigUtil.getConfig().getWorkHtmlUrl();
                    if (StringUtils.isBlank(url)) {
                        ToastUtils.show("在线工单维护中");
                    } else {
                        String token = UserInfoSharedPreference.getUserInfoString(CallMainActivity.this, "loginKey", "");
                        String uid = getMyUid() + "";
                        String newCallUrl = String.join("", url, "?uid=", uid, "&loginKey=", Uri.encode(token));
                        GeneralWebViewActivity.launch(CallMainActivity.this, newCallUrl, "举报");
                    }
                }
            }
        }
    };

    //充值提示对话框点击充值
    View.OnClickListener rechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The confirm button only opens the recharge list; it does not dismiss the prompt
            // itself.
            CallMainActivity.this.showRechargeDialog();
        }
    };

    //充值提示对话框点击取消
    View.OnClickListener insufficientBalanceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            rechargeCommDialog.dismiss();
            // getData must hold a Boolean; true also stops the ring, hangs up and closes the call
            // screen.
            if ((boolean) rechargeCommDialog.getData()) { //返回值为TRUE 结束
                VoiceAndVibrator.stop();
                CallManager.get().hangupCall();
                CallMainActivity.this.finish();
            }
        }
    };
    //挂断监听
    View.OnClickListener hangupConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirming the hang-up goes through the server disconnect, and its 1903 reply opens
            // the finish page.
            commDialog.dismiss();
            CallMainActivity.this.requestDisconnect();
        }
    };

    //拉黑确定
    View.OnClickListener blockConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirmed block sends flag 1, which reply 1032 reports as success.
            commDialog.dismiss();
            requestBlacklist(1);
        }
    };

}
