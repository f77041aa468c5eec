package com.live.play.haoqiu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.utils.MJBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/** J1, J2: the start from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the main looper until what() gives a value (network replies come on other threads). */
    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = what.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void firstLaunchAsksConsentThenOpensLoginGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = waitFor(ShadowDialog::getLatestDialog);
        consent.findViewById(R.id.tv_sure).performClick();
        assertTrue(MJBUtil.hasAgreePrivacy());
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginGuideHQActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionIsCheckedAndRouted() throws Exception {
        for (JsonElement u : TestErliaoApplication.backend().state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsLong() == 100001) {
                u.getAsJsonObject().addProperty("loginKey", "k1");
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        UserInfoSharedPreference.saveUserInfoLong(context, "uid", 100001);
        UserInfoSharedPreference.saveUserInfoString(context, "loginKey", "k1");
        SpUtilExt.saveAgreePrivacy(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals("com.live.play.haoqiu.activity.MainHQActivity", next.getComponent().getClassName());

        // a session-check reply of another type logs out with the code's toast
        Message wrong = Message.obtain();
        wrong.what = 1003;
        wrong.obj = "not a user";
        splash.handleMessageInfo(wrong);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据返回错误", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, UserInfoSharedPreference.getUserInfoLong(context, "uid", -1));
    }
}
