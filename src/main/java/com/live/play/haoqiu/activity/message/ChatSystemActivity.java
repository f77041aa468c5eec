/*
 * Shows the history of one RongCloud system conversation, either the notification target or the
 * assistant target, chosen from the intent. onCreate binds the layout and reads the type. It then
 * lets initWidget override the type and set up the title bar and the RecyclerView adapter, and
 * only after that loads messages, so the adapter exists before the callback uses it. Loaded
 * messages are reversed for display and the list scrolls to the last one. The notification variant
 * also offers a more menu that deletes all its messages and empties the adapter on success.
 */
package com.live.play.haoqiu.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.MyBaseAdapter;
import com.live.play.haoqiu.adapter.message.ChatSystemAdapter;
import com.live.play.haoqiu.bean.IQType;
import com.live.play.haoqiu.bean.MessageInfo;
import com.live.play.haoqiu.databinding.ActivityChatSystemBinding;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.widget.dialog.CommListViewDialog;
import com.live.play.haoqiu.widget.dialog.SystemMoreDialog;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天
 */
public class ChatSystemActivity extends BaseActivity implements MyBaseAdapter.OnItemClickListener,
        MyBaseAdapter.OnItemLongClickListener {
    private LinearLayoutManager layoutManager;
    private ActivityChatSystemBinding binding;
    private ChatSystemAdapter adapter;
    /**
     * Initial empty list given to the adapter; loaded history reaches the adapter through
     * setMessageInfoList, not through this list.
     */
    private List<Message> messageList = new ArrayList<>();
    /**
     * Replaced wholesale by each load result.
     */
    List<Message> historyMessages = new ArrayList<>();
    /**
     * 3002 selects the notification variant; any other value, including the default 0, selects the
     * assistant one.
     */
    private int messageType;

    /**
     * Single menu entry, so position 0 in the copy dialog's click listener is the copy action.
     */
    private String[] copyMenuItems = new String[]{"复制"};
    private CommListViewDialog copyDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_system;
    }

    @Override
    public void itemClick(int position, Object item) {

    }

    @Override
    public void longItemClick(int position, Object item) {

    }

    public void showDeleteCopyDialog(final int index, final MessageInfo info) {
        if (copyDialog == null) {
            copyDialog = new CommListViewDialog(this);
        }
        copyDialog.showDialogList(copyMenuItems, null);
        // The one dialog is reused, and each call replaces its item listener so the copy acts on
        // the latest info.
        copyDialog.setOnitemClick(createItemClickListener(info));
    }

    private AdapterView.OnItemClickListener createItemClickListener(MessageInfo info) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                copyDialog.dismiss();
                switch (position) {
                    case 0: {
                        // This is android.text.ClipboardManager, so setText puts the system
                        // content on the clipboard as plain text.
                        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setText(info.getSystemContent());
                        break;
                    }
                }
            }
        };
    }

    @Override
    public void handleMessageInfo(android.os.Message message) {
        super.handleMessageInfo(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        findViewById(R.id.left_img).setOnClickListener(view -> onBackClicked(view));
        // Read before initWidget, which may still override it.
        messageType = getIntent().getIntExtra("type", 0);
        setStatusBarTint(true);
        initWidget();
        getDataTask(0);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // A non-empty targetId extra forces the notification variant whatever the type was; the
        // extra's value itself is never used for loading.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("targetId"))) {
            messageType = IQType.TYPE_MESSAGE_SYSTEM;
        }

        if (messageType == IQType.TYPE_MESSAGE_SYSTEM) {
            binding.titleBar.titleTv.setText("系统通知");
            binding.titleBar.rightImg.setImageResource(R.drawable.btn_more_black_normal);
            binding.titleBar.rightImg.setVisibility(View.VISIBLE);
            // Only the notification variant gets the more button, which matches the guard in
            // deleteAllMessages.
            binding.titleBar.rightImg.setOnClickListener(new BaseNotDoubleClickListener(view -> onMoreClicked(view)));
        } else {
            binding.titleBar.titleTv.setText("官方小秘书");
        }

        layoutManager = new LinearLayoutManager(mContext);
        binding.messageRv.setLayoutManager(layoutManager);
        adapter = new ChatSystemAdapter(mContext, messageList, screenWidth, messageType);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        binding.messageRv.setAdapter(adapter);
    }

    public void getDataTask(final int action) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.SYSTEM;
        // Target id follows messageType. Up to 100 messages are requested in one call, with -1 as
        // the starting message id.
        final String targetId = messageType == IQType.TYPE_MESSAGE_SYSTEM ? "10001"/*系统通知*/ : "10002"/*官方小秘书*/;
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {

            @Override
            public void onSuccess(List<Message> messages) {
                historyMessages = messages;
                // Reverses the returned list in place before giving it to the adapter, so display
                // order is the opposite of the order returned.
                Collections.reverse(historyMessages);
                adapter.setMessageInfoList(historyMessages);
                // Scrolls only when at least one message arrived; with 5 messages it scrolls to
                // index 4, the last one displayed.
                if (historyMessages != null && historyMessages.size() != 0) {
                    binding.messageRv.smoothScrollToPosition(historyMessages.size() - 1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void onMoreClicked(View view) {
        showMoreDialog();
    }

    private void showMoreDialog() {
        SystemMoreDialog systemMoreDialog = new SystemMoreDialog(this);
        systemMoreDialog.setListener(() -> deleteAllMessages());
        systemMoreDialog.show();
    }

    private void deleteAllMessages() {
        // Deletion is limited to the notification conversation, matching the only variant that
        // shows the more button.
        if (messageType != IQType.TYPE_MESSAGE_SYSTEM) {
            return;
        }
        Conversation.ConversationType conversationType = Conversation.ConversationType.SYSTEM;
        /*系统通知*/
        final String targetId = "10001";
        IMCenter.getInstance().deleteMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // On success the adapter gets a new empty list, while historyMessages still holds
                // the old one.
                adapter.setMessageInfoList(new ArrayList<Message>());
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ToastUtils.show("发生错误，请稍后重试");
            }
        });
    }
}
