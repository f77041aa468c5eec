// Stand-in for the NetEase Yidun WatchMan SDK (not served by any registry): only the members this app calls.
package com.netease.mobsec;

public interface GetTokenCallback {
    void onResult(int code, String msg, String token);
}
