/*
 * Pairs a fixed name with an Int type that can change.
 */
package com.live.play.haoqiu.bean

data class DownLoadStatusBean(val name: String, var type: Int)
