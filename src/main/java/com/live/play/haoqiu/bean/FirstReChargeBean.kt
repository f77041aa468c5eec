/*
 * Holds a popup flag, a mutable time, a list of items and a charge code.
 */
package com.live.play.haoqiu.bean

data class FirstReChargeBean(
    val popUp: Int,
    var time: Long,
    val list: List<FirstReChargeListBean>,
    val chargeCode: String,
)
