package com.live.play.haoqiu.activity;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.TestErliaoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.activity.message.ChatSystemActivity;
import com.live.play.haoqiu.activity.message.MaleNoReplyActivity;
import com.live.play.haoqiu.fragment.ConversationFragment;
import com.live.play.haoqiu.widget.dialog.MessageAddFriendDialog;

import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.custom.TextCustomMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Messages area (J25–J33), against the stand-in backend and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The chat screens post with delays: each wait moves the main looper's clock on by this much a round. */
    private static final Duration STEP = Duration.ofMillis(20);

    @Before
    public void setUp() {
        logIn(100001);
        // what the start does for a user who agreed before (SplashActivity)
        ErliaoApplication.getInstance().init();
    }

    private static int greetingsWith(String content) {
        int n = 0;
        JsonArray all = TestErliaoApplication.backend().state().getAsJsonArray("greetings");
        for (JsonElement g : all) {
            JsonObject o = g.getAsJsonObject();
            if (o.get("uid").getAsLong() == 100001 && content.equals(o.get("content").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * The main screen connects to IM, then the chat with 100002 opens as a profile opens it. The chat's
     * endless pulse would keep idle() drawing frames for ever, so frames wait for the clock (waitFor moves it).
     */
    private static FakeConversationHQActivity openChat() throws Exception {
        ShadowChoreographer.setPaused(true);
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        IMUtil.startConversation(main, Conversation.ConversationType.PRIVATE, "100002", "小雨", null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FakeConversationHQActivity.class, intent).setup().get();
    }

    private static List<Message> history() {
        List<Message> out = new ArrayList<>();
        IMUtil.getHistoryMessages(Conversation.ConversationType.PRIVATE, "100002", 0, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                out.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return out;
    }

    /** J28: a text is charged by the backend first, then sent over IM. */
    @Test
    public void chatTextIsChargedThenSent() throws Exception {
        long jewel = user(100001).get("jewel").getAsLong();
        FakeConversationHQActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.message_et)).setText("hi there");
        chat.findViewById(R.id.send_msg).performClick();
        Message sent = waitFor(STEP, () -> {
            for (Message m : history()) {
                if (m.getContent() instanceof TextCustomMessage && "hi there".equals(((TextCustomMessage) m.getContent()).getContent())) {
                    return m;
                }
            }
            return null;
        });
        assertEquals(Message.SentStatus.SENT, sent.getSentStatus());
        assertEquals(jewel - 2, user(100001).get("jewel").getAsLong());
    }

    /** J29: a friend request sent from the chat is paid and waits for the other side. */
    @Test
    public void friendRequestFromChat() throws Exception {
        long jewel = user(100001).get("jewel").getAsLong();
        FakeConversationHQActivity chat = openChat();
        // the button acts once the profile, the config and the intimacy have loaded
        Dialog ask = waitFor(STEP, () -> {
            chat.findViewById(R.id.rl_add_friend).performClick();
            return ShadowDialog.getLatestDialog() instanceof MessageAddFriendDialog ? ShadowDialog.getLatestDialog() : null;
        });
        ask.findViewById(R.id.rl_send).performClick();
        waitFor(STEP, () -> {
            for (JsonElement f : TestErliaoApplication.backend().state().getAsJsonArray("friends")) {
                if (f.getAsJsonObject().get("from").getAsLong() == 100001 && f.getAsJsonObject().get("to").getAsLong() == 100002) {
                    return Boolean.TRUE;
                }
            }
            return null;
        });
        assertEquals(jewel - 20, user(100001).get("jewel").getAsLong());
    }

    /** J28 check: a blank text is neither charged nor sent. */
    @Test
    public void blankChatTextSendsNothing() throws Exception {
        int chats = TestErliaoApplication.backend().state().getAsJsonArray("chats").size();
        FakeConversationHQActivity chat = openChat();
        int messages = history().size();
        ((EditText) chat.findViewById(R.id.message_et)).setText("   ");
        chat.findViewById(R.id.send_msg).setEnabled(true);
        chat.findViewById(R.id.send_msg).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chats, TestErliaoApplication.backend().state().getAsJsonArray("chats").size());
        assertEquals(messages, history().size());
    }

    private static TextView rowWith(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J27: a reply in a conversation shows in the list (the messages tab), and a tap opens that chat. */
    @Test
    public void conversationListShowsReplyAndOpensChat() throws Exception {
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        IMUtil.sendTextMessage("hello", "100002", null, null);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "100002", "100002", null,
                TextCustomMessage.obtain("hello back", null), System.currentTimeMillis(), null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        TextView row = waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "hello back"));
        row.performClick();
        Intent chat = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        assertEquals(FakeConversationHQActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100002", chat.getStringExtra("targetId"));
    }

    @Test
    public void addedPhraseIsStored() throws Exception {
        GreetMessageEditActivity edit = Robolectric.buildActivity(GreetMessageEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_greet)).setText("hello there");
        edit.findViewById(R.id.next_btn).performClick();
        waitFor(STEP, () -> edit.isFinishing() ? Boolean.TRUE : null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, greetingsWith("hello there"));
    }

    private static JsonObject greeting(long id, String content, int isDefault) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("uid", 100001);
        g.addProperty("kind", "text");
        g.addProperty("content", content);
        g.addProperty("auditStatus", 1);
        g.addProperty("isDefault", isDefault);
        TestErliaoApplication.backend().state().getAsJsonArray("greetings").add(g);
        return g;
    }

    /** J31 (men): a conversation he has not answered is kept out of the list and shown under "未回复消息". */
    @Test
    public void unansweredConversationIsListedApart() throws Exception {
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "100003", "100003", null,
                TextCustomMessage.obtain("are you there", null), System.currentTimeMillis(), null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        TextView entry = waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "未回复消息"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(null, rowWith(host.getWindow().getDecorView(), "are you there"));
        ((View) entry.getParent()).performClick();
        Intent intent = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        MaleNoReplyActivity noReply = Robolectric.buildActivity(MaleNoReplyActivity.class, intent).setup().get();
        assertTrue(waitFor(STEP, () -> rowWith(noReply.getWindow().getDecorView(), "are you there")) != null);
    }

    /** J32: a system notice in the list opens the notices screen, which shows it. */
    @Test
    public void systemNoticeOpensFromList() throws Exception {
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.SYSTEM, "10001", "10001", null,
                TextMessage.obtain("maintenance tonight"), System.currentTimeMillis(), null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "maintenance tonight")).performClick();
        Intent intent = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        assertEquals(3002, intent.getIntExtra("type", 0));
        ChatSystemActivity notices = Robolectric.buildActivity(ChatSystemActivity.class, intent).setup().get();
        RecyclerView list = notices.findViewById(R.id.message_rv);
        assertTrue(waitFor(STEP, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return rowWith(list, "maintenance tonight");
        }) != null);
    }

    /** J26: tapping a phrase in the picker makes it the default one and closes the picker. */
    @Test
    public void pickedPhraseBecomesDefault() throws Exception {
        JsonObject first = greeting(801, "first", 1);
        JsonObject second = greeting(802, "second", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetMessageSelectActivity.class).putExtra("TYPE", 2);
        GreetMessageSelectActivity select = Robolectric.buildActivity(GreetMessageSelectActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rv);
        TextView row = waitFor(STEP, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return rowWith(list, "second");
        });
        ((View) row.getParent()).performClick();
        waitFor(STEP, () -> select.isFinishing() ? Boolean.TRUE : null);
        assertEquals(0, first.get("isDefault").getAsInt());
        assertEquals(1, second.get("isDefault").getAsInt());
    }

    @Test
    public void blankPhraseSendsNothing() throws Exception {
        GreetMessageEditActivity edit = Robolectric.buildActivity(GreetMessageEditActivity.class).setup().get();
        int before = TestErliaoApplication.backend().state().getAsJsonArray("greetings").size();
        edit.findViewById(R.id.next_btn).setEnabled(true);
        edit.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入招呼语", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
        assertEquals(before, TestErliaoApplication.backend().state().getAsJsonArray("greetings").size());
    }
}
