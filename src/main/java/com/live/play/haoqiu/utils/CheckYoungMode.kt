/*
 * Reads the young-mode flag from the application and switches IM notification sound and vibration
 * off, or back to the user's saved settings.
 */
package com.live.play.haoqiu.utils

import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.im.IMUtil

/**
 * 检查青少年模式
 */
object CheckYoungMode {


    /**
     * 首先检查当前是否为青少年模式
     * @return
     */
    fun checkMode(): Boolean {
        return ErliaoApplication.getInstance().isYoungMode
    }

    /**
     * 关闭声音和震动
     *
     * @param close 是否关闭
     */
    fun closeVoiceAndVibrate(close: Boolean = true) {
        // Passing false restores the user's values, but only when UserCompat.get() returns a user.
        if (close) {
            //关闭声音震动
            IMUtil.setIMVoiceAndVibrate(0, 0)
        } else {
            //恢复用户设置的声音震动
            if (UserCompat.get() != null) {
                IMUtil.setIMVoiceAndVibrate(
                    UserCompat.get().getInformVoice(),
                    UserCompat.get().getInformShake()
                )
            }
        }
    }
}
