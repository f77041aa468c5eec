/*
 * Event pairing a call session with its disconnect reason, which CallDisconnectedReasonText.get
 * can turn into display text.
 */
package com.live.play.haoqiu.call.event

import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

class CallDisconnectedEvent(
    val callSession: RongCallSession,
    val reason: RongCallCommon.CallDisconnectedReason
)
