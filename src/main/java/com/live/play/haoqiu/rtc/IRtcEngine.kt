/*
 * Contract for an RTC backend: set up and tear down its SDK.
 */
package com.live.play.haoqiu.rtc

interface IRtcEngine {

    /**
     * 初始化SDK
     */
    fun initEngine()

    /**
     * 反初始化SDK
     */
    fun unInitEngine()
}
