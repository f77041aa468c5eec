/*
 * Shows an IP location tip at most once per logged-in uid for the life of the process. dispose
 * compares the current uid with showedUid, a companion-level field shared by every instance. It
 * records the uid before sending the request. A reply whose obj is the Int 1 shows IpTipDialog,
 * which calls doNext on dismiss. Every other reply, and every error, calls doNext at once.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.IpTipDialog

/**
 * 描述：ip显示提示弹窗，同一用户只请求一次
 */
class IpTipCheckDialog(private val mContext: Context) : BaseDialogAction() {

    init {
        initHandler()
    }

    private fun requestShowIpDialog() {
        AccountRequest(this, IHttpUrl.GET_SHOW_IP_CITY_POPUP, RequestTypeCode.GET_SHOW_IP_CITY_POPUP).post()
    }

    override fun dispose() {
        val uid = UserCompat.get().myUid
        // A uid of 0 never counts as already shown. For example, uid 42 requests on the first
        // call, and a second call with 42 skips straight to doNext.
        if (uid != 0L && uid == showedUid) {
            doNext()
            return
        }
        // The uid is stored before the result is known, so a failed request still marks that uid
        // as done for this process.
        showedUid = uid
        requestShowIpDialog()
    }

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        // Errors skip the base handler and go straight to doNext.
        doNext()
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        if (message == null || message.what != RequestTypeCode.GET_SHOW_IP_CITY_POPUP) return

        val raw = message.obj

        // Only an Int equal to 1 shows the tip; other numbers and non-Int payloads both fall
        // through to doNext.
        if (raw is Int) {
            if (raw == 1) {
                val dialog = IpTipDialog(mContext)
                dialog.setOnDismissListener { doNext() }
                dialog.show()
            } else {
                doNext()
            }
        } else {
            doNext()
        }

    }


    companion object {
        private var showedUid = 0L
    }

}
