/*
 * Event for a call received again, with a nullable session and a permission-check flag.
 */
package com.live.play.haoqiu.call.event

import io.rong.calllib.RongCallSession

class ReceivedCallAgainEvent(
    val callSession: RongCallSession?,
    val checkPermission: Boolean
)
