/*
 * Base class for the app's dialogs. Subclasses supply the content view, fill it in
 * initViewAndData, and may override hooks for height, gravity, animation, side padding and
 * cancelability. The final onCreate applies these hooks to the window in a fixed order. show only
 * displays the dialog while its Activity context is alive, always hands the real show to the main
 * thread, and calls onDialogShow afterwards. A lazily created CommLoadingDialog lets subclasses
 * show a network wait indicator on top.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.GravityInt
import androidx.annotation.StyleRes
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.utils.LogDataUtils

/**
 * description:弹窗基类
 */
abstract class BaseDialog(
    protected val mContext: Context,
    @StyleRes style: Int = R.style.MyDialogStyle,
) : Dialog(mContext, style) {
    /**
     * 提示加载网络框
     */
    protected var loadingDialog: CommLoadingDialog? = null

    /**
     * 关闭请求接口等待加载框
     */
    fun closeLoadingDialog() {
        // Does nothing if showLoadingDialog was never called.
        loadingDialog?.closeDialog()
    }

    /**
     * Creates the loading dialog on the first call and reuses it on later calls.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = CommLoadingDialog(mContext)
        }
        loadingDialog!!.showDialog("正在请求网络", 0)
    }

    override fun show() {
        // 显示前检查Activity状态，避免bad token问题
        if (mContext is Activity && !mContext.isFinishing && !mContext.isDestroyed) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                // Even on the main thread the show is posted rather than run at once. The Activity
                // state check is repeated inside because the Activity may start finishing before
                // the posted task runs.
                GlobalHandler.getInstance().post(Runnable {
                    if (!(mContext as Activity).isFinishing && !(mContext as Activity).isDestroyed) {
                        super@BaseDialog.show()
                        onDialogShow()
                    }
                })
            } else {
                (mContext as Activity).runOnUiThread(Runnable {
                    if (!(mContext as Activity).isFinishing && !(mContext as Activity).isDestroyed) {
                        super@BaseDialog.show()
                        onDialogShow()
                    }
                })
            }
        } else {
            LogDataUtils.e("bad token警告")
        }
    }

    protected abstract fun getRootView(): View
    protected abstract fun initViewAndData(savedInstanceState: Bundle?)
    @StyleRes
    protected open fun getAnimation() = R.style.BottomDialogAnimation
    @GravityInt
    protected open fun getGravity() = Gravity.BOTTOM
    protected open fun getPaddingHorizontal() = 0
    protected open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT
    protected open fun onDialogShow() {}
    protected open fun cancelDismiss(): Boolean {
        return true
    }

    /**
     * Final so every subclass gets the same setup order: content view first, window attributes
     * next, and initViewAndData last so it can find views in the attached content.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getRootView())
        // One flag drives both back-key cancel and outside-touch cancel.
        setCancelable(cancelDismiss())
        setCanceledOnTouchOutside(cancelDismiss())
        val window = window
        val lp = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
            lp.height = getHeight()
            lp.gravity = getGravity()
            lp.windowAnimations = getAnimation()
        }
        //设置左右间距
        val padding = getPaddingHorizontal()
        // Because the width is MATCH_PARENT, padding the decor view is what leaves the horizontal
        // gap on each side.
        window?.decorView?.setPadding(padding, 0, padding, 0)
        window?.attributes = lp
        initViewAndData(savedInstanceState)
    }
}
