/*
 * Immutable record of one item: price and icon as text, a name and an integer type.
 */
package com.live.play.haoqiu.bean

data class FirstReChargeListBean(
    val price: String,
    val icon: String,
    val name: String,
    val type: Int,
)
