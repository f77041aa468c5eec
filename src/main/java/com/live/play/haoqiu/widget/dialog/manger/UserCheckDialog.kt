/*
 * Shows NewUserDialog once for a pending welcome. dispose is guarded by isInterceptor and reads
 * the "show_new" user-info string. If the string is not blank, it is cleared and passed to the
 * dialog, and doNext runs on dismiss. A blank value calls doNext directly.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.widget.dialog.NewUserDialog

/**
 * 用户是否是首次登录
 */
open class UserCheckDialog(var context: Context) : BaseDialogAction() {

    init {
        isInterceptor = false
    }

    override fun dispose() {
        if (isInterceptor) {
            return
        }
        isInterceptor = true
        var userJson = UserInfoSharedPreference.getUserInfoString(context, "show_new", "")
        if (!StringUtils.isBlank(userJson)) {
            // Cleared before the dialog is shown, so a later check finds it blank and skips the
            // welcome.
            UserInfoSharedPreference.saveUserInfoString(context, "show_new", "")
            var welcomeToDialog = NewUserDialog(context)
            welcomeToDialog.setOnDismissListener { doNext() }
            welcomeToDialog.showDialogComm(userJson)
        } else {
            doNext()
        }
    }

}
