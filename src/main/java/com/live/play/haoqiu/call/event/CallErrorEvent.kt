/*
 * Event constructed from an error code of the RongCall library.
 */
package com.live.play.haoqiu.call.event

import io.rong.calllib.RongCallCommon

class CallErrorEvent(
    errorCode: RongCallCommon.CallErrorCode
)
