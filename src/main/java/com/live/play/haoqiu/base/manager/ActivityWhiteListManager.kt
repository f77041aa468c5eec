/*
 * Classifies activities for the stack tracking. filter reports whether ActivityUtil sees the
 * splash screen or one of three login-related screens as the top activity. isTempActivity decides
 * whether a context is kept out of ActivityStackManager's top-activity reference.
 */
package com.live.play.haoqiu.base.manager

import android.content.Context
import com.live.play.haoqiu.activity.SplashActivity
import com.live.play.haoqiu.activity.unlogin.CodeLoginActivity
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity
import com.live.play.haoqiu.activity.unlogin.PerfectActivity
import com.live.play.haoqiu.utils.ActivityUtil

object ActivityWhiteListManager {
    /**
     * 过滤：栈顶是否为启动页或登录相关页面
     */
    fun filter(context: Context?): Boolean {
        return ActivityUtil.isTopActivity(context,SplashActivity::class.java.name)
                || ActivityUtil.isTopActivity(context,LoginGuideHQActivity::class.java.name)
                || ActivityUtil.isTopActivity(context,CodeLoginActivity::class.java.name)
                || ActivityUtil.isTopActivity(context,PerfectActivity::class.java.name)
    }

    /**
     * 是否是临时的activity，临时页面不会被记为栈顶
     *
     * @param currContext 当前的context，可能不是activity
     */
    fun isTempActivity(currContext: Context?): Boolean {
        // The class list is created empty on every call, so as written every context gets false; a
        // context counts as temporary only when it is an instance of a class in this list.
        val tempActivities: MutableList<Class<*>> = ArrayList()
        for (clazz in tempActivities) {
            if (currContext != null && clazz.isInstance(currContext)) {
                return true
            }
        }
        return false
    }
}
