// Stand-in for the RongCloud IM SDK (not served by any registry): only the members this app calls.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client and, in this stand-in, the IM server too: it lives in the app's process and keeps
 * every conversation of the connected user in memory. A token handed out by the app's backend has
 * the form "token-&lt;uid&gt;"; connecting with it makes &lt;uid&gt; the current user. A sent message is
 * stored and its callbacks fired; the server then delivers it, encoded and decoded again, to its
 * receiver. The receiver is reachable only when it is the user connected in this process, in which
 * case the registered receive listeners get it; else the server keeps it for that user and hands
 * over what it kept, in order, when that user connects. A message from another user comes in
 * through deliverFrom.
 */
public class RongIMClient {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageWrapperListener {
        boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /**
     * The numbers are this stub's own and do not match the SDK's error codes.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        NOT_CONNECTED(1, "not connected"),
        TOKEN_INCORRECT(2, "token incorrect"),
        PARAMETER_ERROR(3, "parameter error"),
        MESSAGE_NOT_FOUND(4, "message not found"),
        REJECTED_BY_BLACKLIST(5, "rejected by blacklist");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private static final String TOKEN_PREFIX = "token-";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final List<OnReceiveMessageWrapperListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Runnable> STORE_WATCHERS = new CopyOnWriteArrayList<>();

    static {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class,
                HQVoiceMessage.class, RichContentMessage.class, InformationNotificationMessage.class)) {
            registerMessageType(type);
        }
    }

    private static class ConvState {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean listed;
        boolean top;
        String draft;

        ConvState(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static class Store {
        final Map<String, ConvState> conversations = new LinkedHashMap<>();
        final Set<String> blacklist = new HashSet<>();
    }

    private final Map<String, Store> stores = new HashMap<>();
    /** The server's messages for users who were not connected, per user, oldest first. */
    private final Map<String, List<Message>> kept = new HashMap<>();
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * This does nothing here. The SDK's init sets up the client for the given app key, while this
     * stub ignores both arguments and needs no setup before connect.
     */
    public static void init(Context context, String appKey) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Stand-in only (IMKit's own channel): the open conversation views are told, on any thread, when a
     * message is stored, sent, inserted or deleted.
     */
    public static void watchStore(Runnable watcher) {
        if (!STORE_WATCHERS.contains(watcher)) STORE_WATCHERS.add(watcher);
    }

    public static void unwatchStore(Runnable watcher) {
        STORE_WATCHERS.remove(watcher);
    }

    private static void changed() {
        for (Runnable watcher : STORE_WATCHERS) watcher.run();
    }

    /**
     * The SDK checks the token with its server and connects asynchronously. Here the user id is
     * cut from a "token-" prefix on the calling thread, so "token-42" connects user 42 at once. A
     * null token, a bare "token-" or any other text fails with TOKEN_INCORRECT before any state
     * changes, and the messages kept for that user are then handed to the listeners oldest first,
     * with left counting down to 0.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        String userId = token != null && token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : "";
        if (userId.isEmpty()) {
            if (callback != null) callback.onError(ErrorCode.TOKEN_INCORRECT);
            return INSTANCE;
        }
        List<Message> offline;
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = userId;
            offline = INSTANCE.kept.remove(userId);
        }
        if (callback != null) callback.onSuccess(userId);
        for (int i = 0; offline != null && i < offline.size(); i++) {
            INSTANCE.receive(offline.get(i), offline.size() - 1 - i, true);
        }
        return INSTANCE;
    }

    public synchronized void disconnect() {
        currentUserId = null;
    }

    /**
     * This is the same as disconnect here. The SDK's logout also stops push delivery for the user,
     * and this stub has no push at all.
     */
    public void logout() {
        disconnect();
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Unlike the SDK, every callback runs on the caller's thread before this returns, and no
     * network is involved. Only PRIVATE messages are handed on to a receiver; a group or other
     * conversation's message is stored and reported as sent but reaches no one.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        ErrorCode error = null;
        boolean deliver = false;
        synchronized (this) {
            if (currentUserId == null) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (message == null || message.getContent() == null || message.getTargetId() == null
                    || message.getConversationType() == null) {
                error = ErrorCode.PARAMETER_ERROR;
            } else {
                message.setSenderUserId(currentUserId);
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSentTime(System.currentTimeMillis());
                message.setSentStatus(Message.SentStatus.SENDING);
                store(message);
            }
        }
        if (error != null) {
            if (message != null) message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, error);
            return;
        }
        if (callback != null) callback.onAttached(message);
        synchronized (this) {
            // The SDK's server decides a blacklist rejection. Here only the sender's own blacklist
            // in this process is checked, after onAttached, so a rejected message stays stored
            // with status FAILED.
            if (store().blacklist.contains(message.getTargetId())) {
                error = ErrorCode.REJECTED_BY_BLACKLIST;
                message.setSentStatus(Message.SentStatus.FAILED);
            } else {
                message.setSentStatus(Message.SentStatus.SENT);
                deliver = message.getConversationType() == Conversation.ConversationType.PRIVATE;
            }
        }
        if (callback != null) {
            if (error != null) callback.onError(message, error);
            else callback.onSuccess(message);
        }
        changed();
        if (deliver) deliver(message.getTargetId(), message);
    }

    /**
     * The server side of a private message that another user sent to the connected user: no other
     * user's client runs in this process, so whoever stands in for that user hands it in here.
     */
    public void deliverFrom(String senderUserId, MessageContent content) {
        deliverFrom(Conversation.ConversationType.PRIVATE, senderUserId, content);
    }

    /** As above, in a conversation of the given type: a SYSTEM one (10001 notices, 10002 assistant) is the sender's. */
    public void deliverFrom(Conversation.ConversationType type, String senderUserId, MessageContent content) {
        Message sent = Message.obtain(getCurrentUserId(), type, content);
        sent.setSenderUserId(senderUserId);
        sent.setSentTime(System.currentTimeMillis());
        if (sent.getTargetId() != null) deliver(sent.getTargetId(), sent);
    }

    /** The server's private message from senderUserId to targetUserId, connected or not (the app's backend sends so). */
    public void deliverFrom(String senderUserId, String targetUserId, MessageContent content) {
        Message sent = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE, content);
        sent.setSenderUserId(senderUserId);
        sent.setSentTime(System.currentTimeMillis());
        deliver(targetUserId, sent);
    }

    /** The server side: the receiver gets it now when connected, else when it connects. */
    private void deliver(String receiverUserId, Message sent) {
        synchronized (this) {
            if (!receiverUserId.equals(currentUserId)) {
                kept.computeIfAbsent(receiverUserId, k -> new ArrayList<>()).add(sent);
                return;
            }
        }
        receive(sent, 0, false);
    }

    /** The connected receiver's own copy, decoded from what the sender encoded. */
    private void receive(Message sent, int left, boolean offline) {
        Message received = Message.obtain(sent.getSenderUserId(), sent.getConversationType(), decode(sent.getContent()));
        synchronized (this) {
            received.setSenderUserId(sent.getSenderUserId());
            received.setMessageDirection(Message.MessageDirection.RECEIVE);
            received.setReceivedStatus(new Message.ReceivedStatus(false));
            received.setSentStatus(Message.SentStatus.SENT);
            received.setSentTime(sent.getSentTime());
            received.setReceivedTime(System.currentTimeMillis());
            store(received);
        }
        changed();
        for (OnReceiveMessageWrapperListener listener : LISTENERS) {
            listener.onReceived(received, left, false, offline);
        }
    }

    private static MessageContent decode(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = tag == null ? null : TYPES.get(tag.value());
        }
        if (type == null) return content;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    private Store store() {
        Store store = stores.get(currentUserId);
        if (store == null) {
            store = new Store();
            stores.put(currentUserId, store);
        }
        return store;
    }

    private ConvState conv(Conversation.ConversationType type, String targetId, boolean create) {
        String key = type.getValue() + ":" + targetId;
        ConvState state = store().conversations.get(key);
        if (state == null && create) {
            state = new ConvState(type, targetId);
            store().conversations.put(key, state);
        }
        return state;
    }

    /** Gives the message an id and keeps it, unless its type is not persisted. */
    private void store(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag != null) message.setObjectName(tag.value());
        if ((flag(message.getContent()) & MessageTag.ISPERSISTED) == 0) return;
        message.setMessageId(nextMessageId++);
        ConvState state = conv(message.getConversationType(), message.getTargetId(), true);
        state.messages.add(message);
        state.listed = true;
    }

    private Message find(int messageId) {
        for (ConvState state : store().conversations.values()) {
            for (Message m : state.messages) {
                if (m.getMessageId() == messageId) return m;
            }
        }
        return null;
    }

    private static boolean unread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                && (flag(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    private static Conversation snapshot(ConvState state) {
        Conversation c = new Conversation(state.type, state.targetId);
        c.setTop(state.top);
        c.setDraft(state.draft);
        int unread = 0;
        for (Message m : state.messages) {
            if (unread(m)) unread++;
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE)
                c.setReceivedTime(Math.max(c.getReceivedTime(), m.getReceivedTime()));
        }
        c.setUnreadMessageCount(unread);
        if (!state.messages.isEmpty()) c.setLatestMessage(state.messages.get(state.messages.size() - 1));
        return c;
    }

    private static <T> void success(ResultCallback<T> callback, T value) {
        if (callback != null) callback.onSuccess(value);
    }

    private static void fail(ResultCallback<?> callback, ErrorCode errorCode) {
        if (callback != null) callback.onError(errorCode);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            if (currentUserId == null || content == null) {
                message = null;
            } else {
                message.setSenderUserId(senderUserId);
                message.setMessageDirection(Message.MessageDirection.RECEIVE);
                message.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(false) : receivedStatus);
                message.setSentStatus(Message.SentStatus.SENT);
                message.setSentTime(sentTime);
                message.setReceivedTime(System.currentTimeMillis());
                store(message);
            }
        }
        if (message == null) fail(callback, currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR);
        else success(callback, message);
        changed();
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            if (currentUserId == null || content == null) {
                message = null;
            } else {
                message.setSenderUserId(currentUserId);
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
                message.setSentTime(sentTime);
                store(message);
            }
        }
        if (message == null) fail(callback, currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR);
        else success(callback, message);
        changed();
    }

    /**
     * Newest first: up to count messages older than oldestMessageId, or the latest ones when
     * oldestMessageId is not positive.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                result = null;
            } else {
                ConvState state = conv(type, targetId, false);
                if (state != null) {
                    for (int i = state.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                        Message m = state.messages.get(i);
                        if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) result.add(m);
                    }
                }
            }
        }
        if (result == null) fail(callback, ErrorCode.NOT_CONNECTED);
        else success(callback, result);
    }

    /** Listed conversations of the given types (all when none given): top ones first, then newest. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                result = null;
            } else {
                List<Conversation.ConversationType> wanted = Arrays.asList(types);
                for (ConvState state : store().conversations.values()) {
                    if (state.listed && (wanted.isEmpty() || wanted.contains(state.type))) result.add(snapshot(state));
                }
                Collections.sort(result, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                        : Long.compare(b.getSentTime(), a.getSentTime()));
            }
        }
        if (result == null) fail(callback, ErrorCode.NOT_CONNECTED);
        else success(callback, result);
    }

    /**
     * This never fails. When no user is connected it reports 0 through onSuccess rather than an
     * error, and getUnreadCount, clearMessagesUnreadStatus and the draft and blacklist calls below
     * do likewise.
     */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            if (currentUserId != null) {
                for (ConvState state : store().conversations.values()) {
                    if (state.listed) count += snapshot(state).getUnreadMessageCount();
                }
            }
        }
        success(callback, count);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            ConvState state = currentUserId == null ? null : conv(type, targetId, false);
            if (state != null) count = snapshot(state).getUnreadMessageCount();
        }
        success(callback, count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            ConvState state = currentUserId == null ? null : conv(type, targetId, false);
            if (state != null) {
                for (Message m : state.messages) m.getReceivedStatus().setRead();
            }
        }
        success(callback, true);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        boolean done = false;
        synchronized (this) {
            ConvState state = currentUserId == null ? null : conv(type, targetId, needCreate);
            if (state != null) {
                state.top = isTop;
                if (needCreate) state.listed = true;
                done = true;
            }
        }
        if (done) success(callback, true);
        else fail(callback, currentUserId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR);
    }

    /** Takes the conversation off the list; its messages stay, and a new message lists it again. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            ConvState state = currentUserId == null ? null : conv(type, targetId, false);
            if (state != null) {
                state.listed = false;
                state.top = false;
            }
        }
        success(callback, true);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        if (messageIds == null) {
            fail(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            if (currentUserId != null) {
                Set<Integer> ids = new HashSet<>();
                for (int id : messageIds) ids.add(id);
                for (ConvState state : store().conversations.values()) {
                    for (Iterator<Message> it = state.messages.iterator(); it.hasNext(); ) {
                        if (ids.contains(it.next().getMessageId())) it.remove();
                    }
                }
            }
        }
        success(callback, true);
        changed();
    }

    /** Deletes every message of the conversation. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            ConvState state = currentUserId == null ? null : conv(type, targetId, false);
            if (state != null) state.messages.clear();
        }
        success(callback, true);
        changed();
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message message;
        synchronized (this) {
            message = currentUserId == null ? null : find(messageId);
            if (message != null) message.setExtra(extra);
        }
        if (message != null) success(callback, true);
        else fail(callback, ErrorCode.MESSAGE_NOT_FOUND);
    }

    /** Recalling takes the sent message out of the store. */
    public void recallMessage(Message message, String pushContent, ResultCallback<Boolean> callback) {
        // The SDK turns a recalled message into a recall notice in the conversation. This stub
        // just deletes it through deleteMessages, so it leaves the history altogether and the
        // receiver's copy is not touched.
        if (message == null || message.getMessageDirection() != Message.MessageDirection.SEND) {
            fail(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        deleteMessages(new int[]{message.getMessageId()}, callback);
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null) conv(type, targetId, true).draft = content;
        }
        success(callback, true);
    }

    public void clearTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            ConvState state = currentUserId == null ? null : conv(type, targetId, false);
            if (state != null) state.draft = null;
        }
        success(callback, true);
    }

    /** Messages sent to a blacklisted user fail with REJECTED_BY_BLACKLIST. */
    public void addToBlacklist(String userId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null && userId != null) store().blacklist.add(userId);
        }
        success(callback, true);
    }

    public void removeFromBlacklist(String userId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null) store().blacklist.remove(userId);
        }
        success(callback, true);
    }

    public void getBlacklist(ResultCallback<List<String>> callback) {
        List<String> result;
        synchronized (this) {
            result = currentUserId == null ? new ArrayList<>() : new ArrayList<>(store().blacklist);
        }
        success(callback, result);
    }
}
