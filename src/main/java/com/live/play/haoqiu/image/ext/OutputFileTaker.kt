/*
 * Holds a mutable output File that is null by default.
 */
package com.live.play.haoqiu.image.ext

import java.io.File

internal class OutputFileTaker(
    var file: File? = null
)
