/*
 * Keeps the app running as a foreground service with an ongoing notification that opens
 * SplashActivity. Callers go through start, which uses startForegroundService on Oppo devices at
 * API 26 or higher and startService elsewhere, reporting any launch exception to Bugly with the
 * method name attached. Each onStartCommand builds the notification, registers its channel on API
 * 26 and above, and calls startForeground. onDestroy removes the notification again, and the
 * service cannot be bound.
 */
package com.live.play.haoqiu.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.SplashActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.utils.OSUtils;

public class ErliaoService extends Service {
    long cachedUid = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, ErliaoService.class);
        // A service launched with startForegroundService must call startForeground soon after
        // starting, which onStartCommand does on every start.
        if (OSUtils.isOppo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogDataUtils.w(">oppo8.0");
            try {
                context.startForegroundService(intent);
            } catch (Exception e) {
                CrashReport.putUserData(ErliaoApplication.getContext(), "method", "startForegroundService");
                CrashReport.postCatchedException(e);
            }
        } else {
            try {
                context.startService(intent);
            } catch (Exception e) {
                CrashReport.putUserData(ErliaoApplication.getContext(), "method", "startService");
                CrashReport.postCatchedException(e);
            }
        }
    }

    /**
     * Lazily caches the uid from shared preferences. Because 0 doubles as the not-loaded marker, a
     * missing or zero uid is read again on every call.
     */
    public long getMyUid() {
        if (cachedUid == 0) cachedUid = UserInfoSharedPreference.getUserInfoLong(getApplicationContext(), "uid", 0L);
        return cachedUid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent nfIntent = new Intent(this, SplashActivity.class);

        // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before this one is
        // created.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not duplicate it, so this can repeat
            // on each start. The importance given here only takes effect when the channel is first
            // created.
            NotificationChannel channel = new NotificationChannel("ERLIAO_CHANNEL_ID", "聊天消息音视频通知", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            notification = new Notification.Builder(this)
                    .setChannelId("ERLIAO_CHANNEL_ID")
                    .setTicker(ErliaoApplication.getInstance().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(ErliaoApplication.getInstance().getString(R.string.app_name) + "正在运行中")
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            notification = new Notification.Builder(this)
                    .setTicker(ErliaoApplication.getInstance().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(ErliaoApplication.getInstance().getString(R.string.app_name) + "正在运行中")
                    .setContentIntent(pendingIntent)
                    .build();
        }
        // 将服务置于前台
        startForeground(2030, notification);

        // Returns Service's default start mode rather than choosing one here.
        return super.onStartCommand(intent, flags, startId);
    }
}
