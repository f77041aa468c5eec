/*
 * Immutable pair of strings: a user id and a token.
 */
package com.live.play.haoqiu.bean

data class ImTokenInfo(
 val userId : String,
  val token : String
)
