// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat pane of the conversation its activity was opened with (extras targetId and ConversationType,
 * private when none): the header views the screen adds, then the conversation's messages, oldest first,
 * drawn again whenever one is sent, received, inserted or deleted. While it is in front, its conversation
 * has no unread messages.
 */
public class ConversationFragment extends Fragment {
    private final List<View> headers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable reload = this::reload;
    private final Runnable watcher = () -> {
        main.removeCallbacks(reload);
        main.post(reload);
    };
    private MessageListAdapter adapter;
    private RecyclerView list;
    private Conversation.ConversationType type;
    private String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        String typeName = intent.getStringExtra("ConversationType");
        type = typeName == null ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.valueOf(typeName);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MessageListAdapter((clickType, data) -> {
        });
        for (View header : headers) adapter.addHeaderView(header);
        list.setAdapter(adapter);
        RongIMClient.watchStore(watcher);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIMClient.unwatchStore(watcher);
        main.removeCallbacks(reload);
        list = null;
        adapter = null;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (adapter != null) adapter.addHeaderView(view);
    }

    private void reload() {
        if (adapter == null || targetId == null) return;
        if (isResumed()) RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> items = new ArrayList<>();
                        for (int i = messages.size() - 1; i >= 0; i--) items.add(new UiMessage(messages.get(i)));
                        if (adapter == null) return;
                        adapter.setDataCollection(items);
                        list.scrollToPosition(adapter.getItemCount() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
