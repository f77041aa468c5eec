/*
 * Event for a joined remote user: id, media type, numeric user type and optional remote video
 * view.
 */
package com.live.play.haoqiu.call.event

import android.view.SurfaceView
import io.rong.calllib.RongCallCommon

class RemoteUserJoinedEvent(
    val userId: String,
    val mediaType: RongCallCommon.CallMediaType,
    val userType: Int,
    val remoteVideo: SurfaceView?
)
