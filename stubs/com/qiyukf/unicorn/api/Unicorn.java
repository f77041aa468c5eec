// Stand-in for the Qiyu customer-service SDK (not served by any registry): only the members this app calls.
// There is no customer-service server here: the user info and the unread count are kept in memory,
// no agent ever writes, and openServiceActivity has no chat screen to open.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    private static final String TAG = "Unicorn";
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();
    private static YSFUserInfo userInfo;
    private static int unreadCount;

    private Unicorn() {
    }

    public static void config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
    }

    public static void initSdk() {
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        callback.onSuccess(null);
    }

    public static void logout() {
        userInfo = null;
        unreadCount = 0;
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            unreadListeners.add(listener);
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "no customer-service chat available: " + title);
    }
}
