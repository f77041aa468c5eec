// Stand-in for the Alipay face verification SDK (not served by any registry): only the members this app calls.
package com.alipay.mobile.android.verify.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "AliVerify";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
