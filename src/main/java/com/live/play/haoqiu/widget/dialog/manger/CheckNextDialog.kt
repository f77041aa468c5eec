/*
 * Holds a following CheckNextDialog as a chain node and leaves dispose to subclasses.
 */
package com.live.play.haoqiu.widget.dialog.manger

abstract class CheckNextDialog {
    private var mCheckNextDialog: CheckNextDialog? = null
    abstract fun dispose()

    fun setNext(checkNextDialog: CheckNextDialog) {
        mCheckNextDialog = checkNextDialog
    }
}
