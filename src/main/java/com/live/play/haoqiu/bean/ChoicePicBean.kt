/*
 * Pairs a local File with a URL string, compared by value.
 */
package com.live.play.haoqiu.bean

import java.io.File

data class ChoicePicBean(val file: File, val url: String)
