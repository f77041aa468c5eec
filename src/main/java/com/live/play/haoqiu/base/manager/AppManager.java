/*
 * Application-side manager returned by LibsManager.getAppManager(). It fills in the activity,
 * event-bus, pictures-path and channel hooks, handing each straight to one library call. It leaves
 * the permission and profile hooks as the base class's no-ops, so those must be called on the user
 * manager instead.
 */
package com.live.play.haoqiu.base.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PathUtils;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.meituan.android.walle.WalleChannelReader;

/**
 * 针对应用相关的扩展适配类
 */
public class AppManager extends LibsManager {

    // 退出所有Activity,释放资源
    @Override
    public void finishAllActivities() {
        ActivityUtils.finishAllActivities();
    }

    @Override
    public boolean startActivity(@NonNull Intent intent) {
        // Returns whatever ActivityUtils reports for the launch, instead of the base class's
        // constant false.
        return ActivityUtils.startActivity(intent);
    }

    @Override
    public void startActivity(Class clazz) {
        ActivityUtils.startActivity(clazz);
    }

    @Override
    public void registerBusEvent(@NonNull Activity activity) {
        BusUtils.register(activity);
    }

    @Override
    public void unregisterBusEvent(@NonNull Activity activity) {
        BusUtils.unregister(activity);
    }

    /**
     * 获取外部pictures目录
     *
     * @return 目录路径
     */
    @Override
    public String getExternalAppPicturesPath() {
        // Delegates to PathUtils, so the path is the app-specific external pictures directory
        // rather than a shared public one.
        return PathUtils.getExternalAppPicturesPath();
    }

    /**
     * 获取渠道
     */
    @Override
    public String getChannel() {
        // Reads the channel through WalleChannelReader using the application context, so it can be
        // called without any activity in hand.
        return WalleChannelReader.getChannel(ErliaoApplication.getContext());
    }
}
