/*
 * Event constructed from the departing remote user's id and disconnect reason.
 */
package com.live.play.haoqiu.call.event

import io.rong.calllib.RongCallCommon

class RemoteUserLeftEvent(
    userId: String,
    reason: RongCallCommon.CallDisconnectedReason
)
