/*
 * Shows the must-read notice. dispose requests the text. A reply with a non-empty String, while a
 * top activity is still reachable, shows MustReadDialog with that text, and only its OK click
 * calls doNext. An empty or non-String reply, a missing activity, or a request error each call
 * doNext at once.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.os.Message
import android.text.TextUtils
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.MustReadDialog

/**
 * 描述：必读提示弹窗
 */
class MustReadCheckDialog : BaseDialogAction() {

    init {
        initHandler()
    }

    private fun requestMustReadText() {
        AccountRequest(this, IHttpUrl.GET_MUST_READ, RequestTypeCode.GET_MUST_READ).post()
    }

    override fun dispose() {
        requestMustReadText()
    }

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        doNext()
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        if (message == null || message.what != RequestTypeCode.GET_MUST_READ) return

        // The dialog is attached to the current top activity from ActivityStackManager, since this
        // class has no context. A cleared weak reference gives null and skips the dialog.
        val topActivity = ActivityStackManager.topActWeakRef?.get()
        val raw = message.obj

        if (raw is String && !TextUtils.isEmpty(raw) && topActivity != null) {
            val dialog = MustReadDialog(topActivity)
            dialog.setData(raw)
            // Only the OK click continues the chain.
            dialog.setOnOkClickListener { doNext() }
            dialog.show()

        } else {
            doNext()
        }
    }


}
