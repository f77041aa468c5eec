/*
 * Static helpers that forward to the UMConfigure SDK, with APP_KEY and CHANNEL taken from
 * PushConstants, plus a main-process check that delegates to UMUtils.
 */
package com.live.play.haoqiu.component.push;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

/**
 * 推送辅助类
 *
 */
public class PushHelper {


    /**
     * 判断是否运行在主进程
     *
     * @param context Context
     * @return true主进程，false其他进程
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * 预加载
     *
     * @param context Context
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);

    }

    /**
     * 友盟初始化
     *
     * @param context Context
     */
    public static void init(Context context) {
        // Passes the phone device type. Both preInit and init read the same two PushConstants
        // values, so a key or channel change must be made there.
        UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }


}
