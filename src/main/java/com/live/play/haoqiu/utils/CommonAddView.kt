/*
 * Adds, removes and finds views in an activity's android.R.id.content container, so overlays can
 * sit above the activity's own layout.
 */
package com.live.play.haoqiu.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.live.play.haoqiu.base.manager.ActivityStackManager
import java.lang.ref.WeakReference

fun Activity.addTopLevelView(targetView: View) {
    // Both dimensions are -1, which is MATCH_PARENT, so the view covers the whole content area.
    addTopLevelView(targetView, ViewGroup.LayoutParams(-1, -1))
}

fun getContentView(): ViewGroup {
    // Uses whichever activity ActivityStackManager currently holds as its top reference.
    val activity = ActivityStackManager.topActWeakRef?.get()
    return (activity as Activity).findViewById(android.R.id.content)
}

fun removeSelfView(targetView: View?) {
    (targetView?.parent as ViewGroup).removeView(targetView)
}

fun Activity.removeTopLevelView(targetView: View) {
    val weakReference = WeakReference(this)
    val activity = weakReference.get()
    if (activity != null) {
        activity.findViewById<ViewGroup>(android.R.id.content).removeView(targetView)
    }
}

fun Activity.addTopLevelView(targetView: View, layoutParams: ViewGroup.LayoutParams? = null) {
    val weakReference = WeakReference(this)
    val activity = weakReference.get()
    if (activity != null) {
        // Nothing is added when the content container lookup returns null.
        activity.findViewById<ViewGroup?>(android.R.id.content)?.addView(targetView, layoutParams)
    }
}

fun Activity.getContentView(): ViewGroup {
    return this.findViewById(android.R.id.content)
}
