// Stand-in for the ByteDance AppLog / ad conversion SDK (not served by any registry): only the members this app calls.
// Analytics is not reported anywhere here: init does nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitConfig config) {
    }
}
