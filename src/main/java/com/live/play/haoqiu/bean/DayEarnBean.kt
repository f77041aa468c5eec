package com.live.play.haoqiu.bean

/**
 * Holds a day description with its income; income and isSelected are mutable.
 */
data class DayEarnBean(val dayDes: String, var income: String, var isSelected: Boolean)
