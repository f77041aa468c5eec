/*
 * Drives the start screen under Robolectric: a first launch shows the privacy consent and then
 * opens the login guide, and a stored session is routed to the main screen and logged out by a
 * reply of the wrong type. A third test calls the download utility directly with checksum metadata
 * that no file can match, and expects the failure callback. Each test builds SplashActivity or
 * makes the call, then waits on shadows or callbacks for the outcome, and tearDown closes
 * activities so none carry into the next test.
 */
package com.live.play.haoqiu.activity;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.DownLoadRequestUtil;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.utils.MJBUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/** The start from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensLoginGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is taken as the latest dialog once the shadow reports one, so no
        // dialog exists before the splash shows it.
        Dialog consent = waitFor(ShadowDialog::getLatestDialog);
        // Tapping the sure button is what records agreement, so hasAgreePrivacy is checked at
        // once, before any next screen is looked for.
        consent.findViewById(R.id.tv_sure).performClick();
        assertTrue(MJBUtil.hasAgreePrivacy());
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginGuideHQActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionIsCheckedAndRouted() throws Exception {
        // A session for uid 100001 is stored before the splash is built, so this start takes the
        // stored-session path.
        logIn(100001);
        Context context = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals("com.live.play.haoqiu.activity.MainHQActivity", next.getComponent().getClassName());
        // Umeng's init finds its ZID library (asms), so no toast of a failed SDK start lies over the main screen
        waitFor(UMConfigure::getInitStatus);
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));

        // a session-check reply of another type logs out with the code's toast
        Message wrong = Message.obtain();
        wrong.what = 1003;
        wrong.obj = "not a user";
        // The message goes straight to the handler, so no request is made and its what and obj
        // alone decide the branch taken.
        splash.handleMessageInfo(wrong);
        // Idling the main looper runs the toast and the logout that the handler posts, so the
        // asserts below see them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据返回错误", ShadowToast.getTextOfLatestToast());
        // The -1 default comes back only if the uid key was cleared, which shows the logout took
        // place.
        assertEquals(-1, UserInfoSharedPreference.getUserInfoLong(context, "uid", -1));
    }

    @Test
    public void downloadWhoseFileNeverMatchesItsMd5IsReportedFailed() throws Exception {
        downloaded("zuanshi.png");
        JsonObject asset = null;
        for (JsonElement e : state().getAsJsonArray("assets")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("zuanshi.png")) asset = e.getAsJsonObject();
        }
        // The real checksum is kept so the finally block can put it back, because the assets array
        // is backend state that later tests also read.
        String md5 = asset.get("urlMD5").getAsString();
        asset.addProperty("urlMD5", "00000000000000000000000000000000"); // stale metadata: no download matches it
        try {
            AtomicBoolean failed = new AtomicBoolean();
            DownLoadRequestUtil.startLotteAndJson("zuanshi.png", new CommonCallDataBack() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onFail(Object data) {
                    failed.set(true);
                }
            });
            // Only onFail sets the flag, so the test completes only once the failure callback has
            // run; a success leaves it false.
            waitFor(failed::get);
        } finally {
            asset.addProperty("urlMD5", md5);
        }
    }
}
