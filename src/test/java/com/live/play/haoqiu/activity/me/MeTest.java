package com.live.play.haoqiu.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/** J47 teen mode, J49 feedback: the Me area's screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private static final long UID = 100001;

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

    private static JsonObject me() {
        for (JsonElement u : TestErliaoApplication.backend().state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("uid").getAsLong() == UID) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + UID);
    }

    @Before
    public void logIn() {
        me().addProperty("loginKey", "k1");
        Context context = RuntimeEnvironment.getApplication();
        UserInfoSharedPreference.saveUserInfoLong(context, "uid", UID);
        UserInfoSharedPreference.saveUserInfoString(context, "loginKey", "k1");
        SpUtilExt.saveAgreePrivacy(true);
    }

    @Test
    public void teenModePasswordMustMatchThenTurnsModeOn() throws Exception {
        me().addProperty("teenMode", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungPwdConfirmActivity.class)
                .putExtra("key_teen_mode", 1).putExtra("key_teen_password", "1234");
        YoungPwdConfirmActivity screen = Robolectric.buildActivity(YoungPwdConfirmActivity.class, intent).setup().get();
        EditText box = screen.findViewById(R.id.split_edit_set);

        box.setText("4321");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.text_password_not_equals), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, me().get("teenMode").getAsInt());

        box.setText("1234");
        waitFor(() -> screen.isFinishing() ? true : null);
        assertEquals(1, me().get("teenMode").getAsInt());
        assertEquals("1234", me().get("teenPwd").getAsString());
    }

    @Test
    public void feedbackNeedsTextThenIsStored() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = screen.findViewById(R.id.content_edit);
        content.setText("   ");
        assertFalse(screen.findViewById(R.id.save_btn).isEnabled());

        JsonArray stored = TestErliaoApplication.backend().state().getAsJsonArray("feedback");
        int before = stored == null ? 0 : stored.size();
        content.setText("the call drops");
        assertTrue(screen.findViewById(R.id.save_btn).isEnabled());
        screen.findViewById(R.id.save_btn).performClick();
        JsonArray rows = waitFor(() -> {
            JsonArray a = TestErliaoApplication.backend().state().getAsJsonArray("feedback");
            return a != null && a.size() > before ? a : null;
        });
        JsonObject row = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("the call drops", row.get("suggestion").getAsString());
        assertNotNull(row.get("from"));
    }
}
