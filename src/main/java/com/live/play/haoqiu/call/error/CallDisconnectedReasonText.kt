/*
 * Turns a RongCall disconnect reason into a Chinese message for display; NO_RESPONSE, CANCEL,
 * REJECT and HANGUP yield an empty string instead of a message.
 */
package com.live.play.haoqiu.call.error

import io.rong.calllib.RongCallCommon

object CallDisconnectedReasonText {
    @JvmStatic
    fun get(reason: RongCallCommon.CallDisconnectedReason): String {
        // This when is an expression over an enum, so it must cover every constant; a constant
        // added to the library enum fails compilation until it is mapped here.
        return when (reason) {
            RongCallCommon.CallDisconnectedReason.BUSY_LINE -> "线路忙碌，请稍后再试"
            RongCallCommon.CallDisconnectedReason.ENGINE_UNSUPPORTED -> "当前引擎不支持"
            RongCallCommon.CallDisconnectedReason.NETWORK_ERROR -> "网络出错，请稍后再试"
            RongCallCommon.CallDisconnectedReason.INIT_VIDEO_ERROR -> "己方摄像头初始化错误，请确认是否有权限"
            RongCallCommon.CallDisconnectedReason.OTHER_DEVICE_HAD_ACCEPTED -> "其他端已经接听"
            RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL -> "对方取消已发出的通话请求"
            RongCallCommon.CallDisconnectedReason.REMOTE_REJECT -> "对方拒绝收到的通话请求"
            RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP -> "对方挂断"
            RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE -> "对方线路忙碌，请稍后再试"
            RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE -> "对方未接听，请稍后再试"
            RongCallCommon.CallDisconnectedReason.REMOTE_ENGINE_UNSUPPORTED -> "对方引擎不支持"
            RongCallCommon.CallDisconnectedReason.REMOTE_NETWORK_ERROR -> "对方网络错误，请稍后再试"
            RongCallCommon.CallDisconnectedReason.SERVICE_DISCONNECTED -> "服务断开"
            RongCallCommon.CallDisconnectedReason.REJECTED_BY_BLACKLIST -> "已被对方拉黑"
            RongCallCommon.CallDisconnectedReason.KICKED_BY_SERVER -> "被服务端踢下线，请重新登录"
            RongCallCommon.CallDisconnectedReason.SERVICE_NOT_OPENED -> "服务未开通"
            // These four reasons share one branch, so a caller gets the same empty text for each
            // of them.
            RongCallCommon.CallDisconnectedReason.NO_RESPONSE,
            RongCallCommon.CallDisconnectedReason.CANCEL,
            RongCallCommon.CallDisconnectedReason.REJECT,
            RongCallCommon.CallDisconnectedReason.HANGUP -> ""
        }
    }
}
