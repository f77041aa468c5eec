/*
 * Runs a one-to-one chat screen: an IM ConversationFragment lists the messages, with a custom
 * input bar for text, emoji, voice, image and gifts, a header card for the other user, and
 * controls for friends, guard, follow, block, wishes and calls. Server calls are made through
 * request objects that report back to this activity as their HttpMsg. handleResult wraps each
 * result in an android.os.Message whose what is the request type code and sends it to the
 * inherited handler, and handleMessageInfo switches on those same codes to update state and views.
 * Every outgoing chat message first asks the server for a token (COUNT_CHAT); the msgType,
 * voiceFilePath, voiceTime and imgFilePath fields carry the pending message until that reply
 * arrives. userDetailInfo, userBaseInfo and intimacyInfo are filled by replies and read by most
 * click handlers, so many actions do nothing until the first user-info and intimacy replies have
 * arrived.
 */
package com.live.play.haoqiu.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.me.AuthActivity;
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
import com.live.play.haoqiu.requestengine.entity.CallRequest;
import com.live.play.haoqiu.requestengine.entity.FriendRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.entity.HelpRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.entity.WishRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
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
 * Implements HttpMsg, so it receives request results in handleResult, failures in handleErrorInfo
 * and logout errors in logOutError.
 */
public class FakeConversationActivity extends BaseActivity  implements HttpMsg {
    /**
     * Written just before each requestAddChatCount call and read when the COUNT_CHAT reply or a
     * -102 error comes back, to pick which send to run. It is never reset after a send, so it
     * keeps the kind of the most recent attempt.
     */
    private int msgType = 0; // 1:文字消息 2:本地语音消息 3:下载的语音消息 4:图片
    /**
     * Set true only on the text path. It is cleared by the send callbacks and by most error
     * branches. While it is true a second tap on send returns at once.
     */
    private boolean isSendMsgIng; // 发送消息ing
    private ConversationFragment conversationFragment;
    private FaceUtil faceUtil;
    /**
     * Taken from the "targetId" intent extra and sent as tid or toUid in nearly every request.
     * When it is non-empty it must be a decimal number, because Long.valueOf parses it here and
     * again when the gift dialog is built.
     */
    private String targetId;
    private String title;
    /**
     * Assigned only when a user-info reply carries a user with a non-zero uid. blackOperation,
     * friendRequest, requestAddFriend, relationOperation and askVideoCall read it without a null
     * check, so they depend on that reply having arrived.
     */
    private UserBaseInfo userBaseInfo;
    /**
     * Replaced on every USER_INFO_CODE reply. Between refreshes its follow, block and invisible
     * flags are changed locally after the matching server replies, so menus and icons reflect
     * actions at once.
     */
    private UserDetailInfo userDetailInfo;
    /**
     * Read from the stored gender preference in onCreate. It decides button labels, the wish icon
     * image, the guard dialog type, whether the incoming voice-greeting dialog appears and whether
     * the first-message tip is sent.
     */
    private boolean isMale;
    private MessageAddFriendDialog mMessageAddFriendDialog;
    /**
     * Compared with the tapped portrait's user id, so that tapping your own avatar opens your own
     * profile.
     */
    private long myUid;
    private VoiceGreetBottomDialog greetDialog;
    public BigGiftAnimateView specialView;
    private CommDialog rechargeDialog;
    /**
     * Filled from the IS_NEW_CHAT reply. sendTipMsg sets it back to false, so the first-message
     * tip goes out at most once per screen.
     */
    public boolean isFirstTip;
    private AppCommonOkCancelDialog mAddFriendDiaog;
    private AppCommonOkCancelDialog mAppCommonOkCancelDialog;
    /**
     * Path of the voice file to send. It is set from a local recording, the greeting dialog, or a
     * finished DownloadManager download.
     */
    private String voiceFilePath;
    private String imgFilePath;
    /**
     * Duration that comes with the voice file and is passed on unchanged to the voice send calls.
     */
    private int voiceTime;
    /**
     * Latest reply from getIntimacyValue. It stays null until the first reply, and while it is
     * null adding a friend does nothing and the gallery intimacy check is skipped.
     */
    private IntimacyInfo intimacyInfo;
    private CommListViewDialog moreOperationDialog;
    private CommDialog commDialog;
    /**
     * Base "more" menu labels. The menu listener matches items by these exact strings, so a label
     * changed here must also be changed there.
     */
    private String[] moreOperation = {"举报", "拉黑", "备注"};
    /**
     * Same menu for a user who is already blocked: the second entry becomes the unblock action.
     */
    private String[] moreOperationBlack = {"举报", "取消拉黑", "备注"};
    private CommDialog commDialog2;
    /**
     * Rebuilt on each startAnimation call. Its listener restarts it after every normal end, so it
     * loops until cancelled, which onDestroy does.
     */
    private AnimatorSet set; // 提示图标缩放动画
    private MessageDao messageDao;
    public SendGiftDialog sendGiftDialog;
    /**
     * Shows at most four profile photos in the header card; USER_INFO_CODE handling feeds it.
     */
    private UserCardPhotoAdapter userCardPhotoAdapter = new UserCardPhotoAdapter();
    private ActivityFakeConversationBinding binding;
    private LayoutPrivateChatUserCardBinding userCardBinding;
    private UserWishBean mUserWishBean;
    /**
     * Loaded by getTips in onCreate. The add-friend click reads its minimum intimacy and price,
     * and does nothing while it is null.
     */
    SystemConfig config;
    String tips;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exits before any view, request or EventBus subscription is set up, so nothing of the
        // chat is created in young mode.
        if (CheckYoungMode.INSTANCE.checkMode()) {
            finish();
            return;
        }
        binding = ActivityFakeConversationBinding.inflate(getLayoutInflater());
        userCardBinding = LayoutPrivateChatUserCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The other user's id; title is read as well but not used further here.
        targetId = getIntent().getStringExtra("targetId");
        LogDataUtils.w("targetId : "+targetId);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(targetId)) {
            // Published app-wide as the user currently being chatted with; onDestroy puts it back
            // to 0.
            ErliaoApplication.getInstance().chatUid = Long.valueOf(targetId);
        }

        conversationFragment = new ConversationFragment();
        // commitNowAllowingStateLoss attaches the fragment at once, which addHeaderView further
        // down needs, and it does not throw if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.conversation, conversationFragment, "QinQinConversation").commitNowAllowingStateLoss();

        myUid = getMyUid();

        faceUtil = new FaceUtil(this);

        // Returns false so the EditText still handles the touch and opens the keyboard. Hiding the
        // emoji panel on ACTION_DOWN keeps the panel and keyboard from both showing.
        binding.messageEt.setOnTouchListener((v, event) -> {    //切换键盘 无缝隙连贯体验
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.faceOperationRl.setVisibility(View.GONE);
            }
            return false;
        });

        initSendEdit();


        // Dark status bar icons, plus a fill_view spacer sized to the status bar height.
        setStatusBarTint(true); // 状态栏颜色 为了设置 fill_view
        // Subscribes onEvent and onPressChatVoiceButtonEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Runs before any request is issued, because every result is sent on to the handler.
        initHandler();
        getTips();
        // Installs the IM-wide portrait click listener; onDestroy clears it.
        initIm();
        isMale = isMale();
        // Its reply may open the voice-greeting dialog for female users, or arm the first-message
        // tip for males.
        requestGetUserState(); // 获取是否新聊天
        if(isMale){
            binding.tvFriendText.setText("加好友");
        }
        getWishData();
        // Female users with voice chat off in the config see the keyboard icon, and getVoiceLayout
        // refuses to switch them to voice mode.
        if (!isMale&&!ConfigUtil.isOpenVoiceChat()) {
            binding.imgChatVoice.setImageResource(R.drawable.btn_keyboard_36);
        }
        // The gift button is shown only when a config exists and its gift switch equals 1;
        // otherwise it keeps its layout visibility.
        if(ConfigUtil.getConfig()!=null&&ConfigUtil.getConfig().getGiftSwitch()==1){
            binding.sendGiftImg.setVisibility(View.VISIBLE);
        }



        requestUserInfo();

        // Used after a gift is sent from the gift button, to record its play state.
        messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());

        loadPlayGiftAnimation();
        // On error the count is treated as 0, which hides the badge instead of leaving stale text.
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

        userCardPhotoAdapter.addChildClickViewIds(R.id.photo);
        // The position indexes the full photo list. The adapter may hold only its first four
        // items, but positions 0 to 3 match in both lists, so the tapped photo is found correctly.
        userCardPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(userDetailInfo == null || userDetailInfo.getPhoteList() == null) return;
            PhotoInfo photoInfo = userDetailInfo.getPhoteList().get(position);
            browserImages(photoInfo.getPic(), userDetailInfo.getPhoteList());
        });
        userCardBinding.photoList.setAdapter(userCardPhotoAdapter);
        userCardBinding.photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts the wish icon in its lower position, the same one used in voice mode.
        setLlWishLayoutParams(false);

        // Full-width card with 16 dp side margins and 12 dp top margin, added as the fragment's
        // list header so it scrolls with the messages.
        ConstraintLayout.LayoutParams userCardLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        userCardLayoutParams.setMargins(ScreenUtils.dip2px(this, 16), ScreenUtils.dip2px(this, 12), ScreenUtils.dip2px(this, 16), 0);
        userCardBinding.getRoot().setLayoutParams(userCardLayoutParams);
        conversationFragment.addHeaderView(userCardBinding.getRoot());
        setListener();
        initAnimation();
        setNormalVisible();
    }

    /**
     * Makes the top bar, intimacy label, call button, more button, verified badge and follow
     * button visible; onCreate calls it last.
     */
    private void setNormalVisible(){
        binding.llTop.setVisibility(View.VISIBLE);
        binding.tvIntimacyValue.setVisibility(View.VISIBLE);
        binding.callImg.setVisibility(View.VISIBLE);
        binding.rightImg.setVisibility(View.VISIBLE);
        userCardBinding.ivAuth.setImageResource(R.drawable.real_icon);
        userCardBinding.layoutFollow.setVisibility(View.VISIBLE);
    }

    /**
     * The margin is a fraction of screen height minus half the screen height. For a 2000 px
     * screen, centred gives 600 − 1000 = −400 and not centred gives 1200 − 1000 = 200. The params
     * object is changed in place; no setLayoutParams call is made here.
     */
    private void setLlWishLayoutParams(boolean isCenter){
        ConstraintLayout.LayoutParams  params = (ConstraintLayout.LayoutParams) binding.llWish.getLayoutParams();
        if (isCenter){
            params.topMargin = (int) (ScreenUtils.getScreenHeight(this)*0.3) - ScreenUtils.getScreenHeight(this)/2;
        } else {
            params.topMargin = (int) (ScreenUtils.getScreenHeight(this)*0.6) - ScreenUtils.getScreenHeight(this)/2;
        }
    }
    /**
     * Plain refresh of the wish icon. getWishData(1), called from the wish icon, is the path whose
     * reply opens the wish dialog, because the 90004 branch checks arg1 == 1.
     */
    private void getWishData(){
        getWishData(0);
    }
    private void getWishData(int  wishType){
          // 90004 is the type code that handleResult and handleMessageInfo use for this reply.
          WishRequest request = new WishRequest(this, IHttpUrl.TA_WISH, 90004);
        HashMap<String ,Object> hashMap = new HashMap<>();
        hashMap.put("tid",targetId);
        request.requestActions(hashMap,0,wishType);
    }

    /**
     * Creates a fresh AnimatorSet with a looping listener. startAnimation calls this each time, so
     * every set has its own cancel flag.
     */
    private void initAnimation() {
        set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            // Needed because AnimatorSet.cancel calls onAnimationCancel and then onAnimationEnd;
            // without the flag a cancelled set would restart itself.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                // Cleared on every start, including the restart from onAnimationEnd, so only an
                // explicit cancel stops the loop.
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

    /**
     * Zero or a negative count hides the badge; any positive count is shown as a plain number.
     */
    private void setUnreadCount(int unreadCount) {
        if (unreadCount <= 0) {
            binding.unreadTips.setVisibility(View.GONE);
        } else {
            binding.unreadTips.setText(String.valueOf(unreadCount));
            binding.unreadTips.setVisibility(View.VISIBLE);
        }
    }

    private void initSendEdit() {
        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces leaves send disabled, matching the trim check in the
                // send click.
                boolean enable = binding.messageEt.getText().toString().trim().length() != 0;
                binding.sendMsg.setEnabled(enable);
            }
        });
    }

    private void loadPlayGiftAnimation() {
        // Looks at up to 10 history messages; each GifCustomMessage still unread is posted as what
        // 3000 so its animation plays on opening the chat. Errors are ignored, so no animation
        // plays.
        IMUtil.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getContent() instanceof GifCustomMessage) {
                        // Gifts already marked read do not replay, which keeps old gifts from
                        // animating again on every visit.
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


    /**
     * Always dismisses and drops a showing menu first. The listener is attached only when the
     * dialog is newly created. Items are the base list (blocked or not) plus one invisible-mode
     * entry. Example: a blocked user with isPullInvisibleFlag 2 gives unblock-list labels followed
     * by the "go invisible" entry.
     */
    private void showMoreOperationDialog() {
        dismissMoreOperationDialog();
        // The menu needs the loaded detail for block state, the invisible flag, uid and avatar.
        if (userDetailInfo == null) return;
        if (moreOperationDialog == null) {
            moreOperationDialog = new CommListViewDialog(this);
            moreOperationDialog.setOnitemClick((parent, view, position, id) -> {
                dismissMoreOperationDialog();
                // The tapped item's label is read back from its view tag under the
                // R.string.app_name key and compared with the strings in the menu arrays.
                String tag = (String) view.getTag(R.string.app_name);
                if (Objects.equals(tag, "举报")) {
                    String workHtmlUrl = ConfigUtil.getConfig().getWorkHtmlUrl();
                    // A blank work-order URL shows a maintenance toast instead of opening a page.
                    if(StringUtils.isBlank(workHtmlUrl)){
                        ToastUtils.show("在线工单维护中");
                    }else{
                        String loginKey = UserInfoSharedPreference.getUserInfoString(this, "loginKey", "");
                        // Builds workHtmlUrl?uid=<own uid>&loginKey=<key>, with the stored login
                        // key passed through Uri.encode so that reserved characters survive in the
                        // query.
                        String url = String.join("", workHtmlUrl,"?uid=" , ""+getMyUid(),"&loginKey=",Uri.encode(loginKey));

                        GeneralWebViewActivity.launch(this, url, "举报");
                    }
                } else if (Objects.equals(tag, "拉黑")) {
                    if (commDialog == null) {
                        commDialog = new CommDialog(this);
                    }
                    // Blocking is confirmed first; the confirm button closes the dialog and sends
                    // flag 1.
                    commDialog.showDialogComm(v -> {
                        commDialog.dismiss();
                        blackOperation(1);
                    }, "拉黑后，将无法接收到该用户的信息，视频邀请，是否将其拉黑？", null, "取消", "拉黑", "拉黑", true);
                } else if (Objects.equals(tag, "备注")) {
                    // Opens the remark editor in mode 5 with the other user's uid and avatar.
                    Intent intent = new Intent(this, EditAboutNameActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("tid", userDetailInfo.getUser().getUid());
                    intent.putExtra("head", userDetailInfo.getUser().getHead());
                    startActivity(intent);
                } else if (tag.equals("取消拉黑")) {
                    blackOperation(0);
                } else if (tag.equals("在线对其隐身")) {
                    // Going invisible needs confirmation and sends flag 1; stopping it in the next
                    // branch is immediate with flag 0. Both replies share REMOVE_MAKE_IT_ONLINE.
                    AppCommonOkCancelDialog.display(this, "在线对其隐身", "选择在线对其隐身后，对方无法查看你的在线状态，可在个人主页或设置中解除对其隐身", "确认", "取消", () -> {
                        AccountRequest accountRequest1 = new AccountRequest(this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
                        HashMap<String, Object> params1 = new HashMap<>();
                        params1.put("tid", userDetailInfo.getUser().getUid());
                        params1.put("flag", 1);
                        accountRequest1.requestActions(params1, 1, 1);
                    },null);

                } else if (tag.equals("取消在线对其隐身")) {
                    AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("tid", userDetailInfo.getUser().getUid());
                    params.put("flag", 0);
                    accountRequest.requestActions(params, 0, 0);
                }

            });
        }
        String[] moreOperation1;
        // Chooses the base list from the local block flag, which the block and unblock replies
        // keep current.
        if (userDetailInfo.isPullblackFlag()) {
            moreOperation1 = moreOperationBlack;
        } else {
            moreOperation1 = moreOperation;
        }
        String[] showStr;
        // Flag 1 means the user is already invisible to this contact, so "cancel invisible" is
        // appended; flag 2 appends "go invisible"; any other value adds nothing.
        if (userDetailInfo.isPullInvisibleFlag() == 1) {
            showStr = new String[moreOperation1.length + 1];
            // Copies the three base labels into a longer array so that the extra entry can go
            // last.
            for (int i = 0; i < moreOperation1.length; i++) {
                showStr[i] = moreOperation1[i];
            }

            showStr[moreOperation1.length] = "取消在线对其隐身";
        } else if (userDetailInfo.isPullInvisibleFlag() == 2) {
            showStr = new String[moreOperation1.length + 1];
            for (int i = 0; i < moreOperation1.length; i++) {
                showStr[i] = moreOperation1[i];
            }

            showStr[moreOperation1.length] = "在线对其隐身";
        } else {
            showStr = moreOperation1;
        }

        moreOperationDialog.showDialogList(showStr, null);
    }

    /**
     * Nulls the field only when the dialog was showing. A dialog that exists but is hidden is
     * reused with its listener.
     */
    private void dismissMoreOperationDialog() {
        if (moreOperationDialog != null && moreOperationDialog.isShowing()) {
            moreOperationDialog.dismiss();
            moreOperationDialog = null;
        }
    }

    /**
     * The type code follows the flag, so the reply lands in the matching add or remove branch that
     * updates pullblackFlag.
     */
    private void blackOperation(int flag) {
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.RELATION_BLACK_OPERATION_URL, flag == 0 ? RequestTypeCode.USER_BLACK_REMOVE_CODE : RequestTypeCode.USER_BLACK_ADD_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", userBaseInfo.getUid());// 用户id
        params.put("flag", flag);// 0：取消拉黑、1：拉黑
        accountRequest.requestActions(params, 0, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts back the app-wide "current chat" id set in onCreate.
        ErliaoApplication.getInstance().chatUid = 0L;
        // The click listener is global to the IM kit, so it is cleared here to stop it from
        // calling into this finished activity.
        RongIM.clearConversationClickListener();
        EventBus.getDefault().unregister(this);
        informationNotificationMessage = null;

        // Cancelling lets the set's listener see the cancel flag, so it does not restart after
        // destroy.
        if (set != null) {
            set.cancel();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MessageEvent event) {
        switch (event.getMessageEventCode()) {
            case MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT:
                // The event object is the new remark name; both the title bar and the header card
                // show it.
                String name = (String) event.getMessageEventObject();
                binding.tvUserName.setText(name);
                userCardBinding.tvName.setText(name);
                break;
            case MessageEventCode.IM_NOTIFY_MESSAGE_UNREAD:
                setUnreadCount((Integer) event.getMessageEventObject());
                break;
            case MessageEventCode.REFRESH_INTIMACY: // 刷新服务器返回的亲密度文字
                getIntimacyValue();
                break;
            case MessageEventCode.MESSAGE_EVENT_USER_INFO_UPDATE:
            case MessageEventCode.ADD_APPLY_GUARD:
                requestUserInfo();
                break;
            case MessageEventCode.UPDATE_RECHARGE:
                // Opens the recharge screen only when the event data is true.
                if((boolean)event.getMessageEventData()){
                    startActivity(new Intent(this, RechargeMainActivity.class));
                }
                break;
            case MessageEventCode.IM_GIFT_SHOWDIALOG: // 发送礼物
                // The keyboard is closed before the gift sheet opens. The dialog is shared with
                // the gift button: whichever path creates it first keeps its listener, and this
                // path's listener does not record gift play state.
                CommTool.closeKeyBord(this, binding.messageEt);
                if (sendGiftDialog == null) {
                    sendGiftDialog = new SendGiftDialog(this, Long.valueOf(targetId), new SendGiftDialog.SendGiftListener() {
                        @Override
                        public void sendSuccess(GiftInfo item, int giftNum, int exp) {
                            // Plays the gift locally, closes the sheet, refreshes intimacy, sends
                            // the gift message to the target and refreshes wish progress.
                            showSpecialAnim(item);

                            sendGiftDialog.dismiss();
                            getIntimacyValue();


                            // 发送礼物消息
                            IMUtil.sendGiftMessage(item.getPrice(), item.getGifUrl(), item.getGifTime(), item.getGiftIcon(), item.getGiftName(), targetId, 0,"",0L,"");

                            getWishData();
                                }
                            },-1L,null);
                }

                sendGiftDialog.showSendGiftDialog();

                break;
            case MessageEventCode.IM_GIFT_ACCEPT_ANIMATION: // 播放礼物动画
                GiftInfo giftInfo2 = (GiftInfo) event.getMessageEventData();
                showSpecialAnim(giftInfo2);

                break;
            case MessageEventCode.UPDATE_WISH:
                getWishData();
                break;
            case MessageEventCode.IM_WATCH_SHOW_DIALOG:
                requestWatchList();
                break;
            case MessageEventCode.UPDATE_PULLINVISIBLEFLAG:
                // The event data is the new invisible flag, stored so the next "more" menu shows
                // the right entry.
                int isPull = (int) event.getMessageEventData();
                userDetailInfo.setPullInvisibleFlag(isPull);
                break;
            case MessageEventCode.IM_WATCH_SHOW_DETAIL_DIALOG:
                // Remembered so that a later GUARD_OR_NOT reply can mark this notification message
                // as handled.
                messageId = (int) event.getMessageEventObject();
                informationNotificationMessage = (InformationNotificationMessage) event.getMessageEventData();
                if (informationNotificationMessage != null) {
                    // Only extras of at least four characters are used, and their last four
                    // characters become the tip id. For example, an extra of "ab1234" sends
                    // "1234"; shorter extras send nothing.
                    if (informationNotificationMessage.getExtra().length() >= 4) {
                        String str = informationNotificationMessage.getExtra();
                        requestWatchDetail(str.substring(str.length() - 4, str.length()));

                    }
                }
                break;

            case MessageEventCode.IM_UN_WATCH:
                // "2" is the same value the guard dialog's decline button sends.
                requestWatchOrNot("2");
                break;
            case MessageEventCode.IM_CALL:
                // The no-argument form checks for the beauty resources before starting a video
                // call.
                askVideoCall();
                break;
        }
    }

    /**
     * Sends the id taken from a notification's extra together with the target id; the reply comes
     * back under GET_GUARD_TIPS.
     */
    private void requestWatchDetail(String str) {
        Log.d("fsdf", str);
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.GET_GUARD_TIPS_URL, RequestTypeCode.GET_GUARD_TIPS);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", str);
        params.put("tid", targetId);
        accountRequest.requestActions(params, 0, null);
    }

    /**
     * Set by the guard-detail event and cleared in onDestroy. The GUARD_OR_NOT branch rewrites its
     * extra after an accepted guard.
     */
    InformationNotificationMessage informationNotificationMessage;
    /**
     * IM message id taken from the same event; the GUARD_OR_NOT branch acts only while it is
     * greater than 0.
     */
    int messageId;


    /**
     * Remembers the last answer sent, so the GUARD_OR_NOT branch can tell acceptance ("1") from
     * refusal.
     */
    private String watchType;

    private void requestWatchOrNot(String type) {
        watchType = type;
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.GUARD_OR_NOT_URL, RequestTypeCode.GUARD_OR_NOT);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", targetId);
        params.put("type", type);
        accountRequest.requestActions(params, 0, null);
    }


    /**
     * Its reply is shown as the guard offer dialog in showBottomDialog.
     */
    private void requestWatchList() { //请求守护列表
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.ADD_USER_GUARD_URL, RequestTypeCode.ADD_USER_GUARD);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", targetId);
        accountRequest.requestActions(params, 0, null);
    }

    /**
     * Creates the gift animation view on first use and adds it to the container once, then hands
     * each gift to that same view, so gifts that arrive close together share one view. onStop
     * stops a running animation.
     */
    private void showSpecialAnim(GiftInfo giftinfo) {
        if (specialView == null) {
            // Built with the application context rather than the activity.
            specialView = new BigGiftAnimateView(ErliaoApplication.getInstance().getApplicationContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.container.addView(specialView, layoutParams);
        }
        specialView.addAnimationData(giftinfo);
    }
    public void setStatusBarTint(boolean isDark) {
        StatusBarCompat.compat(this,isDark);
        // The spacer is optional; when it exists its height is set to the status bar height by
        // changing its layout params in place.
        View statusBarView = findViewById(R.id.fill_view);
        if (statusBarView != null) {
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = DisplayUtils.getStatusBarHeight();
        }
    }

    /**
     * Every control goes through BaseNotDoubleClickListener into onViewClicked, which dispatches
     * on the view id.
     */
    private void setListener(){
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // Drops the unsent text draft for this conversation before closing.
                IMUtil.clearTextMessageDraft(Conversation.ConversationType.PRIVATE,targetId,null);
                finish();
                break;
            case R.id.ll_phone:
            case R.id.rl_user_info:
                toPersonalPage();
                break;
            case R.id.right_img:
                // 更多操作
                showMoreOperationDialog();
                break;
            case R.id.tv_intimacy_value:
                // Nothing happens until the first intimacy reply has arrived.
                if (intimacyInfo != null) {
                    IntimacyDialog dialog = new IntimacyDialog(this, intimacyInfo.getHint(), intimacyInfo.getIntimacyText());
                    dialog.show();
                }
                break;
            case R.id.img_chat_voice:
                getVoiceLayout();

                break;
            case R.id.img_chat_face:
                // 隐藏录音按钮
                if (binding.pressVoiceTv.getVisibility() == View.VISIBLE) {
                    binding.pressVoiceTv.setVisibility(View.GONE);
                    binding.messageEt.setVisibility(View.VISIBLE);
                    binding.imgChatVoice.setImageResource(R.drawable.btn_voice_36);
                    binding.sendMsg.setVisibility(View.VISIBLE);
                }
                if (binding.faceOperationRl.getVisibility() == View.GONE) {
                    CommTool.closeKeyBord(this, binding.messageEt);
                    // 表情布局
                    if (!binding.scrollFaceOperation.isInit())
                        binding.scrollFaceOperation.init(this, screenWidth, new ScrollFaceOperationChat.EmojiSettingCallback() {
                            @Override
                            public void deleteFaceImage() {
                                // Deleting by a synthetic DEL key makes the field remove text the
                                // same way as the keyboard backspace, including an emoji image at
                                // the cursor.
                                binding.messageEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            }

                            @Override
                            public void setFace(int faceTitle, int faceFlag) {
                                setFaceContent(faceUtil.getFaceText(faceTitle, faceFlag));
                            }
                        });
                    binding.faceOperationRl.setVisibility(View.VISIBLE);
                    binding.scrollFaceOperation.setVisibility(View.VISIBLE);
                } else {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;
            case R.id.send_gift_img: //送礼
                CommTool.closeKeyBord(this, binding.messageEt);
                // Shares sendGiftDialog with the gift event path. When this path creates it, a
                // successful send also refreshes wishes and records a gift play state under a
                // random UUID.
                if (sendGiftDialog == null) {
                    sendGiftDialog = new SendGiftDialog(this, Long.valueOf(targetId),new SendGiftDialog.SendGiftListener() {
                        @Override
                        public void sendSuccess(GiftInfo item, int giftNum, int exp) {
                            getWishData();
                            showSpecialAnim(item);
                            sendGiftDialog.dismiss();
                            getIntimacyValue();
                            IMUtil.sendGiftMessage(item.getPrice(), item.getGifUrl(), item.getGifTime(), item.getGiftIcon(), item.getGiftName(), targetId, 0,"",0L,"");

                            messageDao.updateGiftPlayState(StringUtils.getRanUUID());
                        }
                    },-1L,null);
                }

                // Set on every open, including when the dialog was created by the event path.
                sendGiftDialog.setNeedTurnRecharge(true);
                sendGiftDialog.showSendGiftDialog();
                break;
            case R.id.send_pic_img: // 发送图片
                showPhotoOptionDialog(); //选择相册
                break;
            case R.id.conversation: // 点击list 关闭表情面板
                if (binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }
                break;
            case R.id.send_msg:
                if (isSendMsgIng || TextUtils.isEmpty(binding.messageEt.getText().toString().trim())) return; //正在发送 或者文本为空 不发送

                // Users who must bind a phone get the bind dialog; the sending flag stays false,
                // so they can retry.
                if(UserCompat.get().needShowMaleBindPhone()){
                    maleBindPhoneActionDialog =  new MaleBindPhoneActionDialog(FakeConversationActivity.this);
                    maleBindPhoneActionDialog.dispose();
                    return;
                }
                // The text is not sent here. COUNT_CHAT with type 0 fetches a token, and its reply
                // branch sends the field's content then.
                isSendMsgIng = true;
                msgType = 1;
                requestAddChatCount(0);
                break;
            case R.id.call_img: // 通话选项
                showCallOptionsDialog();

                break;
            case R.id.voice_img: // 语音消息
                // Records or picks a voice clip. A local clip becomes msgType 2 and is sent after
                // a COUNT_CHAT type 1. A remote clip becomes msgType 3 and is downloaded first;
                // the download's success handler then starts COUNT_CHAT type 1.
                PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
                    @Override
                    public void onResult(boolean isSuccess, List<String> primaryNis, List<String> subNis) {
                        super.onResult(isSuccess, primaryNis, subNis);
                        if (isSuccess) {
                            greetDialog = new VoiceGreetBottomDialog(FakeConversationActivity.this, 1, true);
                            greetDialog.setOnVoiceGreetListener(new VoiceGreetBottomDialog.OnVoiceGreetListener() {
                                @Override
                                public void onSendVoiceMessage(String filePath, int time, boolean isLocal) {
                                    if (isLocal) {
                                        voiceFilePath = filePath;
                                        voiceTime = time;
                                        msgType = 2;
                                        greetDialog.dismiss();
                                        requestAddChatCount(1);
                                    } else {

                                        voiceTime = time;
                                        msgType = 3;
                                        greetDialog.dismiss();

                                        startDownloadVoice(filePath);

                                    }
                                }

                                @Override
                                public void onExitPage() {

                                }
                            });
                            greetDialog.show();

                        }
                    }
                });

                break;
            case R.id.rl_add_friend: //申请加好友
                // Does nothing until user detail has loaded, because the branch depends on its
                // friend flag.
                if(userDetailInfo == null) return;
                // -1 未申请 0 对方申请中 1 已是好友 2 申请中 3 对方已拒绝
                switch (userDetailInfo.getFriendFlag()){
                    case -1: // 申请
                        // Also needs config and intimacy. If either is missing the tap is silently
                        // ignored. Example: minimum 10 and intimacy 5 shows the requirement toast
                        // and stops.
                        if(config != null && intimacyInfo != null ) {
                            if (intimacyInfo.getIntimacy() < config.getAddFriendMinIntimacy()) {
                                ErliaoApplication.getInstance().showToast("添加好友需要亲密度" + config.getAddFriendMinIntimacy() + "°C或以上");
                                return;
                            }

                            String info;
                            int type;
                            if(isMale){ //男的
                                info = "成为好友关系后，发送文字消息免费";
                                type = 1;
                            }else {
                                info = "申请对方添加你为好友，对方需要消耗" + ConfigUtil.getConfig().getAddFriendPrice() + "钻石，你将获得积分收益。";
                                type = 2;
                            }
                            // The dialog is built once, so its avatar, title, type and price come
                            // from the first tap; confirming sends the friend request.
                            if (mMessageAddFriendDialog == null) {
                                mMessageAddFriendDialog = new MessageAddFriendDialog(this).setAddOkText("添加好友");
                                mMessageAddFriendDialog.setHeadUrl(userBaseInfo.getHead());
                                mMessageAddFriendDialog.setTitle(info);
                                mMessageAddFriendDialog.setType(type);
                                mMessageAddFriendDialog.setMoney(String.valueOf(config.getAddFriendPrice()));
                                mMessageAddFriendDialog.setOkClickListener(new MessageAddFriendDialog.OnOkClickListener() {
                                    @Override
                                    public void onOkClick(int ty) {
                                        requestAddFriend();
                                    }
                                });
                            }


                            if (!mMessageAddFriendDialog.isShowing()) {
                                mMessageAddFriendDialog.show();
                            }
                        }
                        break;
                    case 0: // 对方申请
                        // Same dialog field as in USER_INFO_CODE handling, so whichever builds it
                        // first defines its text. Agree sends "1" and decline sends "2".
                        if (mAddFriendDiaog == null) {
                            mAddFriendDiaog = new AppCommonOkCancelDialog(this, "对方申请你添加其为好友(消耗"+ConfigUtil.getConfig().getAddFriendPrice()+"钻石)，成为好友后发送消息免费", "同意", "下次吧", false);
                            mAddFriendDiaog.setCancelClickListener(() -> {
                                friendRequest("2");
                            });
                            mAddFriendDiaog.setOkClickListener(() -> {
                                friendRequest("1");

                            });
                        }

                        // Not shown while already showing or while the activity is ending, which
                        // avoids a window-leak crash.
                        if (!mAddFriendDiaog.isShowing() && !isDestroyed() && !isFinishing()) {
                            mAddFriendDiaog.show();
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
            case R.id.layout_watch: //设置守护
                // requestWatchList does not use userBaseInfo, but the tap is ignored until it has
                // loaded.
                if (userBaseInfo == null) return;

                requestWatchList();
                break;
            case R.id.rl_change_we_chat: //交换微信
                // A state of 0 means no WeChat id is set. If detail is missing the check is
                // skipped, and seeWatch then returns unless base info exists.
                if(userDetailInfo!=null && userDetailInfo.getWeChatIdState() ==0) {
                    ErliaoApplication.getInstance().showToast("对方未设置微信");

                    return;
                }
                seeWatch(); // 看微信
                break;
            case R.id.layout_follow: // 关注
                relationOperation();
                break;
            case R.id.iv_close: //关闭提示
                binding.rlTips.setVisibility(View.GONE);
                break;
            case R.id.iv_wish:
                // Wish flag 1 opens the gift-claim page. An empty wish list for a female user
                // opens her own wish editor. Otherwise the wishes are fetched again with type 1 so
                // that the reply opens the wish dialog. Nothing happens before the first wish
                // reply.
                CheckUtil.checkImgShouldDownLoad();
                if(mUserWishBean != null) {
                    if (mUserWishBean.getWishFlag() == 1) {
                        Intent intent = new Intent(this, WishGiftActivity.class);
                        intent.putExtra("tid",targetId);
                        startActivity(intent);
                        break;
                    }

                    if((mUserWishBean.getWishBeans() != null && mUserWishBean.getWishBeans().isEmpty() && !isMale)){
                        Intent intent = new Intent(this, MyWishActivity.class);
                        startActivity(intent);
                        return;
                    }

                    getWishData(1);

                }
                break;
        }
    }

    /**
     * Callback of the wish dialog. The chosen bean and comma-joined wish ids go to the server
     * under 90005, and that reply's branch plays the gift, sends the gift message and refreshes
     * wishes.
     */
    private void finishWish(ChoiceWishBean bean,String wishIds) {
        if(userBaseInfo == null) return;
        HelpRequest  mHelpRequest = new HelpRequest(this,IHttpUrl.HELP_TA_FINISH_WISH,90005);
        mHelpRequest.setShow(true);
        HashMap<String ,Object> map = new HashMap<>();
        map.put("wishIds",wishIds);
        map.put("tid",userBaseInfo.getUid());
        mHelpRequest.setBean(bean);
        mHelpRequest.requestActions(map,0,bean);
    }

    private MaleBindPhoneActionDialog maleBindPhoneActionDialog;

    /**
     * The parameter carries the answer, not a guard type: "1" accepts and "2" declines, as wired
     * in the friend dialogs. The reply dismisses the dialog, refreshes user info and decrements
     * the stored apply count.
     */
    private void friendRequest(String watchType) {
        FriendRequest request = new FriendRequest(this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK);
        request.addParams("tid", userBaseInfo.getUid());
        request.addParams("type", watchType);
        request.post();
    }

    /**
     * Shows a loading dialog that the WATCH_WECHAT branch, or handleErrorInfo on failure, closes.
     * Note the key here is toUid, not tid.
     */
    private void seeWatch() {
        if (userBaseInfo == null) return;
        showLoadingDialog();
        WatchWeChatRequest request = new WatchWeChatRequest(this, IHttpUrl.GET_WATCH_WECHAT, RequestTypeCode.WATCH_WECHAT);
        request.setHeadUrl(userBaseInfo.getHead());
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUid", targetId);
        request.post(params);
    }

    /**
     * Downloads a remote greeting clip into the app's external Downloads folder under a fixed
     * name, then polls its status every second on the Timer's thread. Paused, pending and running
     * states only log. Success stores the local path and asks for a voice token; success and
     * failure both stop the timer.
     */
    private void startDownloadVoice(String url) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "chatVoiceDownload");
        final long downloadId = downloadManager.enqueue(request);
        final DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
        myDownloadQuery.setFilterById(downloadId);


        Timer mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Stops polling once the activity is finishing or destroyed, so a slow download
                // cannot send into a closed chat.
                if (isFinishing() || isDestroyed()) {
                    mTimer.cancel();
                    return;
                }
                Cursor c = null;
                try {
                    c = downloadManager.query(myDownloadQuery);
                    if (c != null && c.moveToFirst()) {
                        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        // 获取下载任务的下载状态
                        int status = c.getInt(columnIndex);
                        switch (status) {
                            case DownloadManager.STATUS_PAUSED: //下载暂停
                                Log.d("语音下载", "下载暂停:");
                                break;
                            case DownloadManager.STATUS_PENDING: //下载延迟
                                Log.d("语音下载", "下载延迟:");
                                break;
                            case DownloadManager.STATUS_RUNNING: //正在下载
                                Log.d("语音下载", "正在下载:");
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL: //下载完成
                                Log.d("语音下载", "下载完成:");
                                // Above API 23 the path comes from COLUMN_LOCAL_URI; older
                                // versions read COLUMN_LOCAL_FILENAME. When the URI is null
                                // nothing is sent, but the timer below still stops.
                                if(Build.VERSION.SDK_INT>23) {
                                    int fileUriIdx = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                                    String fileUri = c.getString(fileUriIdx);
                                    if (fileUri != null) {
                                        String fileName = Uri.parse(fileUri).getPath();
                                        voiceFilePath = fileName;
                                        // Runs on the timer thread, not the main thread, and
                                        // relies on msgType 3 having been set by the greeting
                                        // dialog.
                                        requestAddChatCount(1);
                                        c.close();
                                    }
                                    }else {
                                    int fileNameIdx = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                                    String fileName = c.getString(fileNameIdx);
                                    voiceFilePath = fileName;
                                    requestAddChatCount(1);

                                    c.close();
                                }
                                //下载完成之后会关闭
                                mTimer.cancel();

                                break;
                            case DownloadManager.STATUS_FAILED: //下载失败
                                Log.d("语音下载", "下载失败:");
                                mTimer.cancel();
                                // The loading dialog belongs to the UI, so it is closed through
                                // runOnUiThread.
                                runOnUiThread(() -> closeLoadingDialog());

                                break;

                        }
                    }
                } finally {
                    // Closes the cursor after every poll, whatever state was read.
                    if (c != null) {
                        c.close();
                    }
                }
            }
        }, 0, 1000);//这是每隔1000ms调用一次任务代码


    }
    // 切换录音按钮与输入框
    private void getVoiceLayout() {
        // Refused for female users when voice chat is off, with a toast telling them to use text.
        if (!isMale&&!ConfigUtil.isOpenVoiceChat()) {
            ErliaoApplication.getInstance().showToast("请使用文字聊天");
            return;
        }
        if (binding.pressVoiceTv.getVisibility() == View.GONE) {
            // Entering voice mode needs the recording permission. The recorder listener is set
            // again on each entry and starts a type 1 token request for each finished recording.
            PermissionManager.requestVoicePermission(this, new PermissionResultCallback(this) {
                @Override
                public void onResult(boolean isSuccess, List<String> primaryNis, List<String> subNis) {
                    super.onResult(isSuccess, primaryNis, subNis);
                    if (isSuccess) {
                        binding.pressVoiceTv.initListener(binding.chatVoiceRecordView, FakeConversationActivity.this, new ChatVoiceButton.RecordVoiceListener() {
                            @Override
                            public void recordSuccess(String fileName, int time, String mid) {
                                voiceFilePath = fileName;
                                voiceTime = time;
                                requestAddChatCount(1);
                                msgType = 2;
                            }
                        });
                        CommTool.closeKeyBord(FakeConversationActivity.this, binding.messageEt);
                        // Voice mode puts the wish icon in its lower position; going back to text
                        // mode below opens the keyboard and centres the icon.
                        setLlWishLayoutParams(false);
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
            setLlWishLayoutParams(true);

        }
    }

    // 设置表情内容
    public void setFaceContent(String faceText) {
        // Trimmed, so a field holding only spaces counts as empty and is replaced, not appended
        // to.
        String oldContent = binding.messageEt.getText().toString().trim();
        if(oldContent.equals("")){
            // Empty field: the emoji text becomes the whole content, converted to image spans, and
            // the cursor moves to the end. Selection can throw on very fast taps, so the exception
            // is swallowed.
            binding.messageEt.setText(faceUtil.addSmileySpans(faceText));// 将表情信息转换为图片
            Editable ea = binding.messageEt.getText();

            try {
                Selection.setSelection(ea, ea.length());
            } catch (Exception e) {
                //防止点击太快 光标跳跃异常。崩溃
            }
        }else{
            int index = binding.messageEt.getSelectionStart();
            Editable edit = binding.messageEt.getEditableText();// 获取EditText的文字
            // A missing cursor, or one at the end, appends and re-spans the whole text. For
            // example, text "ab" with the cursor at 2 gives "ab" plus the emoji, with the cursor
            // at the end.
            if (index < 0 || index >= edit.length()) {
                binding.messageEt.setText(faceUtil.addSmileySpans(binding.messageEt.getText().toString() + faceText));
                Editable ea = binding.messageEt.getText();
                try {
                    Selection.setSelection(ea, ea.length());
                } catch (Exception e) {
                    //防止点击太快 光标跳跃异常。崩溃
                }
            } else {
                // Middle insert: the emoji text goes in at the cursor, the whole field is
                // re-spanned, and the cursor moves past it. Example: "ab", cursor 1, emoji text of
                // length 3 gives the cursor at 4.
                edit.insert(index, faceText);// 光标所在位置插入文字

                binding.messageEt.setText(faceUtil.addSmileySpans(binding.messageEt.getText()));
                Editable ea = binding.messageEt.getText();
                try {
                    Selection.setSelection(ea, index + faceText.length());
                } catch (Exception e) {
                    //防止点击太快 光标跳跃异常。崩溃
                }
            }
        }


    }

    /*
     * 选择图片 相册
     */
    private void selectPic() {
        // Blocks gallery sending below the configured intimacy, e.g. a threshold of 20 with
        // intimacy 15 shows the toast. With no intimacy loaded yet the check is skipped.
        if (intimacyInfo!=null&&!(intimacyInfo.getIntimacy() >= ConfigUtil.getConfig().getSendImages())) {
            ErliaoApplication.getInstance().showToast("发送图片需要亲密达到" + ConfigUtil.getConfig().getSendImages() + "°c");
            return;
        }
        PermissionManager.requestStoragePermission(this, new PermissionResultCallback(this) {
            @Override
            public void onResult(boolean isSuccess, List<String> primaryNis, List<String> subNis) {
                super.onResult(isSuccess, primaryNis, subNis);
                if (isSuccess) {
                    PictureSelectorHelper.openGallery(FakeConversationActivity.this, filePath -> {
                        // msgType is set before the path check, so an empty path still leaves it
                        // at 4; only a non-empty path asks for a type 0 token.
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

    /**
     * Same token flow as the gallery path but with the camera permission and no intimacy
     * threshold.
     */
    private void takePhoto() {
        PermissionManager.requestCameraPermission(this, (isSuccess, primaryNis, subNis) -> {
            if (isSuccess) {
                PictureSelectorHelper.takePhoto(this, filePath -> {
                    msgType = 4;
                    imgFilePath = filePath;
                    if (TextUtils.isEmpty(filePath)) {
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

    public void relationOperation() {
        if(userDetailInfo == null) {
            ErliaoApplication.getInstance().showToast("请刷新数据后再操作");
            return;
        }
        // Chooses the request code from the current follow state and sends the opposite flag:
        // following sends flag 0 under 1016, not following sends flag 1 under 1015.
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.RELATION_FOLLOW_OPERATION_URL, userDetailInfo.isFollowFlag() ? 1016 : 1015);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", userBaseInfo.getUid());// 用户id
        params.put("flag", !userDetailInfo.isFollowFlag() ? 1 : 0);// 0：取消关注、1：关注
        accountRequest.requestActions(params, 0, null);
    }

    /**
     * 获取添加好友提示
     */
    public void getAddFriendTips() {
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.ADD_FRIEND_TIPS_URL, RequestTypeCode.ADD_FRIEND_TIPS);
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("tid", userBaseInfo.getUid());
        accountRequest.requestActions(params2, 0, null);
    }

    private void toPersonalPage() {
        if (userDetailInfo == null) return;
        StartDetailUtil.detailBean(userDetailInfo);
        Intent it = new Intent(this, UserDetailActivity.class);
        // Passes the converted detail with fromMessage set, so the profile screen knows it was
        // opened from a chat.
        it.putExtra("userBaseInfo", StartDetailUtil.detailBean(userDetailInfo));
        it.putExtra("fromMessage", true);
        startActivity(it);
    }

    /**
     * 获取服务器亲密度文案
     */
    private void getIntimacyValue() {
        FriendRequest request = new FriendRequest(this, IHttpUrl.INTIMACY_VALUE, RequestTypeCode.INTIMACY_VALUE);
        request.addParams("tid", targetId);
        // Gender is sent as 1 for male and 2 otherwise, from this user's own stored gender.
        request.addParams("gender", isMale?1:2);
        request.post();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes intimacy each time the screen returns, since calls or gifts made elsewhere can
        // change it.
        getIntimacyValue();
    }

    @Override
    public void handleResult(Object result1,Object result2, Object result3,Object result4, int type, int param1, int param2, int param3) {
        switch (type) {
            case RequestTypeCode.USER_INFO_CODE:
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message msg_operation = android.os.Message.obtain();
                msg_operation.what = RequestTypeCode.USER_INFO_CODE;
                msg_operation.obj = result1;
                handler.sendMessage(msg_operation);
                break;
            case RequestTypeCode.FOLLOW_ADD_CODE:  //关注
                // Delayed by 1000 ms; the delayed message carries no object, and its branch
                // updates local counts and flags.
                handler.sendEmptyMessageDelayed(RequestTypeCode.FOLLOW_ADD_CODE, 1000);
                break;
            case RequestTypeCode.FOLLOW_REMOVE_CODE:  //取消关注
                handler.sendEmptyMessageDelayed(RequestTypeCode.FOLLOW_REMOVE_CODE, 1000);
                break;
            case RequestTypeCode.ADD_FRIEND_TIPS:
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = RequestTypeCode.ADD_FRIEND_TIPS;
                message.obj = result1;
                handler.sendMessage(message);
                break;
            case RequestTypeCode.COUNT_CHAT:
                // Closes a loading dialog first, such as the one the voice-greeting dialog opens,
                // before checking the reply.
                closeLoadingDialog();
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message chat = android.os.Message.obtain();
                chat.what = RequestTypeCode.COUNT_CHAT;
                chat.obj = result1;
                handler.sendMessage(chat);
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS: //获取用户是否在线
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message onlineStatus = android.os.Message.obtain();
                onlineStatus.what = RequestTypeCode.GET_USER_ONLINE_STATUS;
                onlineStatus.obj = result1;
                handler.sendMessage(onlineStatus);
                break;
            case RequestTypeCode.IS_NEW_CHAT:
                if (result1 == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                android.os.Message newChat = android.os.Message.obtain();
                newChat.what = RequestTypeCode.IS_NEW_CHAT;
                newChat.obj = result1;
                handler.sendMessage(newChat);
                break;
            case RequestTypeCode.SEND_ASK_FRIEND:  // 添加好友
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message addFriend = android.os.Message.obtain();
                addFriend.what = RequestTypeCode.SEND_ASK_FRIEND;
                addFriend.obj = result1;
                handler.sendMessage(addFriend);
                break;
            case RequestTypeCode.UPDATE_FRIEND_ASK: // 处理好友申请
                // Handled without the handler: the friend dialog closes, user info is fetched
                // again, and the stored pending apply count is decremented.
                if (mAddFriendDiaog != null && mAddFriendDiaog.isShowing()) {
                    mAddFriendDiaog.dismiss();
                }
                requestUserInfo();
                setAddFriendCount();
                break;

            case RequestTypeCode.INTIMACY_VALUE:
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message msg6 = android.os.Message.obtain();
                msg6.what = RequestTypeCode.INTIMACY_VALUE;
                msg6.obj = result1;
                handler.sendMessage(msg6);
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE: // 拉黑
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message msg2 = android.os.Message.obtain();
                msg2.what = RequestTypeCode.USER_BLACK_ADD_CODE;
                msg2.obj = result1;
                handler.sendMessage(msg2);
                break;
            case RequestTypeCode.USER_BLACK_REMOVE_CODE: // 取消拉黑
                if(result1 == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                android.os.Message msg3 = android.os.Message.obtain();
                msg3.what = RequestTypeCode.USER_BLACK_REMOVE_CODE;
                msg3.obj = result1;
                handler.sendMessage(msg3);
                break;

            case 90004: //心愿信息
                android.os.Message msg4 = android.os.Message.obtain();
                msg4.what = 90004;
                msg4.obj = result1;
                // result2 carries the request kind; arg1 == 1 makes the 90004 branch open the wish
                // dialog instead of only updating the icon.
                if (result2!=null){
                    msg4.arg1 = (int) result2;
                }

                handler.sendMessage(msg4);
                break;

            case 90005:

                android.os.Message msg5 = android.os.Message.obtain();
                msg5.what = 90005;
                // Forwards result2, which the 90005 branch reads as a ChoiceWishBean.
                msg5.obj = result2;

                handler.sendMessage(msg5);
                break;
            case RequestTypeCode.ADD_USER_GUARD:
                if (result1 == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                android.os.Message add_guard_list = android.os.Message.obtain();
                add_guard_list.what = RequestTypeCode.ADD_USER_GUARD;
                add_guard_list.obj = result1;
                handler.sendMessage(add_guard_list);
                break;
            case RequestTypeCode.ADD_GUARD: //同意申请守护
                if (result1 == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                android.os.Message add_guard = android.os.Message.obtain();
                add_guard.what = RequestTypeCode.ADD_GUARD;
                add_guard.obj = result1;
                handler.sendMessage(add_guard);
                break;
            case RequestTypeCode.GUARD_OR_NOT: //是否同意申请守护
                if (result1 == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                android.os.Message guard_or_not = android.os.Message.obtain();
                guard_or_not.what = RequestTypeCode.GUARD_OR_NOT;
                guard_or_not.obj = result1;
                handler.sendMessage(guard_or_not);
                break;
            case RequestTypeCode.WATCH_WECHAT: //看微信
                android.os.Message watch_wechat = android.os.Message.obtain();
                watch_wechat.what = RequestTypeCode.WATCH_WECHAT;
                watch_wechat.obj = result1;
                handler.sendMessage(watch_wechat);
                break;
            case RequestTypeCode.GET_GUARD_TIPS:
                if (result1 == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    android.os.Message watch_guard = android.os.Message.obtain();
                    watch_guard.what = RequestTypeCode.GET_GUARD_TIPS;
                    watch_guard.obj = result1;
                    handler.sendMessage(watch_guard);

                }
                break;
            case 80001:
                if (result1 == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                android.os.Message watch_again = android.os.Message.obtain();
                watch_again.what = 80001;
                watch_again.obj = result1;
                handler.sendMessage(watch_again);
                break;
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:
                android.os.Message invisible = android.os.Message.obtain();
                invisible.what = RequestTypeCode.REMOVE_MAKE_IT_ONLINE;
                // The forwarded result2 is compared with 1 in the 90004-unrelated invisible branch
                // to pick the success toast.
                invisible.obj = result2;
                handler.sendMessage(invisible);
                break;
        }
    }
    @Override
    public void handleMessageInfo(android.os.Message  msg) {
        switch (msg.what) {
            case RequestTypeCode.USER_INFO_CODE:
                if(msg.obj == null){
                    ErliaoApplication.getInstance().showToast("数据返回错误"); finish();
                    return;
                }
                userDetailInfo = (UserDetailInfo) msg.obj;
                // Guard flag 1 or 4 means guarding, 3 means our request is pending, 2 means the
                // other user asked us to guard them, and anything else shows the plain guard
                // label.
                if (userDetailInfo.getGuardFlag() == 1||userDetailInfo.getGuardFlag() == 4){
                    binding.tvGuard.setText("守护中");
                } else if (userDetailInfo.getGuardFlag() == 3){
                    binding.tvGuard.setText("申请中");

                }else if (userDetailInfo.getGuardFlag() == 2){
                    if (mAppCommonOkCancelDialog == null) {
                        mAppCommonOkCancelDialog = new AppCommonOkCancelDialog(this, "对方申请你守护她(消耗"+ConfigUtil.getConfig().getGuardPrice()+"钻石)，守护后视频通话免费", "同意", "下次吧", false);
                        mAppCommonOkCancelDialog.setCancelClickListener(() -> {
                            requestWatchOrNot("2");
                        });
                        mAppCommonOkCancelDialog.setOkClickListener(() -> {
                            requestWatchOrNot("1");

                        });
                    }

                    // If the consent dialog is already showing, or the activity is ending, a
                    // repeat refresh dismisses it instead of showing it again.
                    if (!mAppCommonOkCancelDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                        mAppCommonOkCancelDialog.show();
                    } else {
                        mAppCommonOkCancelDialog.dismiss();
                    }

                }else {
                    binding.tvGuard.setText("守护");
                }
                // A state of 0 shows the grey WeChat icon, matching the "not set" toast on tap.
                if (userDetailInfo.getWeChatIdState()==0){
                    binding.tvExchangeWechat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_change_wechat_gray,0,0,0);
                }else {
                    binding.tvExchangeWechat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_change_wechat,0,0,0);

                }
                // -1 未申请 0 对方申请中 1 已是好友 2 申请中 其他 已拒绝
                if(userDetailInfo.getFriendFlag() ==1) {
                    binding.ivFree.setVisibility(View.GONE);
                    binding.ivFree.clearAnimation();   // 停止动画
                    binding.tvFriendText.setText("已同意");
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_send_add,0,0,0);
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this,R.color.color_8C8C8C));
                    if (mAddFriendDiaog != null) {
                        mAddFriendDiaog.dismiss();
                    }
                    startAnimation(true,userDetailInfo.getGuardFlag());
                }else if(userDetailInfo.getFriendFlag() == 0) {
                    startAnimation(false,userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setText("新申请");
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_send_add,0,0,0);

                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this,R.color.color_8C8C8C));
                    // Flag 0 means the other user applied. The accept/decline dialog is built once
                    // and shown on each refresh unless it is already showing.
                    if (mAddFriendDiaog == null) {
                        mAddFriendDiaog = new AppCommonOkCancelDialog(this, "对方申请你添加其为好友(消耗"+ConfigUtil.getConfig().getAddFriendPrice()+"钻石)，成为好友后发送消息免费", "同意", "下次吧", false);
                        mAddFriendDiaog.setCancelClickListener(() -> {
                            friendRequest("2");
                        });
                        mAddFriendDiaog.setOkClickListener(() -> {
                            friendRequest("1");

                        });
                    }

                    if (!mAddFriendDiaog.isShowing() && !isDestroyed() && !isFinishing()) {
                        mAddFriendDiaog.show();
                    }
                }else if(userDetailInfo.getFriendFlag() == -1){
                    startAnimation(false,userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setText("加好友");
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this,R.color.color_1B202E));
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_add_friend,0,0,0);
                }else if(userDetailInfo.getFriendFlag() == 2){
                    startAnimation(false,userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_message_add_friend,0,0,0);
                    binding.tvFriendText.setText("申请中");
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this,R.color.color_8C8C8C));

                }else{
                    if (mAddFriendDiaog != null) {
                        mAddFriendDiaog.dismiss();
                    }
                    startAnimation(false,userDetailInfo.getGuardFlag());
                    binding.tvFriendText.setText("已拒绝");
                    binding.tvFriendText.setTextColor(ContextCompat.getColor(this,R.color.color_8C8C8C));
                }

                // Refreshes the IM user cache with the latest name and avatar, keeping the cached
                // extra when one exists.
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(String.valueOf(userDetailInfo.getUser().getUid()));
                if (userInfo != null&&userInfo.getExtra()!=null) {
                    IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(),userDetailInfo.getUser().getName(),userDetailInfo.getUser().getHead(),userInfo.getExtra());
                }else {
                    IMUtil.refreshUserInfo(userDetailInfo.getUser().getUid(),userDetailInfo.getUser().getName(),userDetailInfo.getUser().getHead());
                }


                binding.tvUserName.setText(userDetailInfo.getUser().getName());
                if(userDetailInfo.getUser().isMale() || ConfigUtil.getConfig().getCheckWechat()!=0){
                }
                // Base info and the header card are filled only for a real user; uid 0 leaves the
                // previous values.
                if(userDetailInfo.getUser() != null && userDetailInfo.getUser().getUid()!=0 ){
                    userBaseInfo = userDetailInfo.getUser();
                        userCardBinding.tvName.setText(userBaseInfo.getName());
                    StringBuffer buffer = new StringBuffer();

                    // Builds the profile line. Example: age 25, gender 1, city C, home H gives
                    // "25岁 | C |  籍贯H". Other genders show height instead of city, and a home of
                    // "保密" or empty is left out.
                    buffer.append(userBaseInfo.getAge() + "岁");
                    if (userBaseInfo.getGender() == 1) {
                        if (!TextUtils.isEmpty(userBaseInfo.getCity())) {
                            buffer.append(" ");
                            buffer.append("|");
                            buffer.append(" ");
                            buffer.append(userBaseInfo.getCity());
                        }

                    }else {
                        if (!TextUtils.isEmpty(userBaseInfo.getHeight())) {
                            buffer.append(" ");
                            buffer.append("|");
                            buffer.append(" ");
                            buffer.append(userBaseInfo.getHeight());
                        }
                    }
                    if (!TextUtils.isEmpty(userBaseInfo.getHome()) && !userBaseInfo.getHome().equals("保密")) {
                        buffer.append(" ");
                        buffer.append("|");
                        buffer.append("  籍贯");
                        buffer.append(userBaseInfo.getHome());
                    }
                    userCardBinding.tvDesc.setText(buffer);

                    // The verified badge is shown only when the other user is not male.
                    userCardBinding.ivAuth.setVisibility(userBaseInfo.isMale() ? View.GONE : View.VISIBLE);
                    setRelation(userDetailInfo.isFollowFlag());
                    if(userBaseInfo != null && !TextUtils.isEmpty(userBaseInfo.getHead())) {
                        GlideUtil.loadImg(userBaseInfo.getHead(), userCardBinding.civUser);
                    }
                }
                if (userDetailInfo.getIntimacyInfo() != null) {
                    binding.tvIntimacyValue.setText(userDetailInfo.getIntimacyInfo().getIntimacyText());
                }
                // More than four photos shows the first four and the "more" row; 1 to 4 photos
                // shows them all and leaves that row as it was; none hides the row. Example: 6
                // photos gives subList(0, 4).
                if (userDetailInfo.getPhoteList() != null && userDetailInfo.getPhoteList().size() > 0) {
                    if (userDetailInfo.getPhoteList().size() > 4) {
                        userCardPhotoAdapter.setNewInstance(userDetailInfo.getPhoteList().subList(0,4));
                        userCardBinding.llPhone.setVisibility(View.VISIBLE);
                    } else {
                        userCardPhotoAdapter.setNewInstance(userDetailInfo.getPhoteList());
                    }
                } else {
                    userCardBinding.llPhone.setVisibility(View.GONE);
                }

                // Status 0 is shown as online.
                if(userDetailInfo != null && userDetailInfo.getUser().getStatus() == 0) {
                    binding.onlineStatus.setVisibility(View.VISIBLE);
                }else {
                    binding.onlineStatus.setVisibility(View.GONE);
                }
                break;
            case RequestTypeCode.FOLLOW_ADD_CODE:  //关注
                UserBaseInfo f_userBaseInfo = userBaseInfo;
                // The fan count and follow flag are updated locally rather than refetched.
                f_userBaseInfo.setFansNum(f_userBaseInfo.getFansNum()+1);
                userDetailInfo.setFollowFlag(true);
                setRelation(true);
                ErliaoApplication.getInstance().showToast("关注成功");
                break;
            case RequestTypeCode.FOLLOW_REMOVE_CODE:  //取消
                UserBaseInfo c_userBaseInfo = userBaseInfo;
                c_userBaseInfo.setFansNum(c_userBaseInfo.getFansNum()-1);
                userDetailInfo.setFollowFlag(false);
                setRelation(false);
                ErliaoApplication.getInstance().showToast("取消关注成功");
                break;
            case RequestTypeCode.USER_BLACK_ADD_CODE: // 拉黑
                ErliaoApplication.getInstance().showToast("拉黑成功");
                userDetailInfo.setPullblackFlag(true);
                break;

            case RequestTypeCode.USER_BLACK_REMOVE_CODE: // 取消拉黑
                ErliaoApplication.getInstance().showToast("取消成功");
                userDetailInfo.setPullblackFlag(false);
                break;
            case RequestTypeCode.ADD_FRIEND_TIPS:
                // Shown only when both the tip text and base info exist. One button sends type 1
                // and the other type 2, each with this user's gender as 1 or 2.
                tips = (String) msg.obj;
                if(tips != null&&userBaseInfo!=null) {
                    if (commDialog2 == null) {
                        commDialog2 = new CommDialog(this);
                    }

                    commDialog2.showDialogComm(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commDialog2.dismiss();
                            FriendRequest request = new FriendRequest(FakeConversationActivity.this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK);
                            request.addParams("tid", userBaseInfo.getUid());
                            request.addParams("type", 1);
                            request.addParams("gender", UserInfoSharedPreference.getUserInfoInt(FakeConversationActivity.this, "gender", 1) == 1?1:2);
                            request.post();
                        }
                    },tips, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commDialog2.dismiss();
                            FriendRequest request = new FriendRequest(FakeConversationActivity.this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK);
                            request.addParams("tid", userBaseInfo.getUid());
                            request.addParams("type", 2);
                            request.addParams("gender", UserInfoSharedPreference.getUserInfoInt(FakeConversationActivity.this, "gender", 1) == 1?1:2);
                            request.post();
                        }
                    },"拒绝","同意",null,false);
                }
                break;
            case RequestTypeCode.COUNT_CHAT:
                getIntimacyValue();
                // The token from the COUNT_CHAT reply is passed to each IM send call.
                String token = (String) msg.obj;
                // Read before the field is cleared below, so the callback and sendTipMsg get the
                // text that was sent.
                String content = binding.messageEt.getText().toString();
                if (msgType == 1) {
                        IMUtil.sendTextMessage(content, targetId, token, new CommonCallBack() {
                            @Override
                            public void onSuccess() {
                                 isSendMsgIng = false;

                                sendTipMsg(content);
                            }

                            @Override
                            public void onFail() {
                                isSendMsgIng = false;
                            }
                        });
                        // The field is cleared and send re-enabled right away; isSendMsgIng stays
                        // true until the IM callback returns.
                        binding.sendMsg.setEnabled(true);
                        binding.messageEt.setText("");
                    } else if (msgType == 2) {
                        IMUtil.sendVoiceMessage(voiceFilePath, targetId, voiceTime, token, new CommonCallBack() {
                            @Override
                            public void onSuccess() {
                                sendTipMsg("[语音]");
                            }

                            @Override
                            public void onFail() {
                            }
                        });
                } else if (msgType == 3) {
                    // The downloaded-clip path comes only from greeting dialogs, so without one
                    // nothing is sent.
                    if (greetDialog != null) {
                        IMUtil.sendVoiceMessage(voiceFilePath, targetId, voiceTime, token, new CommonCallBack() {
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
                    IMUtil.sendImageMessage(imgFilePath, targetId, token, new CommonCallBack() {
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
            case RequestTypeCode.IS_NEW_CHAT:
                // Stored for every user, but only female users go further. When the reply is false
                // they get a greeting dialog whose exit closes the whole chat.
                isFirstTip = (boolean) msg.obj;
                if (isMale)
                    return;
                if (!(boolean) msg.obj) {
                    greetDialog = new VoiceGreetBottomDialog(this, 1,false);
                    greetDialog.setOnVoiceGreetListener(new VoiceGreetBottomDialog.OnVoiceGreetListener() {
                        @Override
                        public void onSendVoiceMessage(String filePath, int time, boolean isLocal) {
                            // The loading dialog opened here is closed when the COUNT_CHAT reply
                            // arrives, or on a failed download.
                            showLoadingDialog();
                            if (isLocal) {
                                voiceFilePath = filePath;
                                voiceTime = time;
                                msgType = 2;
                                greetDialog.dismiss();
                                requestAddChatCount(1);
                            } else {
                                voiceTime = time;
                                msgType = 3;
                                greetDialog.dismiss();
                                startDownloadVoice(filePath);
                            }
                        }

                        @Override
                        public void onExitPage() {
                            finish();
                        }
                    });
                    greetDialog.show();
                }
                break;
            case RequestTypeCode.SEND_ASK_FRIEND: //添加好友
                closeLoadingDialog();
                requestUserInfo();
                getIntimacyValue();
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS: //获取用户是否在线
                List<UserStatus> list1 = (List<UserStatus>) msg.obj;
                // Only the first entry is read, since the request asks about a single uid; status
                // 0 is online.
                if(list1 != null && !list1.isEmpty() && list1.get(0).getStatus() == 0) {
                    binding.onlineStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.onlineStatus.setVisibility(View.GONE);
                }
                break;
            case RequestTypeCode.INTIMACY_VALUE:
                intimacyInfo = (IntimacyInfo) msg.obj;
                if (intimacyInfo != null) {
                    binding.tvIntimacyValue.setText(intimacyInfo.getIntimacyText());
                }
                break;
            case 80001:
                if (msg.obj == null) {
                    return;
                }
                // A guard-list reply under 80001 immediately sends an add-guard request for the
                // uid it carries.
                WatchListBean tip = (WatchListBean) msg.obj;
                requestWatch(tip.getUid());
                break;
            case RequestTypeCode.GUARD_OR_NOT: //是否同意申请守护
                if (mAppCommonOkCancelDialog != null) {
                    mAppCommonOkCancelDialog.dismiss();
                }
                // Only an accepted guard reached from a notification message marks that message's
                // stored extra as "3", both in the IM database and in the in-memory copy.
                if(messageId > 0) {
                    if (watchType.equals("1")) {
                        ToastUtils.show("守护成功");
                        RongIMClient.getInstance().setMessageExtra(messageId, "3", null);
                        if (informationNotificationMessage != null)
                            informationNotificationMessage.setExtra("3");
                    }
                }

                break;
            case RequestTypeCode.ADD_USER_GUARD: //添加守护显示列表
                if (msg.obj == null) return;
                WatchListBean watchListBean = (WatchListBean) msg.obj;
                // Shows the guard offer built from the list reply; confirming sends requestWatch
                // with the bean's uid.
                showBottomDialog(watchListBean);
                break;
            case RequestTypeCode.ADD_GUARD: //同意添加
                requestUserInfo();
                break;
            case RequestTypeCode.WATCH_WECHAT: //看微信
                closeLoadingDialog();
                if (msg.obj == null) return;
                if (userDetailInfo == null) return;
                WatchWeChatBean bean = (WatchWeChatBean) msg.obj;
                bean.setGuardType(userDetailInfo.getGuardFlag());
                String watchText = "";
                // Guard flag 4 shows half the video price (e.g. 60 becomes 30), flag 1 shows the
                // free text, and anything else shows the full price.
                if(userDetailInfo.getGuardFlag() == 4){
                    watchText = "" + userDetailInfo.getAnchor().getVideoPrice()/2;
                }else if(userDetailInfo.getGuardFlag() == 1){
                    watchText = getString(R.string.str_guard_free);
                }else{
                    watchText = userDetailInfo.getAnchor().getVideoPrice() + "";
                }
                bean.setVideoPriceText(watchText);
                // isGuard is true whenever guardTime is positive; the dialog's button asks for
                // video permissions and then starts a video call with the resource check.
                WatchWeChatDialog watchDialog = new WatchWeChatDialog(this)
                        .isGuard(userDetailInfo.getGuardTime() > 0 ? true : false)
                        .setBean(bean).setNeedSkip(true)
                        .setWeChatListener(new WatchWeChatDialog.WeChatListener() {
                            @Override
                            public void onWeChat(int showGuard) {
                                PermissionManager.requestVideoPermissions(FakeConversationActivity.this, new PermissionResultCallback(FakeConversationActivity.this) {
                                    @Override
                                    public void onResult(boolean isSuccess, List<String> primaryNis, List<String> subNis) {
                                        super.onResult(isSuccess, primaryNis, subNis);
                                        if (isSuccess) {
                                            askVideoCall();
                                        }
                                    }
                                });
                            }
                        });
                watchDialog.show();
                break;
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:     //解除对其隐身
                // Flips the local invisible flag: 1 becomes 2, and any other value becomes 1. The
                // toast text follows the forwarded value.
                userDetailInfo.setPullInvisibleFlag(userDetailInfo.isPullInvisibleFlag()==1?2:1);
                ToastUtils.show(((Integer) msg.obj == 1)?"在线对其隐身成功":"取消在线对其隐身成功");

                break;
            case 90004: //心愿信息
                if (msg.obj == null)return;
                mUserWishBean = (UserWishBean) msg.obj;
                // The "no wish" marker shows only for female users with an empty wish list while
                // the flag is 1 or 2.
                if (!UserCompat.get().isMale()&&mUserWishBean.getWishBeans().size()==0&&(mUserWishBean.getWishFlag()==1||mUserWishBean.getWishFlag()==2)){
                    binding.ivNoWish.setVisibility(View.VISIBLE);
                }else {
                    binding.ivNoWish.setVisibility(View.GONE);

                }
                // A reply to getWishData(1) opens the wish dialog, or toasts when the list is
                // empty, and also shows any finish text; other replies only update the icon.
                if (msg.arg1 == 1) {
                    if ((mUserWishBean.getWishBeans() != null && mUserWishBean.getWishBeans().isEmpty())) {
                        ToastUtils.show("对方未设置心愿");
                        return;
                    }
                    new TaWishDialog(this)
                            .setAllData(mUserWishBean)
                            .setSelf(!isMale)
                            .setTargetId(targetId)
                            .setTaWishOnClickListener(this::finishWish)
                            .show();
                    String finishText = mUserWishBean.getFinishText();
                    if (!TextUtils.isEmpty(finishText)){
                        ToastUtils.show(finishText);
                    }

                } else {

                    // Flag 0 hides the icon, 1 shows the 78×90 dp claim icon with a looping SVGA,
                    // and any other value shows a 90×62 dp image that depends on this user's
                    // gender.
                    if (mUserWishBean.getWishFlag() == 0) { // 隐藏
                        binding.ivWish.clearAnimation();
                        binding.ivWish.setVisibility(View.GONE);

                    } else if (mUserWishBean.getWishFlag() == 1) { // 领取
                        binding.ivWish.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivWish.getLayoutParams();
                        params.width = ScreenUtils.dip2px(this,78);
                        params.height = ScreenUtils.dip2px(this,90);
                        binding.ivWish.setImageResource(R.drawable.icon_wish_receiver);
                        playSVGAAnimation(binding.ivWish, "receive_rewards.svga");

                    } else { // 有心愿
                        binding.ivWish.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivWish.getLayoutParams();
                        params.width = ScreenUtils.dip2px(this,90);
                        params.height = ScreenUtils.dip2px(this,62);
                        String wish;
                        if (isMale) {
                            wish = Configs.WISH_IMG_ZERO;
                        } else {
                            wish = Configs.WISH_IMG_ONE;

                        }
                        GlideUtil.loadLocalImg(wish, binding.ivWish);


                    }
                }
                break;
            case 90005:
                // After a wish is fulfilled the wish data is refreshed; gift type 2 also plays its
                // animation locally before the gift message goes to the other user with this
                // user's name and avatar.
                getWishData();
                if (msg.obj != null) {
                    ChoiceWishBean bean1 = (ChoiceWishBean) msg.obj;
                    if (bean1.getGiftType()==2){
                        GiftInfo giftInfo = new GiftInfo();
                        giftInfo.setGifUrl(bean1.getUrl());
                        giftInfo.setGifTime(bean1.getGifTime());
                        showSpecialAnim(giftInfo);
                    }
                    IMUtil.sendGiftMessage(bean1.getDiamond(), bean1.getUrl(), bean1.getGiftTime(), bean1.getGiftIcon(), bean1.getTxt(), String.valueOf(userBaseInfo.getUid()), 0, UserCompat.get().getName(),0L,UserCompat.get().getMyHeadUrl());
                }
                break;
            case 3000:
                GifCustomMessage gifCustomMessageList = (GifCustomMessage) msg.obj;
                // Only gifts not sent from a room are animated.
                if (gifCustomMessageList.getFromRoom() == 0) {
                    GiftInfo giftInfo = new GiftInfo();
                    giftInfo.setGifTime(gifCustomMessageList.getTime());
                    giftInfo.setGifUrl(gifCustomMessageList.getUrl());
                    showSpecialAnim(giftInfo);
                }
                break;
        }
    }

    private void sendTipMsg(String content) {

        // Runs 100 ms later, and only for a male user whose chat is new and who is not yet a
        // friend. The flag is cleared before sending, so the tip goes once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFirstTip&&isMale&&userDetailInfo!=null&&userDetailInfo.getFriendFlag()!=1) {// 男性首次发消息且不是好友时发送提示
                    isFirstTip = false;
                    IMUtil.sendFirstTipMessage(content, targetId);
                }
            }
        }, 100);


    }

    /**
     * Cancels the old loop and builds a new one. isOpen animates the tips view (hidden while
     * guarding with flag 1 or 4) and hides the free badge; otherwise the badge pulses. Each cycle
     * grows 0.9→1.1 over 1200 ms, then shrinks 1.1→0.9 over 1200 ms, so one cycle lasts 2400 ms.
     */
    public void startAnimation(boolean isOpen,int guard) {
        if (set != null) {
            set.cancel();
        }
        initAnimation();
        if (isOpen) {
            if (guard == 1||guard == 4){
                binding.svTips.setVisibility(View.GONE);

            }else {
                binding.svTips.setVisibility(View.VISIBLE);

            }
            binding.ivFree.setVisibility(View.GONE);
            binding.ivFree.clearAnimation();
            ObjectAnimator objectAnimY = ObjectAnimator.ofFloat(binding.svTips, "scaleY", 0.9f, 1.1f).setDuration(1200);
            ObjectAnimator objectAnimX = ObjectAnimator.ofFloat(binding.svTips, "scaleX", 0.9f, 1.1f).setDuration(1200);
            ObjectAnimator objectAnimX3 = ObjectAnimator.ofFloat(binding.svTips, "scaleX", 1.1f, 0.9f).setDuration(1200);
            ObjectAnimator objectAnimY3 = ObjectAnimator.ofFloat(binding.svTips, "scaleY", 1.1f, 0.9f).setDuration(1200);
            // X and Y scale together, and the shrink pair is ordered after the grow pair.
            set.play(objectAnimX).with(objectAnimY).before(objectAnimX3);
            set.play(objectAnimX3).with(objectAnimY3);
        } else {

            binding.ivFree.setVisibility(View.VISIBLE);
            binding.svTips.setVisibility(View.GONE);
            binding.svTips.clearAnimation();
            ObjectAnimator objectAnimX = ObjectAnimator.ofFloat(binding.ivFree, "scaleX", 0.9f, 1.1f).setDuration(1200);
            ObjectAnimator objectAnimY = ObjectAnimator.ofFloat(binding.ivFree, "scaleY", 0.9f, 1.1f).setDuration(1200);
            ObjectAnimator objectAnimX3 = ObjectAnimator.ofFloat(binding.ivFree, "scaleX", 1.1f, 0.9f).setDuration(1200);
            ObjectAnimator objectAnimY3 = ObjectAnimator.ofFloat(binding.ivFree, "scaleY", 1.1f, 0.9f).setDuration(1200);
            set.play(objectAnimX).with(objectAnimY).before(objectAnimX3);
            set.play(objectAnimX3).with(objectAnimY3);
        }
        if (set != null) {
            set.start();
        }
    }

    /**
     * true shows the unfollow image, false the follow image.
     */
    public void setRelation(boolean flag){
        if (flag){
            userCardBinding.ivFollow.setImageResource(R.drawable.cancel_follow);

        }else {
            userCardBinding.ivFollow.setImageResource(R.drawable.add_follow);
        }

    }


    /**
     * Passes the tapped URL and every photo URL, in list order, to the image viewer.
     */
    private void browserImages(String currentImgUrl, List<PhotoInfo> imgList) {
        if(imgList == null) return;
        ArrayList<String> list = new ArrayList<>();
        for(PhotoInfo photo : imgList) {
            list.add(photo.getPic());
        }
        Intent intent = new Intent(this, BrowseImgActivity.class);
        intent.putExtra("url",currentImgUrl);
        intent.putExtra("list",list);
        startActivity(intent);
    }



    @Override
    public void handleErrorInfo(final String message,Object obj, final int code, final int type, final  int param1, final  int param2) {
        super.handleErrorInfo(message,obj,code,type,param1,param2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoadingDialog();
                if (message.contains("余额不足")) {
                    isSendMsgIng = false;
                    binding.sendMsg.setEnabled(true);
                    showRechargeTipDialog(false);
                } else if (message.equals("对方涉嫌违规，已被封号")) {
                    ErliaoApplication.getInstance().showToast(message);
                    finish();
                }else {
                    if (code == 600) {
                        isSendMsgIng = false;
                        showRechargeTipDialog(false);

                    } else if (code == 900017){
                        // 该错误不做处理
                    } else if (code == -102) {
                        // For -102, a pending image is stored as a local message; otherwise param1
                        // 0 stores the field text as a local text message and clears the field,
                        // and param1 1 stores the pending voice clip.
                        if (msgType == 4) {
                            IMUtil.sendLocalImgMessage(imgFilePath, targetId);
                        } else if (param1 == 0) {
                            isSendMsgIng = false;
                            String content = binding.messageEt.getText().toString();
                            IMUtil.sendLocalTextMessage(targetId, content); // 创建本地文本消息
                            binding.messageEt.setText("");
                        } else if (param1 == 1) {
                            isSendMsgIng = false;
                            IMUtil.sendLocalVoiceMessage(targetId, voiceFilePath, voiceTime);
                        }
                    } else if(code == 2016){
                        isSendMsgIng = false;
                        binding.sendMsg.setEnabled(true);
                    } else if (code == 605 && (type == RequestTypeCode.SEND_ASK_FRIEND || type == RequestTypeCode.UPDATE_FRIEND_ASK)) {
                        NoEnoughMoneyUtil.showNoEnoughDialog(message);
                    } else if(code == -9){
                        AppCommonOkCancelDialog.display(FakeConversationActivity.this, "温馨提示", "你还没有实名认证，是否前往", "去认证", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick() {
                                startActivity(new Intent(FakeConversationActivity.this, AuthActivity.class));
                            }
                        }, null);
                    } else {
                        isSendMsgIng = false;
                        // Code 605 on other request types gives no toast.
                        if(code != 605) ErliaoApplication.getInstance().showToast(message);
                        binding.sendMsg.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * Reuses one dialog and skips showing it while finishing; confirm opens the recharge screen.
     */
    private void showRechargeTipDialog(boolean isBackGround) {
        if (rechargeDialog == null)
            rechargeDialog = new CommDialog(this);

        if(!isFinishing()) {
            rechargeDialog.showRechargeComm(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rechargeDialog.dismiss();
                    Intent itIntent = new Intent(FakeConversationActivity.this, RechargeMainActivity.class);
                    startActivity(itIntent);

                }
            }, "余额不足是否前往充值", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rechargeDialog.dismiss();
                }
            }, "取消", "充值", null, false);
        }
    }

    @Override
    public void logOutError(Object obj, Object obj2, Object obj3) {

    }

    private boolean isMale() {
        // A missing gender value defaults to 1, so an unknown user is treated as male.
        return UserInfoSharedPreference.getUserInfoInt(this, "gender", 1) == 1;
    }

    private void initIm() {
        RongIM.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
                // Returns false, leaving default handling, until both the tapped user and the
                // loaded detail exist.
                if (user == null) return false;
                if (userDetailInfo == null) return false;
                // Your own avatar opens your profile from stored detail; any other avatar opens
                // the chat partner's profile. Returning true marks the tap as handled.
                if (user.getUserId().equals(String.valueOf(myUid))) {
                    Intent intent = new Intent(FakeConversationActivity.this, UserDetailActivity.class);
                    UserDetailInfo personalDetailInfo = UserInfoSharedPreference.getUserDetailInfo(FakeConversationActivity.this);
                    if (personalDetailInfo != null)
                        intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(personalDetailInfo));
                    startActivity(intent);
                } else {
                    toPersonalPage();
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
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.USER_INFO_URL, RequestTypeCode.USER_INFO_CODE, true);
        HashMap<String, Object> params = new HashMap<>();
        // The reply drives almost all header, friend and guard UI through USER_INFO_CODE.
        params.put("tid", targetId);
        accountRequest.requestActions(params, 0, null);
    }

    private void showPhotoOptionDialog() {
        PhotoOptionDialog dialog = new PhotoOptionDialog(this);
        dialog.setListener(new PhotoOptionDialog.PhotoOptionListener() {
            @Override
            public void onOpenGallery() {
                showSelectPicDialog();
            }

            @Override
            public void onTakePhoto() {
                takePhoto();
            }
        });
        dialog.show();
    }

    /**
     * Shows the warning dialog unless the user chose not to see it again; both routes reach
     * selectPic.
     */
    private void showSelectPicDialog() {
        boolean isShowWarningDialog = SpUtilExt.getDoNotShowWarningDialog();
        if (!isShowWarningDialog) {
            SendPicWarningDialog dialog = new SendPicWarningDialog(this);
            dialog.setListener(new SendPicWarningDialog.SendPicWarningListener() {
                @Override
                public void onChoosePicClick() {
                    selectPic();
                }
            });
            dialog.show();
        } else {
            selectPic();
        }
    }

    private void showCallOptionsDialog() {
        // Needs the loaded detail for guard state and prices. guardTyp stays -1 unless guard flag
        // 1 or 4.
        if(userDetailInfo == null) return;
        int guardTyp = -1;
        boolean isGuard = false;
        if(userDetailInfo.getGuardFlag() == 1||userDetailInfo.getGuardFlag() == 4){
            isGuard = true;
            guardTyp = userDetailInfo.getGuardFlag();
        }
        String voiceText = "" + userDetailInfo.getAnchor().getVoicePrice();
        String watchText = "";
        if(userDetailInfo.getGuardFlag() == 4){
            // Same pricing rule as the WeChat dialog: half price for flag 4, free text for flag 1,
            // full price otherwise.
            watchText = "" + userDetailInfo.getAnchor().getVideoPrice()/2;
        }else if(userDetailInfo.getGuardFlag() == 1){
            watchText = getString(R.string.str_guard_free);
        }else{
            watchText = userDetailInfo.getAnchor().getVideoPrice() + "";
        }
        CommonCallDialog dialog = new CommonCallDialog().setVideoPriceText(watchText)
                .setVoicePriceText(voiceText)
                .setVideoPrice(userDetailInfo.getAnchor().getVideoPrice())
                .setVideoPrice(guardTyp).setVideoCardNum(userDetailInfo.getVideoCardNum())
                .setGuard(isGuard).setCallListener(new CommonCallDialog.CommonCallListener() {
            @Override
            public void onVideo() {
                // Video from this dialog skips the beauty-resource check; voice starts only after
                // its permission is granted.
                PermissionManager.requestVideoPermissions(FakeConversationActivity.this, new PermissionResultCallback(FakeConversationActivity.this) {
                    @Override
                    public void onResult(boolean isSuccess, List<String> primaryNis, List<String> subNis) {
                        super.onResult(isSuccess, primaryNis, subNis);
                        if (isSuccess) {
                            askVideoCall(false);
                        }
                    }
                });
            }

            @Override
            public void onVoice() {
                PermissionManager.requestVoicePermission(FakeConversationActivity.this, new PermissionResultCallback(FakeConversationActivity.this) {
                    @Override
                    public void onResult(boolean isSuccess, List<String> primaryNis, List<String> subNis) {
                        super.onResult(isSuccess, primaryNis, subNis);
                        if (isSuccess) {
                            askVoiceCall();
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /*
     * 视频
     * shouldCheck 为true时需要美颜资源存在才发起
     * */
    public void askVideoCall(boolean shouldCheck) {
        // Passes a new UserBaseInfo holding only name, uid, avatar and gender. With the check on,
        // both beauty bundles must exist, otherwise nothing happens and no message is shown.
        if (!shouldCheck) {
            UserBaseInfo user = new UserBaseInfo();
            user.setName(userBaseInfo.getName());
            user.setUid(userBaseInfo.getUid());
            user.setHead(userBaseInfo.getHead());
            user.setGender(userBaseInfo.getGender());
            CallMainActivity.startVideo(this, user);
        } else {
            if (CheckUtil.hasResource("ai_face_processor.bundle") && CheckUtil.hasResource("face_beautification.bundle")) {
                UserBaseInfo user = new UserBaseInfo();
                user.setName(userBaseInfo.getName());
                user.setUid(userBaseInfo.getUid());
                user.setHead(userBaseInfo.getHead());
                user.setGender(userBaseInfo.getGender());
                CallMainActivity.startVideo(this, user);
            }
        }
    }

    /**
     * Used by the IM_CALL event and the WeChat dialog, so those paths always check for the beauty
     * resources.
     */
    public void askVideoCall() {
        askVideoCall(true);
    }

    public void askVoiceCall() {
        // Ignored until base info has loaded.
        if(userBaseInfo == null) return;
        VoiceMainActivity.startVoice(this, userBaseInfo);
    }
    private void requestGetUserState() {
        CallRequest request = new CallRequest(this, IHttpUrl.IS_NEW_CHAT, RequestTypeCode.IS_NEW_CHAT);
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUid", targetId);
        request.post(params);
    }

    /**
     * The type is 1 only for voice; text and images both send 0. The same value is also passed as
     * the second requestActions argument.
     */
    private void requestAddChatCount(int type) {
        CallRequest callRequest = new CallRequest(this, IHttpUrl.COUNT_CHAT, RequestTypeCode.COUNT_CHAT);
        HashMap<String, Object> params4 = new HashMap<>();
        //0 表示文本消息
        //1,表示语音消息
        params4.put("type", type);
        params4.put("toUid", targetId);
        callRequest.requestActions(params4, type, null);
    }

    private void getTips() {
        config = ConfigUtil.getConfig();
        // A non-empty reminder from the config fills the dismissable tip banner; an empty one
        // hides it.
        if(TextUtils.isEmpty(config.getChatPageRemind())){
            binding.rlTips.setVisibility(View.GONE);
        }else {
            binding.rlTips.setVisibility(View.VISIBLE);
            binding.tvTip.setText(config.getChatPageRemind());
        }
    }

    private void requestAddFriend(){
        // The reply refreshes user info and intimacy in the SEND_ASK_FRIEND branch.
        FriendRequest request = new FriendRequest(this, IHttpUrl.SEND_ASK_FRIEND, RequestTypeCode.SEND_ASK_FRIEND);
        request.addParams("tid", userBaseInfo.getUid());
        request.post();
    }

    private void requestGetUserOnlineState() {
        GreetRequest request = new GreetRequest(this, IHttpUrl.GET_USER_ONLINE_STATUS, RequestTypeCode.GET_USER_ONLINE_STATUS);
        // The uids parameter is a comma-terminated list; here it holds only the target id.
        request.addParams("uids", targetId + ",");
        request.post();
    }

    /**
     * Male users get dialog type 1 with a "guard Ta" button; others get type 2 with "apply for
     * guard". Confirming sends requestWatch with the bean's uid.
     */
    private void showBottomDialog(WatchListBean bean) {
        int type = 2;
        String ok = "申请守护";
        if (isMale) {
            type = 1;
            ok = "守护Ta";
        }
        MessageAddFriendDialog.display(this, bean.getGuardTxt(), String.valueOf(bean.getJewel()), userBaseInfo.getHead(), type,ok , type1 -> {
                requestWatch(bean.getUid());
        });
    }

    private void requestAgain() {
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.ADD_USER_GUARD_URL, 80001);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", targetId);
        // Sends the opposite gender: 1 becomes 2 and any other value becomes 1.
        params.put("gender", userBaseInfo.getGender() == 1 ? 2 : 1);
        accountRequest.requestActions(params, 0, null);
    }

    private void requestWatch(long id) {
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.ADD_GUARD_URL, RequestTypeCode.ADD_GUARD);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", id);
        accountRequest.requestActions(params, 0, null);
    }

    //录音时保持按下状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPressChatVoiceButtonEvent(PressChatVoiceButtonEvent event) {
        // Keeps the voice button shown as pressed while recording, following the press events from
        // the record button.
        binding.imgChatVoice.setPressed(event.isPress());
    }

    private void setAddFriendCount() {
        // Lowers the stored pending-apply count by one, with no floor, so 0 becomes -1, then asks
        // unread badges elsewhere to refresh.
        int address = SpUtilExt.getFriendApplyNum() - 1;
        SpUtilExt.saveFriendApplyNum(address);

        MessageEvent posEvent = new MessageEvent();
        posEvent.setMessageEventCode(MessageEventCode.IM_NOTIFY_UNREAD);
        EventBus.getDefault().post(posEvent);
    }
    SVGAParser svgaParser;
    private void playSVGAAnimation(SVGAImageView imageView,String assets) {
        // One parser is created lazily and reused for every decode.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(this);
        }

        svgaParser.decodeFromAssets(assets, new SVGAParser.ParseCompletion(){
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                // Applied 100 ms after decoding with Forward fill mode, and looped
                // Integer.MAX_VALUE times so the claim icon keeps playing. Decode errors are only
                // logged.
                imageView.postDelayed(() -> {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    imageView.setFillMode(SVGAImageView.FillMode.Forward);
                    imageView.setImageDrawable(drawable);
                    imageView.setLoops(Integer.MAX_VALUE);
                    imageView.startAnimation();
                }, 100);
            }
            @Override
            public void onError() {
                LogDataUtils.e("SVGA Animation play error!");
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击其他地方隐藏表情
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // On ACTION_UP outside both the face button and the panel, the emoji panel is hidden.
            // The event is always passed on, so normal touch handling still runs.
            if (!inRangeOfView(binding.imgChatFace, ev) && !inRangeOfView(binding.faceOperationRl, ev)) {
                if (binding.faceOperationRl.getVisibility() == View.VISIBLE) {
                    binding.faceOperationRl.setVisibility(View.GONE);
                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a running gift animation when the screen is no longer visible.
        if (specialView!=null&&specialView.getAnimView()!=null&&specialView.getAnimView().isRunning()) {
            specialView.getAnimView().stopPlay();
        }
    }

    /**
     * Inclusive bounds test against the view's on-screen position. Example: a view at (100, 500)
     * sized 50×40 matches x from 100 to 150 and y from 500 to 540.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        //判断点击坐标是否在view范围内
        return ev.getX() >= x && ev.getX() <= (x + view.getWidth()) && ev.getY() >= y && ev.getY() <= (y + view.getHeight());
    }
}
