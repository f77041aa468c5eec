package com.live.play.haoqiu.im;

import android.content.Context;

import com.live.play.haoqiu.utils.ConstantApi;

import io.rong.imkit.RongIM;

/**
 * The app's facade over the IM SDK.
 */
public class IMUtil {

    public static void initRongIM(Context context) {
        RongIM.init(context, ConstantApi.INSTANCE.getIMKey());
    }

    public static void imLogout() {
        RongIM.getInstance().logout();
    }
}
