/*
 * Extension helpers for views: a click debounce whose single time stamp is shared by every view, a
 * click wrapper that also needs the IM connection, pixel-unit text sizing from a dimension
 * resource, and visibility toggles.
 */
package com.live.play.haoqiu.utils

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.component.UserCompat

// Time of the last accepted click, shared by every view using clickNoRepeat
var lastTime = 0L
/**
 * With interval 1000, clicks at 5000 and 5600 ms run onClick once, and one at 6000 runs again; the
 * stamp is global, so a click on another view inside the interval is dropped too.
 */
fun View.clickNoRepeat(interval: Long = 1000, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (lastTime == 0L || currentTimeMillis - lastTime >= interval) {
            lastTime = currentTimeMillis

            onClick(it)
        }
    }
}

/**
 * The debounce wraps the connection check, so a click made while disconnected still restarts the
 * shared interval.
 */
fun View.clickWithIM(onClick: (View) -> Unit) {
    clickNoRepeat(onClick = object : (View) -> Unit {
        override fun invoke(it: View) {
            if (UserCompat.get().isIMConnected) {
                onClick(it)
            } else {
                ToastUtils.show("服务器断开连接")
            }
        }
    })
}

fun TextView.setDefaultSizeRes(@DimenRes resId: Int) {
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        DisplayUtils.getDimensionPx(resId).toFloat(),
    )
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * The extension and this function would compile to the same static JVM signature, so the rename
 * keeps them from clashing.
 */
@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, flag: Boolean) = view.visibleOrGone(flag)
fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}
