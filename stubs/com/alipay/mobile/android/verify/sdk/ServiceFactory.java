// Stand-in for the Alipay face verification SDK (not served by any registry): only the members this app calls.
// Face verification cannot be had here: every request answers at once with a non-passing
// resultStatus ("9001"), so the app falls back to the status query on its server.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {

    private ServiceFactory() {
    }

    public static ServiceFactory build() {
        return new ServiceFactory();
    }

    public void startService(Activity activity, JSONObject params, ICallback callback) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9001");
        callback.onResponse(result);
    }

    /** No verification channel is available on this device. */
    public String getBizCode(Context context) {
        return "";
    }
}
