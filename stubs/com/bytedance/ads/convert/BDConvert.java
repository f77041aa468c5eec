// Stand-in for the ByteDance AppLog / ad conversion SDK (not served by any registry): only the members this app calls.
// Ad conversions are not reported anywhere here: init does nothing.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
    }
}
