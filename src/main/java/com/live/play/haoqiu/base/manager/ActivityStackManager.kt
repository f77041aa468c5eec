/*
 * Keeps a newest-first list of weak references to created activities, plus a separate weak
 * reference to the last resumed activity that is not temporary. addActivity pushes to the head,
 * removeActivity drops the first matching entry, and clear finishes every activity still
 * referenced and then empties the list. Entries whose activity has been collected can stay in the
 * list, and readers skip them.
 */
package com.live.play.haoqiu.base.manager

import android.app.Activity
import com.live.play.haoqiu.activity.MainHQActivity
import com.live.play.haoqiu.utils.LogDataUtils
import java.lang.ref.WeakReference
import java.util.LinkedList

object ActivityStackManager {
    /**
     * 最新打开的activity一定是第一个，用下标来算，下标越大表示入栈时间越早。
     */
    @get:JvmName("activityStackList")
    val activityStack = LinkedList<WeakReference<Activity>>()
    private var topActivityRef: WeakReference<Activity>? = null

    /**
     * 添加进入栈
     */
    @JvmStatic
    fun addActivity(activity: Activity) {
        val ref = WeakReference(activity)
        // push inserts at index 0, so the newest activity always sits at the head.
        activityStack.push(ref)
    }

    /**
     * 清除历史，清除栈
     */
    @JvmStatic
    fun clear() {
        for (ref in activityStack) {
            // Skips entries whose activity is already gone. finish is only requested here, and the
            // list is emptied right after the loop.
            val act = ref.get() ?: continue
            act.finish()
        }
        activityStack.clear()
    }

    /**
     * 移除出栈
     */
    @JvmStatic
    fun removeActivity(activity: Activity) {
        //通过从底部向顶部的循环遍历，逐一判断是不是要删除的activity，不是的话指针下移1位，是的话删掉这个
        var index = 0
        val size = activityStack.size
        // Scans from index 0, the newest entry, and removes only the first match. Breaking right
        // after removeAt keeps the cached size and the indexes valid.
        while (index < size) {
            val ref = activityStack[index]
            if (ref.get() == activity) {
                activityStack.removeAt(index)
                break
            }
            index++
        }
    }

    @JvmStatic
    fun setTopActivity(activity: Activity) {
        if (!ActivityWhiteListManager.isTempActivity(activity)) {
            topActivityRef = WeakReference(activity)
        }
    }

    fun getActivityStack(): LinkedList<WeakReference<Activity>> = activityStack

    /**
     * Returns the newest MainHQActivity still referenced in the list, or logs and returns null
     * when there is none.
     */
    fun getMainActivity(): MainHQActivity? {
            for (ref in activityStack) {
                val activity = ref.get()
                if (activity is MainHQActivity) {
                    return activity
                }
            }
            LogDataUtils.e("mainActivity为空，检查一下")
            return null
        }
    @get:JvmName("topActWeakRefValue")
    val topActWeakRef: WeakReference<Activity>?
        get() = topActivityRef

    fun getTopActWeakRef(): WeakReference<Activity>? = topActivityRef

    /**
     * Identity comparison. It gives false when no top activity was recorded, and also for any
     * activity once the recorded reference has been cleared.
     */
    fun isTopActivity(activity: Activity): Boolean {
        return if (topActivityRef == null) {
            false
        } else activity === topActivityRef!!.get()
    }
}
