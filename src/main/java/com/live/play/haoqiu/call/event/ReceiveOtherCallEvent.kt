/*
 * Data class event whose single field says whether permissions should be checked.
 */
package com.live.play.haoqiu.call.event

data class ReceiveOtherCallEvent(
    val checkPermission: Boolean
)
