/*
 * Data holder for a wish reward id, its reward count and its reward list.
 */
package com.live.play.haoqiu.bean

data class WishRewardAllBean(
    val wishRewardId: Int,
    val rewardNum: Int,
    val list: MutableList<WishRewardBean>
)
