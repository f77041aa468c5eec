package com.live.play.haoqiu.utils

import java.io.Closeable
import java.io.IOException

/** Closes the stream, if any, ignoring a failure to close. */
fun Closeable?.closeSafely() {
    try {
        this?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

@JvmName("closeSafelyOf")
fun closeSafely(closeable: Closeable?) = closeable.closeSafely()
