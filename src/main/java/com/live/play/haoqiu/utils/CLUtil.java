package com.live.play.haoqiu.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.live.play.haoqiu.login.widget.OtherLoginView;

/**
 * Look of the one-key-login auth page: the other login ways (OtherLoginView) and a hint asking to
 * tick the privacy box, which login taps show while the box is unticked and ticking it hides.
 */
public class CLUtil {

    private static TextView privacyHint;

    public static ShanYanUIConfig getShanYanUIConfig(Context context) {
        privacyHint = new TextView(context);
        privacyHint.setText("请先阅读并勾选同意用户协议和隐私政策");
        privacyHint.setVisibility(View.GONE);
        return new ShanYanUIConfig.Builder()
                .setPrivacyState(false)
                .addCustomView(new OtherLoginView(context))
                .addCustomView(privacyHint)
                .build();
    }

    public static void setVisibility(boolean visible) {
        if (privacyHint != null) {
            privacyHint.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void dismiss() {
        setVisibility(false);
    }
}
