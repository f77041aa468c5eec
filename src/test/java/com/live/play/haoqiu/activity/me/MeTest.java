/*
 * Covers the Me tab and the settings screens: teen mode, feedback, profile edits, notification
 * switches, logout and account deletion, customer service, reports, the blacklist, anchor prices,
 * the phone and WeChat id, and sign-in. Each test logs in as UID and opens a screen with
 * Robolectric, then acts on it with clicks, taps or picked values. It then waits for the backend's
 * JSON state, read through me(), user() or state(), or for the screen to show the result. That
 * state is shared across tests, so many tests put back the fields they change at their end, and
 * tearDown closes the activities after each.
 */
package com.live.play.haoqiu.activity.me;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.activity.CommShareActivity;
import com.live.play.haoqiu.activity.GeneralWebViewActivity;
import com.live.play.haoqiu.activity.LogOffActivity;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.fragment.MeFragment;
import com.live.play.haoqiu.widget.dialog.VersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The Me tab and the settings screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * The logged-in user's uid, whose backend row me() reads.
     */
    private static final long UID = 100001;

    /**
     * Returns this user's row of the backend state; a change to it alters what later requests and
     * tests see.
     */
    private static JsonObject me() {
        return user(UID);
    }

    @Before
    public void setUp() {
        // Each test starts logged in as UID.
        logIn(UID);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void teenModePasswordMustMatchThenTurnsModeOn() throws Exception {
        // Teen mode starts off, so the stored value can show whether the matching entry turned it
        // on.
        me().addProperty("teenMode", 0);
        // The screen is given mode 1 and the password 1234; what is typed must equal that
        // password.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungPwdConfirmActivity.class)
                .putExtra("key_teen_mode", 1).putExtra("key_teen_password", "1234");
        YoungPwdConfirmActivity screen = Robolectric.buildActivity(YoungPwdConfirmActivity.class, intent).setup().get();
        EditText box = screen.findViewById(R.id.split_edit_set);

        // A wrong entry must toast the mismatch, keep the screen open and leave teenMode at 0.
        box.setText("4321");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.text_password_not_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, me().get("teenMode").getAsInt());

        box.setText("1234");
        // The screen finishing is the sign that the matching entry was taken; the stored mode and
        // password are checked next.
        waitFor(() -> screen.isFinishing() ? true : null);
        assertEquals(1, me().get("teenMode").getAsInt());
        assertEquals("1234", me().get("teenPwd").getAsString());
        me().addProperty("teenMode", 0); // the backend's state is shared: later tests' man is not in teen mode
    }

    /** The teen prompt of the main screen's popups, closed by Back, lets the next popup (the first recharge) come. */
    @Test
    public void teenPromptClosedByBackLetsThePopupsGoOn() throws Exception {
        // teenPopupDay is removed before the main screen starts, the state in which the teen
        // prompt is expected to come up.
        me().remove("teenPopupDay");
        Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup();
        // Only a showing YoungProtectDialog ends the wait, so one that was created but not shown
        // does not count.
        Dialog teen = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.live.play.haoqiu.widget.dialog.YoungProtectDialog && d.isShowing()).findFirst().orElse(null));
        // Back is pressed on the dialog itself rather than on the activity.
        teen.onBackPressed();
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof com.live.play.haoqiu.widget.dialog.FirstRechargeDialog && d.isShowing()));
    }

    @Test
    public void feedbackNeedsTextThenIsStored() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = screen.findViewById(R.id.content_edit);
        // Text of spaces only must leave Save disabled, so blank text counts as empty.
        content.setText("   ");
        assertFalse(screen.findViewById(R.id.save_btn).isEnabled());

        JsonArray stored = TestErliaoApplication.backend().state().getAsJsonArray("feedback");
        // The feedback array may not exist yet; its size before the tap, 0 when absent, lets the
        // wait spot the new row.
        int before = stored == null ? 0 : stored.size();
        content.setText("the call drops");
        assertTrue(screen.findViewById(R.id.save_btn).isEnabled());
        screen.findViewById(R.id.save_btn).performClick();
        JsonArray rows = waitFor(() -> {
            JsonArray a = TestErliaoApplication.backend().state().getAsJsonArray("feedback");
            return a != null && a.size() > before ? a : null;
        });
        // The newest row is the last one in the array.
        JsonObject row = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("the call drops", row.get("suggestion").getAsString());
        assertNotNull(row.get("from"));
    }

    /** The main screen's Me tab, tapped in the bottom bar as a user does. */
    private static MeFragment meTab(com.live.play.haoqiu.activity.MainHQActivity host) throws InterruptedException {
        // The bottom bar's first child is the row of tabs, and TAB_ME picks the Me tab in it.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) host.findViewById(R.id.bottom_tab_layout)).getChildAt(0))
                .getChildAt(com.live.play.haoqiu.activity.MainHQActivity.TAB_ME));
        // Waits for a resumed MeFragment, since the fragment can be present before it is resumed.
        return waitFor(() -> (MeFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isResumed()).findFirst().orElse(null));
    }

    @Test
    public void meTabShowsOwnProfileAndOpensSettings() throws Exception {
        // The name is set in the state first, so the tab can be seen to load it.
        me().addProperty("name", "阿杰二号");
        com.live.play.haoqiu.activity.MainHQActivity host = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        MeFragment tab = meTab(host);
        TextView name = tab.getView().findViewById(R.id.name_tv);
        waitFor(() -> "阿杰二号".equals(name.getText().toString()) ? true : null);
        tab.getView().findViewById(R.id.setting_ll).performClick();
        // The settings row starts SettingActivity.
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowBoundPhoneAndLogOutAfterConfirming() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.tv_bind_phone_number);
        // The phone row becomes visible once the bound number has loaded.
        waitFor(() -> phone.getVisibility() == View.VISIBLE ? true : null);
        // The number is shown with its middle four digits replaced by stars.
        assertEquals("138****0001", phone.getText().toString());

        screen.findViewById(R.id.logout_btn).performClick();
        // Before the dialog is confirmed the key is still k followed by the uid, so logout has not
        // run yet.
        assertEquals("k" + UID, me().get("loginKey").getAsString());
        // btn_dialog1 confirms the logout, after which the login guide is opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog1).performClick();
        Intent next = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LoginGuideHQActivity.class.getName(), next.getComponent().getClassName());
        // An empty loginKey shows the backend cleared the session as well.
        waitFor(() -> me().get("loginKey").getAsString().isEmpty() ? true : null);
    }

    @Test
    public void notificationSwitchIsStored() throws Exception {
        me().addProperty("informVoice", 1);
        NotifySettingActivity screen = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        com.live.play.haoqiu.widget.SlideSwitch voice = screen.findViewById(R.id.voice_ss);
        // The old state is kept so either direction can be checked: if the switch was on, the
        // stored value must become 0, otherwise 1.
        boolean was = voice.getState();
        voice.performClick();
        waitFor(() -> voice.getState() != was ? true : null);
        assertEquals(was ? 0 : 1, me().get("informVoice").getAsInt());
    }

    /**
     * After a start the notice settings' top-message and do-not-disturb switches show what the backend
     * holds (on), and the messages tab shows the do-not-disturb banner.
     */
    @Test
    public void notifySwitchesShowTheBackendsValuesAfterAStart() throws Exception {
        com.live.play.haoqiu.component.UserCompat.get().setInfoTopMsg(0); // as in a new process
        com.live.play.haoqiu.component.UserCompat.get().setDoNotDisturb(0);
        me().addProperty("doNotDisturb", 1);
        try {
            switchesAfterAStart();
        } finally {
            me().addProperty("doNotDisturb", 0); // the backend's state is shared: later tests call him
        }
    }

    private void switchesAfterAStart() throws Exception {
        // MainDiscoveryTest.fromSplash returns the main screen after a start, the case this test
        // checks.
        com.live.play.haoqiu.activity.MainHQActivity host = com.live.play.haoqiu.activity.MainDiscoveryTest.fromSplash();
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) host.findViewById(R.id.bottom_tab_layout)).getChildAt(0);
        tap(tabs.getChildAt(com.live.play.haoqiu.activity.MainHQActivity.TAB_ME));
        MeFragment tab = waitFor(() -> (MeFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isResumed()).findFirst().orElse(null));
        TextView name = tab.getView().findViewById(R.id.name_tv);
        // The stored name appearing shows the Me tab has loaded the user.
        waitFor(() -> me().get("name").getAsString().equals(name.getText().toString()));
        tap(tabs.getChildAt(com.live.play.haoqiu.activity.MainHQActivity.TAB_MESSAGE));
        // The do-not-disturb banner on the messages tab follows the doNotDisturb value of 1 set in
        // the backend.
        assertTrue(host.findViewById(R.id.rl_close_msg).isShown());
        tap(tabs.getChildAt(com.live.play.haoqiu.activity.MainHQActivity.TAB_ME));
        tap(tab.getView().findViewById(R.id.setting_ll));
        // Each started intent is replayed into the next screen, settings and then notice settings,
        // as a user would reach them.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        tap(settings.findViewById(R.id.message_notify_ll));
        NotifySettingActivity screen = Robolectric.buildActivity(NotifySettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Both switches must read on although UserCompat was set to 0, so their values came from
        // the backend.
        assertTrue(((com.live.play.haoqiu.widget.SlideSwitch) screen.findViewById(R.id.vibrate_top_msg)).getState());
        assertTrue(((com.live.play.haoqiu.widget.SlideSwitch) screen.findViewById(R.id.slide_close_msg)).getState());
    }

    /** 在线客服 on the Me tab opens the customer service with the backend's page, which its round 客服 button opens; it lists the common questions. */
    @Test
    public void customerServiceListsTheCommonQuestions() throws Exception {
        waitFor(() -> !android.text.TextUtils.isEmpty(com.live.play.haoqiu.share.ConfigUtil.getConfig().getWaiterUrl())); // the config the start asks for
        com.live.play.haoqiu.activity.MainHQActivity host = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        MeFragment tab = meTab(host);
        assertTrue(tab.getView().findViewById(R.id.kefu_phone_ll).isShown()); // the seed gives a number
        tap(tab.getView().findViewById(R.id.kefu_ll));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(KefuActivity.class.getName(), open.getComponent().getClassName());
        // The url extra is the page under the backend's base URL.
        assertEquals(TestErliaoApplication.backend().baseUrl() + "/files/kefu.html", open.getStringExtra("url"));
        KefuActivity screen = Robolectric.buildActivity(KefuActivity.class, open).setup().get();
        assertTrue(screen.findViewById(R.id.rl_kefu).isShown()); // the seed's onlineCustomerService is 1
        shadowOf(screen.getPackageManager()).addPackage("com.tencent.mm"); // the web page (jumpH5Type 0) asks for WeChat
        tap(screen.findViewById(R.id.iv_link_kefu));
        // The round button starts a screen with the same url.
        assertEquals(open.getStringExtra("url"), shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rv);
        int faq = TestErliaoApplication.backend().state().getAsJsonArray("faq").size();
        // Waits until the list holds one row per entry of the faq array.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == faq ? true : null);
        // Row 1 is compared with faq entry 1, so the list's positions follow the faq array.
        View row = waitFor(() -> list.findViewHolderForAdapterPosition(1)).itemView;
        TextView answer = row.findViewById(R.id.tv_content);
        // The answer starts hidden, and the tap below expands the row.
        assertEquals(View.GONE, answer.getVisibility());
        tap(row);
        waitFor(() -> answer.isShown() && answer.getText().toString()
                .equals(state().getAsJsonArray("faq").get(1).getAsJsonObject().get("answer").getAsString()) ? true : null);
        tap(screen.findViewById(R.id.tv3)); // 交友问题, a tile KefuActivity shows
        QuestionActivity page = Robolectric.buildActivity(QuestionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The question page started by the tile must list the question the test looks for.
        waitFor(() -> rowWith(page.findViewById(R.id.list_view), "如何认识新朋友？"));
    }

    @Test
    public void settingsOpenContactUs() throws Exception {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(screen.findViewById(R.id.contact_us_ll));
        assertEquals(com.live.play.haoqiu.activity.ContactUsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileEditChangesAvatarAndBirthday() throws Exception {
        // Avatar, birthday and age are kept to be put back at the end; head is emptied so a new
        // upload can be seen.
        String head = me().get("head").getAsString(), born = me().get("birthday").getAsString();
        long age = me().get("age").getAsLong();
        me().addProperty("head", "");
        // Storage and camera permissions are granted first, so the picker flow does not stop to
        // ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        UserInfoEditActivity screen = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        tap(screen.findViewById(R.id.head_ll));
        resetGalleryGuard();
        tap(waitFor(() -> ShadowDialog.getLatestDialog() != null ? ShadowDialog.getLatestDialog().findViewById(R.id.iv_add_pic) : null));
        java.io.File photo = java.io.File.createTempFile("head", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{5, 6, 7});
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        // The selector's result listener is called directly with the temp file, in place of a
        // gallery pick.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new java.util.ArrayList<>(java.util.List.of(picked)));
        waitFor(() -> !me().get("head").getAsString().isEmpty() ? true : null);

        tap(screen.findViewById(R.id.birthday_ll));
        android.app.DatePickerDialog picker = waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog
                ? (android.app.DatePickerDialog) ShadowDialog.getLatestDialog() : null);
        // DatePicker months count from zero, so month 4 is May and the picked date is 1995-05-06.
        picker.updateDate(1995, 4, 6);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        TextView birthday = screen.findViewById(R.id.birthday_tv);
        waitFor(() -> "1995-05-06".equals(birthday.getText().toString()) ? true : null);
        assertEquals("1995-05-06", me().get("birthday").getAsString());
        // The stored age must be the whole years from that birthday to today, so a birthday one
        // day short of 30 years back gives 29.
        assertEquals(java.time.Period.between(java.time.LocalDate.of(1995, 5, 6), java.time.LocalDate.now()).getYears(), me().get("age").getAsInt());
        me().addProperty("head", head);
        me().addProperty("birthday", born);
        me().addProperty("age", age);
    }

    @Test
    public void logOffNeedsAgreementThenDeletesTheAccount() throws Exception {
        LogOffActivity screen = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        View logout = screen.findViewById(R.id.tv_logout);
        logout.performClick();
        // Without the agreement ticked, a tap on log-off must bring no dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.tv_choice).performClick();
        // Ticking the agreement is what enables the log-off button.
        assertTrue(logout.isEnabled());
        Thread.sleep(600); // the button takes one tap in 500 ms
        logout.performClick();
        Dialog tip = waitFor(ShadowDialog::getLatestDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        tip.findViewById(R.id.tv_sure).performClick();
        Intent next = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LoginGuideHQActivity.class.getName(), next.getComponent().getClassName());
        // delTime in the row shows the account was deleted; it is removed at the end for the other
        // tests.
        assertTrue(me().has("delTime"));
        waitFor(() -> me().get("loginKey").getAsString().isEmpty() ? true : null);
        me().remove("delTime");
    }

    @Test
    public void updateCheckOffersTheNewVersion() throws Exception {
        JsonObject version = TestErliaoApplication.backend().state().getAsJsonObject("version");
        // versionCode is set high so the check finds a version to offer; it is set back to 0 at
        // the end.
        version.addProperty("versionCode", 999999);
        version.addProperty("file", "app.apk");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.check_update_ll).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog ? true : null);
        version.addProperty("versionCode", 0);
    }

    @Test
    public void reportIsSentAfterConfirming() throws Exception {
        JsonArray reports = TestErliaoApplication.backend().state().getAsJsonArray("reports");
        // The reports array may be absent, in which case the count before is 0.
        int before = reports == null ? 0 : reports.size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("tid", 100002L);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rv);
        View reason = waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.content_ll);
        assertTrue(reason.isShown() && reason.getWidth() > 0 && reason.getHeight() > 0); // the row a user taps
        tap(reason);
        waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_ok).performClick();
        JsonArray rows = waitFor(() -> {
            JsonArray a = TestErliaoApplication.backend().state().getAsJsonArray("reports");
            return a != null && a.size() > before ? a : null;
        });
        // The newest report must name user 100002, the tid the screen was opened with.
        assertEquals(100002, rows.get(rows.size() - 1).getAsJsonObject().get("tid").getAsLong());
    }

    /** A remark typed on the report form is counted under its box. */
    @Test
    public void reportRemarkIsCounted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportDetailActivity.class).putExtra("tid", 100002L).putExtra("reason", "广告");
        ReportDetailActivity screen = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et)).setText("spam");
        // The four letters of spam are counted against a limit of 200.
        assertEquals("4/200", screen.<TextView>findViewById(R.id.limit_tv).getText().toString());
    }

    @Test
    public void aboutOpensTheAgreement() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        screen.findViewById(R.id.agree_ll).performClick();
        assertEquals(com.live.play.haoqiu.activity.AgreeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blacklistListsAndUnblocks() throws Exception {
        // A block from UID to 100003 is seeded so the list has a row to unblock.
        JsonObject row = new JsonObject();
        row.addProperty("from", UID);
        row.addProperty("to", 100003);
        TestErliaoApplication.backend().state().getAsJsonArray("blacks").add(row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlackListActivity.class).putExtra("type", 0);
        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rv);
        View unblock = waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            return h == null ? null : h.itemView.findViewById(R.id.black_tv);
        });
        unblock.performClick();
        waitFor(() -> {
            for (JsonElement e : TestErliaoApplication.backend().state().getAsJsonArray("blacks")) {
                // The wait yields null while the pair is still stored and true once it is gone.
                if (e.getAsJsonObject().get("from").getAsLong() == UID && e.getAsJsonObject().get("to").getAsLong() == 100003) return null;
            }
            return true;
        });
    }

    /** The video price wheel, opened once the screen shows the price it holds (the wheel stands on it), which may come after the lists. */
    private static Dialog openVideoPrices(AnchorPriceActivity screen, String shown) throws InterruptedException {
        TextView label = screen.findViewById(R.id.tv_video_des);
        // Waits until the label shows the price the wheel is expected to stand on.
        waitFor(() -> shown.contentEquals(label.getText()));
        return waitFor(() -> {
            try {
                screen.findViewById(R.id.ll_video_price).performClick();
            } catch (NullPointerException listNotYetLoaded) {
                return null;
            }
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog is returned, so the wait goes on until the wheel is open.
            return d != null && d.isShowing() ? d : null;
        });
    }

    @Test
    public void anchorPriceNeedsTheLevelThenIsStored() throws Exception {
        // At level 0 with a stored price of 40, the wheel opens on 40.
        me().addProperty("level", 0);
        me().addProperty("videoPrice", 40);
        AnchorPriceActivity screen = Robolectric.buildActivity(AnchorPriceActivity.class).setup().get();
        Dialog prices = openVideoPrices(screen, "40钻石");
        prices.findViewById(R.id.sure_tv).performClick(); // the wheel stands on 40, which needs level 1
        // The sleep and idle let a refused request settle; the dialog then stays open and the
        // stored price stays 40.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prices.isShowing());
        assertEquals(40, me().get("videoPrice").getAsInt());

        // With a stored price of 0 the label reads 免费 and the wheel opens on its first price.
        me().addProperty("videoPrice", 0);
        AnchorPriceActivity again = Robolectric.buildActivity(AnchorPriceActivity.class).setup().get();
        openVideoPrices(again, "免费").findViewById(R.id.sure_tv).performClick(); // the first price, 20
        waitFor(() -> me().get("videoPrice").getAsInt() == 20 ? true : null);
        TextView label = again.findViewById(R.id.tv_video_des);
        // The label then shows the new price, 20 with the coin word.
        waitFor(() -> "20钻石".equals(label.getText().toString()) ? true : null);
    }

    /** A price whose description holds more than the number and the coin word is stored and shown as described. */
    @Test
    public void anchorPriceWithUnitInItsDescriptionIsStored() throws Exception {
        // The first entry of anchorPrices' list 2 is the 20 price the wheel offers first; its
        // description is changed here and put back in finally.
        JsonObject twenty = state().getAsJsonObject("anchorPrices").getAsJsonArray("2").get(0).getAsJsonObject();
        twenty.addProperty("description", "20钻石/分钟");
        me().addProperty("videoPrice", 0);
        try {
            AnchorPriceActivity screen = Robolectric.buildActivity(AnchorPriceActivity.class).setup().get();
            openVideoPrices(screen, "免费").findViewById(R.id.sure_tv).performClick(); // the first price, 20
            TextView label = screen.findViewById(R.id.tv_video_des);
            waitFor(() -> "20钻石/分钟".equals(label.getText().toString()) ? true : null);
            assertEquals(20, me().get("videoPrice").getAsInt());
        } finally {
            twenty.addProperty("description", "20钻石");
        }
    }

    @Test
    public void profileEditStoresNameAndEmotionAndShowsThem() throws Exception {
        // The name starts at 阿杰 so the change to 阿杰三号 can be seen.
        me().addProperty("name", "阿杰");
        UserInfoEditActivity screen = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        TextView nick = screen.findViewById(R.id.nick_tv);
        waitFor(() -> "阿杰".equals(nick.getText().toString()) ? true : null);
        screen.findViewById(R.id.ll_nick).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        // The nick editor is built from the intent the row started.
        EditAboutNameActivity names = Robolectric.buildActivity(EditAboutNameActivity.class, edit).setup().get();
        ((EditText) names.findViewById(R.id.nick_et)).setText("阿杰三号");
        names.findViewById(R.id.next_btn).performClick();
        waitFor(() -> "阿杰三号".equals(nick.getText().toString()) ? true : null);
        assertEquals("阿杰三号", me().get("name").getAsString());

        screen.findViewById(R.id.emotion_ll).performClick();
        // The emotion wheel's current value is accepted as it is, so the test checks only that the
        // stored and shown values agree.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        TextView emotion = screen.findViewById(R.id.emotion_tv);
        waitFor(() -> me().has("emotion") && me().get("emotion").getAsString().equals(emotion.getText().toString()) ? true : null);
        me().addProperty("name", "阿杰"); // shared backend state: the other tests know him by this name
    }

    @Test
    public void albumShowsThePhotosAndTheOwnerDeletesOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersionImgActivity.class)
                .putExtra("uid", 100002L).putExtra("name", "小雨");
        PersionImgActivity album = Robolectric.buildActivity(PersionImgActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = album.findViewById(R.id.rv);
        // Tapping the first photo of user 100002's album opens the image browser.
        waitFor(() -> grid.findViewHolderForAdapterPosition(0)).itemView.performClick();
        assertEquals(BrowseImgActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());

        // My photos become one taken from user 100002 and a second URL; the second one is
        // long-pressed to delete it.
        JsonArray photos = new JsonArray();
        photos.add(user(100002).getAsJsonArray("photos").get(0));
        photos.add("http://127.0.0.1/files/none.png");
        me().add("photos", photos);
        UserInfoEditActivity screen = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1)).itemView.performLongClick();
        TextView count = screen.findViewById(R.id.tv_photo_count);
        // One photo is left, shown against the count of 6.
        waitFor(() -> "1/6".equals(count.getText().toString()) ? true : null);
        assertEquals(1, me().getAsJsonArray("photos").size());
        assertEquals(photos.get(0), me().getAsJsonArray("photos").get(0));
        me().remove("photos");
    }

    @Test
    public void phoneIsChangedWithTheSmsCode() throws Exception {
        // The old number is kept and set back at the end.
        String old = me().get("number").getAsString(), number = "13900000021";
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.account_set_ll).performClick();
        assertEquals(AccountBindingHQHQActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AccountBindingHQHQActivity screen = Robolectric.buildActivity(AccountBindingHQHQActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_num)).setText(number);
        screen.findViewById(R.id.btn_get_code).performClick();
        TextView getCode = screen.findViewById(R.id.btn_get_code);
        // The button's countdown text ending in s后重试 shows the code was asked for.
        waitFor(() -> getCode.getText().toString().endsWith("s后重试") ? true : null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(state().getAsJsonObject("smsCodes").get(number).getAsString());
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> number.equals(me().get("number").getAsString()) ? true : null);
        me().addProperty("number", old);
    }
    @Test
    public void weChatIdIsStoredAfterAgreeingToTheRules() throws Exception {
        me().addProperty("wechat", "");
        // Waits until the config holds a positive wechatMaxIntimacy before the screen opens.
        waitFor(() -> com.live.play.haoqiu.share.ConfigUtil.getConfig().getWechatMaxIntimacy() > 0);
        WatchWeChatActivity screen = Robolectric.buildActivity(WatchWeChatActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_input_wechat)).setText("jie_2024");
        ((EditText) screen.findViewById(R.id.edit_input_num)).setText("200");
        screen.findViewById(R.id.tv_submit).performClick();
        // Submit opens the rules dialog; ticking its agreement and pressing its submit stores the
        // id.
        Dialog rules = waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.live.play.haoqiu.widget.dialog.WechatCommitDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        ((android.widget.CheckBox) rules.findViewById(R.id.cb_agree)).setChecked(true);
        tap(rules.findViewById(R.id.btn_submit));
        waitFor(() -> "jie_2024".equals(me().get("wechat").getAsString()) ? true : null);
        // The diamond value typed, 200, is stored with the id.
        assertEquals(200, me().get("wechatDiamond").getAsInt());
        me().addProperty("wechat", "");
    }

    /** Hometown, income, car and house show the stored values, and a value picked on the wheel is saved and shown. */
    @Test
    public void profileEditShowsAndSavesHomeIncomeCarAndHouse() throws Exception {
        // the hometown wheel lists the provinces of the city file the app downloads at start
        waitFor(() -> com.live.play.haoqiu.thread.DownLoadManger.INSTANCE.getLocalMd5().containsKey("city.json"));
        // The hometown is kept and put back at the end; salary, car and house are set so the
        // screen can show them.
        String home = me().get("home").getAsString();
        me().addProperty("salary", "8000");
        me().addProperty("buyCar", "开豪华车");
        me().addProperty("buyHouse", "已购房");
        UserInfoEditActivity screen = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        TextView homeTv = screen.findViewById(R.id.home_tv);
        waitFor(() -> home.contentEquals(homeTv.getText()));
        assertEquals("8000", screen.<TextView>findViewById(R.id.income_tv).getText().toString());
        assertEquals("开豪华车", screen.<TextView>findViewById(R.id.tv_car).getText().toString());
        assertEquals("已购房", screen.<TextView>findViewById(R.id.tv_home).getText().toString());

        // Each pair holds the row to tap and the text view that must show the value picked for it.
        int[][] rows = {{R.id.home_ll, R.id.home_tv}, {R.id.income_ll, R.id.income_tv}, {R.id.ll_has_car, R.id.tv_car}, {R.id.ll_has_home, R.id.tv_home}};
        String[] picks = {"浙江", "3000及以下", "开经济型车", "未购房"};
        for (int i = 0; i < rows.length; i++) {
            tap(screen.findViewById(rows[i][0]));
            Dialog picker = waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.live.play.haoqiu.widget.dialog.CommSelectDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            com.live.play.haoqiu.widget.pickerview.view.WheelView wheel = picker.findViewById(R.id.wheel_view_1);
            String pick = picks[i];
            int at = 0;
            while (at < wheel.getAdapter().getItemsCount() && !pick.equals(wheel.getTextItem(at))) at++;
            assertTrue(pick + " is on the wheel", at < wheel.getAdapter().getItemsCount());
            // The wheel is set to the found index before sure is pressed.
            wheel.setCurrentItem(at);
            picker.findViewById(R.id.sure_tv).performClick();
            TextView shown = screen.findViewById(rows[i][1]);
            waitFor(() -> pick.contentEquals(shown.getText()));
        }
        assertEquals("浙江", me().get("home").getAsString());
        assertEquals("3000及以下", me().get("salary").getAsString());
        assertEquals("开经济型车", me().get("buyCar").getAsString());
        assertEquals("未购房", me().get("buyHouse").getAsString());
        me().addProperty("home", home);
        me().remove("salary");
        me().remove("buyCar");
        me().remove("buyHouse");
    }

    /** The Me tab's sign row shows the week's days side by side and signs from today's cell, whose card tells the diamonds won; DayTask then offers no sign-in. */
    @Test
    public void signRowSignsTodayThenDayTaskWaitsForTomorrow() throws Exception {
        // freeJewel is kept so the balance can be put back after the sign-in adds to it.
        long free = me().get("freeJewel").getAsLong();
        // signIn is removed so today has not been signed yet.
        me().remove("signIn");
        downloaded("zuanshi.png"); // the card's picture, which the app downloads at start
        com.live.play.haoqiu.activity.MainHQActivity host = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        MeFragment tab = meTab(host);
        androidx.recyclerview.widget.RecyclerView days = tab.getView().findViewById(R.id.rv_day);
        View today = waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder second = days.findViewHolderForAdapterPosition(1);
            // Waits until the second day cell is shown, so the row is laid out, then takes cell 0
            // as today.
            return second != null && second.itemView.isShown() ? days.findViewHolderForAdapterPosition(0).itemView : null;
        });
        // Today's cell is expected to be the signing cell.
        assertEquals(R.id.rl_sign, today.getId());
        tap(today);
        // days of 1 shows one sign-in was recorded.
        waitFor(() -> me().has("signIn") && me().getAsJsonObject("signIn").get("days").getAsInt() == 1);
        TextView won = waitFor(() -> host.getWindow().getDecorView().<TextView>findViewById(R.id.tv_gold_count));
        // The card's text is a plus sign followed by the balance of the first signIns row, so a
        // balance of 20 shows as +20.
        String balance = "+" + state().getAsJsonArray("signIns").get(0).getAsJsonObject().get("balance").getAsLong();
        waitFor(() -> won.isShown() && balance.contentEquals(won.getText()));

        com.live.play.haoqiu.activity.DayTaskActivity task = Robolectric.buildActivity(com.live.play.haoqiu.activity.DayTaskActivity.class).setup().get();
        // DayTask shows one signed day.
        waitFor(() -> task.findViewById(R.id.tv_sign_count) != null && "1天".contentEquals(task.<TextView>findViewById(R.id.tv_sign_count).getText()));
        TextView sign = task.findViewById(R.id.tv_sign);
        assertEquals("明日可继续签到", sign.getText().toString());
        // The sign button is disabled after today's sign-in.
        assertFalse(sign.isEnabled());
        me().remove("signIn"); // shared backend state: the other tests' man has not signed in
        me().addProperty("freeJewel", free);
    }

    /** A web page asks to share a picture to WeChat that the server no longer has; the share page says so and closes. */
    @Test
    public void webPictureShareThatCannotLoadTellsAndCloses() throws Exception {
        String base = TestErliaoApplication.backend().baseUrl();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralWebViewActivity.class).putExtra("url", base + "/files/agreement.html");
        GeneralWebViewActivity page = Robolectric.buildActivity(GeneralWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The request names target 2002, share way 0 and a picture URL the server does not have,
        // and is Base64-encoded into a hualove URL.
        String ask = "{\"target\":2002,\"shareWay\":0,\"img\":\"" + base + "/files/gone.png\"}";
        // Calling the WebViewClient directly stands in for the page loading that URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hualove://" + Base64.encodeToString(ask.getBytes(), Base64.NO_WRAP));
        CommShareActivity share = Robolectric.buildActivity(CommShareActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // String.valueOf turns a missing toast into the text null, so startsWith is never called
        // on null.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享失败") ? true : null);
        assertTrue(share.isFinishing());
    }
}
