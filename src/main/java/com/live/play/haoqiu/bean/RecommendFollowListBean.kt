/*
 * Holds head, a Long uid and name; the mutable isClick starts true unless given.
 */
package com.live.play.haoqiu.bean

data class RecommendFollowListBean(
    val head: String,
    val uid: Long,
    var isClick:Boolean = true,
    val name: String
)
