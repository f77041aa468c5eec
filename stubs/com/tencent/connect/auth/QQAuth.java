// Stand-in for the QQ connect SDK (not served by any registry): only the members this app calls.
package com.tencent.connect.auth;

import android.content.Context;

public class QQAuth {
    private QQAuth() {
    }

    public static QQAuth createInstance(String appId, Context context) {
        return new QQAuth();
    }
}
