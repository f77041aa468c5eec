/*
 * Shows short toasts through one shared Toast held in top-level variables. Repeating the last text
 * within 2000 ms of its display is dropped. Different text cancels the current toast and shows the
 * new one at once.
 */
package com.live.play.haoqiu.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.live.play.haoqiu.app.ErliaoApplication

var firstTime = 0
var secondTime = 0
var toastText: String = ""
var toast: Toast? = null

/**
 * context and duration are ignored; the call always goes to the shared showToast.
 */
inline fun String.showToast(context: Context = ErliaoApplication.getContext(), duration: Int = Toast.LENGTH_SHORT) {
    showToast(this)
}

inline fun @receiver:StringRes Int.showToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

fun showToast(text:String){
    if (toast == null) {
        toast = Toast.makeText(ErliaoApplication.getInstance(), text, Toast.LENGTH_SHORT)
        toastText = text
        toast?.show()
        // Only the low 32 bits of the millisecond clock are kept; the code uses only differences
        // between such values.
        firstTime = System.currentTimeMillis().toInt()
    } else {
        secondTime = System.currentTimeMillis().toInt()
        if (text == toastText) {
            // For example, the same text 1500 ms after the last display is dropped, while at 2500
            // ms a new toast is shown.
            if (secondTime - firstTime > 2000) {
                toast?.cancel()
                toast = Toast.makeText(ErliaoApplication.getInstance(), text, Toast.LENGTH_SHORT)
                toast?.show()
                firstTime = secondTime
            }
        } else {
            // New text replaces the toast at once and restarts the 2000 ms window from now.
            toast?.cancel()
            toast = Toast.makeText(ErliaoApplication.getInstance(), text, Toast.LENGTH_SHORT)
            toastText = text
            toast?.show()
            firstTime = secondTime
        }
    }
}
