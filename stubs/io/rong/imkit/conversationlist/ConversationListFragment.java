// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.message.TextMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.actionevent.MaleNoReplyUnreadEvent;
import io.rong.imkit.event.uievent.EmptyClickEvent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list, kept plain: the header views the screen adds, then one text row per
 * conversation. The list type picks the rows: 0 all conversations; 1 all but the private ones
 * the user never replied to, whose unread count is posted as a MaleNoReplyUnreadEvent; 2 only
 * those no-reply conversations.
 */
public class ConversationListFragment extends Fragment {
    private static final String ARG_TYPE = "conversation_list_type";

    private final List<View> headers = new ArrayList<>();
    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = (message, left, hasPackage, offline) -> {
        View view = getView();
        if (view != null) view.post(this::refresh);
        return false;
    };
    private LinearLayout root;
    private LinearLayout rows;

    public static ConversationListFragment newInstance(int type) {
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private int type() {
        return getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (View header : headers) attach(header);
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.addOnReceiveMessageListener(receiveListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.removeOnReceiveMessageListener(receiveListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (root != null) root.removeAllViews();
        root = null;
        rows = null;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (root != null) {
            attach(view);
            root.removeView(rows);
            root.addView(rows);
        }
    }

    private void attach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        root.addView(view);
    }

    /** Refreshes the rows after the online states of these users changed. */
    public void removeItemAndRefreshAdapter(List<Long> onlineUsers) {
        refresh();
    }

    public void setFree() {
        refresh();
    }

    /** Removes every no-reply conversation together with its messages. */
    public void removeNoReplyConversations() {
        RongIMClient client = RongIMClient.getInstance();
        for (Conversation conversation : conversations()) {
            if (isNoReply(conversation)) {
                client.deleteMessages(conversation.getConversationType(), conversation.getTargetId(), null);
                client.removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
            }
        }
        refresh();
    }

    private static List<Conversation> conversations() {
        List<Conversation> result = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                result.addAll(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return result;
    }

    /** A private conversation in which the current user has sent nothing. */
    private static boolean isNoReply(Conversation conversation) {
        if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE) return false;
        boolean[] replied = {false};
        RongIMClient.getInstance().getHistoryMessages(conversation.getConversationType(), conversation.getTargetId(), -1,
                Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message m : messages) {
                            if (m.getMessageDirection() == Message.MessageDirection.SEND) replied[0] = true;
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return !replied[0];
    }

    /**
     * Rebuilds every row as a plain TextView on each refresh in this stub, unlike IMKit, whose
     * conversation list is a RecyclerView fed by an adapter.
     */
    private void refresh() {
        if (rows == null) return;
        rows.removeAllViews();
        int type = type();
        int noReplyUnread = 0;
        List<Conversation> shown = new ArrayList<>();
        for (Conversation conversation : conversations()) {
            boolean noReply = type != 0 && isNoReply(conversation);
            if (noReply) noReplyUnread += conversation.getUnreadMessageCount();
            if (type == 0 || (type == 1) != noReply) shown.add(conversation);
        }
        if (type == 1) EventBus.getDefault().post(new MaleNoReplyUnreadEvent(noReplyUnread));
        Context context = rows.getContext();
        if (shown.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("暂无会话");
            empty.setPadding(0, 48, 0, 48);
            empty.setGravity(android.view.Gravity.CENTER);
            empty.setOnClickListener(v -> EventBus.getDefault().post(new EmptyClickEvent()));
            rows.addView(empty);
        }
        for (Conversation conversation : shown) rows.addView(row(context, conversation));
    }

    private View row(Context context, Conversation conversation) {
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        StringBuilder text = new StringBuilder(user != null && user.getName() != null ? user.getName() : conversation.getTargetId());
        Message latest = conversation.getLatestMessage();
        boolean summarised = false;
        for (BaseMessageItemProvider<?> provider : RongIM.getMessageTemplates()) {
            Spannable summary = provider.getSummary(context, latest == null ? null : latest.getContent());
            if (summary != null) {
                text.append(": ").append(summary);
                summarised = true;
                break;
            }
        }
        // The kit's own text message (system notices) has its summary built in.
        if (!summarised && latest != null && latest.getContent() instanceof TextMessage) {
            text.append(": ").append(((TextMessage) latest.getContent()).getContent());
        }
        if (conversation.getUnreadMessageCount() > 0) text.append(" (").append(conversation.getUnreadMessageCount()).append(')');
        TextView row = new TextView(context);
        row.setText(text);
        BaseUiConversation ui = new BaseUiConversation(conversation);
        row.setOnClickListener(v -> {
            // Unless the app's listener handles the tap (true), the list opens the conversation.
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(v.getContext(), v, ui)) {
                RouteUtils.routeToConversationActivity(v.getContext(), conversation.getConversationType(), conversation.getTargetId(), null);
            }
        });
        row.setOnLongClickListener(v -> {
            ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(v.getContext(), v, ui);
        });
        return row;
    }
}
