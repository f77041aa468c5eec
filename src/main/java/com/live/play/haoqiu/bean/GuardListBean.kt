/*
 * Immutable record of one user entry: text about, head and name, integer codes and uid.
 */
package com.live.play.haoqiu.bean

data class GuardListBean(
    val about: String,
    val age: Int,
    val flag: Int,
    val gender: Int,
    val head: String,
    val intimacy: Int,
    val name: String,
    val status: Int,
    val uid: Int
)
