/*
 * Serializable so instances can pass through Java object serialization intact.
 */
package com.live.play.haoqiu.bean

import java.io.Serializable

data class DownLoadLocalBean(val urlMD5: String, val url: String, val name: String) : Serializable
