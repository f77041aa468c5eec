/*
 * No-op IAnimListener, so subclasses such as the one in playAfterFree override only the callbacks
 * they need.
 */
package com.live.play.haoqiu.vap

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

open class VapAnimListener : IAnimListener {

    private val tag = "VapAnimListener"

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }
}
