package com.live.play.haoqiu.activity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.live.play.haoqiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J56–J66: the wallet screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** J61: asking for a code with the account filled in but no name is refused before any request. */
    @Test
    public void bindAccountRefusesEmptyName() {
        BindAccountHQHQActivity screen = Robolectric.buildActivity(BindAccountHQHQActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.edit_zfb)).setText("user@example.com");
        ((EditText) screen.findViewById(R.id.edit_name)).setText("  ");
        screen.findViewById(R.id.btn_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }
}
