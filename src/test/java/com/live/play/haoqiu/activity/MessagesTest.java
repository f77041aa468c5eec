/*
 * Robolectric tests for the messaging area: chat screens, the conversation list, greeting phrases
 * and voice greetings, and the friends list. Each test runs logged in as user 100001 and drives
 * activities, dialogs and popup windows through their views. It then checks the result in two
 * places: the IM client (message history, unread counts, the conversation order) and the backend's
 * JSON state (chats, friends, greetings, giftRecords and the coin fields). The helpers build on
 * each other: openChat connects and opens the chat with 100002; history feeds newestId and sentTo;
 * greeting writes rows straight into the greetings array, which the tests that use it remove in
 * finally blocks.
 */
package com.live.play.haoqiu.activity;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.TestErliaoApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.activity.message.ChatSystemActivity;
import com.live.play.haoqiu.activity.me.FriendsActivity;
import com.live.play.haoqiu.activity.message.MaleNoReplyActivity;
import com.live.play.haoqiu.utils.FaceUtil;
import com.live.play.haoqiu.fragment.ConversationFragment;
import com.live.play.haoqiu.widget.dialog.MessageAddFriendDialog;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.custom.GifCustomMessage;
import com.live.play.haoqiu.im.custom.TextCustomMessage;
import com.live.play.haoqiu.im.push.MyPushMessageReceiverd;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Messages area, against the stand-in backend and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The chat screens post with delays: each wait moves the main looper's clock on by this much a round. */
    private static final Duration STEP = Duration.ofMillis(20);

    /**
     * Runs before every test. The login comes first so that init starts the app already signed in
     * as 100001, the user id every helper and assertion below hard-codes.
     */
    @Before
    public void setUp() {
        logIn(100001);
        // what the start does for a user who agreed before (SplashActivity)
        ErliaoApplication.getInstance().init();
    }

    /**
     * JUnit runs this after each test, failing ones included, so a test that breaks half way still
     * does not leave its screens open for the next test.
     */
    @After
    public void tearDown() {
        closeActivities();
    }

    /** His coins: the backend spends the free ones (freeJewel, which earlier tests' rewards may have left) first. */
    private static long coins() {
        // Sums both balances, so a charge shows up the same whichever field the backend takes it
        // from. For example, jewel 50 and freeJewel 5 give 55; after a text charged at 2, the
        // total must read 53. The user object is read twice, once per field.
        return user(100001).get("jewel").getAsLong() + user(100001).get("freeJewel").getAsLong();
    }

    /**
     * Counts the greetings owned by 100001 whose content equals the given text exactly
     * (case-sensitive). The add test expects 1 and the batch delete test waits for 0, so other
     * users' rows and other texts never affect the count.
     */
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
        // Pausing the choreographer makes frames wait for the clock, which is what keeps the
        // chat's endless animation from stalling the looper.
        ShadowChoreographer.setPaused(true);
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        // The IM connection is asynchronous. Starting a conversation before the client reports
        // 100001 as its current user would run the chat against no logged-in user.
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        // The chat is started the way a profile screen starts it, so the activity under test gets
        // exactly the intent and extras the app builds for a private chat with 100002.
        IMUtil.startConversation(main, Conversation.ConversationType.PRIVATE, "100002", "小雨", null);
        // Robolectric records the started activity instead of launching it, so the intent is taken
        // here and built by hand on the next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // setup() runs create, start and resume with that intent, so the returned activity is
        // already on screen with its target read from the extras.
        return Robolectric.buildActivity(FakeConversationHQActivity.class, intent).setup().get();
    }

    /**
     * Collects up to 50 messages, starting at offset 0, for a private conversation. The list is
     * returned as soon as getHistoryMessages returns, so it only holds what the callback delivered
     * before that. An error leaves it empty, which the polling callers treat as "not yet". Entries
     * come newest first, which newestId and sentTo depend on.
     */
    private static List<Message> history(String targetId) {
        List<Message> out = new ArrayList<>();
        IMUtil.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, 50, new RongIMClient.ResultCallback<List<Message>>() {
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

    /** A row on a chat screen's message list (its IMKit pane, laid out as a screen would). */
    private static TextView inChat(FragmentActivity chat, String text) {
        // Finds the conversation fragment by its tag; requireView throws if that fragment has no
        // view yet. Measuring with 0 specs (unspecified) and laying out at 1000×2000 makes the
        // message RecyclerView create and bind its rows, which it does only during layout.
        View pane = chat.getSupportFragmentManager().findFragmentByTag("QinQinConversation").requireView();
        pane.measure(0, 0);
        pane.layout(0, 0, 1000, 2000);
        return rowWith(pane, text);
    }

    private static int unread(Conversation.ConversationType type, String targetId) {
        // Starts at -1, so an error callback, or a count that has not arrived when the method
        // returns, shows as -1 and can never pass for 0 or 1.
        int[] n = {-1};
        RongIMClient.getInstance().getUnreadCount(type, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                n[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return n[0];
    }

    /** A text is charged by the backend first, then sent over IM; it shows in the chat, and so does the reply. */
    @Test
    public void chatTextIsChargedThenSent() throws Exception {
        // The balance is read before the chat opens, so anything the chat itself charges shows in
        // the difference asserted below.
        long coins = coins();
        FakeConversationHQActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.message_et)).setText("hi there");
        chat.findViewById(R.id.send_msg).performClick();
        // The app sends typed text as a TextCustomMessage, not a plain TextMessage, so the search
        // matches that type and the exact text. The poll repeats until the send has reached the
        // history.
        Message sent = waitFor(STEP, () -> {
            for (Message m : history("100002")) {
                if (m.getContent() instanceof TextCustomMessage && "hi there".equals(((TextCustomMessage) m.getContent()).getContent())) {
                    return m;
                }
            }
            return null;
        });
        // SENT means the IM send finished and not merely that it was queued.
        assertEquals(Message.SentStatus.SENT, sent.getSentStatus());
        // A text costs 2 coins; the assertion runs only after the IM send is seen, so the backend
        // charge has already happened by then.
        assertEquals(coins - 2, coins());
        waitFor(STEP, () -> inChat(chat, "hi there"));
        // deliverFrom puts an incoming message from 100002 into the IM client, standing for the
        // other user's reply.
        RongIMClient.getInstance().deliverFrom("100002", TextCustomMessage.obtain("hello back", null));
        waitFor(STEP, () -> inChat(chat, "hello back"));
    }

    /** A friend request sent from the chat is paid and waits for the other side. */
    @Test
    public void friendRequestFromChat() throws Exception {
        // Read before opening the chat, as in the text test, so the 20 asserted below covers
        // everything the request charged.
        long coins = coins();
        FakeConversationHQActivity chat = openChat();
        // the button acts once the profile, the config and the intimacy have loaded
        Dialog ask = waitFor(STEP, () -> {
            // The click is repeated on every round because the button does nothing until profile,
            // config and intimacy have all loaded. The round ends once the latest dialog is the
            // add-friend dialog.
            chat.findViewById(R.id.rl_add_friend).performClick();
            return ShadowDialog.getLatestDialog() instanceof MessageAddFriendDialog ? ShadowDialog.getLatestDialog() : null;
        });
        // Confirming in the dialog is what sends the paid request.
        ask.findViewById(R.id.rl_send).performClick();
        waitFor(STEP, () -> {
            // Scans the backend's friends array for a record from 100001 to 100002. Its presence
            // is the request waiting for the other side.
            for (JsonElement f : TestErliaoApplication.backend().state().getAsJsonArray("friends")) {
                if (f.getAsJsonObject().get("from").getAsLong() == 100001 && f.getAsJsonObject().get("to").getAsLong() == 100002) {
                    return Boolean.TRUE;
                }
            }
            return null;
        });
        // A friend request costs 20 coins.
        assertEquals(coins - 20, coins());
    }

    /** A blank text is neither charged nor sent. */
    @Test
    public void blankChatTextSendsNothing() throws Exception {
        // Both counts are taken before the send, so the test holds whatever earlier tests left
        // behind.
        int chats = TestErliaoApplication.backend().state().getAsJsonArray("chats").size();
        FakeConversationHQActivity chat = openChat();
        int messages = history("100002").size();
        ((EditText) chat.findViewById(R.id.message_et)).setText("   ");
        // Forces the button on so the click reaches the send handler even if the screen keeps it
        // disabled for blank text. The test then checks that the handler itself refuses three
        // spaces.
        chat.findViewById(R.id.send_msg).setEnabled(true);
        chat.findViewById(R.id.send_msg).performClick();
        // Nothing appears to wait for when the send is refused, so the test gives background work
        // a fixed 300 ms of real time and then drains the main looper before checking that nothing
        // changed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged chats count means no charge request reached the backend, and an unchanged
        // history means nothing went over IM.
        assertEquals(chats, TestErliaoApplication.backend().state().getAsJsonArray("chats").size());
        assertEquals(messages, history("100002").size());
    }


    /** A reply in a conversation shows in the list (the messages tab), and a tap opens that chat, which reads it. */
    @Test
    public void conversationListShowsReplyAndOpensChat() throws Exception {
        // Paused for the same reason as in openChat: the chat opened at the end would otherwise
        // keep the looper busy drawing frames.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        // An outgoing text to 100004 creates the conversation from this user's side; the incoming
        // reply inserted next is the row the list has to show.
        IMUtil.sendTextMessage("hello", "100004", null, null);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "100004", "100004", null,
                TextCustomMessage.obtain("hello back", null), System.currentTimeMillis(), null);
        // A bare FragmentActivity hosts the conversation fragment on its own. commitNow adds it
        // synchronously, so its view exists before the first poll.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        // Polls until a row with the reply's text is drawn, because the list loads conversations
        // asynchronously.
        TextView row = waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "hello back"));
        row.performClick();
        // The tap starts the chat through the host, so the started intent is taken from the host's
        // shadow.
        Intent chat = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        assertEquals(FakeConversationHQActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100004", chat.getStringExtra("targetId"));
        // Tapping the row alone does not mark the reply as read; the count is still 1 until the
        // chat screen has been built.
        assertEquals(1, unread(Conversation.ConversationType.PRIVATE, "100004"));
        Robolectric.buildActivity(FakeConversationHQActivity.class, chat).setup();
        // Building and resuming the chat with that intent brings the conversation's unread count
        // from 1 to 0.
        assertEquals(0, unread(Conversation.ConversationType.PRIVATE, "100004"));
    }

    /** A long press on a conversation offers its options; "置顶该会话" pins it. */
    @Test
    public void conversationLongPressPinsIt() throws Exception {
        // No choreographer pause here, because this test never opens a chat screen.
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        IMUtil.sendTextMessage("pin me", "100002", null, null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        // A long press on the row opens the options dialog instead of the chat.
        waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "pin me")).performLongClick();
        // The options appear as the newest dialog, so the latest dialog is the one to search.
        Dialog options = ShadowDialog.getLatestDialog();
        // Checks that the dialog offers other options besides pinning, namely closing the
        // conversation.
        assertTrue(rowWith(options.getWindow().getDecorView(), "关闭该会话") != null);
        tap(rowWith(options.getWindow().getDecorView(), "置顶该会话"));
        // The toast confirms the pin before the list is read back.
        toast("置顶成功");
        List<Conversation> listed = new ArrayList<>();
        // Reads the conversation list back through the IM client. It is read right after the call
        // returns, so the callback has to have run by then.
        IMUtil.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                listed.addAll(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // A pinned conversation sorts first, so the first entry has to be both marked top and the
        // one with 100002.
        assertTrue(listed.get(0).isTop() && "100002".equals(listed.get(0).getTargetId()));
    }

    @Test
    public void addedPhraseIsStored() throws Exception {
        // Saving a new phrase from the edit screen.
        GreetMessageEditActivity edit = Robolectric.buildActivity(GreetMessageEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_greet)).setText("hello there");
        edit.findViewById(R.id.next_btn).performClick();
        // The screen finishes only after the backend has accepted the phrase, so waiting for that
        // orders the toast and state checks after the save.
        waitFor(STEP, () -> edit.isFinishing() ? Boolean.TRUE : null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Exactly one stored row with this text for 100001; a second row would mean the screen
        // saved the phrase twice.
        assertEquals(1, greetingsWith("hello there"));
    }

    /**
     * Builds a text greeting owned by 100001, already audited (auditStatus 1), and appends it
     * directly to the backend's greetings array. It returns the same object, so a test can watch
     * its isDefault change in place and remove it afterwards.
     */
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

    /** Batch management asked with no phrases leaves the list as it was, so a phrase added next opens its menu and is made the default. */
    @Test
    public void phraseAddedAfterEmptyBatchManagementIsMadeDefault() throws Exception {
        // The controller is kept so the screen can be paused and resumed later, as happens when
        // the user comes back from another screen.
        org.robolectric.android.controller.ActivityController<GreetMessageActivity> controller = Robolectric.buildActivity(GreetMessageActivity.class).setup();
        GreetMessageActivity greets = controller.get();
        // Batch management is tapped while there are no phrases, which must leave the list in its
        // normal mode.
        tap(rowWith(greets.getWindow().getDecorView(), "批量管理"));
        // The phrase is written to the backend only after the screen opened, so only the reload on
        // resume can bring it in.
        JsonObject phrase = greeting(841, "hello again", 0);
        try {
            controller.pause().resume(); // back from the add screen
            // The phrase list belongs to the TextGreetFragment inside the activity, so its
            // RecyclerView is looked up through that fragment's view. get() throws if no such
            // fragment is attached.
            RecyclerView list = greets.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.live.play.haoqiu.fragment.TextGreetFragment).findFirst().get().getView().findViewById(R.id.recycler);
            // One child means the reload has drawn the new phrase; its select icon is what opens
            // the phrase's menu when the list is not in batch mode.
            View select = waitFor(STEP, () -> list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.iv_select) : null);
            tap(select);
            // The menu opens in its own window, not in the activity's view tree, so the search
            // covers every view the window manager holds.
            org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(greets.getWindowManager());
            // Returns the first window containing the make-default item, or null while the menu is
            // still opening.
            TextView makeDefault = waitFor(STEP, () -> windows.getViews().stream().map(v -> rowWith(v, "设为常用语")).filter(v -> v != null).findFirst().orElse(null));
            tap(makeDefault);
            // The backend updates the same object greeting() added, so its isDefault flips from 0
            // to 1 in place.
            waitFor(STEP, () -> phrase.get("isDefault").getAsInt() == 1);
        } finally {
            // Removes the phrase even if an assertion fails, so later tests see the greetings
            // array without it.
            state().getAsJsonArray("greetings").remove(phrase);
        }
    }

    /** Men: a conversation he has not answered is kept out of the list and shown under "未回复消息". */
    @Test
    public void unansweredConversationIsListedApart() throws Exception {
        // Opening the main screen is what connects IM as 100001.
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        // An incoming message from 100003 with nothing sent back makes a conversation he has not
        // answered.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "100003", "100003", null,
                TextCustomMessage.obtain("are you there", null), System.currentTimeMillis(), null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        // The header row for unanswered conversations replaces the conversation in the list.
        TextView entry = waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "未回复消息"));
        // An extra 200 ms lets late list updates land, so the next assertion checks the settled
        // list and not one still loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The unanswered message itself must not appear among the listed rows.
        assertEquals(null, rowWith(host.getWindow().getDecorView(), "are you there"));
        View row = entry;
        // The text view itself has no click listener, so the loop climbs the parents to the first
        // view that has one. It would fail with a cast error if it reached the root without
        // finding one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent(); // the user taps the header row the text sits in
        }
        row.performClick();
        Intent intent = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        // The unanswered screen is built from the intent the header tap started, and it must list
        // the message that was kept out of the main list.
        MaleNoReplyActivity noReply = Robolectric.buildActivity(MaleNoReplyActivity.class, intent).setup().get();
        assertTrue(waitFor(STEP, () -> rowWith(noReply.getWindow().getDecorView(), "are you there")) != null);
    }

    /** A system notice in the list opens the notices screen, which shows it. */
    @Test
    public void systemNoticeOpensFromList() throws Exception {
        // Connects IM as 100001 before the notice is delivered.
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        // The notice arrives in a SYSTEM conversation from 10001, unlike the PRIVATE chats used
        // elsewhere.
        RongIMClient.getInstance().deliverFrom(Conversation.ConversationType.SYSTEM, "10001", TextMessage.obtain("maintenance tonight"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        // The row is tapped once the list has loaded it.
        waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "maintenance tonight")).performClick();
        Intent intent = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        // The intent has to carry type 3002 for this row; 0 is the default read when the extra is
        // missing.
        assertEquals(3002, intent.getIntExtra("type", 0));
        ChatSystemActivity notices = Robolectric.buildActivity(ChatSystemActivity.class, intent).setup().get();
        RecyclerView list = notices.findViewById(R.id.message_rv);
        // The notices list is laid out by hand on each round, as in inChat, so its RecyclerView
        // binds rows that rowWith can find.
        assertTrue(waitFor(STEP, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return rowWith(list, "maintenance tonight");
        }) != null);
    }

    /** Tapping a phrase in the picker makes it the default one and closes the picker. */
    @Test
    public void pickedPhraseBecomesDefault() throws Exception {
        // Two phrases, with the first as the current default. The picker must move the default
        // flag from one to the other.
        JsonObject first = greeting(801, "first", 1);
        JsonObject second = greeting(802, "second", 0);
        // The picker is opened with TYPE 2 in its intent; the test expects the picking behaviour
        // under that value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetMessageSelectActivity.class).putExtra("TYPE", 2);
        GreetMessageSelectActivity select = Robolectric.buildActivity(GreetMessageSelectActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rv);
        // Lays the list out on each round until the row with "second" is bound; the click goes to
        // the row's parent, which holds the click handler.
        TextView row = waitFor(STEP, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return rowWith(list, "second");
        });
        ((View) row.getParent()).performClick();
        // The picker closes after the backend accepts the change, so the flags are read only after
        // that point.
        waitFor(STEP, () -> select.isFinishing() ? Boolean.TRUE : null);
        // Only one phrase stays default: the old one is cleared when the new one is set.
        assertEquals(0, first.get("isDefault").getAsInt());
        assertEquals(1, second.get("isDefault").getAsInt());
    }

    @Test
    public void blankPhraseSendsNothing() throws Exception {
        // The edit box is left empty.
        GreetMessageEditActivity edit = Robolectric.buildActivity(GreetMessageEditActivity.class).setup().get();
        // The size is read before the click, so rows left by other tests do not matter.
        int before = TestErliaoApplication.backend().state().getAsJsonArray("greetings").size();
        // The button is forced on so the click reaches the handler's own empty check.
        edit.findViewById(R.id.next_btn).setEnabled(true);
        edit.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen refuses with a toast and stays open, and nothing new reaches the greetings
        // array.
        assertEquals("请输入招呼语", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
        assertEquals(before, TestErliaoApplication.backend().state().getAsJsonArray("greetings").size());
    }

    /** The view with this id in a dialog on screen, the newest dialog first. */
    private static View inDialog(int id) {
        // Walks the shown dialogs from the last one back, skipping any that are no longer showing,
        // so a dismissed dialog with the same id never answers.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The id of the newest message with targetId, 0 for none: the IM stand-in keeps the messages of earlier tests. */
    private static int newestId(String targetId) {
        // Recorded before an action, this id is the boundary sentTo uses to ignore messages
        // earlier tests left in the same conversation.
        List<Message> messages = history(targetId);
        // Index 0 is the newest because history is ordered newest first. An empty history gives 0,
        // which any real message id is greater than.
        return messages.isEmpty() ? 0 : messages.get(0).getMessageId();
    }

    /** The newest message sent to targetId after the one with id after that which accepts, or null. */
    private static Message sentTo(String targetId, int after, java.util.function.Predicate<Message> which) {
        // Takes the first match in history order, which is the newest, among messages that are
        // outgoing, newer than the boundary id and accepted by the predicate. Incoming replies and
        // older sends are skipped.
        for (Message m : history(targetId)) {
            if (m.getMessageId() > after && m.getMessageDirection() == Message.MessageDirection.SEND && which.test(m)) {
                return m;
            }
        }
        return null;
    }

    /** A gift chosen in the chat is paid to the backend, then sent as a gift message. */
    @Test
    public void chatGiftIsPaidThenSent() throws Exception {
        // Coins and gift records are both counted before the chat opens, so each assertion checks
        // the effect of this one gift.
        long coins = coins();
        int records = state().getAsJsonArray("giftRecords").size();
        FakeConversationHQActivity chat = openChat();
        // The boundary is taken after the chat has opened, so any message sent while opening is
        // not mistaken for the gift.
        int before = newestId("100002");
        chat.findViewById(R.id.send_gift_img).performClick();
        // The dialog is read from the activity's sendGiftDialog field, which the click has just
        // set.
        SendGiftDialog gifts = chat.sendGiftDialog;
        // the list loads with its first gift chosen
        View send = waitFor(STEP, () -> gifts.findViewById(R.id.send_tv).isEnabled() ? gifts.findViewById(R.id.send_tv) : null);
        // The send button turns enabled once the gift list has loaded with a gift chosen; only
        // then is it tapped.
        tap(send);
        // The gift goes out as a GifCustomMessage, found by type among the sends after the
        // boundary.
        Message sent = waitFor(STEP, () -> sentTo("100002", before, m -> m.getContent() instanceof GifCustomMessage));
        // The first gift on the list is the one sent, by the name the test expects.
        assertEquals("玫瑰", ((GifCustomMessage) sent.getContent()).getName());
        // This gift costs 10 coins, and the backend also keeps exactly one new record for it.
        assertEquals(coins - 10, coins());
        assertEquals(records + 1, state().getAsJsonArray("giftRecords").size());
    }

    /** A push from the official account opens its own chat, where a text is charged and sent. */
    @Test
    public void officialChatOpensFromPushAndSends() throws Exception {
        // The official account's id from Configs, as a string, because IM target ids are strings.
        String official = String.valueOf(Configs.OFFICIAL_ID);
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        int before = newestId(official);
        // Simulates the user tapping a push notification from the official account. The receiver
        // is called directly with the application context.
        new MyPushMessageReceiverd().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), PushType.RONG,
                new PushNotificationMessage(official, "小管家"));
        // The receiver starts the screen from the application context, so the intent is recorded
        // on the application's shadow and not on an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A push from the official account must open its own chat screen and not the paid chat
        // screen.
        assertEquals(OfficialConversationHQActivity.class.getName(), intent.getComponent().getClassName());
        OfficialConversationHQActivity chat = Robolectric.buildActivity(OfficialConversationHQActivity.class, intent).setup().get();
        // The title showing the name from the push means the screen has loaded its target before
        // the text is typed.
        waitFor(STEP, () -> "小管家".equals(((TextView) chat.findViewById(R.id.tv_user_name)).getText().toString()));
        ((EditText) chat.findViewById(R.id.message_et)).setText("hello there");
        chat.findViewById(R.id.send_msg).performClick();
        // The text must go out over IM to the official id as a TextCustomMessage newer than the
        // boundary.
        waitFor(STEP, () -> sentTo(official, before, m -> m.getContent() instanceof TextCustomMessage
                && "hello there".equals(((TextCustomMessage) m.getContent()).getContent())));
        waitFor(STEP, () -> inChat(chat, "hello there"));
        // The newest record in the chats array must be addressed to the official id, which shows
        // the backend was called for this send as well.
        JsonObject last = state().getAsJsonArray("chats").get(state().getAsJsonArray("chats").size() - 1).getAsJsonObject();
        assertEquals(Configs.OFFICIAL_ID, last.get("to").getAsLong());
    }

    /** The official account's row in the conversation list opens its own chat, not the paid one. */
    @Test
    public void officialRowOpensOfficialChat() throws Exception {
        // Same setup as the push test, but the chat is reached from the conversation list.
        String official = String.valueOf(Configs.OFFICIAL_ID);
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        // A send and then a reply create the official conversation and give its row a text to
        // find.
        IMUtil.sendTextMessage("hello", official, null, null);
        RongIMClient.getInstance().deliverFrom(official, TextCustomMessage.obtain("欢迎来到这里", null));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        waitFor(STEP, () -> rowWith(host.getWindow().getDecorView(), "欢迎来到这里")).performClick();
        // The tap starts the chat from the host activity.
        Intent chat = waitFor(STEP, () -> shadowOf(host).getNextStartedActivity());
        // The row's target decides the screen: the official id opens
        // OfficialConversationHQActivity, not the paid chat screen that other rows open.
        assertEquals(OfficialConversationHQActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(official, chat.getStringExtra("targetId"));
    }

    /** Men: the first message of a new chat is followed by the first tip, which shows; later sends still show. */
    @Test
    public void firstMessageShowsFirstTip() throws Exception {
        // Opens a chat with 100003 as openChat does for 100002, with frames paused for the same
        // reason.
        ShadowChoreographer.setPaused(true);
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        IMUtil.startConversation(main, Conversation.ConversationType.PRIVATE, "100003", "琳琳", null);
        FakeConversationHQActivity chat = Robolectric.buildActivity(FakeConversationHQActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The title changes to the given name once the chat has loaded its target; typing before
        // then could race the load.
        waitFor(STEP, () -> "琳琳".equals(((TextView) chat.findViewById(R.id.tv_user_name)).getText().toString()));
        ((EditText) chat.findViewById(R.id.message_et)).setText("first words");
        chat.findViewById(R.id.send_msg).performClick();
        // After the first message in this chat, the tip row appears in the message list, and
        // isShown requires it and all its parents to be visible.
        assertTrue(waitFor(STEP, () -> inChat(chat, "温馨提示：请文明聊天，真诚交友，谨防诈骗。")).isShown());
        ((EditText) chat.findViewById(R.id.message_et)).setText("second words");
        // A later send must still reach the list after the tip has been added.
        tap(chat.findViewById(R.id.send_msg));
        waitFor(STEP, () -> inChat(chat, "second words"));
    }

    /** A message from another user shows a banner over the main screen, and a tap on it opens that chat. */
    @Test
    public void incomingMessageBannerOpensChat() throws Exception {
        // Without this setting on, no banner would show and the poll for it would never end.
        UserCompat.get().setInfoTopMsg(1); // the banner switch of the notice settings
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        // the banner names the sender: the first message has the list ask the backend who that is
        RongIMClient.getInstance().deliverFrom("100002", TextCustomMessage.obtain("are you free", null));
        // The first message makes the app look the sender up; waiting until the user info is
        // cached lets the banner for the next message show the name.
        waitFor(STEP, () -> RongUserInfoManager.getInstance().getUserInfo("100002"));
        // The second message raises the banner, now with the sender's name known.
        RongIMClient.getInstance().deliverFrom("100002", TextCustomMessage.obtain("see you", null));
        View banner = waitFor(STEP, () -> main.findViewById(R.id.common_top_msg));
        // The name sits in a sibling of the banner view, so it is read through the banner's
        // parent.
        assertEquals("小雨", ((TextView) ((View) banner.getParent()).findViewById(R.id.tv_name)).getText().toString());
        tap(banner);
        Intent chat = waitFor(STEP, () -> shadowOf(main).getNextStartedActivity());
        assertEquals(FakeConversationHQActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100002", chat.getStringExtra("targetId"));
    }

    /** With the overlay permission the banner floats over the screens; a tap on it opens the chat though the finger stirs. */
    @Test
    public void floatingMessageBannerOpensChatOnATap() throws Exception {
        // Same banner setting as the test above; this time the overlay permission is on as well.
        UserCompat.get().setInfoTopMsg(1);
        // With overlay permission granted, the banner is added as its own window instead of a view
        // in the main screen.
        ShadowSettings.setCanDrawOverlays(true);
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
        RongIMClient.getInstance().deliverFrom("100002", TextCustomMessage.obtain("are you free", null));
        waitFor(STEP, () -> RongUserInfoManager.getInstance().getUserInfo("100002"));
        RongIMClient.getInstance().deliverFrom("100002", TextCustomMessage.obtain("see you", null));
        // The application's window manager holds the floating banner's window.
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        View banner = waitFor(STEP, () -> {
            // Searches every window for the banner and accepts it only once it has been laid out
            // with a height, so the touch coordinates below land inside it.
            for (View w : ((ShadowWindowManagerImpl) shadowOf(windows)).getViews()) {
                View b = w.findViewById(R.id.common_top_msg);
                if (b != null && b.getHeight() > 0) return b;
            }
            return null;
        });
        // the banner drops taps less than a second apart (real time); the finger lands on its lower part and moves by 2 px
        Thread.sleep(1050);
        // The touch point is the horizontal centre, 10 px above the banner's bottom edge, in the
        // coordinates of its root view.
        float x = banner.getWidth() / 2f, y = banner.getBottom() - 10;
        // All three events share this down time, so the view treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        // Down at t, a 2 px move at t+50 and up at t+100: the banner has to take this as a tap,
        // even though the finger moved slightly.
        banner.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        banner.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + 2, 0));
        banner.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + 2, 0));
        // The tap opens the chat with the sender, started from the main screen.
        Intent chat = waitFor(STEP, () -> shadowOf(main).getNextStartedActivity());
        assertEquals(FakeConversationHQActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100002", chat.getStringExtra("targetId"));
    }

    /** A picture chosen in the gallery is charged by the backend, then sent over IM. */
    @Test
    public void chatPictureIsChargedThenSent() throws Exception {
        // The gallery path requires storage permission; without it the dialogs below would not
        // lead to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The chats count is read before the chat opens, so the assertion counts only this
        // picture's charge.
        int chats = state().getAsJsonArray("chats").size();
        FakeConversationHQActivity chat = openChat();
        int before = newestId("100002");
        // The picture button opens a dialog whose gallery option then opens a second dialog with
        // the choose action; both are found with inDialog.
        chat.findViewById(R.id.send_pic_img).performClick();
        waitFor(STEP, () -> inDialog(R.id.fl_open_gallery)).performClick();
        View choose = waitFor(STEP, () -> inDialog(R.id.tv_choose_pic));
        resetGalleryGuard();
        choose.performClick();
        // the user picks a photo in the gallery screen
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A tiny file is written to the cache directory only to give the picked media a real path
        // and a .png name.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Builds the picked item the way the gallery library would, with the path and the
        // image/png type, and sets the real path the sender reads.
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/png"));
        picked.get(0).setRealPath(photo.getPath());
        // Waits until the chat has registered its result listener with the picker, then calls it
        // with the picked photo, as the gallery screen would.
        waitFor(STEP, () -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener).onResult(picked);
        Message sent = waitFor(STEP, () -> sentTo("100002", before, m -> m.getContent() instanceof ImageMessage));
        // The sent image keeps the local .png path, so it is the photo picked above.
        assertTrue(((ImageMessage) sent.getContent()).getLocalUri().getPath().endsWith(".png"));
        // One new chat record means the picture was charged by the backend exactly once.
        assertEquals(chats + 1, state().getAsJsonArray("chats").size());
    }

    /** With three voice greetings stored, the voice tab lists them and refuses a fourth. */
    @Test
    public void fourthVoiceGreetingIsRefused() throws Exception {
        // Three voice greetings, with only the first as default, each 5 seconds long.
        List<JsonObject> voices = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Ids 811 to 813; the content is a file URL, as a voice greeting's content is.
            JsonObject v = greeting(811 + i, "http://127.0.0.1/files/v" + i + ".mp3", i == 0 ? 1 : 0);
            v.addProperty("kind", "voice");
            v.addProperty("second", 5);
            voices.add(v);
        }
        try {
            // position 1 opens the voice tab instead of the phrase tab.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetMessageActivity.class).putExtra("position", 1);
            GreetMessageActivity greets = Robolectric.buildActivity(GreetMessageActivity.class, intent).setup().get();
            // Exactly three rows means the stored greetings have loaded, so the limit check sees
            // all of them.
            waitFor(STEP, () -> {
                RecyclerView list = greets.findViewById(R.id.recycler);
                return list != null && list.getAdapter().getItemCount() == 3;
            });
            // With three stored, the add button refuses and shows the limit toast instead of
            // opening the recorder.
            greets.findViewById(R.id.add_voice).performClick();
            assertEquals("语音招呼语最多为3条", ShadowToast.getTextOfLatestToast());
        } finally {
            // Removes all three even if the assertion fails, keeping the greetings array as it was
            // for later tests.
            voices.forEach(state().getAsJsonArray("greetings")::remove);
        }
    }

    /** The voice tab draws a row for a stored voice greeting, with its name and length. */
    @Test
    public void voiceTabListsAStoredGreeting() throws Exception {
        // One voice greeting with a name and a length of 7 seconds, set as the default.
        JsonObject v = greeting(821, "http://127.0.0.1/files/v.mp3", 1);
        v.addProperty("kind", "voice");
        v.addProperty("name", "早安问候");
        v.addProperty("second", 7);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetMessageActivity.class).putExtra("position", 1);
            GreetMessageActivity greets = Robolectric.buildActivity(GreetMessageActivity.class, intent).setup().get();
            // The recycler may not exist yet when the tab opens, so the poll returns null until it
            // does and the named row is drawn.
            TextView name = waitFor(STEP, () -> greets.findViewById(R.id.recycler) == null ? null : rowWith(greets.findViewById(R.id.recycler), "早安问候"));
            assertTrue(name.isShown());
            // The length is drawn from the second field with a seconds suffix, so 7 must show as
            // "7秒".
            assertTrue(rowWith(greets.findViewById(R.id.recycler), "7秒").isShown());
        } finally {
            state().getAsJsonArray("greetings").remove(v);
        }
    }

    /** The phrase tab's batch manage deletes the phrase checked in it. */
    @Test
    public void batchManageDeletesACheckedPhrase() throws Exception {
        // The phrase is not a default, so batch deletion is not blocked by that.
        JsonObject g = greeting(831, "old phrase", 0);
        try {
            GreetMessageActivity greets = Robolectric.buildActivity(GreetMessageActivity.class).setup().get();
            // The list has to show the phrase before batch mode is entered.
            waitFor(STEP, () -> rowWith(greets.findViewById(R.id.recycler), "old phrase"));
            // The batch manage button sits in the title bar, not in the list.
            TextView manage = rowWith(greets.findViewById(R.id.titleBar), "批量管理");
            assertTrue(manage.isShown());
            tap(manage);
            // Entering batch mode redraws the list, so the row is found again and not reused from
            // before.
            TextView row = waitFor(STEP, () -> rowWith(greets.findViewById(R.id.recycler), "old phrase"));
            // The select icon is a sibling of the text, reached through the row's parent.
            tap(((View) row.getParent()).findViewById(R.id.iv_select));
            tap(greets.findViewById(R.id.tv_del));
            // The delete goes to the backend; the poll ends when no row with this text remains for
            // 100001.
            waitFor(STEP, () -> greetingsWith("old phrase") == 0 ? Boolean.TRUE : null);
        } finally {
            state().getAsJsonArray("greetings").remove(g);
        }
    }

    /** Time passing on the main looper, a tenth of a second at a time, as the recorders' tickers count it. */
    private static void passes(Duration time) {
        // Steps the main looper 100 ms at a time, so each step lets tickers that post every tenth
        // of a second fire. A length that is not a multiple rounds up: 6 s is 60 steps, while 250
        // ms would be 3 steps (t = 0, 100, 200), or 300 ms.
        for (long t = 0; t < time.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Records 6 s in the open record dialog (past the 5 s it asks for), names it and waits for the greeting it saves. */
    private static JsonObject recordAndName(String name) throws InterruptedException {
        // The recorder dialog may still be opening, so its record button is polled for.
        View record = waitFor(STEP, () -> inDialog(R.id.record_img));
        // The same button starts and stops the recording; 6 s pass on the looper between the two
        // clicks.
        record.performClick();
        passes(Duration.ofSeconds(6));
        record.performClick();
        // Finishing leads to the naming step, whose text box appears only then.
        inDialog(R.id.finish_record_view).performClick();
        ((EditText) waitFor(STEP, () -> inDialog(R.id.et))).setText(name);
        // Saving names the greeting, and the poll finds the saved row by that name.
        inDialog(R.id.operation_btn).performClick();
        // Only rows that have a name field are compared, since text greetings added by other tests
        // carry none.
        return waitFor(STEP, () -> {
            for (JsonElement g : state().getAsJsonArray("greetings")) {
                if (g.getAsJsonObject().has("name") && name.equals(g.getAsJsonObject().get("name").getAsString())) {
                    return g.getAsJsonObject();
                }
            }
            return null;
        });
    }

    /** A voice greeting is recorded (past the 5 s the dialog asks for), named and saved. */
    @Test
    public void voiceGreetingIsRecordedAndSaved() throws Exception {
        // Recording requires both audio permissions; without them the recorder would not start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetMessageActivity.class).putExtra("position", 1);
        GreetMessageActivity greets = Robolectric.buildActivity(GreetMessageActivity.class, intent).setup().get();
        // The add button shows only once the voice tab has loaded, so it is polled for before the
        // click.
        waitFor(STEP, () -> greets.<View>findViewById(R.id.add_voice)).performClick();
        JsonObject saved = recordAndName("morning");
        // The saved row is removed before the assertions, so a failing assertion does not leave it
        // for later tests.
        state().getAsJsonArray("greetings").remove(saved);
        // The 6 s recorded come back as 6 in the second field, with the kind set to voice.
        assertEquals(6, saved.get("second").getAsInt());
        assertEquals("voice", saved.get("kind").getAsString());
    }

    /** A stored greeting with no voice yet opens a panel that records one; it is named and saved as from the add button. */
    @Test
    public void voiceRecordedInAGreetingsPanelIsSaved() throws Exception {
        // Same permissions as the recording test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // A voice greeting with empty content has a name but no recording yet. Id 841 is also used
        // by the batch-management test, which removes its own row when it finishes.
        JsonObject blank = greeting(841, "", 0);
        blank.addProperty("kind", "voice");
        blank.addProperty("name", "晚安问候");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetMessageActivity.class).putExtra("position", 1);
            GreetMessageActivity greets = Robolectric.buildActivity(GreetMessageActivity.class, intent).setup().get();
            TextView row = waitFor(STEP, () -> greets.findViewById(R.id.recycler) == null ? null : rowWith(greets.findViewById(R.id.recycler), "晚安问候"));
            passes(Duration.ofSeconds(1)); // the row takes a tap a second after the last one (clock time)
            // The tap goes to the row's parent, which holds the click handler; it opens the
            // recording panel for this greeting.
            tap((View) row.getParent());
            // The panel records and names the voice the same way the add button's dialog does, so
            // the same helper drives it.
            JsonObject saved = recordAndName("evening");
            state().getAsJsonArray("greetings").remove(saved);
            // The new row is a voice greeting. It is a separate row, found by the new name, and
            // removed at once.
            assertEquals("voice", saved.get("kind").getAsString());
        } finally {
            state().getAsJsonArray("greetings").remove(blank);
        }
    }

    /** A voice held down for 3 s on the chat's voice button is charged, then sent. */
    @Test
    public void chatVoiceIsRecordedAndSent() throws Exception {
        // The chat's hold-to-talk recording requires the audio permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        FakeConversationHQActivity chat = openChat();
        int before = newestId("100002");
        View press = chat.findViewById(R.id.press_voice_tv);
        // If the hold button already shows, one tap first switches voice input off, so the next
        // tap always switches it on.
        if (press.getVisibility() == View.VISIBLE) {
            tap(chat.findViewById(R.id.img_chat_voice)); // a layout that shows the hold button before voice input is on
        }
        tap(chat.findViewById(R.id.img_chat_voice));
        waitFor(STEP, () -> press.getVisibility() == View.VISIBLE);
        // Down and up on the hold button, with 3 s passing on the looper between them, record a 3
        // s voice.
        press.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        passes(Duration.ofSeconds(3));
        press.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // The recording goes out as an HQVoiceMessage newer than the boundary.
        Message sent = waitFor(STEP, () -> sentTo("100002", before, m -> m.getContent() instanceof HQVoiceMessage));
        // The sent duration, 3, matches the time passed between down and up.
        assertEquals(3, ((HQVoiceMessage) sent.getContent()).getDuration());
    }

    /** A stored voice greeting picked in the chat is fetched, charged as a voice message, then sent. */
    @Test
    public void chatVoiceGreetingIsChargedThenSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // A voice greeting 4 seconds long whose file URL the chat has to download before sending.
        JsonObject voice = greeting(821, "http://127.0.0.1/files/hi.mp3", 1);
        voice.addProperty("kind", "voice");
        voice.addProperty("name", "hi");
        voice.addProperty("second", 4);
        // The chats count is read before the send, so the record at that index is the first one
        // the send adds.
        int chats = state().getAsJsonArray("chats").size();
        try {
            FakeConversationHQActivity chat = openChat();
            int before = newestId("100002");
            // The voice button opens a dialog listing the stored voice greetings.
            chat.findViewById(R.id.voice_img).performClick();
            View row = waitFor(STEP, () -> {
                // inDialog returns null until the dialog is up; each round then lays the list out
                // by hand so its rows are bound.
                RecyclerView list = (RecyclerView) inDialog(R.id.recycler);
                if (list == null) {
                    return null;
                }
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return rowWith(list, "hi");
            });
            ((View) row.getParent()).performClick();
            // Picking the row enables the dialog's send button, which starts the download.
            waitFor(STEP, () -> inDialog(R.id.tv_send)).performClick();
            // the download manager fetches the voice
            DownloadManager downloads = (DownloadManager) chat.getSystemService(Context.DOWNLOAD_SERVICE);
            // Takes the newest request the download manager has received. The index is -1 until
            // one exists, and the poll repeats until the request is there.
            DownloadManager.Request fetch = waitFor(STEP, () -> shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1));
            // Marks the download successful, which lets the chat go on to charge and send the
            // voice.
            shadowOf(fetch).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            Message sent = waitFor(STEP, () -> sentTo("100002", before, m -> m.getContent() instanceof HQVoiceMessage));
            // The sent duration, 4, comes from the greeting's second field.
            assertEquals(4, ((HQVoiceMessage) sent.getContent()).getDuration());
            // The charge record added for this send has type 1, the type the test expects for a
            // voice message.
            assertEquals(1, state().getAsJsonArray("chats").get(chats).getAsJsonObject().get("type").getAsInt());
        } finally {
            state().getAsJsonArray("greetings").remove(voice);
        }
    }

    /** The emoji panel opens under the text box, and a face picked in its grid goes into the box. */
    @Test
    public void pickedFaceGoesIntoTextBox() throws Exception {
        // A chat with 100002 whose emoji panel is tested.
        FakeConversationHQActivity chat = openChat();
        tap(chat.findViewById(R.id.img_chat_face));
        // The face panel shows right after the tap, without waiting.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.face_operation_rl).getVisibility());
        // the grid lays out its cells (the face cell's own params are the grid's)
        GridView faces = waitFor(STEP, () -> {
            View grid = chat.findViewById(R.id.message_face_bar_gv_emotes);
            return grid instanceof GridView && ((GridView) grid).getChildCount() > 0 ? (GridView) grid : null;
        });
        // Clicks the first cell through the grid's item-click path, as a tap would, passing the
        // adapter's id for item 0.
        faces.performItemClick(faces.getChildAt(0), 0, faces.getAdapter().getItemId(0));
        // The box then holds exactly the text FaceUtil gives for that face, and that text turns
        // the send button on.
        assertEquals(new FaceUtil(chat).getFaceText(0, 1), ((EditText) chat.findViewById(R.id.message_et)).getText().toString());
        assertTrue(chat.findViewById(R.id.send_msg).isEnabled());
    }

    /** One Back on the friends screen leaves it. */
    @Test
    public void friendsScreenClosesOnOneBack() {
        // Only the back press is tested; no data load has to finish first.
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        friends.onBackPressed();
        // One back press is enough to finish the screen.
        assertTrue(friends.isFinishing());
    }

    /** The friends list asks the next page when the user pulls up at its end. */
    @Test
    public void friendsListPagesOnPullUp() throws Exception {
        // Adds 21 friend records from 100001 to 100002, 100003 and 100004 in turn (i % 3), all
        // with state 1. That is one more than the first page of 20, so a second page has to bring
        // the 21st.
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("from", 100001);
            f.addProperty("to", 100002 + i % 3);
            f.addProperty("state", 1);
            state().getAsJsonArray("friends").add(f);
            added.add(f);
        }
        try {
            FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
            RecyclerView list = friends.findViewById(R.id.rv);
            // 20 items means the first page has loaded and its size limit has been reached.
            waitFor(STEP, () -> list.getAdapter().getItemCount() == 20);
            // Scrolling to position 19, the last loaded row, puts the list at its end, where a
            // pull up asks for more.
            list.scrollToPosition(19);
            // 100 ms lets the scroll settle before the drag is made.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // a drag upwards on the list's end, as a finger does
            pullUp(friends.findViewById(R.id.swipeRefreshLayout));
            // The pull-up loads the next page, which holds only the 21st record, so the count
            // reaches 21.
            waitFor(STEP, () -> list.getAdapter().getItemCount() == 21);
        } finally {
            // The added friend records are removed even on failure, by equality with the objects
            // added above.
            added.forEach(state().getAsJsonArray("friends")::remove);
        }
    }
}
