/*
 * Event constructed for an outgoing call from its session and optional local video view.
 */
package com.live.play.haoqiu.call.event

import android.view.SurfaceView
import io.rong.calllib.RongCallSession

class CallOutgoingEvent(
    callSession: RongCallSession,
    localVideo: SurfaceView?
)
