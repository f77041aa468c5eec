/*
 * Enumerates engine types; TYPE_RONG is the only declared constant.
 */
package com.live.play.haoqiu.rtc;

public enum EngineType {
    TYPE_RONG
}
