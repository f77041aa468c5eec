/*
 * Abstract base for IRtcEngine implementations; adds no members of its own.
 */
package com.live.play.haoqiu.rtc.engine

import com.live.play.haoqiu.rtc.IRtcEngine

open abstract class BaseEngine : IRtcEngine {
}
