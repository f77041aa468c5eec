/*
 * Data holder pairing a withdrawal money amount with a score.
 */
package com.live.play.haoqiu.bean

data class WithDrawBean(val money: Int, val score: Int)
