// Stand-in for the Shanyan one-key login SDK (not served by any registry): only the members this app calls.
// It offers no carrier number: init succeeds, but the phone number pre-fetch and the auth page both
// fail, so the app's own login fallback runs. No auth page is ever shown.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int CODE_SUCCESS = 1022;
    private static final int CODE_NO_CARRIER_NUMBER = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ActionListener actionListener;
    private ShanYanUIConfig uiConfig;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_SUCCESS, "init success");
    }

    public void setLoadingVisibility(boolean visibility) {
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NO_CARRIER_NUMBER, "no carrier number available");
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** Clicks the login button of the auth page; there is none here. */
    public void performLoginClick() {
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        uiConfig = config;
    }

    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_NO_CARRIER_NUMBER, "no carrier number available");
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        actionListener = null;
    }
}
