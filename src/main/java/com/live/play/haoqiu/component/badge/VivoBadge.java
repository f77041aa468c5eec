/*
 * Sets the app icon badge count by broadcasting a launcher intent that carries the package name,
 * the launch activity class and the count.
 */
package com.live.play.haoqiu.component.badge;

import android.content.Intent;
import android.os.Build;

import com.live.play.haoqiu.app.ErliaoApplication;

public class VivoBadge implements IBadge {


    @Override
    public void setNum(int variable) {
        // Any exception while building or sending the intent is swallowed, so a failed update
        // leaves no trace.
        try {
            Intent badgeIntent = new Intent();
            badgeIntent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            badgeIntent.putExtra("packageName", "com.live.play.haoqiu");
            badgeIntent.putExtra("className", "com.live.play.haoqiu.activity.SplashActivity");
            badgeIntent.putExtra("notificationNum", variable);
            // The extra flag is added only from API 26 on.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    badgeIntent.addFlags(0x01000000);
                } catch (Exception e) {
                }
            }
            ErliaoApplication.getInstance().sendBroadcast(badgeIntent);
        } catch (Exception e) {

        }

    }
}
