/*
 * Uses reflection on the framework's WindowManagerGlobal to read its private lists of root views
 * and window layout params. checkTopHasDialog walks each Activity in ActivityStackManager's stack,
 * finds that Activity's decor view in the view list, and keeps the window tokens that match it.
 */
package com.live.play.haoqiu.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.live.play.haoqiu.base.manager.ActivityStackManager

//检查栈中各Activity上方是否有其他Window(可能是Dialog或PopupWindow)
fun checkTopHasDialog() {
    val activityStack = ActivityStackManager.activityStack
    val size = activityStack.size
    for (i in 0 until size) {
        // A cleared weak reference or an Activity that is not an AppCompatActivity makes this cast
        // throw.
        val topActivity = activityStack[i].get() as AppCompatActivity
        val decorView = topActivity.window.decorView
        //获取其底层根View的WindowToken，Activity若未销毁、则token不为空
        val token = decorView.windowToken
        //获取其底层根View在列表中的位置
        val decorViewIndex = getViews().indexOf(decorView)
        //获取当前界面上Window布局参数
        val params = getParams()
        // If the decor view is not in the list, indexOf gives -1 and getOrNull returns null, so
        // paramsToken is null.
        val paramsToken = params.getOrNull(decorViewIndex)?.token

        //排除token不同、且与Activity追踪的根布局不同的属性对象
        val subParams = params.map {
            it.token
        }.filterNot {
            // Kept are null tokens and tokens equal to the Activity's or paramsToken; for example,
            // a dialog on another Activity's token is dropped.
            it != token && it != null && it != paramsToken
        }

        subParams.size
    }
}

/**
 * If the class lookup fails, this is null, and every accessor below yields null or an empty list.
 * Being lazy with NONE, it is not synchronized.
 */
private val windowManagerClass by lazy(LazyThreadSafetyMode.NONE) {
    try {
        Class.forName("android.view.WindowManagerGlobal")
    } catch (e: Throwable) {
        null
    }
}

private val windowManagerInstance by lazy(LazyThreadSafetyMode.NONE) {
    // getInstance is static, so it is invoked with a null receiver.
    windowManagerClass?.getMethod("getInstance")?.invoke(null)
}

private val mViewsField by lazy(LazyThreadSafetyMode.NONE) {
    windowManagerClass?.getDeclaredField("mViews")?.apply { isAccessible = true }
}

/**
 * 获取当前界面上View[ViewList]
 * 这个界面包含Contentview/当前界面布局上方出现的dialog布局
 */
fun getViews(): List<View> {
    return try {
        val oInstance = windowManagerInstance
        if (oInstance != null) {
            // The cast returns the field's own list object, so callers iterate the framework's
            // live list rather than a snapshot.
            val viewListObj = mViewsField?.get(oInstance)
            (viewListObj as java.util.ArrayList<View>)
        } else {
            ArrayList()
        }
    } catch (e: Throwable) {
        // Reflection errors and a failed cast both end up here as an empty list.
        ArrayList()
    }
}

private val mParams by lazy(LazyThreadSafetyMode.NONE) {
    windowManagerClass?.getDeclaredField("mParams")?.apply { isAccessible = true }
}


/**
 * 获取当前界面上Window[LayoutParamsList]
 */
@SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
fun getParams(): List<WindowManager.LayoutParams> {
    return try {
        val oInstance = windowManagerInstance
        if (oInstance != null) {
            val viewListObj = mParams?.get(oInstance)
            (viewListObj as java.util.ArrayList<WindowManager.LayoutParams>)
        } else {
            ArrayList()
        }
    } catch (e: Throwable) {
        ArrayList()
    }
}
