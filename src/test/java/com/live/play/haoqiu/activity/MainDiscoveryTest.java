package com.live.play.haoqiu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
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

import java.time.Duration;
import java.util.function.Supplier;

/** Jobs of the main screen and discovery (issue 5): search. */
@RunWith(RobolectricTestRunner.class)
public class MainDiscoveryTest {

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

    /** Clicks on the title's search view closer than 500 ms of the looper clock are dropped. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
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
    }

    @Test
    public void searchFindsUserByShortIdAndRefusesEmptyBox() throws Exception {
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        TextView name = search.findViewById(R.id.name_tv);

        // an empty box only prompts
        click(search.findViewById(R.id.title_right_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入用户id或者手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("10100002");
        click(search.findViewById(R.id.title_right_tv));
        waitFor(() -> "小雨".contentEquals(name.getText()) ? true : null);
        assertEquals(View.GONE, search.findViewById(R.id.tv_no_data).getVisibility());

        // a user nobody has shows the backend's message and the no-data text
        ((EditText) search.findViewById(R.id.et_search)).setText("nobody");
        click(search.findViewById(R.id.title_right_tv));
        waitFor(() -> search.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("未找到该用户", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
