/*
 * Hosts the message tab: it embeds the IM kit's conversation list as a child fragment, puts a
 * settings header (fans, visitors, friends, guard) and a no-reply entry row above it, and shows
 * banners that steer the user to notification settings. Network results come in through
 * handleResult and handleErrorInfo, are wrapped as Message objects and posted to a MyHandler,
 * which calls handleMessage to branch on the request type code and update views or IM user caches.
 * EventBus events and public update methods called from outside refresh the badges. For male
 * users, a repeating runnable runs while the fragment is resumed and deletes conversations that
 * got no reply within a configured time. initView must run before any other method because it
 * creates the bindings, the handler and the DAO that the rest of the code uses.
 */
package com.live.play.haoqiu.fragment;

import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GuardActivity;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.me.FansAndAttentionPeopleActivity;
import com.live.play.haoqiu.activity.me.FriendsActivity;
import com.live.play.haoqiu.activity.me.VisitorActivity;
import com.live.play.haoqiu.activity.message.ChatSystemActivity;
import com.live.play.haoqiu.activity.message.MaleNoReplyActivity;
import com.live.play.haoqiu.activity.message.NoReplyActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.ApplyNum;
import com.live.play.haoqiu.bean.IQType;
import com.live.play.haoqiu.bean.LocalVisitBean;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.Msg;
import com.live.play.haoqiu.bean.RongUserInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.UserStatus;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.databinding.HeaderMessageSettingBinding;
import com.live.play.haoqiu.databinding.HomeMessageListHeaderBinding;
import com.live.play.haoqiu.databinding.ItemImAddHeadViewBinding;
import com.live.play.haoqiu.db.MessageDao;
import com.live.play.haoqiu.db.RemoteMessageDao;
import com.live.play.haoqiu.db.ReplyUserIdManger;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.db.room.manger.LocalVisitManger;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommonNetWorkRequest;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.MessageSort;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.widget.MaleBindPhoneActionDialog;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.actionevent.MaleNoReplyUnreadEvent;
import io.rong.imkit.event.uievent.EmptyClickEvent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class ConversationFragment extends BaseFragment {

    /**
     * Bound to the fragment's own root layout; owns the repair and close-message banners that
     * updateUi, onResume and handleMessage toggle.
     */
    private HomeMessageListHeaderBinding homeHeaderBinding;
    /**
     * Inflated, not attached to the root; addHeaderViews adds it as the first header of the
     * conversation list.
     */
    private HeaderMessageSettingBinding settingHeaderBinding;
    /**
     * Second list header: the no-reply entry whose badge follows MaleNoReplyUnreadEvent counts.
     */
    private ItemImAddHeadViewBinding whoSeeMeBinding;

    /**
     * Begun once in initView and committed in setupConversationList; a FragmentTransaction can be
     * committed only once, so this field cannot be reused for later changes.
     */
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    /**
     * Every request result and error passes through this handler; it is null until initView runs,
     * which is why handleResult and handleErrorInfo check it.
     */
    ConversationFragment.MyHandler handler;

    ConversationListFragment conversationListFragment;

    //是否是男性
    boolean isMale;
    /**
     * Overwritten for each conversation in the cleanup pass; it holds now minus the conversation's
     * received time, in milliseconds.
     */
    private long lastMessageAge;
    private List<UserStatus> userStatusList;
    /**
     * Snapshot from the most recent getUserOnlineStatus query; applyUserExtras walks it to attach
     * status JSON to cached IM users.
     */
    List<Conversation> conversations = new ArrayList<>();
    /**
     * 3 × 60 × 1000 = 180000 ms is used until scheduleMessageCleanup replaces it with the
     * configured number of minutes.
     */
    private long deleteThresholdMillis = 3 * 60 * 1000;//默认3分钟

    //在线人数
    private int onlineNoticeNum;

    //新访客数
    private int newVisitorNum;
    /**
     * Maps a user id as a string to that user's status serialized as JSON; rebuilt from scratch on
     * each status response.
     */
    private HashMap<String, String> userExtraMap = new HashMap<>();

    /**
     * Current user's uid from shared preferences, 0 when none is stored; getData passes it when
     * loading reply messages.
     */
    private long userId;
    private RemoteMessageDao remoteMessageDao;

    /**
     * Counts one more online notice locally, with no view update; setOnlineNoticeNum adds server
     * counts to the same field.
     */
    public void addOnlineNoticeNum() {
        onlineNoticeNum++;
    }

    public void requestOnlineUserNum() {
    }

    /**
     * Reads messages on a worker thread so the database read stays off the main thread, then hands
     * the result to the handler with what = 1. Male users get every message, others get only
     * replies for userId. It needs initView to have set remoteMessageDao and handler first.
     */
    public void getData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Msg msg = isMale ? remoteMessageDao.getMessages() : remoteMessageDao.getReplyMessages(userId);
                Message message = new Message();
                message.what = 1;
                message.obj = msg;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Requests the current user's profile; the response is expected to come back via handleResult,
     * and the GET_USER_INFO_CODE branch of handleMessage reads the new-fans count from it to set
     * the fans badge.
     */
    public void getFans() {
        AccountRequest baseRequest = new AccountRequest(this,
                IHttpUrl.USER_SELF_URL, 20950);
        HashMap<String, Object> params = new HashMap<>();
        baseRequest.post(params);
    }

    /**
     * Static, so it is shared by every instance: true from onResume to onPause, letting other code
     * check whether the message tab is in the foreground.
     */
    public static boolean sIsResume = false;


    /**
     * Long-press menu with three entries. Index 0 toggles pinning, labelled from the current
     * pinned state; index 1 removes the conversation from the list; any other index unpins it if
     * needed and then deletes its messages. It returns at once when the fragment is detached,
     * since the dialog needs an activity.
     */
    private void showConversationOptions(BaseUiConversation uiConversation) {
        if (getContext() == null) {
            return;
        }

        final Conversation core = uiConversation.mCore;

        OptionsPopupDialog.newInstance(getActivity(), core.isTop() ? new String[]{"取消置顶", "关闭该会话", "删除该会话"}
                        : new String[]{"置顶该会话", "关闭该会话", "删除该会话"})
                .setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                    @Override
                    public void onOptionsItemClicked(int which) {
                        // The new pinned value is !core.isTop(), so a pinned conversation is
                        // unpinned and the reverse; the success toast reads core.isTop() again to
                        // pick its text.
                        if (which == 0) {
                            IMUtil.setConversationToTop(core.getConversationType(),
                                    core.getTargetId(), !core.isTop(), false, new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean o) {
                                            if (core.isTop()) {
                                                showToast("取消置顶");
                                            } else {
                                                showToast("置顶成功");
                                            }
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                        }
                                    });
                        } else if (which == 1) {
                            IMUtil.removeConversation(core.getTargetId(), core.getConversationType(), null);
                        } else {
                            // Unpinning before deleting messages keeps a conversation whose
                            // history has been cleared from staying pinned at the top.
                            if (core.isTop()) {
                                IMUtil.setConversationToTop(core.getConversationType(),
                                        core.getTargetId(), false, false, null);
                            }
                            IMUtil.deleteMessage(core.getTargetId(), core.getConversationType());
                        }
                    }
                })
                .show();
    }


    /**
     * Static with a weak reference, so queued messages do not keep a destroyed fragment in memory;
     * a message that arrives after the fragment has been collected is dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<ConversationFragment> fragmentRef;

        private MyHandler(ConversationFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ConversationFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleMessage(msg);
            }
        }
    }

    /**
     * Runs on the handler's looper and dispatches on message.what, which handleResult copies from
     * the request type code. Any type code not listed here is ignored, and obj is cast to the type
     * each branch expects.
     */
    public void handleMessage(Message message) {
        if (message.what == RequestTypeCode.GET_USER_ONLINE_STATUS) {
            // Each status is serialized to JSON and keyed by uid, so a repeated uid keeps only its
            // last status; applyUserExtras then pushes these strings into the IM user cache.
            userStatusList = (List<UserStatus>) message.obj;
            userExtraMap.clear();
            for (int i = 0; i < userStatusList.size(); i++) {
                String json = GsonTools.toJson(userStatusList.get(i));
                userExtraMap.put(String.valueOf(userStatusList.get(i).getUid()), json);
            }
            //给所有会话设置extra
            applyUserExtras();
        } else if (message.what == RequestTypeCode.GET_NEW_ONLINE_NUM) {
            ApplyNum applyNum = (ApplyNum) message.obj;
            // Goes through setOnlineNoticeNum, which adds to the running counter rather than
            // replacing it.
            setOnlineNoticeNum(applyNum.getNewOnlineNum());
        } else if (message.what == RequestTypeCode.ERROR) {
            // Every error text is toasted except this one exact string, which is matched
            // literally, so any change to the server wording makes it show again.
            if (!((String) message.obj).equals("对方涉嫌违规，已被封号"))
                ErliaoApplication.getInstance().showToast((String) message.obj);
        } else if (message.what == RequestTypeCode.FIND_USER) {
            Object object = message.obj;
            if (object instanceof RongUserInfo) {
                RongUserInfo rongUserInfo = (RongUserInfo) object;
                // Answer to requestUserInfo: writing the name, avatar and extra into the IM cache
                // lets the list redraw a row that first had no user info.
                IMUtil.refreshUserInfo(rongUserInfo.getUid(), rongUserInfo.getName(), rongUserInfo.getHead(), rongUserInfo.getExtra());
            }
        } else if (message.what == RequestTypeCode.GET_USER_INFO_CODE) {
            UserDetailInfo detailInfo = (UserDetailInfo) message.obj;
            updateFans(detailInfo.getNewFansNum());
        } else if (message.what == RequestTypeCode.USER_MESSAGE_NOTIFY_UPDATE_CODE) {
            //更新成功,并更新用户配置，关闭提示
            UserCompat.get().setDoNotDisturb(0);
            homeHeaderBinding.rlCloseMsg.setVisibility(View.GONE);
            boolean areNotificationsEnabled = NotificationManagerCompat.from(ErliaoApplication.getInstance()).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                homeHeaderBinding.rlRepair.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the conversation list, stores it in conversations and sends the target ids to the
     * status endpoint. Only the first 50 conversations are examined and system conversations are
     * skipped; with 80 conversations, indexes 0–49 are checked and the other 30 get no status. An
     * empty or null list returns before any request is made.
     */
    public void getUserOnlineStatus() {
        IMUtil.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> dataList) {

                if (dataList == null) {
                    return;
                }
                if (dataList != null && dataList.size() == 0) {
                    return;
                }
                conversations = dataList;
                JSONArray uids = new JSONArray();
                if (dataList.size() <= 50) {
                    for (Conversation conversation : dataList) {
                        if (conversation.getConversationType().getValue() != Conversation.ConversationType.SYSTEM.getValue())
                            uids.put(conversation.getTargetId());
                    }
                } else {
                    for (int i = 0; i < 50; i++) {
                        if (dataList.get(i).getConversationType().getValue() != Conversation.ConversationType.SYSTEM.getValue())
                            uids.put(dataList.get(i).getTargetId());
                    }
                }
                // The answer arrives via handleResult; the GET_USER_ONLINE_STATUS branch of
                // handleMessage turns it into userExtraMap.
                CommonRequest baseRequest = new GreetRequest(ConversationFragment.this,
                        IHttpUrl.GET_USER_ONLINE_STATUS, 2050);
                baseRequest.addParams("uids", uids);
                baseRequest.post();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Shared click handler for the header views that bindClickListeners wires, each wrapped in
     * BaseNotDoubleClickListener. It branches on view id, and ids with no branch do nothing.
     */
    public void onViewClicked(View viewd1) {
        int id1 = viewd1.getId();
        if (id1 == R.id.tv_close_msg) {
            updateNotifyConfig();
        } else if (id1 == R.id.rl_fans) {
            // The fans screen is opened with type 2 for male users and 0 otherwise, and the fans
            // badge is hidden before it opens.
            int type = isMale ? 2 : 0;
            settingHeaderBinding.tvFansNum.setVisibility(View.GONE);
            startActivity(new Intent(getContext(), FansAndAttentionPeopleActivity.class).putExtra("type", type));
        } else if (id1 == R.id.rl_who_see_me) {
            LocalVisitBean bean = LocalVisitManger.Companion.getLocalBean();
            if (bean != null) {
                // Marks the local visit record as seen before the badge is hidden. The count is
                // written as 0.
                bean.setCount(0);
                LocalVisitManger.Companion.insert(bean);
            }
            settingHeaderBinding.tvWhoSeeNum.setVisibility(View.GONE);
            startActivity(new Intent(getContext(), VisitorActivity.class).putExtra("type", 0));
        } else if (id1 == R.id.rl_attention) {
            startActivity(new Intent(getContext(), FriendsActivity.class));
        } else if (id1 == R.id.rl_chat_up) {

            startActivity(new Intent(getContext(), NoReplyActivity.class));
        } else if (id1 == R.id.rl_guard) {
            startActivity(new Intent(getContext(), GuardActivity.class));
        } else if (id1 == R.id.iv_close) {
            homeHeaderBinding.rlRepair.setVisibility(View.GONE);
        } else if (id1 == R.id.iv_repair) {
            // The repair banner is hidden inside openNotificationSettings; the log upload with
            // code 2 runs after the settings screen has been started.
            openNotificationSettings();
            CommonNetWorkRequest.uploadLog(2);

        }
    }


    /**
     * 请求用户信息，一秒内对同一 id 的重复调用直接忽略
     *
     * @param targetId
     */
    private void requestUserInfo(String targetId) {
        // Calls at 0 ms and 400 ms for the same id: the second is dropped because 400 < 1000. A
        // call at 1200 ms goes through and becomes the new reference time.
        long currentTime = System.currentTimeMillis();
        if (lastRequestTimes.containsKey(targetId) && (currentTime - lastRequestTimes.get(targetId)) < 1000) {
            LogDataUtils.w("短时间内重复调用，直接返回，id： " + targetId);
            return;
        }
        // The time is recorded before the length check, so an id longer than 10 characters is
        // throttled too, even though no request is ever sent for it.
        lastRequestTimes.put(targetId, currentTime);
        if (targetId.length() > 10) {
            return;
        }
        BaseRequest baseRequest = new AccountRequest(this,
                IHttpUrl.FIND_USER, 2130);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", targetId);
        // The result comes back through handleResult and is handled in the FIND_USER branch, which
        // refreshes the IM user cache.
        baseRequest.requestActions(params, 0, null);
    }

    /**
     * Per-id time of the last lookup, used only by requestUserInfo's one-second throttle.
     */
    private Map<String, Long> lastRequestTimes = new HashMap<>();

    /**
     * Sends doNotDisturb = 0 together with the user's current voice, shake and message settings,
     * so those values are re-sent as they are; only do-not-disturb changes. The fragment is passed
     * in through setHttpMsg so that the result can reach this fragment's callbacks.
     */
    private void updateNotifyConfig() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("doNotDisturb", 0);
        params.put("informVoice", UserCompat.get().getInformVoice());
        params.put("informShake", UserCompat.get().getInformShake());
        params.put("informMessage", UserCompat.get().getInfoTopMsg());
        RequestWithoutCallBack requestWithoutCallBack = new RequestWithoutCallBack(IHttpUrl.USER_MESSAGE_NOTIFY_UPDATE_URL,
                2078);
        requestWithoutCallBack.setHttpMsg(this);
        requestWithoutCallBack.post(params);
    }


    @Override
    public void handleErrorInfo(String obj, Object message, int key, int key_event, int which_event, int cmd) {
        Message message1 = new Message();
        message1.what = RequestTypeCode.ERROR;
        message1.obj = obj;
        message1.arg1 = key_event;
        message1.arg2 = key;
        if (handler == null) {
            return;
        }
        handler.sendMessage(message1);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.home_message_list_header;
    }

    @Override
    public void handleResult(Object message, Object message2, Object message3, Object message4, int which, int event, int key, int key_event) {
        Message message1 = new Message();
        message1.what = which;
        message1.obj = message;
        message1.arg1 = event;
        message1.arg2 = key;
        if (message2 != null) {
            message1.getData().putSerializable("data1", (Serializable) message2);
        }
        if (handler != null) {
            handler.sendMessage(message1);
        }
    }

    @Override
    protected void initView() {
        homeHeaderBinding = HomeMessageListHeaderBinding.bind(mRootView);
        settingHeaderBinding = HeaderMessageSettingBinding.inflate(getLayoutInflater());
        whoSeeMeBinding = ItemImAddHeadViewBinding.inflate(getLayoutInflater());
        bindClickListeners();
        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        EventBus.getDefault().register(this);
        handler = new ConversationFragment.MyHandler(this);
        isMale = UserCompat.get().isMale();
        MessageSort messageSort = new MessageSort();
        remoteMessageDao = new RemoteMessageDao(ErliaoApplication.getInstance().getSqLiteInstance(), getContext());
        MessageDao messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
        userId = UserInfoSharedPreference.getUserInfoLong(getContext(), "uid", 0L);
        settingHeaderBinding.rlMaleNoReply.setVisibility(View.GONE);
        settingHeaderBinding.rlChatUp.setVisibility(View.GONE);
        settingHeaderBinding.rlFans.setVisibility(View.VISIBLE);
        settingHeaderBinding.rlWhoSeeMe.setVisibility(View.VISIBLE);
        // The same row is relabelled by gender, and onWhoSeeMeClicked opens a different screen for
        // each.
        whoSeeMeBinding.tvWhoSee.setText(isMale ? "未回复消息" : "搭讪未回复");
        setupConversationList();
        getFans();
        whoSeeMeBinding.getRoot().setOnClickListener(new BaseNotDoubleClickListener(this::onWhoSeeMeClicked));
        addHeaderViews();
        // Fills the entry row from the stored local visit record, or with placeholder text when
        // there is none.
        updateWhoSeeMe(LocalVisitManger.Companion.getLocalBean(), true);
    }

    private void bindClickListeners() {
        homeHeaderBinding.ivClose.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        homeHeaderBinding.ivRepair.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        settingHeaderBinding.rlChatUp.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        settingHeaderBinding.rlAttention.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        settingHeaderBinding.rlFans.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        settingHeaderBinding.rlGuard.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        settingHeaderBinding.rlWhoSeeMe.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        homeHeaderBinding.tvCloseMsg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));

    }

    /**
     * Installs the IM user-info provider and the list click behaviour. As the list listener's
     * contract states, returning true consumes the event and false lets the list handle it the
     * default way.
     */
    private void registerListeners() {
        IMUtil.setUserInfoProvider(s -> provideUserInfo(s), true);
        IMUtil.setConversationListBehaviorListener(new ConversationListBehaviorListener() {


            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {
                final Conversation conversation = uiConversation.mCore;

                // The two reserved system ids open the system message screen with different type
                // extras, after their unread marks are cleared.
                if (conversation.getTargetId().equals("10001")) {
                    IMUtil.clearMessagesUnreadStatus(io.rong.imlib.model.Conversation.ConversationType.SYSTEM, "10001", null);
                    Intent intent = new Intent(getActivity(), ChatSystemActivity.class);
                    intent.putExtra("type", IQType.TYPE_MESSAGE_SYSTEM);
                    startActivity(intent);
                    return true;
                }
                if (conversation.getTargetId().equals("10002")) {
                    IMUtil.clearMessagesUnreadStatus(io.rong.imlib.model.Conversation.ConversationType.SYSTEM, "10002", null);
                    Intent intent = new Intent(getActivity(), ChatSystemActivity.class);
                    intent.putExtra("type", IQType.TYPE_MESSAGE_SECRETARY);
                    startActivity(intent);
                    return true;
                }

                // Any other conversation is blocked by the bind-phone dialog while UserCompat says
                // it is required; true keeps the chat from opening.
                if (UserCompat.get().needShowMaleBindPhone()){
                    new MaleBindPhoneActionDialog(context).dispose();
                    return true;
                }

                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation uiConversation) {


                showConversationOptions(uiConversation);

                return true;
            }

            // Avatar taps on the two reserved ids are handled the same way as row taps; other
            // avatars fall through to the default behaviour.
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {

                if (targetId.equals("10001")) {
                    IMUtil.clearMessagesUnreadStatus(io.rong.imlib.model.Conversation.ConversationType.SYSTEM, "10001", null);
                    Intent intent = new Intent(getActivity(), ChatSystemActivity.class);
                    intent.putExtra("type", IQType.TYPE_MESSAGE_SYSTEM);
                    startActivity(intent);
                    return true;
                }
                if (targetId.equals("10002")) {
                    IMUtil.clearMessagesUnreadStatus(io.rong.imlib.model.Conversation.ConversationType.SYSTEM, "10002", null);
                    Intent intent = new Intent(getActivity(), ChatSystemActivity.class);
                    intent.putExtra("type", IQType.TYPE_MESSAGE_SECRETARY);
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyClickEvent(EmptyClickEvent event) {
        MainHQActivity.toMain(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaleNoReplyUnreadCountChanged(MaleNoReplyUnreadEvent event) {
        LogDataUtils.log("hq_未回复消息个数: " +event.getUnreadCount());
        if (settingHeaderBinding == null) {
            return;
        }
        if (event.getUnreadCount() > 9) {
            whoSeeMeBinding.tvWhoSeeNum.setText("9+");
        } else {
            whoSeeMeBinding.tvWhoSeeNum.setText(String.valueOf(event.getUnreadCount()));
        }
        whoSeeMeBinding.tvWhoSeeNum.setVisibility(event.getUnreadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Called by the IM kit when it needs a user. The two reserved ids get fixed names and avatars.
     * Any other id except "10000" starts an async lookup and returns null for now; the FIND_USER
     * branch fills the cache once the answer arrives.
     */
    private UserInfo provideUserInfo(String userId) {
        RLog.d("hehe", "initIm() called: " + userId);
        if (userId.equals("10001")) {
            return new UserInfo(userId, "系统通知", Uri.parse("http://img.app.example/systemmsg.png"));
        }
        if (userId.equals("10002")) {
            return new UserInfo(userId, "官方小秘书", Uri.parse("http://img.app.example/servicemsg.png"));
        }
        if (!userId.equals("10000") && !userId.equals("10001") && !userId.equals("10002")) {
            requestUserInfo(userId);
        }
        return null;
    }

    /**
     * The badge is hidden before the screen opens; male users go to MaleNoReplyActivity, all
     * others to NoReplyActivity.
     */
    private void onWhoSeeMeClicked(View v) {
        whoSeeMeBinding.tvWhoSeeNum.setVisibility(View.GONE);
        if (isMale) {
            MaleNoReplyActivity.launchActivity(getContext());
        } else {
            startActivity(new Intent(getContext(), NoReplyActivity.class));
        }
    }

    private void setupConversationList() {
        // The list fragment gets 1 for male users and 0 otherwise, then goes into
        // layout_container, replacing any fragment already there.
        conversationListFragment = ConversationListFragment.newInstance(isMale ? 1 : 0);
        fragmentTransaction.replace(R.id.layout_container, conversationListFragment);
        fragmentTransaction.commit();
        registerListeners();
    }

    /**
     * Only conversations whose target id has a status entry and whose user is already in the IM
     * cache get the extra. A user not cached yet is skipped until a later status refresh.
     */
    private void applyUserExtras() {
        //此处设置extra
        if (userExtraMap.size() > 0) {
            if (conversations != null) {
                for (int i = 0; i < conversations.size(); i++) {
                    //添加一个判断，只有当这个userId在缓存中有宁才去设置
                    if (userExtraMap.containsKey(conversations.get(i).getTargetId())) {
                        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(String.valueOf(conversations.get(i).getTargetId()));
                        if (userInfo != null) {
                            userInfo.setExtra(userExtraMap.get(conversations.get(i).getTargetId()));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }
                }
            }
        }
    }

    private void addHeaderViews() {
        // The order of these calls sets the order of the headers: the settings panel first, then
        // the no-reply row.
        conversationListFragment.addHeaderView(settingHeaderBinding.getRoot());
        conversationListFragment.addHeaderView(whoSeeMeBinding.getRoot());
    }


    @Override
    public void onEvent(MessageEvent data) {
        super.onEvent(data);
        if (data.getMessageEventCode() == MessageEventCode.REFRESH_ONLINE_STATUS) {
            getUserOnlineStatus();
        }
    }

    /**
     * A count of 0 hides the fans badge; any other value is shown as a plain number, with no cap.
     */
    public void updateFans(int num) {
        if (settingHeaderBinding == null) {
            return;
        }
        if (!isMale) {
            settingHeaderBinding.tvFansNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
            settingHeaderBinding.tvFansNum.setText(String.valueOf(num));
        } else {
            settingHeaderBinding.tvFansNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
            settingHeaderBinding.tvFansNum.setText(String.valueOf(num));
        }
    }

    /**
     * Adds to the counter instead of setting it: with 2 stored and 3 passed in, the result is 5.
     */
    public void setOnlineNoticeNum(int onlineNoticeNum) {
        this.onlineNoticeNum += onlineNoticeNum;
    }

    /**
     * Any count above 0 is shown as a number; 0 or a negative value makes the badge INVISIBLE.
     * Nothing is stored when the bindings are not set up yet.
     */
    public void setNewVistorNum(int visitorNum) {
        if (settingHeaderBinding == null) {
            return;
        }
        newVisitorNum = visitorNum;
        if (visitorNum > 0) {
            settingHeaderBinding.tvWhoSeeNum.setVisibility(View.VISIBLE);
            settingHeaderBinding.tvWhoSeeNum.setText(String.valueOf(newVisitorNum));
        } else {
            settingHeaderBinding.tvWhoSeeNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the cleanup loop so that a pending post cannot run after the fragment is
        // destroyed.
        handler.removeCallbacks(clearInvalidRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; events posted after this do not reach the
        // subscriber methods.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tries the app's notification settings screen first. For one device model it goes straight to
     * the app details screen instead. On Android 8.0 and later the package is passed with the
     * platform extras, and on older versions with the app_package and app_uid extras. If starting
     * any of these throws, it falls back to the app details screen.
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if ("MI 6".equals(Build.MODEL)) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", ErliaoApplication.getInstance().getPackageName(), null);
                intent.setData(uri);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // android 8.0以上
                    intent.putExtra("android.provider.extra.APP_PACKAGE", ErliaoApplication.getInstance().getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", ErliaoApplication.getInstance().getApplicationInfo().uid);
                } else {
                    // android 8.0以下
                    intent.putExtra("app_package", ErliaoApplication.getInstance().getPackageName());
                    intent.putExtra("app_uid", ErliaoApplication.getInstance().getApplicationInfo().uid);
                }
            }
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 跳转app设置
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", ErliaoApplication.getInstance().getPackageName(), null);
            intent.setData(uri);
            getContext().startActivity(intent);
        }
        // The repair banner is hidden whichever screen was opened; onResume and updateUi show or
        // hide it again based on the real notification state.
        homeHeaderBinding.rlRepair.setVisibility(View.GONE);
    }

    private void scheduleMessageCleanup() {
        // Only male users with a positive configured minute value get the cleanup loop. With
        // delMessage = 5 the threshold becomes 5 × 60000 = 300000 ms. With an interval of 2 the
        // first run waits 2 × 1000 = 2000 ms; the seconds value is truncated to int after scaling.
        if (isMale && ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getDelMessage() > 0) {
            if (handler != null) {
                deleteThresholdMillis = 60L * 1000 * ConfigUtil.getConfig().getDelMessage();
                LogDataUtils.log(" rvTime =" + ConfigUtil.getConfig().getDelMessage());
                int start = (int) (ConfigUtil.getConfig().getDelMsgIntervalTime() * 1000);
                handler.postDelayed(clearInvalidRunnable, start);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the rest of the resume work, so it is already true once the cleanup loop is
        // scheduled.
        sIsResume = true;
        NotificationManagerCompat manager = NotificationManagerCompat.from(ErliaoApplication.getInstance());
        boolean areNotificationsEnabled = manager.areNotificationsEnabled();
        // The banner is only hidden here, never shown; showing it is left to updateUi and
        // handleMessage.
        if (areNotificationsEnabled) {
            if (homeHeaderBinding.rlRepair.getVisibility() != View.GONE) {
                homeHeaderBinding.rlRepair.setVisibility(View.GONE);
            }
        }
        // Each resume posts the runnable once, and onPause removes it, so only one loop runs at a
        // time.
        scheduleMessageCleanup();

    }

    @Override
    public void onPause() {
        super.onPause();
        sIsResume = false;
        if (handler != null) {
            handler.removeCallbacks(clearInvalidRunnable);
        }
    }

    /**
     * Each pass loads all conversations and deletes the messages of those whose target has no
     * reply entry and whose last message is older than deleteThresholdMillis. With the 180000 ms
     * default, a conversation received 200000 ms ago is cleared. The day of the year is read only
     * on Android 7.0 and later; before that it stays 0 and no toast is shown.
     */
    private Runnable clearInvalidRunnable = new Runnable() {
        @Override
        public void run() {
            LogDataUtils.w("开始清理未互动聊天记录");
            IMUtil.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> dataList) {
                    if (dataList == null) {
                        return;
                    }
                    if (dataList.size() == 0) {
                        return;
                    }
                    int savedDate = SpUtilExt.getDailyToastDay();
                    int currentDay = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    }
                    boolean todayFirstToast = false;
                    for (int i = 0; i < dataList.size(); i++) {
                        lastMessageAge = System.currentTimeMillis() - dataList.get(i).getReceivedTime();
                        if (!ReplyUserIdManger.getInstance().existsId(dataList.get(i).getTargetId())) {
                            if (lastMessageAge > deleteThresholdMillis) {
                                // The first deletion on a day different from the stored one saves
                                // today's day; after that, every further deletion in the same pass
                                // also shows the toast.
                                if(currentDay != 0 && currentDay != savedDate&&!todayFirstToast){
                                    todayFirstToast = true;
                                    SpUtilExt.saveDailyToastDay(currentDay);
                                }
                                if(todayFirstToast){
                                    ToastUtils.show("已自动清除无效消息");
                                }
                                //删除消息
                                IMUtil.deleteMessage(dataList.get(i).getTargetId(), dataList.get(i).getConversationType());
                            }
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

            // 延迟后再注册该回调，以实现循环效果
            handler.postDelayed(this, 10 * 1000);
        }
    };

    /**
     * When the IM connection failed, both banners are hidden. With do-not-disturb off, only the
     * repair banner can show, and only if notifications are disabled. Any other value shows the
     * close-message banner, whose click sends updateNotifyConfig.
     */
    public void updateUi() {
        Context context = getContext();
        if (context == null || homeHeaderBinding == null) {
            return;
        }
        if (UserCompat.get().isIMDConnectFailed()) {
            homeHeaderBinding.rlRepair.setVisibility(View.GONE);
            homeHeaderBinding.rlCloseMsg.setVisibility(View.GONE);
            return;
        }
        if (UserCompat.get() != null && UserCompat.get().getDoNotDisturb() == 0) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                homeHeaderBinding.rlRepair.setVisibility(View.VISIBLE);
            }
            homeHeaderBinding.rlCloseMsg.setVisibility(View.GONE);
        } else {
            homeHeaderBinding.rlRepair.setVisibility(View.GONE);
            homeHeaderBinding.rlCloseMsg.setVisibility(View.VISIBLE);
        }
    }



    /**
     * With a record, the row shows its time, text and badge, and the record is written back to
     * local storage. Without one, placeholder text is shown and the visitor badge is hidden. Both
     * branches load the same head image, and the method does nothing when the fragment is
     * detached.
     */
    public void updateWhoSeeMe(@Nullable LocalVisitBean bean,boolean hasInit) {
        if (getContext() == null) {
            return;
        }
        if (bean != null) {
            whoSeeMeBinding.tvTime.setText(TimeUtils.getTimeLong(bean.getTime()));
            whoSeeMeBinding.tvName.setText(bean.getText() + "看过了你");
            // The badge is driven by the bean's count. onViewClicked writes 0 after a visit, so
            // the badge stays hidden on the next update.
            settingHeaderBinding.tvWhoSeeNum.setVisibility(bean.getCount() > 0 ? View.VISIBLE : View.GONE);
            GlideUtil.loadImg(R.drawable.ic_male_no_reply, whoSeeMeBinding.ivHead);

            LocalVisitManger.Companion.insert(bean);
        } else {
            whoSeeMeBinding.tvName.setText("对你感兴趣的人会一直关注你的哦～");
            whoSeeMeBinding.tvTime.setText("");
            settingHeaderBinding.tvWhoSeeNum.setVisibility(View.GONE);
            GlideUtil.loadImg(R.drawable.ic_male_no_reply, whoSeeMeBinding.ivHead);
        }
    }

    /**
     * Convenience overload that passes false for the init flag.
     */
    public void updateWhoSeeMe(@Nullable LocalVisitBean bean) {
        updateWhoSeeMe(bean,false);
    }

    /**
     * Passes the online user ids to the list fragment, which removes matching items and refreshes
     * its adapter; nothing happens before the list exists.
     */
    public void setIMItemRefresh(List<Long> onLineUsers) {
        if (conversationListFragment != null) {
            conversationListFragment.removeItemAndRefreshAdapter(onLineUsers);
        }
    }

    /**
     * Calls the list fragment's setFree; nothing happens before the list exists.
     */
    public void setIMItemRealRefresh() {
        if (conversationListFragment!=null){
            conversationListFragment.setFree();
        }
    }

    @Override
    public void logOutError(Object obj, Object message, Object message3) {
    }

}
