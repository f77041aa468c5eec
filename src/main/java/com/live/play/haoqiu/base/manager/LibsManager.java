/*
 * Base for two process-wide managers that wrap third-party libraries behind one type. Every hook
 * here is a no-op that returns false or null, and AppManager and UserManager each override a
 * separate set of hooks. Callers pick a manager through the static getters; calling a hook on the
 * manager that does not override it silently does nothing or returns the default.
 */
package com.live.play.haoqiu.base.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 针对第三方库的扩展适配类
 */
public abstract class LibsManager {

    /**
     * Both instances are created eagerly when LibsManager is first loaded and are never reassigned
     * here, so each getter returns the same object on every call.
     */
    private static LibsManager userManager = new UserManager();
    private static LibsManager appManager = new AppManager();


    public static LibsManager getAppManager() {
        return appManager;
    }

    public static LibsManager getUserManager() {
        return userManager;
    }

    // 退出所有Activity,释放资源
    public void finishAllActivities() {
    }

    public boolean startActivity(@NonNull Intent intent) {
        // Default reports that nothing was started; only AppManager launches activities.
        return false;
    }

    public void startActivity(Class clazz) {

    }

    /**
     * 注册总线事件
     */
    public void registerBusEvent(@NonNull Activity activity) {

    }

    /**
     * 取消注册总线事件
     */
    public void unregisterBusEvent(@NonNull Activity activity) {

    }

    /**
     * 获取外部pictures目录
     *
     * @return 目录路径
     */
    public String getExternalAppPicturesPath() {
        // Null by default, so a caller going through a manager without an override gets null
        // rather than a path.
        return null;
    }

    /**
     * 获取渠道
     */
    public String getChannel() {
        return null;
    }

    //region 权限相关
    public boolean isGranted(@NonNull String... permissions) {
        // False by default, so asking getAppManager() instead of getUserManager() always reports
        // the permissions as not granted.
        return false;
    }


    /**
     * 申请运行时权限及权限结果回调
     */
    public void getPermissions(PermissionUtils.SimpleCallback callback, @NonNull String... permissions) {
    }

    //endregion

    //region 用户管理类
    /**
     * 选择生日
     */
    public void makeBirthDay(@NonNull Activity activity) {
    }

    /**
     * 跳转系统相册
     */
    public void photoGallery(@NonNull Activity activity, int type, int flag) {
    }


    /**
     * 选择头像拍照
     */
    public void makeHeadPic() {
    }

    /**
     * 选中的标签
     */
    public void makeTag(int tagIndex, TextView textView) {
    }


    //endregion
}
