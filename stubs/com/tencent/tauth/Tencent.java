// Stand-in for the QQ connect SDK (not served by any registry): only the members this app calls.
// There is no QQ app here, so sign-in and shares report an error through the listener, and the
// open API is unreachable. The session only holds the open id and token the app sets.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.utils.HttpUtils;

public class Tencent {
    private static final int ERROR_NO_QQ = -1;

    private String openId;
    private String accessToken;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(ERROR_NO_QQ, "QQ is not available", null));
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNoQQ(activity, listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNoQQ(activity, listener);
    }

    public void requestAsync(String graphPath, Bundle params, String httpMethod, IRequestListener listener, Object state) {
        listener.onNetworkUnavailableException(new HttpUtils.NetworkUnavailableException("QQ open API is not reachable"));
    }

    private static void reportNoQQ(Activity activity, final IUiListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NO_QQ, "QQ is not available", null));
            }
        });
    }

    /** No QQ activity ever answers here, so there is no result to hand to the listeners. */
    public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        return false;
    }
}
