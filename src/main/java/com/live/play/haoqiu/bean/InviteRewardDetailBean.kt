/*
 * Serializable record of one reward entry, with user fields and Double amounts.
 */
package com.live.play.haoqiu.bean

import java.io.Serializable

data class InviteRewardDetailBean(
    val recordId: Int,
    val uhead: String,
    val uname: String,
    val uid: Long,
    val jewel: Double,
    val amount: Double,
    val time: String
) : Serializable
