/*
 * Forwards a click to the wrapped listener unless it comes within 500 ms of the last forwarded
 * click; dropped clicks do not reset the timer.
 */
package com.live.play.haoqiu.utils

import android.view.View

open class BaseNotDoubleClickListener(
    val listener: View.OnClickListener
): View.OnClickListener {

    private val limit = 500
    private var lastTime = 0L
    private var viewListener: ((View) -> Unit)? = null
    override fun onClick(v: View?) {
        if (lastTime > 0L && System.currentTimeMillis() - lastTime < limit) {
            return
        }
        lastTime = System.currentTimeMillis()
        listener.onClick(v)
    }

}
