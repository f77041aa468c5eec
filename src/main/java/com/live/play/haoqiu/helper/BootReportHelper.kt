/*
 * Sends a boot report at most once per process, and only if firstInstall() returned true when this
 * object was first used.
 */
package com.live.play.haoqiu.helper

import com.live.play.haoqiu.ext.firstInstall
import com.live.play.haoqiu.requestengine.entity.BootRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.NothingHttpMsgImpl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.LogDataUtils

object BootReportHelper : NothingHttpMsgImpl {
    /**
     * Read once at object creation; it is cleared before sending, so later considerReport calls
     * never resend, even if the request fails.
     */
    private var mReportState = firstInstall()

    private fun sendBootReport() {
        val baseRequest = BootRequest(this, IHttpUrl.BOOT, RequestTypeCode.BOOT)
        baseRequest.post()
    }

    /**
     * 首次安装时上报一次boot
     */
    fun considerReport() {
        LogDataUtils.w("request boot ? state: ${mReportState}")
        if (mReportState) {
            mReportState = false
            sendBootReport()
        }
    }
}
