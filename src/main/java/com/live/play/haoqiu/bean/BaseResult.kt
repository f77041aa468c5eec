/*
 * Open base class carrying a result code, state flag and message.
 */
package com.live.play.haoqiu.bean

/**
 * 默认数据装载类
 */
open class BaseResult {
    var result: Int = 0
    var state: Boolean = false
    var msg: String = ""
}
