// Stand-in for the Alipay face verification SDK (not served by any registry): only the members this app calls.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> result);
}
