/*
 * Drives the statistics service for one QQ app: each reporting method first re-reads a per-app
 * boolean config flag and turns the global stat service on or off to match, so a changed setting
 * applies on the next call. Initialisation also sets up periodic reporting and starts the service
 * under a key built from the app id.
 */
package com.tencent.connect.stat;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.utils.OpenConfig;

public class StatManager {
    public static boolean isStatEnabled(Context context, QQToken qqToken) {
        return OpenConfig.getInstance(context, qqToken.getAppId()).getBoolean("Common_ta_enable");
    }

    public static void updateStatSwitch(Context context, QQToken qqToken) {
        if (isStatEnabled(context, qqToken)) {
            StatConfig.setEnableStatService(true);
        } else {
            StatConfig.setEnableStatService(false);
        }
    }

    public static void initStatService(Context context, QQToken qqToken) {
        updateStatSwitch(context, qqToken);
        // For app id 100 the key becomes Aqc100.
        String str = "Aqc" + qqToken.getAppId();
        String str2 = "1.0.0";
        StatConfig.setAutoExceptionCaught(false);
        StatConfig.setEnableSmartReporting(true);
        // 1440 minutes is 24 hours, the interval used by the PERIOD strategy set next.
        StatConfig.setSendPeriodMinutes(1440);
        StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
        StatConfig.setStatReportUrl("http://cgi.connect.qq.com/qqconnectutil/sdk");
        try {
            // A start failure is caught here, so it never reaches the caller.
            StatService.startStatService(context, str, str2);
        } catch (MtaSDkException unused) {
        }
    }

    public static void reportLogin(Context context, QQToken qqToken) {
        updateStatSwitch(context, qqToken);
        // Without an open id nothing is reported, though the switch has still been refreshed.
        if (qqToken.getOpenId() != null) {
            StatService.reportQQ(context, qqToken.getOpenId());
        }
    }

    public static void reportCustomEvent(Context context, QQToken qqToken, String str, String... strArr) {
        updateStatSwitch(context, qqToken);
        StatService.trackCustomEvent(context, str, strArr);
    }
}
