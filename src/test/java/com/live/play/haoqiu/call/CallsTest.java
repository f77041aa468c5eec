package com.live.play.haoqiu.call;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.call.CallFinishAnchorActivity;
import com.live.play.haoqiu.activity.call.CallFinishUserActivity;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.me.work.BeautySettingActivity;
import com.live.play.haoqiu.activity.voice.VoiceMainActivity;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.CallFinishInfo;
import com.live.play.haoqiu.bean.CallPageInfo;
import com.live.play.haoqiu.bean.CallSignalMessageInfo;
import com.live.play.haoqiu.call.dialog.ReceiveCallDialog;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.fragment.CallFragment;
import com.live.play.haoqiu.fragment.MeFragment;
import com.live.play.haoqiu.im.custom.RoomTextCustomMessage;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.BeautyDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Calls area. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    /** Signs uid in (the stored session the start uses) and grants the call permissions. */
    private static Context login(long uid) {
        logIn(uid);
        ErliaoApplication.getInstance().init();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return RuntimeEnvironment.getApplication();
    }

    private static UserBaseInfo peer(long uid) {
        UserBaseInfo info = new UserBaseInfo();
        info.setUid(uid);
        info.setName(user(uid).get("name").getAsString());
        return info;
    }

    private static final Duration STEP = Duration.ofMillis(50);

    /** Signs uid in and starts the main screen, which connects uid to IM (where the call signals arrive). */
    private static void connected(long uid) throws Exception {
        login(uid);
        Robolectric.buildActivity(MainHQActivity.class).setup();
        waitFor(STEP, () -> String.valueOf(uid).equals(RongIMClient.getInstance().getCurrentUserId()) ? Boolean.TRUE : null);
    }

    /** The open call (asking or talking) that uid placed. */
    private static JsonObject callFrom(long uid) {
        for (JsonElement c : TestErliaoApplication.backend().state().getAsJsonArray("calls")) {
            String status = c.getAsJsonObject().get("status").getAsString();
            if (c.getAsJsonObject().get("from").getAsLong() == uid && (status.equals("asking") || status.equals("talking"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The call stand-in and the backend outlive a test: the other side hangs up, open calls end and the screens close. */
    @After
    public void hangUp() {
        RongCallClient.remoteHangUp();
        for (JsonElement c : TestErliaoApplication.backend().state().getAsJsonArray("calls")) {
            c.getAsJsonObject().addProperty("status", "ended");
        }
        closeActivities();
    }

    /** The intent that entry() sends from a screen (the profile or chat that offers the call). */
    private static Intent started(java.util.function.Consumer<Context> entry) {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        entry.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    /** She (100002, an anchor as her login stores it) calls 100001 on the call screen that entry() opens, and he answers. */
    private static <T extends android.app.Activity> T answeredBy100001(Class<T> screenType, java.util.function.Consumer<Context> entry) throws Exception {
        connected(100002);
        UserInfoSharedPreference.saveUserInfoInt(RuntimeEnvironment.getApplication(), "userType", 1); // as her login stores it
        T screen = Robolectric.buildActivity(screenType, started(entry)).setup().get();
        JsonObject call = waitFor(() -> callFrom(100002));
        assertNotNull(waitFor(() -> RongCallClient.getInstance().getCallSession()));
        remote(100001, "api/call/accept", "callId", call.get("callId").getAsLong());
        assertTrue(RongCallClient.remoteAccept());
        return screen;
    }

    /** A video call is asked of the backend and then dialled; the other side answering connects it. */
    @Test
    public void videoCallIsAskedThenDialled() throws Exception {
        login(100001);
        Intent intent = started(c -> CallMainActivity.startVideo(c, peer(100002)));
        Robolectric.buildActivity(CallMainActivity.class, intent).setup();
        JsonObject call = waitFor(() -> callFrom(100001));
        assertEquals(100002, call.get("to").getAsLong());
        assertEquals(2, call.get("callType").getAsInt());
        assertEquals("asking", call.get("status").getAsString());
        waitFor(() -> RongCallClient.getInstance().getCallSession());
        assertTrue(RongCallClient.remoteAccept());
    }

    /** The callee's reject reaches the caller as a call signal, which closes the call screen with the reason. */
    @Test
    public void rejectedCallCloses() throws Exception {
        connected(100001);
        Intent intent = started(c -> CallMainActivity.startVideo(c, peer(100002)));
        CallMainActivity screen = Robolectric.buildActivity(CallMainActivity.class, intent).setup().get();
        JsonObject call = waitFor(() -> callFrom(100001));
        waitFor(() -> RongCallClient.getInstance().getCallSession());
        remote(100002, "api/call/reject", "callId", call.get("callId").getAsLong());
        waitFor(STEP, () -> screen.isFinishing());
        toast("对方拒绝收到的通话请求");
    }

    /** A caller without enough coins meets the recharge prompt (605) and no call is dialled. */
    @Test
    public void callerShortOfCoinsGetsRechargePrompt() throws Exception {
        login(100005);
        Intent intent = started(c -> CallMainActivity.startVideo(c, peer(100002)));
        Robolectric.buildActivity(CallMainActivity.class, intent).setup();
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppCommonOkCancelDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.isShowing());
        assertEquals(null, callFrom(100005));
        assertEquals(null, RongCallClient.getInstance().getCallSession());
    }

    /**
     * A voice call is asked of the backend as a voice call; once answered the talking view replaces the waiting
     * one, where the anchor reads her income by its words and the other side's text in the call's list, and her own
     * hang-up after 20 s asks in the config's words; the other side's hang-up gives the anchor her summary.
     */
    @Test
    public void voiceCallTalksThenAnchorGetsSummary() throws Exception {
        VoiceMainActivity screen = answeredBy100001(VoiceMainActivity.class, c -> VoiceMainActivity.startVoice(c, peer(100001)));
        JsonObject call = callFrom(100002);
        assertEquals(1, call.get("callType").getAsInt());
        waitFor(STEP, () -> screen.findViewById(R.id.chatting_rl).isShown());
        assertTrue(!screen.findViewById(R.id.reject_tv).isShown());
        remote(100001, "api/call/reportStatus", "callId", call.get("callId").getAsLong());
        TextView income = screen.findViewById(R.id.call_income_tv);
        waitFor(STEP, () -> "10".equals(income.getText().toString())); // 20 a minute, half of it hers
        assertTrue(rowWith((View) income.getParent(), "通话收益").isShown());
        assertTrue(rowWith((View) screen.findViewById(R.id.gift_income_tv).getParent(), "礼物收益").isShown());
        RongIMClient.getInstance().deliverFrom("100001", RoomTextCustomMessage.obtain("你好呀", "阿杰", call.get("callId").getAsLong(), 100001, System.currentTimeMillis()));
        assertTrue(waitFor(STEP, () -> rowWith(screen.findViewById(R.id.rv), "阿杰:你好呀")).getGlobalVisibleRect(new Rect()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22)); // past 20 s her hang-up asks in the config's words
        tap(screen.findViewById(R.id.ll_hang_up));
        View ask = waitFor(STEP, () -> ShadowDialog.getLatestDialog() instanceof CommDialog ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : null);
        assertTrue(rowWith(ask, "影响你的收益").isShown());
        tap(rowWith(ask, "取消"));
        remote(100001, "api/call/disconnect", "callId", call.get("callId").getAsLong());
        Intent summary = waitFor(STEP, () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(CallFinishAnchorActivity.class.getName(), summary.getComponent().getClassName());
    }

    /**
     * Rings user to with a call from user from (callType 1 voice, 2 video), as the caller's app sends it: it packs the
     * ask reply's user into the call, as VoiceMainActivity.joinChannel does.
     */
    private static Dialog ring(long from, long to, int callType) throws Exception {
        JsonObject ask = remote(from, "api/call/ask", "toUid", to, "callType", callType);
        CallPageInfo page = new CallPageInfo();
        page.setUserSimple(GsonTools.fromJson(ask.get("userSimple").toString(), UserBaseInfo.class));
        CallSignalMessageInfo signal = new CallSignalMessageInfo();
        signal.setCallId(ask.get("callId").getAsLong());
        signal.setCallType(callType);
        signal.setCallPageInfo(page);
        Robolectric.buildActivity(FragmentActivity.class).setup();
        RongCallClient.remoteCall(String.valueOf(from), callType == 1 ? RongCallCommon.CallMediaType.AUDIO
                : RongCallCommon.CallMediaType.VIDEO, GsonTools.toJson(signal));
        return waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceiveCallDialog ? ShadowDialog.getLatestDialog() : null);
    }

    /** A voice call from 100001 rings on 100002's screen with the caller's name; accepting it is told to the backend and opens the call. */
    @Test
    public void incomingVoiceCallIsAccepted() throws Exception {
        login(100002);
        Dialog ringing = ring(100001, 100002, 1);
        JsonObject row = callFrom(100001);
        assertEquals("阿杰", ((TextView) ringing.findViewById(R.id.name)).getText().toString());
        ringing.findViewById(R.id.agree).performClick();
        waitFor(() -> "talking".equals(row.get("status").getAsString()) ? Boolean.TRUE : null);
        Intent call = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(VoiceMainActivity.class.getName(), call.getComponent().getClassName());
    }

    /** A woman answers a video call (her answer waits for the beauty bundles the app downloads at start), and 美颜 in it opens the beauty panel. */
    @Test
    public void incomingVideoCallIsAnsweredAndBeautyOpens() throws Exception {
        login(100002);
        downloaded("ai_face_processor.bundle", "face_beautification.bundle");
        tap(ring(100001, 100002, 2).findViewById(R.id.agree));
        Intent call = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(CallMainActivity.class.getName(), call.getComponent().getClassName());
        CallMainActivity screen = Robolectric.buildActivity(CallMainActivity.class, call).setup().get();
        tap(waitFor(STEP, () -> screen.findViewById(R.id.beauty_img).isShown() ? screen.findViewById(R.id.beauty_img) : null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BeautyDialog && ShadowDialog.getLatestDialog().isShowing());
        RongCallClient.remoteHangUp();
        waitFor(STEP, () -> screen.isFinishing());
    }

    /** A man short of coins answers, meets the recharge prompt (605), and its 取消 rejects the call and closes the ringing. */
    @Test
    public void answerShortOfCoinsThenCancelRejects() throws Exception {
        login(100005);
        downloaded("ai_face_processor.bundle", "face_beautification.bundle");
        Dialog ringing = ring(100002, 100005, 2);
        JsonObject row = callFrom(100002);
        tap(ringing.findViewById(R.id.agree));
        Dialog prompt = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppCommonOkCancelDialog ? ShadowDialog.getLatestDialog() : null);
        tap(rowWith(prompt.getWindow().getDecorView(), "取消"));
        waitFor(() -> !ringing.isShowing());
        assertEquals("rejected", row.get("status").getAsString());
    }

    /**
     * The other side's hang-up reaches the caller as a call signal with the summary: the caller's summary shows the
     * peer and the duration, and the back key does not leave it.
     */
    @Test
    public void hangUpByOtherSideShowsSummary() throws Exception {
        connected(100001);
        Intent call = started(c -> CallMainActivity.startVideo(c, peer(100002)));
        CallMainActivity screen = Robolectric.buildActivity(CallMainActivity.class, call).setup().get();
        JsonObject row = waitFor(() -> callFrom(100001));
        waitFor(() -> RongCallClient.getInstance().getCallSession());
        remote(100002, "api/call/accept", "callId", row.get("callId").getAsLong());
        assertTrue(RongCallClient.remoteAccept());
        remote(100002, "api/call/disconnect", "callId", row.get("callId").getAsLong());
        Intent intent = waitFor(STEP, () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(CallFinishUserActivity.class.getName(), intent.getComponent().getClassName());
        long secs = (row.get("endTime").getAsLong() - row.get("startTime").getAsLong()) / 1000;
        CallFinishUserActivity activity = Robolectric.buildActivity(CallFinishUserActivity.class, intent).setup().get();
        assertEquals(String.format("%02d:%02d", secs / 60, secs % 60), ((TextView) activity.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("小雨", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(!activity.isFinishing());
    }

    /** A summary message shorter than the five characters painted red shows on his summary screen. */
    @Test
    public void shortSummaryMessageShows() throws Exception {
        login(100001);
        CallFinishInfo info = new CallFinishInfo();
        info.setManMessage("已结束");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallFinishUserActivity.class)
                .putExtra("callFinishInfo", info).putExtra("userBaseInfo", peer(100002));
        CallFinishUserActivity activity = Robolectric.buildActivity(CallFinishUserActivity.class, intent).setup().get();
        assertEquals("已结束", ((TextView) activity.findViewById(R.id.tips_tv)).getText().toString());
    }

    /**
     * In a video call the other side's text and her own show in the call's chat list under their names, and the
     * anchor sees the income that the minute report bills (100001 pays 40 a minute, half of it hers) and her gifts' income.
     */
    @Test
    public void roomMessagesShowInCall() throws Exception {
        CallMainActivity screen = answeredBy100001(CallMainActivity.class, c -> CallMainActivity.startVideo(c, peer(100001)));
        JsonObject row = callFrom(100002);
        RecyclerView list = waitFor(STEP, () -> screen.findViewById(R.id.rv).isShown() ? (RecyclerView) screen.findViewById(R.id.rv) : null);
        remote(100001, "api/gift/call/send", "toUid", 100002, "giftCode", 1, "giftNum", 3, "callId", row.get("callId").getAsLong());
        remote(100001, "api/call/reportStatus", "callId", row.get("callId").getAsLong());
        TextView income = screen.findViewById(R.id.call_income_tv);
        waitFor(STEP, () -> "20".equals(income.getText().toString()));
        assertEquals("15", ((TextView) screen.findViewById(R.id.gift_income_tv)).getText().toString()); // 玫瑰×3, 5 each hers
        RongIMClient.getInstance().deliverFrom("100001", RoomTextCustomMessage.obtain("你好呀", "阿杰", row.get("callId").getAsLong(), 100001, System.currentTimeMillis()));
        assertTrue(waitFor(STEP, () -> rowWith(list, "阿杰:你好呀")).isShown());
        // her own text goes out and shows under her name (her profile, asked at the start, brings it)
        tap(screen.findViewById(R.id.message_img));
        Dialog input = waitFor(STEP, () -> ShadowDialog.getLatestDialog());
        ((TextView) input.findViewById(R.id.message_et)).setText("今天工作累不累？");
        tap(input.findViewById(R.id.btn_send_msg));
        assertTrue(waitFor(STEP, () -> rowWith(list, "小雨:今天工作累不累？")).isShown());
    }

    /** 举报 in a video call's menu opens the configured work-order page in the app's own web view, with her uid and key. */
    @Test
    public void reportInCallOpensTheWorkOrderPageInTheApp() throws Exception {
        String page = TestErliaoApplication.backend().baseUrl() + "/files/work.html";
        synchronized (TestErliaoApplication.backend()) {
            TestErliaoApplication.backend().state().getAsJsonObject("config").addProperty("workHtmlUrl", page);
        }
        try {
            CallMainActivity screen = answeredBy100001(CallMainActivity.class, c -> CallMainActivity.startVideo(c, peer(100001)));
            waitFor(() -> page.equals(com.live.play.haoqiu.share.ConfigUtil.getConfig().getWorkHtmlUrl()));
            tap(waitFor(STEP, () -> screen.findViewById(R.id.more_img).isShown() ? screen.findViewById(R.id.more_img) : null));
            android.widget.ListView menu = (android.widget.ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            View row = menu.getAdapter().getView(0, null, menu); // a woman's menu holds 举报 alone
            assertEquals("举报", row.getTag(R.string.app_name));
            menu.performItemClick(row, 0, 0);
            Intent open = shadowOf(screen).getNextStartedActivity();
            assertEquals(com.live.play.haoqiu.activity.GeneralWebViewActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(page + "?uid=100002&loginKey=k100002", open.getStringExtra("url"));
        } finally {
            synchronized (TestErliaoApplication.backend()) {
                TestErliaoApplication.backend().state().getAsJsonObject("config").addProperty("workHtmlUrl", "");
            }
        }
    }

    /**
     * A woman opens 美颜设置 on the Me tab (once the app has downloaded the beauty bundles); a beauty value and a
     * filter (滤镜) with its level set on the panel are kept when she saves, the screen closes, and opened again it
     * shows that filter selected at that level.
     */
    @Test
    public void beautySettingIsSaved() throws Exception {
        login(100002);
        downloaded("ai_face_processor.bundle", "face_beautification.bundle");
        MainHQActivity host = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        tap(((ViewGroup) ((ViewGroup) host.findViewById(R.id.bottom_tab_layout)).getChildAt(0)).getChildAt(MainHQActivity.TAB_ME));
        MeFragment tab = waitFor(() -> (MeFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isResumed()).findFirst().orElse(null));
        tap(tab.getView().findViewById(R.id.ll_beauty_setting));
        Intent open = waitFor(() -> shadowOf(host).getNextStartedActivity());
        assertEquals(BeautySettingActivity.class.getName(), open.getComponent().getClassName());
        BeautySettingActivity activity = Robolectric.buildActivity(BeautySettingActivity.class, open).setup().get();
        activity.findViewById(R.id.beauty_box_blur_level).performClick();
        ((SeekBar) activity.findViewById(R.id.beauty_seek_bar)).setProgress(60);
        tap(activity.findViewById(R.id.beauty_radio_filter));
        tap((View) waitFor(() -> rowWith(activity.findViewById(R.id.filter_recycle_view), "粉嫩")).getParent());
        ((SeekBar) activity.findViewById(R.id.beauty_seek_bar)).setProgress(30);
        activity.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        float saved = activity.getSharedPreferences("beauty_config", Context.MODE_PRIVATE).getFloat("color_blur_level", 0f);
        assertEquals(0.6f, saved, 0.001f);
        BeautySettingActivity again = Robolectric.buildActivity(BeautySettingActivity.class, open).setup().get();
        tap(again.findViewById(R.id.beauty_radio_filter));
        View row = (View) waitFor(() -> rowWith(again.findViewById(R.id.filter_recycle_view), "粉嫩")).getParent();
        assertTrue(row.findViewById(R.id.photo_selected_img).isShown());
        assertEquals(30, ((SeekBar) again.findViewById(R.id.beauty_seek_bar)).getProgress());
    }

    /** The record list shows the calls the backend keeps for the user. */
    @Test
    public void callRecordsAreListed() throws Exception {
        login(100001);
        JsonObject row = new JsonObject();
        row.addProperty("callId", 9007); // far above the ids the other tests' calls get
        row.addProperty("from", 100001);
        row.addProperty("to", 100002);
        row.addProperty("callType", 2);
        row.addProperty("status", "ended");
        row.addProperty("time", System.currentTimeMillis());
        TestErliaoApplication.backend().state().getAsJsonArray("calls").add(row);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CallFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv);
        TextView name = waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 0 ? (TextView) list.getChildAt(0).findViewById(R.id.name_tv) : null;
        });
        assertEquals("小雨", name.getText().toString());
    }
}
