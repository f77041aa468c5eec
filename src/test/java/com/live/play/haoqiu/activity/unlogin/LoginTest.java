/*
 * Robolectric tests that drive the login and registration screens through their views and check
 * both what the screens show and the backend's JSON state, read through TestSupport's state().
 * Small helpers find a user record in that state, poll for the SMS code the backend records once
 * the countdown is tapped, and wait for the next activity a screen starts. register chains these
 * into the phone-code sign-up that several profile tests begin with. Later screens (gender,
 * profile form, phone binding, avatar, review, real-name check) are built directly with
 * Robolectric after logIn or register sets up the session, because Robolectric records started
 * intents rather than launching them.
 */
package com.live.play.haoqiu.activity.unlogin;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.EditAboutNameActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.share.PartnerInfo;
import com.live.play.haoqiu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import com.live.play.haoqiu.helper.SystemConfigHelper;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.widget.dialog.CommSelectDialog;
import com.live.play.haoqiu.widget.pickerview.view.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Login and registration, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs after every test so that screens opened by one test are closed before the next one
     * builds its own.
     */
    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * Scans the state's users array in order and returns the first record whose field equals value
     * as a string, or null if none matches; records lacking the field are skipped. The tests later
     * read fields written after this call from the returned object, for example by waiting for
     * u.has("height").
     */
    private static JsonObject user(String key, String value) {
        for (JsonElement u : state().getAsJsonArray("users")) {
            JsonElement v = u.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Polls through waitFor until the backend has stored a code under this exact number. A number
     * the screen refused, such as "1390000" in the registration test, never gets an entry.
     */
    private static String smsCode(String number) throws InterruptedException {
        return waitFor(() -> state().getAsJsonObject("smsCodes").has(number)
                ? state().getAsJsonObject("smsCodes").get(number).getAsString() : null);
    }

    /** The next activity started from anywhere in the app. */
    private static String nextStarted(Activity from) throws InterruptedException {
        // Waits until the given activity's shadow reports an intent it started, then returns the
        // class name of that intent's target component.
        return waitFor(() -> shadowOf(from).getNextStartedActivity()).getComponent().getClassName();
    }

    @Test
    public void oneKeyLoginWithoutCarrierNumberFallsBackToCodeLogin() throws Exception {
        // Privacy consent is stored and the application's init is run before the guide screen is
        // built.
        SpUtilExt.saveAgreePrivacy(true);
        ErliaoApplication.getInstance().init();
        LoginGuideHQActivity guide = Robolectric.buildActivity(LoginGuideHQActivity.class).setup().get();
        // the guide opened the carrier page itself; the stand-in has no number, so the page never comes up
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper is idled, a null here means the guide started no activity.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());

        // box unticked: the agreement dialog, not the code screen
        tap(guide.findViewById(R.id.tv_code_login));
        // With the agreement box still unticked, the code-login tap yields a dialog instead of a
        // started activity.
        Dialog agree = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(agree.isShowing());

        // Ticking the box first is what lets the same tap on the next line reach the code-login
        // screen.
        tap(guide.findViewById(R.id.cb_agree));
        tap(guide.findViewById(R.id.tv_code_login));
        assertEquals(CodeLoginActivity.class.getName(), nextStarted(guide));
    }

    /** Logs a new number in with its SMS code, as a user does; the new account is asked its gender first. */
    private static JsonObject register(CodeLoginActivity a, String number) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_phone)).setText(number);
        // Tapping the countdown asks the backend for a code, which smsCode then reads back from
        // the state.
        tap(a.findViewById(R.id.tv_countdown));
        ((EditText) a.findViewById(R.id.et_code)).setText(smsCode(number));
        // The screen keeps the typed number and code, and the tap on next submits them. A new
        // number leads to the gender screen rather than the main one.
        tap(a.findViewById(R.id.tv_next));
        assertEquals(SelectGenderActivity.class.getName(), nextStarted(a));
        return user("number", number);
    }

    /**
     * Builds a fresh code-login screen for tests that only need the resulting account.
     */
    private static JsonObject register(String number) throws InterruptedException {
        return register(Robolectric.buildActivity(CodeLoginActivity.class).setup().get(), number);
    }

    @Test
    public void codeLoginRegistersNewNumberAndAsksGender() throws Exception {
        CodeLoginActivity a = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("1390000");
        tap(a.findViewById(R.id.tv_countdown));
        toast(a.getString(R.string.tips_error_phone));
        assertFalse(state().getAsJsonObject("smsCodes").has("1390000"));

        JsonObject u = register(a, "13900000009");
        // A freshly registered account has gender 0 in the backend until the gender screen sets
        // one.
        assertEquals(0, u.get("gender").getAsInt());
        // The -1 default makes the check fail if the session never stored a uid.
        assertEquals(u.get("uid").getAsLong(), UserInfoSharedPreference.getUserInfoLong(a, "uid", -1));
    }

    @Test
    public void weChatAuthorisationLogsInAndAFailedExchangeIsRefused() throws Exception {
        LoginGuideHQActivity guide = Robolectric.buildActivity(LoginGuideHQActivity.class).setup().get();
        tap(guide.findViewById(R.id.cb_agree));
        tap(guide.findViewById(R.id.iv_wechat));
        // no WeChat app here: the request goes out, nothing answers
        assertTrue(ErliaoApplication.getInstance().wechat_login);

        // WeChat answers through the entry class the manifest declares; the code cannot be exchanged here
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The flag is set again right before onResp is called, because the screen's own value is
        // not relied on here.
        ErliaoApplication.getInstance().wechat_login = true; // as while the SDK hands the answer over in onCreate
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        entry.onResp(resp);
        // The code "wx-code" cannot be exchanged, so the entry screen shows this toast and logs
        // nobody in.
        toast("获取授权信息失败");

        // Builds the message the guide would receive once a token arrives, with openid,
        // access_token and unionid as JSON text.
        Message token = Message.obtain();
        token.what = 120;
        token.obj = "{\"openid\":\"wx-open-1\",\"access_token\":\"t1\",\"unionid\":\"u1\"}";
        // Drains intents the guide started earlier, so that nextStarted below sees only the one
        // caused by handleMessageInfo.
        while (shadowOf(guide).getNextStartedActivity() != null) {
            // the request to the WeChat app, which is not here
        }
        guide.handleMessageInfo(token);
        assertEquals(SelectGenderActivity.class.getName(), nextStarted(guide));
        // The backend records a WeChat login as the openid prefixed with "1:"; the QQ test expects
        // the prefix "2:".
        assertTrue(user("oauth", "1:wx-open-1") != null);
    }

    @Test
    public void qqAuthorisationIsReceivedAndLogsIn() throws Exception {
        LoginGuideHQActivity guide = Robolectric.buildActivity(LoginGuideHQActivity.class).setup().get();
        PartnerInfo info = new PartnerInfo();
        info.setOpenid("qq-open-1");
        info.setToken("qq-token");
        // what Tencentqq hands on once QQ answers; the union-id query cannot reach QQ here and goes on without one
        guide.callbackActivity(info, null, 25);
        assertEquals(SelectGenderActivity.class.getName(), nextStarted(guide));
        assertTrue(user("oauth", "2:qq-open-1") != null);
    }

    @Test
    public void genderIsConfirmedBeforeTheProfile() throws Exception {
        // An existing seeded account is signed in, so the gender screen has a session without
        // registering.
        logIn(100004);
        SelectGenderActivity a = Robolectric.buildActivity(SelectGenderActivity.class).setup().get();
        tap(a.findViewById(R.id.ll_female));
        Dialog confirm = waitFor(ShadowDialog::getLatestDialog);
        // Confirming the dialog selects female; the confirm button then sends it on.
        tap(confirm.findViewById(R.id.tv_ok));
        tap(a.findViewById(R.id.tv_confirm));
        Intent next = waitFor(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(PerfectActivity.class.getName(), next.getComponent().getClassName());
        // Female travels to the profile form as the int extra sex = 2, and the default of 0 would
        // fail this check.
        assertEquals(2, next.getIntExtra("sex", 0));
    }

    /** A cancelled question leaves the female card open to a second tap. */
    @Test
    public void femaleCanBeChosenAfterACancelledQuestion() throws Exception {
        logIn(100004);
        SelectGenderActivity a = Robolectric.buildActivity(SelectGenderActivity.class).setup().get();
        tap(a.findViewById(R.id.ll_female));
        Dialog first = waitFor(ShadowDialog::getLatestDialog);
        tap(first.findViewById(R.id.tv_cancel));
        tap(a.findViewById(R.id.ll_female));
        // The wait accepts only a dialog other than the cancelled one, so the second tap is shown
        // to open a new question.
        Dialog again = waitFor(() -> ShadowDialog.getLatestDialog() != first ? ShadowDialog.getLatestDialog() : null);
        tap(again.findViewById(R.id.tv_ok));
        tap(a.findViewById(R.id.tv_confirm));
        assertEquals(2, waitFor(() -> shadowOf(a).getNextStartedActivity()).getIntExtra("sex", 0));
    }

    /** Moves a finger on v from y0 to y1 in steps over ms milliseconds and lifts it there, after holding it still for hold ms. */
    private static void drag(View v, float y0, float y1, long ms, long hold) {
        // Worked case, with ms = 1000 and hold = 200: moves go out at t0+100 … t0+1000, each a
        // tenth of the way, then a still move at t0+1200 and the lift at t0+1400. With hold = 0
        // the last move and the lift share t0+ms, which makes the gesture a fast flick.
        long t0 = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + ms * i / 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + ms + hold, MotionEvent.ACTION_MOVE, x, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + ms + 2 * hold, MotionEvent.ACTION_UP, x, y1, 0));
    }

    /** Taps a row of the profile form and returns the picker it opens. */
    private static Dialog picker(View row) throws InterruptedException {
        tap(row);
        // Waits for a showing CommSelectDialog, so an earlier dialog that is still the latest one
        // cannot be returned by mistake.
        return waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommSelectDialog && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
    }

    private static WheelView ageWheel(PerfectActivity a) throws InterruptedException {
        WheelView wheel = picker(a.findViewById(R.id.ll_age)).findViewById(R.id.wheel_view_1);
        // The wheel must be laid out first, because callers divide its height into rows and a zero
        // height would make every drag distance zero.
        waitFor(() -> wheel.getHeight() > 0);
        return wheel;
    }

    @Test
    public void ageWheelMovesByDraggedRowsAndFlingsOn() throws Exception {
        register("13900000027");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PerfectActivity.class).putExtra("sex", 1);
        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class, start).setup().get();
        TextView shown = a.findViewById(R.id.tv_birthday);

        // a slow drag up by two and a half rows picks the row two below the preset 40
        WheelView wheel = ageWheel(a);
        // Treats the wheel as five rows tall. Dragging from row 4 to row 1.5 moves up by 2.5 rows,
        // and the assertion expects 40 + 2 = 42.
        float row = wheel.getHeight() / 5f;
        drag(wheel, row * 4, row * 1.5f, 1000, 200);
        tap(wheel.getRootView().findViewById(R.id.sure_tv));
        assertEquals("42岁", shown.getText().toString());

        // a quick flick down by one row carries the wheel on past that row
        wheel = ageWheel(a);
        // One row down in 30 ms with no hold gives a high release speed. Idling three seconds lets
        // the fling settle before OK, and the result lands below 39, further than one row.
        drag(wheel, row * 2, row * 3, 30, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(wheel.getRootView().findViewById(R.id.sure_tv));
        assertTrue(shown.getText().toString(), Integer.parseInt(shown.getText().toString().replace("岁", "")) < 39);
    }

    @Test
    public void maleProfileIsSavedAndOpensMain() throws Exception {
        JsonObject u = register("13900000018");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PerfectActivity.class).putExtra("sex", 1);
        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class, start).setup().get();
        EditText name = a.findViewById(R.id.edit);
        // the name comes from the backend's random names
        waitFor(() -> name.getText().length() > 0);

        // An empty name is refused with a toast before any request; the typed name is then saved
        // with the untouched default age of 40.
        name.setText("");
        tap(a.findViewById(R.id.tv_confirm));
        toast("请输入昵称");

        name.setText("新名字");
        tap(a.findViewById(R.id.tv_confirm));
        assertEquals("com.live.play.haoqiu.activity.MainHQActivity", nextStarted(a));
        assertEquals("新名字", u.get("name").getAsString());
        assertEquals(40, u.get("age").getAsInt());
    }

    /** A woman's profile offers the purpose tags by their texts; her photo, height, feelings and the about she writes are kept. */
    @Test
    public void womansProfileKeepsHerAboutAndHeight() throws Exception {
        JsonObject u = register("13900000019");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PerfectActivity.class).putExtra("sex", 2);
        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class, start).setup().get();
        // Polls until the tag container holds a view with that text, because the purpose tags
        // appear after the form is built.
        TextView tag = waitFor(() -> rowWith(a.findViewById(R.id.tagcontainerLayout), "找对象"));
        tap(tag);
        assertTrue(tag.isSelected());

        // The photo dialog needs these permissions granted before the head layout is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(a.findViewById(R.id.layout_head));
        pickPhoto();
        ((EditText) a.findViewById(R.id.edit)).setText("小芳");
        // Each picker is confirmed with its preset value, so the height and emotion saved are
        // whatever the form shows afterwards.
        tap(ageWheel(a).getRootView().findViewById(R.id.sure_tv));
        tap(picker(a.findViewById(R.id.ll_height)).findViewById(R.id.sure_tv));
        tap(picker(a.findViewById(R.id.ll_emotion)).findViewById(R.id.sure_tv));
        tap(a.findViewById(R.id.tv_perfect_edit));
        // The about editor is built from the intent the form started, and its next button hands
        // the text back to the form.
        EditAboutNameActivity about = Robolectric.buildActivity(EditAboutNameActivity.class, waitFor(() -> shadowOf(a).getNextStartedActivity())).setup().get();
        ((EditText) about.findViewById(R.id.nick_et)).setText("喜欢画画");
        tap(about.findViewById(R.id.next_btn));
        // Confirm is tapped only once it is enabled, that is once the photo, name and about are in
        // place.
        tap(waitFor(() -> a.findViewById(R.id.tv_confirm).isEnabled() ? a.findViewById(R.id.tv_confirm) : null));
        // Saving is asynchronous, so the height's appearance in the user record marks the moment
        // the fields can be compared.
        waitFor(() -> u.has("height"));
        assertEquals("喜欢画画", u.get("about").getAsString());
        assertEquals(text(a, R.id.tv_height), u.get("height").getAsString());
        assertEquals(text(a, R.id.tv_emotion), u.get("emotion").getAsString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a photo in the gallery from the photo dialog that shows; it is uploaded to the stand-in. */
    private static void pickPhoto() throws Exception {
        resetGalleryGuard();
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.iv_add_pic));
        // A four-byte temp file is enough for the upload; the avatar test later reads the same
        // four bytes back from the served URL.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        // Calls the selector's result listener directly with one picked item, standing in for the
        // gallery's own return.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
    }

    /** A man's profile screen starts without the women's purpose tags, the agreement and the invite code's label. */
    @Test
    public void manProfileStartsWithoutTheWomensRows() throws Exception {
        register("13900000061");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PerfectActivity.class).putExtra("sex", 1);
        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class, start).setup().get();
        // None of the three rows may be visible on a man's form, and each must be GONE rather than
        // INVISIBLE.
        for (int id : new int[]{R.id.ll_flow, R.id.agree_ll, R.id.tv_input_invite_code_point}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
    }

    /** With no profile stored yet, which the screen allows for, a typed name completes a man's form. */
    @Test
    public void manWithoutStoredProfileTypesAName() throws Exception {
        logIn(100004);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PerfectActivity.class).putExtra("sex", 1);
        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class, start).setup().get();
        ((EditText) a.findViewById(R.id.edit)).setText("新名字");
        // Typing a name alone enables confirm for a man whose profile was never stored.
        assertTrue(a.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void phoneIsBoundWithItsCode() throws Exception {
        JsonObject u = logIn(100004);
        LoginBindPhoneActivity a = Robolectric.buildActivity(LoginBindPhoneActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000044");
        ((EditText) a.findViewById(R.id.et_code)).setText("123");
        tap(a.findViewById(R.id.tv_bind));
        toast("请输入6位数验证码");

        tap(a.findViewById(R.id.tv_countdown));
        ((EditText) a.findViewById(R.id.et_code)).setText(smsCode("13900000044"));
        tap(a.findViewById(R.id.tv_bind));
        assertEquals(AuthHQHQActivity.class.getName(), nextStarted(a));
        // Binding writes the number into the signed-in user's record, which this test reads
        // through u.
        assertEquals("13900000044", u.get("number").getAsString());
    }

    /** A photo picked from the gallery is uploaded, becomes the avatar, and OK leads to review. */
    @Test
    public void uploadedAvatarLeadsToReview() throws Exception {
        JsonObject u = logIn(100002);
        // Clearing the head makes the screen start with OK disabled, which the following wait
        // checks.
        u.addProperty("head", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoginUploadAvatarActivity a = Robolectric.buildActivity(LoginUploadAvatarActivity.class).setup().get();
        waitFor(() -> !a.findViewById(R.id.tv_ok).isEnabled());
        tap(a.findViewById(R.id.rl_img));
        pickPhoto();
        waitFor(() -> a.findViewById(R.id.tv_ok).isEnabled());
        // The avatar URL the backend stored must serve exactly the bytes that pickPhoto wrote.
        try (InputStream served = new URL(u.get("head").getAsString()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, served.readAllBytes());
        }
        tap(a.findViewById(R.id.tv_ok));
        assertEquals(InfoReviewActivity.class.getName(), nextStarted(a));
    }

    @Test
    public void profileUnderReviewShowsWaiting() throws Exception {
        JsonObject u = logIn(100003);
        // These fields mark the profile as under audit before the review screen loads it.
        u.addProperty("auchorAudit", true);
        u.addProperty("auditText", "资料审核中");
        u.addProperty("verifyStatus", 1);
        InfoReviewActivity a = Robolectric.buildActivity(InfoReviewActivity.class).setup().get();
        TextView status = a.findViewById(R.id.tv_status);
        waitFor(() -> "等待资料审核通过".contentEquals(status.getText()));
    }

    @Test
    public void realNameCheckSendsTheIdAndRefusesAnEmptyOne() throws Exception {
        logIn(100004);
        // A package entry for this name is installed in the shadow package manager, so a check for
        // that app finds it.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        // the age limits come from the system config, which the program loads at its start
        SystemConfigHelper.INSTANCE.getConfigAsync(null);
        waitFor(() -> CheckUtil.INSTANCE.getSysTemConfigBean());
        AuthHQHQActivity a = Robolectric.buildActivity(AuthHQHQActivity.class).setup().get();
        tap(a.findViewById(R.id.login_btn));
        toast("请输入身份证号码");

        ((EditText) a.findViewById(R.id.et_name)).setText("王小美");
        ((EditText) a.findViewById(R.id.et_code)).setText("110101199501010020");
        tap(a.findViewById(R.id.login_btn));
        // Scans the certifies array for the submitted ID number, so the request is found without
        // relying on its position in the array.
        JsonObject certify = waitFor(() -> {
            for (JsonElement c : state().getAsJsonArray("certifies")) {
                if (c.getAsJsonObject().get("certNo").getAsString().equals("110101199501010020")) {
                    return c.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals(100004, certify.get("uid").getAsLong());
    }
}
