/*
 * Decides whether to show RigorousMattersDialog. For users who are not male, dispose asks for the
 * current user's details; for male users it calls doNext at once. When the returned rigorous field
 * is 1, the dialog is shown, and agreeing posts rigorous=1 through agreeRigorous. The
 * GET_RIGOROUS_MATTER reply then calls doNext. Any other rigorous value calls doNext without
 * showing a dialog.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.bean.UserDetailInfo
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.RigorousMattersDialog

/**
 * 严肃事项检查
 */
class RigorousMatterCheckDialog(val context: Context) :
    BaseDialogAction() {

    init {
        initHandler()
    }

    private fun agreeRigorous() {
        // Sends the agreement. Only the reply to this request, handled under GET_RIGOROUS_MATTER,
        // moves on with doNext.
        AccountRequest(this, IHttpUrl.GET_RIGOROUS_MATTER, RequestTypeCode.GET_RIGOROUS_MATTER).post(mapOf("rigorous" to 1))
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.USER_INFO_CODE -> {
                val userDetailInfo = message.obj as UserDetailInfo
                if (userDetailInfo.rigorous == 1) {
                    val dia = RigorousMattersDialog(context).apply {
                        listener = object : CommonCallDataBack {
                            override fun onSuccess(data: Any?) {
                                agreeRigorous()
                            }
                        }
                    }
                    dia.show()
                } else {
                    doNext()
                }
            }
            RequestTypeCode.GET_RIGOROUS_MATTER -> {
                doNext()
            }
        }
    }

    override fun dispose() {
        if (!UserCompat.get().isMale) {
            AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE).post()
        } else {
            doNext()
        }
    }


    /**
     * A failed request, whether the user-info fetch or the agreement, still calls doNext after the
     * base handling, so an error does not stop this step.
     */
    override fun handleErrorInfo(
        errorMsg: String?,
        arg1: Any?,
        errorCode: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(errorMsg, arg1, errorCode, type, arg2, arg3)
        doNext()
    }
}
