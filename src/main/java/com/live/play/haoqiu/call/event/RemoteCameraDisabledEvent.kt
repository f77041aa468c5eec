/*
 * Event telling whether the camera of the remote user with this id is disabled.
 */
package com.live.play.haoqiu.call.event

class RemoteCameraDisabledEvent(
    val userId: String,
    val disabled: Boolean
)
