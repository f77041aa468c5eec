/*
 * Holds one IRtcEngine chosen by type; initEngine creates and starts it, and unInitEngine releases
 * whichever engine was last created, doing nothing if none exists.
 */
package com.live.play.haoqiu.rtc

import com.live.play.haoqiu.rtc.engine.RongRtcEngine

object RtcEngineManager {

    private var engine: IRtcEngine? = null

    @JvmStatic
    fun get(): RtcEngineManager {
        return this
    }

    fun initEngine(engineType: EngineType) {
        when (engineType) {
            EngineType.TYPE_RONG -> {
                engine = RongRtcEngine()
                engine?.initEngine()
            }
            else -> {
            }
        }
    }

    fun unInitEngine() {
        engine?.unInitEngine()
    }
}
