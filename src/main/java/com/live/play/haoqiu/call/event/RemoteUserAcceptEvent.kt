/*
 * Event constructed from the accepting remote user's id and the call media type.
 */
package com.live.play.haoqiu.call.event

import io.rong.calllib.RongCallCommon

class RemoteUserAcceptEvent(
    userId: String,
    mediaType: RongCallCommon.CallMediaType
)
