/*
 * Tracks activities through the Application lifecycle callbacks to tell whether the app has any
 * live activity and whether any activity is started. aliveCount rises on create and falls on
 * destroy, and startedCount rises on start and falls on stop. Both counters are clamped at zero.
 * Creation, destruction and resume are also passed on to ActivityStackManager.
 */
package com.live.play.haoqiu.base.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.rong.common.RLog

class ActivityLifeManager : Application.ActivityLifecycleCallbacks {
    /**
     * Started-but-not-stopped count. When switching from A to B, B starts before A stops, so the
     * count goes 1, 2, 1 and isAppForeground stays true throughout.
     */
    private var startedCount = 0
    private var aliveCount = 0

    fun setFirstOpen(firstOpen: Boolean) {
    }

    fun isAppAlive(): Boolean {
        return aliveCount > 0
    }

    fun isAppForeground(): Boolean {
        return startedCount > 0
    }

    private var foregroundActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        RLog.i(TAG, "onActivityCreated: " + activity.localClassName)
        ActivityStackManager.addActivity(activity)
        aliveCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        aliveCount--
        if (aliveCount < 0) {
            aliveCount = 0
        }
        ActivityStackManager.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        RLog.i(TAG, "onActivityPaused: " + activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        RLog.i(TAG, "onActivityResumed: " + activity.localClassName)
        // Resume marks the activity as top in ActivityStackManager, which skips activities counted
        // as temporary.
        ActivityStackManager.setTopActivity(activity)
        foregroundActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        RLog.i(TAG, "onActivitySaveInstanceState: " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        RLog.i(TAG, "onActivityStopped: " + activity.localClassName)
        startedCount--
        if (startedCount < 0) {
            startedCount = 0
        }
        // Identity check: the reference is cleared only if the stopping activity is the one last
        // resumed, so a newer resumed activity keeps its reference.
        if (foregroundActivity === activity) {
            foregroundActivity = null
        }
    }

    companion object {
        private const val TAG = "ActivityLifeManager"
    }
}
