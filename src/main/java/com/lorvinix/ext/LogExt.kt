/*
 * Provides String logging extensions gated by the global showLog switch. Each wrapper passes a
 * level and a prefixed tag to the private log, which builds the message and, when showStackTrace
 * is set, appends the calling method, file and line.
 */
package com.lorvinix.ext

/**
 * @日志开关
 */
var showLog = false
var showStackTrace = true
const val TAG = "com.live.play.haoqiu"

fun String.logD(tag: String = TAG) {
    // The tag is always prefixed with TAG, so the default argument puts TAG in twice.
    log(LogLevel.D, "$TAG$tag", this)
}

fun String.logE(tag: String = TAG) {
    log(LogLevel.E, "$TAG$tag", this)
}

fun String.logI(tag: String = TAG) {
    log(LogLevel.I, "$TAG$tag", this)
}

fun String.logV(tag: String = TAG) {
    log(LogLevel.V, "$TAG$tag", this)
}

fun String.logW(tag: String = TAG) {
    log(LogLevel.W, "$TAG$tag", this)
}

private fun log(level: LogLevel, tag: String, message: String) {
    // With showLog false, which is the default, returning here skips both the message building and
    // the stack lookup.
    if (!showLog) {
        return
    }
    /**
     * 期望输出堆栈信息的NPO写法
     */
    val msg = StringBuilder().apply {
        append(message)
        if (showStackTrace) {
            // The fixed index 5 assumes a fixed call depth through log and a logX wrapper, so
            // adding or removing a call layer shifts which frame is reported.
            val ste = Thread.currentThread().stackTrace[5]
            append(
                " " + ste.methodName + "(" + ste.fileName + ":" + ste.lineNumber + ")"
            )
        }
    }
    // 各级别的输出已被移除，此处不再打印
    when (level) {
        LogLevel.I -> {
        }
        LogLevel.W -> {
        }
        LogLevel.D -> {
        }
        LogLevel.V -> {
        }
        LogLevel.E -> {
        }
    }
}
