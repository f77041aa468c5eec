/*
 * Event for a received call, with a nullable session and a permission-check flag.
 */
package com.live.play.haoqiu.call.event

import io.rong.calllib.RongCallSession

class ReceivedCallEvent(
    val callSession: RongCallSession?,
    val checkPermission: Boolean
)
