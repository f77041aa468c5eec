/*
 * Event holding a connected call's session and its optional local video view.
 */
package com.live.play.haoqiu.call.event

import android.view.SurfaceView
import io.rong.calllib.RongCallSession

class CallConnectedEvent(
    val callSession: RongCallSession,
    val localVideo: SurfaceView?
)
