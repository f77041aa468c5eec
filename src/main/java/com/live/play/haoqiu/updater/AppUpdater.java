/*
 * Starts and stops the app download through DownloadService. start() checks that the config has a
 * URL, warns if notifications are wanted but disabled, and then launches the service. When a
 * callback or HTTP manager has been set, the service is bound and those objects reach it through
 * the binder together with the config. Otherwise only the config travels, as an intent extra. The
 * setters therefore have to be called before start().
 */
package com.live.play.haoqiu.updater;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.live.play.haoqiu.updater.http.IHttpManager;
import com.live.play.haoqiu.updater.service.DownloadService;
import com.live.play.haoqiu.updater.util.PermissionUtils;
import com.live.play.haoqiu.utils.LogDataUtils;

/**
 * App Updater
 * <p>
 * 使用入口
 */
public class AppUpdater {

    private Context context;
    private UpdateConfig config;
    private IHttpManager httpManager;
    private ServiceConnection serviceConnection;
    private UpdateCallback callback;

    public AppUpdater(@NonNull Context context, @NonNull UpdateConfig config) {
        this.context = context;
        this.config = config;
    }

    private void startDownloadService(){
        Intent intent = new Intent(context, DownloadService.class);
        // Unbinding first releases any connection from an earlier start, which would otherwise be
        // overwritten while still bound.
        if (callback != null || httpManager != null) {
            unbindDownloadService();
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
                    //开始下载
                    binder.start(config, httpManager, callback);
                }
                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            // Binds on the application context, the same context that unbindDownloadService
            // unbinds from.
            context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            intent.putExtra("app_update_config", config);
            context.startService(intent);
        }
    }
    /**
     * Sends the stop flag as a start command, then releases any binding held by this instance.
     */
    private void stopDownloadService() {

        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("stop_download_service", true);
        context.startService(intent);
        unbindDownloadService();
    }
    private void unbindDownloadService() {
        if (serviceConnection != null) {
            context.getApplicationContext().unbindService(serviceConnection);
            serviceConnection = null;
        }
    }
    public AppUpdater setHttpManager(IHttpManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }
    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }
    public void start(){
        //url 不能为空
        if (config == null || TextUtils.isEmpty(config.getUrl())) {
            // A null config or an empty URL throws here, before any service is touched.
            throw new NullPointerException("Url must not be empty.");
        }
        //通知权限未打开时给予提示
        if (config.isShowNotification() && !PermissionUtils.isNotificationEnabled(context)) {
            // Only a warning: the download still goes ahead without notification permission.
            LogDataUtils.w("Notification permission not enabled.");
        }
        startDownloadService();
    }
    public void stop() {

        stopDownloadService();

    }
}
