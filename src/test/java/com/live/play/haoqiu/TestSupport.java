package com.live.play.haoqiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.thread.DownLoadManger;
import com.luck.picture.lib.utils.DoubleUtils;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Supplier;

/** What the area tests share: waiting for replies, the stand-in backend's state, a stored session, taps. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until what() gives a value other than null or false (replies come on other threads). */
    public static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        return waitFor(Duration.ZERO, what);
    }

    /** As waitFor, and moves the main looper's clock on by step each round, for what the screens post with a delay. */
    public static <T> T waitFor(Duration step, Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            T t = what.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out; last toast " + ShadowToast.getTextOfLatestToast());
    }

    public static JsonObject state() {
        return TestErliaoApplication.backend().state();
    }

    public static JsonObject user(long uid) {
        for (JsonElement u : state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsLong() == uid) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + uid);
    }

    /** Stores a session for a seed user who agreed to the privacy terms, as a login would. */
    public static JsonObject logIn(long uid) {
        JsonObject u = user(uid);
        u.addProperty("loginKey", "k" + uid);
        Context context = RuntimeEnvironment.getApplication();
        UserInfoSharedPreference.saveUserInfoLong(context, "uid", uid);
        UserInfoSharedPreference.saveUserInfoString(context, "loginKey", "k" + uid);
        UserInfoSharedPreference.saveUserInfoInt(context, "gender", u.get("gender").getAsInt());
        SpUtilExt.saveAgreePrivacy(true);
        return u;
    }

    /** The other side's app: a request to the backend as uid, with uid's session. */
    public static JsonObject remote(long uid, String path, Object... keyValues) throws Exception {
        user(uid).addProperty("loginKey", "k" + uid);
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty((String) keyValues[i], (Number) keyValues[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestErliaoApplication.backend().baseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("headKey", "{\"uid\":" + uid + ",\"loginKey\":\"k" + uid + "\"}");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Taps a view as a user does, a moment after the last tap: the screens drop taps less than a second apart (real time). */
    public static void tap(View v) throws InterruptedException {
        Thread.sleep(1050);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Drags a finger up over the view (a pull-up at the end of a list). */
    public static void pullUp(View v) {
        int x = v.getWidth() / 2, y = v.getHeight() * 3 / 4;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** Waits until the app's start download has put the named files in its folder and checked them. */
    public static void downloaded(String... names) throws InterruptedException {
        for (String name : names) {
            File file = new File(Configs.LOCAL_FILE + name);
            waitFor(() -> file.isFile() && Long.valueOf(file.length()).equals(DownLoadManger.INSTANCE.getLocalMd5().get(name)));
        }
    }

    public static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first text view in the tree under view whose text contains text, or null. */
    public static TextView rowWith(View view, String text) {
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

    /**
     * PictureSelector takes an open less than 0.6 s after its last one for a double tap, by a static time that an
     * earlier test's clock set (Robolectric's clock starts again for each test): as if the last open were 0.6 s ago.
     */
    public static void resetGalleryGuard() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 600);
    }

    /**
     * Closes the screens a test left open, as leaving them does (finish, then pause, stop and destroy by the controller
     * that built each): they stay subscribed to the static buses (EventBus, IM, calls) and would take a later test's
     * events. The test classes call it @After.
     */
    public static void closeActivities() {
        for (Stage stage : new Stage[]{Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED}) {
            for (Activity a : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(a), "controller");
                a.finish();
                controller.close();
            }
        }
    }
}
