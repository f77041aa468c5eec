/*
 * Gives process-wide, key-based access to a private preferences file named tencent_qq. getInstance
 * creates the single instance on its first call and returns that same instance afterwards. The
 * save methods write with apply.
 */
package com.live.play.haoqiu.share;

import android.content.Context;
import android.content.SharedPreferences;

/** The QQ session (token, openid, expiry) kept in its own preferences file. */
public class TencentPreferenceUtil {
    private static TencentPreferenceUtil instance;
    private final SharedPreferences preferences;

    private TencentPreferenceUtil(Context context) {
        // The application context is kept so the singleton does not hold on to the activity that
        // first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences("tencent_qq", Context.MODE_PRIVATE);
    }

    /**
     * synchronized stops two concurrent first calls from creating two instances; the context
     * passed on later calls is ignored.
     */
    public static synchronized TencentPreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new TencentPreferenceUtil(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
