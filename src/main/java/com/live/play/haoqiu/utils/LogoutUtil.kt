/*
 * Shows an account-state dialog on the current top activity, chosen by a code and carrying a
 * message and a user id. The work is posted through GlobalHandler, so the dialog is built inside
 * that handler's callback and not on the caller's stack. Code -108 shows a one-button notice. Code
 * -107 shows a two-button dialog whose confirm action posts an account-recovery request. Any other
 * code shows nothing.
 */
package com.live.play.haoqiu.utils

import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.widget.AppCommonCenterDialog
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog

object LogoutUtil {
    fun showLogoutDialog(code: Int, msg: String, uid: Long) {
        GlobalHandler.getInstance().post {
            // topActWeakRef!! throws NullPointerException inside the posted block if no reference
            // is held; get() can still return null once the activity is collected, and that null
            // is passed to the dialog.
            val activity = ActivityStackManager.topActWeakRef!!.get()
            when (code) {
                -108 -> {
                    AppCommonCenterDialog.display(activity, "温馨提示", msg, "确认", null, null)
                }
                -107 -> {
                    AppCommonOkCancelDialog.display(
                        activity, msg, "恢复账号", "取消", {
                            val recoverLogouningMsg: HttpMsg = object : HttpMsg {
                                override fun handleResult(
                                    result1: Any?,
                                    result2: Any?,
                                    result3: Any?,
                                    result4: Any?,
                                    type: Int,
                                    page: Int,
                                    count: Int,
                                    arg1: Int
                                ) {
                                    GlobalHandler.getInstance().post { ToastUtils.show("恢复账号成功") }
                                }

                                override fun handleErrorInfo(
                                    error_msg: String?, arg1: Any?,
                                    error_code: Int, type: Int, arg2: Int, arg3: Int
                                ) {
                                    GlobalHandler.getInstance().post { ToastUtils.show(error_msg) }
                                }

                                override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {}
                            }
                            // The request targets IHttpUrl.LOGOUT_UPDATE with type 2128 and
                            // reports back to recoverLogouningMsg; both success and error show a
                            // toast through GlobalHandler, and logOutError does nothing.
                            val requestRecover = AccountRequest(
                                recoverLogouningMsg, IHttpUrl.LOGOUT_UPDATE, 2128
                            )
                            val paramsRecover: MutableMap<String, Any> = HashMap()
                            // updateUid carries the uid captured when the dialog was shown, not a
                            // value read at click time.
                            paramsRecover["updateUid"] = uid
                            requestRecover.post(paramsRecover)
                        }, null
                    )
                }
            }
        }
    }
}
