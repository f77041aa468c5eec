package com.live.play.haoqiu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;

import java.util.function.Supplier;

/** J25: greeting phrases, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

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

    @Before
    public void logIn() {
        for (JsonElement u : TestErliaoApplication.backend().state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsLong() == 100001) {
                u.getAsJsonObject().addProperty("loginKey", "k1");
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        UserInfoSharedPreference.saveUserInfoLong(context, "uid", 100001);
        UserInfoSharedPreference.saveUserInfoString(context, "loginKey", "k1");
        UserInfoSharedPreference.saveUserInfoInt(context, "gender", 1);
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

    @Test
    public void addedPhraseIsStored() throws Exception {
        GreetMessageEditActivity edit = Robolectric.buildActivity(GreetMessageEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_greet)).setText("hello there");
        edit.findViewById(R.id.next_btn).performClick();
        waitFor(() -> edit.isFinishing() ? Boolean.TRUE : null);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, greetingsWith("hello there"));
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
