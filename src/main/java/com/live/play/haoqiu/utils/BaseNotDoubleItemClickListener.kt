/*
 * Forwards an adapter item-child click to the wrapped listener, dropping any click that arrives
 * within 500 ms of the last forwarded one.
 */
package com.live.play.haoqiu.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class BaseNotDoubleItemClickListener(
    val listener: OnItemChildClickListener
) : OnItemChildClickListener {

    private val limit = 500
    private var lastTime = 0L
    private var viewListener: ((View) -> Unit)? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // One timestamp covers every position and child view, so a tap on another row inside the
        // window is ignored as well.
        if (lastTime > 0L && System.currentTimeMillis() - lastTime < limit) {
            return
        }
        lastTime = System.currentTimeMillis()
        listener?.onItemChildClick(adapter, view, position)
            ?: run {
                viewListener?.invoke(view)
            }
    }


}
