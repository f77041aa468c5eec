// Stand-in for the NetEase Yidun WatchMan SDK (not served by any registry): only the members this app calls.
// With no Yidun server, each request gets a fresh random token for this device (code 200).
package com.netease.mobsec;

import java.util.UUID;

public class WatchMan {
    private static final int CODE_OK = 200;
    private static boolean seniorCollect;

    private WatchMan() {
    }

    public static void setSeniorCollectStatus(boolean enable) {
        seniorCollect = enable;
    }

    public static void getTokenAsync(int timeoutMs, GetTokenCallback callback) {
        callback.onResult(CODE_OK, "ok", UUID.randomUUID().toString());
    }
}
