/*
 * Prompts the user to enable system notifications, at most once per instance. The isInterceptor
 * flag is cleared at construction and set on the first dispose. The check itself is posted to
 * GlobalHandler. When notifications are off, a single CommDialog is created and reused. Its
 * setting button dismisses the dialog, opens notification settings, and calls doNext.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.app.Activity
import android.content.Context
import android.view.View
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.utils.NotificationUtils
import com.live.play.haoqiu.widget.dialog.CommDialog

/**
 * 描述：通知弹窗校验
 */
class NoticeCheckDialog(val context: Context) : BaseDialogAction() {

    init {
        // Starting false lets the first dispose run; dispose then sets it true so that later calls
        // return early.
        isInterceptor = false
    }

    private var commDialog: CommDialog? = null


    private val notificationSettingClick : View.OnClickListener = View.OnClickListener {
        commDialog?.dismiss()
        // The cast requires context to be an Activity; any other Context throws here.
        NotificationUtils.gotoNotificationSetting(context as Activity)
        doNext()
    }

    override fun dispose() {
        if (isInterceptor) return
        isInterceptor = true
        GlobalHandler.getInstance().post {
            if (!NotificationUtils.isNotificationEnabled(context)) {
                // The dialog is created once and reused on later shows.
                if (commDialog == null) commDialog = CommDialog(context)
                commDialog?.showDialogComm(
                    notificationSettingClick,
                    "再也不用担心错过Ta的信息",
                    null,
                    "暂不开启",
                    "前往开启",
                    "开启系统通知",
                    true
                )
            }
        }
    }



}
