/*
 * Backs IRtcEngine with the RongCloud RTC SDK singleton, initialised with the app context and a
 * default-built config.
 */
package com.live.play.haoqiu.rtc.engine

import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine

import com.live.play.haoqiu.base.BasicConfig

class RongRtcEngine : BaseEngine() {

    override fun initEngine() {
        val builder = RCRTCConfig.Builder.create()

        RCRTCEngine.getInstance().init(BasicConfig.INSTANCE.appContext, builder.build())
    }

    override fun unInitEngine() {
        RCRTCEngine.getInstance().unInit()
    }
}
