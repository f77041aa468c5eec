/*
 * Tells the updater whether the app may show notifications, by asking NotificationUtils.
 */
package com.live.play.haoqiu.updater.util;

import android.content.Context;

import com.live.play.haoqiu.utils.NotificationUtils;

/** The updater's permission checks. */
public class PermissionUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationUtils.isNotificationEnabled(context);
    }
}
