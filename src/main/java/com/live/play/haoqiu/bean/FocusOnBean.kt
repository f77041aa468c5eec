/*
 * Pairs an integer follow count with a list of recommended-follow entries.
 */
package com.live.play.haoqiu.bean

data class FocusOnBean(
    val followNum: Int,
    val recommendFollowList: List<RecommendFollowListBean>
)
