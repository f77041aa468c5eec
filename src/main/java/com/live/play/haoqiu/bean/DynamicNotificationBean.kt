/*
 * Carries one notification's user, zone, time and thumbnail fields; only isRead is a var, so it
 * can be updated without building a copy.
 */
package com.live.play.haoqiu.bean

data class DynamicNotificationBean(val head: String,
                                   val msg: String,
                                   val uid: Long,
								   val name: String,
                                   val zoneId: Long,
                                   val updateTime: Long,
                                   val thumbnail: String, var isRead: Int,
                                   val gender:Int)
