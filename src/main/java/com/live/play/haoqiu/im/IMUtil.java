/*
 * Wraps the IM library for the app. initRongIM registers the custom message types and their
 * templates, the chat plugins and the call listeners. It also installs one receive listener that
 * turns in-call texts, in-call gifts and command messages into EventBus posts, and passes every
 * other message to CommonTopMsgUtil. connect records the connection result in UserCompat before
 * the caller hears of it. Every send, and every local insert, targets a PRIVATE conversation.
 * Chats with the official account always open OfficialConversationHQActivity, whether started here
 * or clicked in the conversation list.
 */
package com.live.play.haoqiu.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.play.haoqiu.activity.FakeConversationHQActivity;
import com.live.play.haoqiu.activity.OfficialConversationHQActivity;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.CallSignalMessageInfo;
import com.live.play.haoqiu.bean.ChannelGiftEntity;
import com.live.play.haoqiu.bean.ChannelMqttMsgEntity;
import com.live.play.haoqiu.bean.ChannelMsgEntity;
import com.live.play.haoqiu.bean.ChannelMsgIncome;
import com.live.play.haoqiu.bean.ChannelUserEntity;
import com.live.play.haoqiu.bean.GiftEntity;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.RoomMessageType;
import com.live.play.haoqiu.bean.ToUserEntity;
import com.live.play.haoqiu.call.RongCallListenerWrapper;
import com.live.play.haoqiu.call.RongReceivedCallListenerWrapper;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.im.custom.CallCustomMessage;
import com.live.play.haoqiu.im.custom.CallMessageProvider;
import com.live.play.haoqiu.im.custom.GifCustomMessage;
import com.live.play.haoqiu.im.custom.GiftMessageProvider;
import com.live.play.haoqiu.im.custom.RoomTextCustomMessage;
import com.live.play.haoqiu.im.custom.SystemFirstTipCustomMessage;
import com.live.play.haoqiu.im.custom.SystemFirstTipMessageItemProvider;
import com.live.play.haoqiu.im.custom.SystemTipsMessageItemProvider;
import com.live.play.haoqiu.im.custom.TextCustomMessage;
import com.live.play.haoqiu.im.custom.TextMessageProvider;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.im.plugin.GiftPlugin;
import com.live.play.haoqiu.im.plugin.VideoPlugin;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.CommonTopMsgUtil;
import com.live.play.haoqiu.utils.ConstantApi;
import com.live.play.haoqiu.utils.GsonTools;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * The app's facade over the IM SDK.
 */
public class IMUtil {

    public static void initRongIM(Context context) {
        // The app key comes from ConstantApi; the custom types are registered right after init so
        // that received payloads with their tags can be decoded.
        RongIM.init(context, ConstantApi.INSTANCE.getIMKey());
        RongIMClient.registerMessageType(TextCustomMessage.class);
        RongIMClient.registerMessageType(GifCustomMessage.class);
        RongIMClient.registerMessageType(CallCustomMessage.class);
        RongIMClient.registerMessageType(SystemFirstTipCustomMessage.class);
        RongIMClient.registerMessageType(RoomTextCustomMessage.class);
        RongIM.registerMessageTemplate(new TextMessageProvider());
        RongIM.registerMessageTemplate(new GiftMessageProvider());
        RongIM.registerMessageTemplate(new CallMessageProvider());
        RongIM.registerMessageTemplate(new SystemFirstTipMessageItemProvider());
        RongIM.registerMessageTemplate(new SystemTipsMessageItemProvider());
        RongExtensionManager.getInstance().addPluginModule(new GiftPlugin());
        RongExtensionManager.getInstance().addPluginModule(new VideoPlugin());
        // Call state and incoming calls for the whole app go to these wrappers, set here once per
        // initRongIM.
        RongCallClient.getInstance().setVoIPCallListener(new RongCallListenerWrapper());
        RongCallClient.setReceivedCallListener(new RongReceivedCallListenerWrapper());
        // Returns true for in-call texts and for every command message. Everything else, in-call
        // gifts included, reaches CommonTopMsgUtil.start and returns false.
        RongIMClient.addOnReceiveMessageListener((message, left, hasPackage, offline) -> {
            if (message.getContent() instanceof RoomTextCustomMessage) {
                // the other side's in-call text goes to the call screens' chat list, as "name:text" from its sender
                RoomTextCustomMessage text = (RoomTextCustomMessage) message.getContent();
                ChannelUserEntity user = new ChannelUserEntity();
                user.setName(text.getName());
                ChannelMsgEntity entry = new ChannelMsgEntity();
                entry.setUser(user);
                entry.setBody(text.getContent());
                // Example: name "x" and text "hi" give content "x:hi", while body keeps just "hi".
                entry.setContent(text.getName() + ":" + text.getContent());
                entry.setType(1);
                postRoomMessage(RoomMessageType.ROOM_IM_TEXT, text.getCallId(), entry);
                return true;
            }
            // This block does not return, so after posting to the call screen an in-call gift
            // still falls through to CommonTopMsgUtil.start below. A gift with any other fromRoom
            // skips the block entirely.
            if (message.getContent() instanceof GifCustomMessage && ((GifCustomMessage) message.getContent()).getFromRoom() == 1) {
                // a gift sent in a call also plays on the call screen, from its sender to this user
                GifCustomMessage gif = (GifCustomMessage) message.getContent();
                GiftEntity gift = new GiftEntity();
                gift.setGiftIcon(gif.getIcon());
                gift.setGiftName(gif.getName());
                gift.setGifUrl(gif.getUrl());
                gift.setGifTime(gif.getTime());
                ChannelUserEntity from = new ChannelUserEntity();
                from.setName(gif.getToUserName());
                from.setHead(gif.getFromUserHead());
                ToUserEntity to = new ToUserEntity();
                to.setName(UserCompat.get().getName());
                ChannelGiftEntity entity = new ChannelGiftEntity();
                entity.setGift(gift);
                entity.setUser(from);
                entity.setToUser(to);
                postRoomMessage(RoomMessageType.ROOM_IM_GIFT, gif.getCallId(), entity);
            }
            if (message.getContent() instanceof CommandMessage) {
                CommandMessage command = (CommandMessage) message.getContent();
                if ("roomMessage".equals(command.getName())) {
                    // the server's room message of a call ({subType, callId, body} as JSON) goes to the call screens
                    JsonObject room = JsonParser.parseString(command.getData()).getAsJsonObject();
                    int subType = room.get("subType").getAsInt();
                    // The class used for body depends on subType: ROOM_ANCHOR_INCOME parses as
                    // ChannelMsgIncome, ROOM_DURATION_NOTENOUGH as String, and any other subType
                    // as ChannelMsgEntity.
                    Class<?> body = subType == RoomMessageType.ROOM_ANCHOR_INCOME ? ChannelMsgIncome.class
                            : subType == RoomMessageType.ROOM_DURATION_NOTENOUGH ? String.class : ChannelMsgEntity.class;
                    // The body is written back to JSON text with toString so GsonTools can parse
                    // it into the chosen class; a JSON string body keeps its quotes and so parses
                    // to a String.
                    postRoomMessage(subType, room.get("callId").getAsLong(), GsonTools.fromJson(room.get("body").toString(), body));
                    return true;
                }
                // Each command whose name is not roomMessage posts exactly one MessageEvent:
                // zoneLike posts one kind, and any other name is treated as a call signal.
                MessageEvent event = new MessageEvent();
                if ("zoneLike".equals(command.getName())) {
                    // the server's word of a new like on one of my moments: one more on the bell's stored count, kept
                    // here as the word kept while I was away comes on connecting, before the moments tab is made;
                    // the tab, when there, redraws its bell (event 83 with nothing more to add)
                    CheckUtil.saveGiveLike(CheckUtil.checkGiveLike() + 1);
                    event.setMessageEventCode(MessageEventCode.DYNAMIC_GIVE_LIKE);
                    event.setMessageEventData(0);
                } else {
                    // the server's call signal (a CallSignalMessageInfo as JSON) goes to the call screens and the ringing dialog
                    event.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_CALL_SIGNAL);
                    // Unknown command names also land here, so their data is parsed as a
                    // CallSignalMessageInfo.
                    event.setMessageEventObject(GsonTools.fromJson(command.getData(), CallSignalMessageInfo.class));
                }
                EventBus.getDefault().post(event);
                return true;
            }
            // Messages not consumed above are passed on with all four of the listener's arguments.
            CommonTopMsgUtil.start(message, left, hasPackage, offline);
            return false;
        });
        // Chats routed through RouteUtils open FakeConversationHQActivity instead of the library's
        // default conversation screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, FakeConversationHQActivity.class);
    }

    /** A room message of a call, as CallMainActivity.onMqtt and VoiceMainActivity.onMqtt take it. */
    private static void postRoomMessage(int subType, long callId, Object body) {
        // IM texts, IM gifts and server room messages are all posted in this one shape, so the
        // call screens' subscribers handle them the same way.
        ChannelMqttMsgEntity room = new ChannelMqttMsgEntity();
        room.setSubType(subType);
        room.setCallId(callId);
        room.setBody(body);
        EventBus.getDefault().post(room);
    }

    /**
     * Connects the logged-in user to IM with the token the backend hands out (GET_IM_TOKEN, ImTokenInfo.token)
     * and keeps the outcome in UserCompat, which the message screens check.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        // The wrapper stores the state before it forwards, so UserCompat is already current when
        // the caller's callback runs; callback may be null.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                UserCompat.get().setIMConnectState(UserCompat.IM_CONNECTED);
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                UserCompat.get().setIMConnectState(UserCompat.IM_CONNECT_FAILED);
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    public static void imLogout() {
        RongIM.getInstance().logout();
    }

    public static void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        // A bundle that is passed in is changed in place: title is added to it.
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putString("title", title);
        // The comparison is by string, so targetId must be the decimal form of OFFICIAL_ID to
        // match.
        if (String.valueOf(Configs.OFFICIAL_ID).equals(targetId)) {
            // the official account (小管家) has its own chat screen
            Intent intent = new Intent(context, OfficialConversationHQActivity.class).putExtras(extras).putExtra("targetId", targetId);
            // Starting an activity from a non-activity context, such as the application, needs
            // NEW_TASK, or startActivity throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // Every other target goes through RouteUtils, which uses the activity registered in
        // initRongIM.
        RouteUtils.routeToConversationActivity(context, type, targetId, extras);
    }

    public static void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCacheUserInfo) {
        RongIM.setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        // Each callback is delegated to the app's listener; only a conversation click gets extra
        // handling.
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId) {
                return listener.onConversationPortraitClick(context, type, targetId);
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId) {
                return listener.onConversationPortraitLongClick(context, type, targetId);
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation conversation) {
                return listener.onConversationLongClick(context, view, conversation);
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation conversation) {
                if (listener.onConversationClick(context, view, conversation)) return true;
                // the list's own route knows one chat screen; the official account's row opens its own, as startConversation does
                String targetId = conversation.mCore.getTargetId();
                // Returning false lets the list open the chat with its own route.
                if (!String.valueOf(Configs.OFFICIAL_ID).equals(targetId)) return false;
                startConversation(context, conversation.mCore.getConversationType(), targetId, null, null);
                return true;
            }
        });
    }

    public static void refreshUserInfo(long uid, String name, String head) {
        refreshUserInfo(uid, name, head, null);
    }

    public static void refreshUserInfo(long uid, String name, String head, String extra) {
        // The user id is the uid as a decimal string; a null head gives a profile with no portrait
        // URI.
        UserInfo userInfo = new UserInfo(String.valueOf(uid), name, head == null ? null : Uri.parse(head));
        userInfo.setExtra(extra);
        // Replaces the library's cached profile for this id, so names and portraits shown from the
        // cache use the new values.
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    /** Sound and vibration of new-message notices (0 off); the IM stand-in shows no system notices. */
    public static void setIMVoiceAndVibrate(int voice, int vibrate) {
    }

    public static void getUnReadMessageCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public static void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        // Only private and system conversations are listed; every other type is left out.
        RongIMClient.getInstance().getConversationList(callback, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM);
    }

    public static void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                          RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, callback);
    }

    public static void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public static void clearTextMessageDraft(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearTextMessageDraft(type, targetId, callback);
    }

    public static void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                            RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public static void removeConversation(String targetId, Conversation.ConversationType type, RongIMClient.ResultCallback<Boolean> callback) {
        // targetId comes first in this method's arguments but second in the client call.
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public static void deleteMessage(String targetId, Conversation.ConversationType type) {
        // Deletes every message of the conversation; with a null callback, the result is not
        // reported.
        RongIMClient.getInstance().deleteMessages(type, targetId, null);
    }

    public static void sendTextMessage(String text, String targetId, String extra, CommonCallBack callBack) {
        // The text is also used as the push content, so the notice shows the message itself.
        send(targetId, TextCustomMessage.obtain(text, extra), text, callBack);
    }

    public static void sendVoiceMessage(String voicePath, String targetId, int duration, String extra, CommonCallBack callBack) {
        // toUri accepts either a plain file path or a string that already has a scheme.
        HQVoiceMessage content = HQVoiceMessage.obtain(toUri(voicePath), duration);
        content.setExtra(extra);
        // The push content is a fixed label, not the recording.
        send(targetId, content, "[语音]", callBack);
    }

    public static void sendImageMessage(String imagePath, String targetId, String extra, CommonCallBack callBack) {
        // The same URI is used for both the thumbnail and the full image.
        ImageMessage content = ImageMessage.obtain(toUri(imagePath), toUri(imagePath));
        content.setExtra(extra);
        send(targetId, content, "[图片]", callBack);
    }

    public static void sendGiftMessage(long price, String url, int time, String icon, String name, String targetId,
                                       int fromRoom, String fromUserName, long callId, String fromUserHead) {
        sendGiftMessageCallBack(price, url, time, icon, name, targetId, fromRoom, fromUserName, callId, fromUserHead, null);
    }

    public static void sendGiftMessageCallBack(long price, String url, int time, String icon, String name, String targetId,
                                               int fromRoom, String fromUserName, long callId, String fromUserHead, CommonCallBack callBack) {
        GifCustomMessage content = GifCustomMessage.obtain(url, time, icon, name, fromRoom, fromUserName, callId, fromUserHead, 0);
        // The push text is the gift label followed by the gift name.
        send(targetId, content, "[礼物]" + name, callBack);
    }

    public static void sendFirstTipMessage(String text, String targetId) {
        // No push content and no callback, so success or failure of the tip is never reported.
        send(targetId, SystemFirstTipCustomMessage.obtain(text), null, null);
    }

    public static void sendRoomTextMessage(String text, String name, String targetId, long callId, long fromUid, long time,
                                           IRongCallback.ISendMessageCallback callback) {
        // Sent directly instead of through send, so the caller gets the library's own callback
        // with the Message and the error code.
        RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                RoomTextCustomMessage.obtain(text, name, callId, fromUid, time)), null, null, callback);
    }

    /** A notice shown in the chat only (not sent), e.g. the wish text after a wish gift. */
    public static void insertMessage(String targetId, String text) {
        insertLocal(targetId, InformationNotificationMessage.obtain(text));
    }

    /** The message the charge refused is shown to the sender only. */
    public static void sendLocalTextMessage(String targetId, String text) {
        // Uses the same TextCustomMessage type as sendTextMessage, so it is shown like a sent
        // text.
        insertLocal(targetId, TextCustomMessage.obtain(text, null));
    }

    public static void sendLocalImgMessage(String imagePath, String targetId) {
        // Kept on this device only, and unlike sendImageMessage no extra is set.
        insertLocal(targetId, ImageMessage.obtain(toUri(imagePath), toUri(imagePath)));
    }

    public static void sendLocalVoiceMessage(String targetId, String voicePath, int duration) {
        insertLocal(targetId, HQVoiceMessage.obtain(toUri(voicePath), duration));
    }

    private static void insertLocal(String targetId, MessageContent content) {
        // Inserted as an outgoing message already marked SENT and stamped with the current time;
        // it goes only into the local store and is not transmitted.
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId,
                Message.SentStatus.SENT, content, System.currentTimeMillis(), null);
    }

    private static Uri toUri(String path) {
        if (path == null) return null;
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private static void send(String targetId, MessageContent content, String pushContent, CommonCallBack callBack) {
        // Only success and failure reach CommonCallBack; the attached stage is ignored, and
        // callBack may be null.
        RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content), pushContent, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        if (callBack != null) callBack.onSuccess();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        if (callBack != null) callBack.onFail();
                    }
                });
    }
}
