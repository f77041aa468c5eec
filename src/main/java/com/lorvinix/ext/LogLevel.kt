package com.lorvinix.ext

/** The levels of LogExt's log calls. */
enum class LogLevel { V, D, I, W, E }
