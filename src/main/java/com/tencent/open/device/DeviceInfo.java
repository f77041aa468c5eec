/*
 * Collects device facts for reporting: the device id, a query-string style summary of model, OS
 * release, API level, screen size and maker, and the active network's type name. The summary is
 * built once into a static cache and reused, with getImei supplying its first field. All lookups
 * go through the Context's system services, and failures fall back to an empty string, null or
 * "MOBILE" instead of throwing.
 */
package com.tencent.open.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceInfo {
    static String cachedImei = null;
    private static String deviceInfoCache = null;

    /**
     * Returns the cached value only when it is non-empty; otherwise asks the telephony service,
     * and a null context or any exception gives an empty string.
     */
    public static String getImei(Context context) {
        String str = "";
        if (cachedImei != null && cachedImei.length() > 0) {
            return cachedImei;
        }
        if (context == null) {
            return str;
        }
        try {
            return ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
        } catch (Exception unused) {
            return str;
        }
    }

    // Built once and cached for later calls
    public static String getDeviceInfo(Context context) {
        // An exception leaves the cache null, so this call returns null and the next call tries
        // again.
        try {
            if (deviceInfoCache == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("imei=");
                stringBuilder.append(getImei(context));
                stringBuilder.append("&model=");
                stringBuilder.append(Build.MODEL);
                stringBuilder.append("&os=");
                stringBuilder.append(Build.VERSION.RELEASE);
                stringBuilder.append("&apilevel=");
                stringBuilder.append(Build.VERSION.SDK_INT);
                stringBuilder.append("&display=");
                stringBuilder.append(displayMetrics.widthPixels);
                stringBuilder.append("*");
                stringBuilder.append(displayMetrics.heightPixels);
                stringBuilder.append("&manu=");
                stringBuilder.append(Build.MANUFACTURER);
                // The result ends with a trailing ampersand, e.g.
                // imei=...&model=X&os=Y&apilevel=Z&display=1080*1920&manu=W&.
                stringBuilder.append("&");
                deviceInfoCache = stringBuilder.toString();
            }
            return deviceInfoCache;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // With no connectivity service or no active network the type is reported as MOBILE.
        if (connectivityManager == null) {
            return "MOBILE";
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.getTypeName();
        }
        return "MOBILE";
    }
}
