/*
 * Immutable pair of a host string and a boolean state flag.
 */
package com.live.play.haoqiu.bean

data class DomainBean(val host: String, val state: Boolean)
