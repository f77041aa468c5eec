/*
 * Runs the first-recharge step of a dialog chain. Users for whom UserCompat reports isMale as
 * false go straight to doNext, and the rest trigger a request tagged 2126. handleMessageInfo
 * parses the reply into a FirstReChargeBean and branches on popUp. A value of 1 shows
 * FirstRechargeDialog, and its dismissal calls doNext. A value of 0 refreshes the stored time and
 * moves on. Any other value, including an unparsable reply, just moves on.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.bean.FirstReChargeBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.FirstRechargeUtil
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.LogDataUtils
import com.live.play.haoqiu.widget.dialog.FirstRechargeDialog

/**
 * @Description 首次充值弹窗校验
 */
class FirstRechargeCheckDialog(val context: Context) : BaseDialogAction() {

    init {
        initHandler()
    }

    override fun dispose() {
        if (!UserCompat.get().isMale) {//如果是女性，就跳过
            doNext()
            return
        }

        // The tag 2126 must match the check in handleMessageInfo, or the reply is ignored and the
        // chain stops here.
        AccountRequest(this, IHttpUrl.GET_FIRST_RECHARGE, 2126).post()

    }

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        // doNext runs as a later post on GlobalHandler, after the base error handling finishes,
        // not inline.
        GlobalHandler.getInstance().post {
            doNext()
        }
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        // Replies with any other what value are left to the base class; obj is read as a JSON
        // string.
        if (message == null || message.what != 2126) return

        val mFirstReChargeBean = GsonTools.fromJson<FirstReChargeBean?>(
            message.obj as String?,
            FirstReChargeBean::class.java
        )

        // If parsing yields null, popUp is null and the final else branch calls doNext.
        val popUp = mFirstReChargeBean?.popUp
        if (popUp == 1) {
            val dialog = FirstRechargeDialog(context)
            mFirstReChargeBean?.let { dialog.setData(it) }
            // When the countdown ends, the dialog is dismissed, and the dismiss listener then
            // calls doNext; per-tick updates are ignored.
            FirstRechargeUtil.getTimeListener(object : FirstRechargeUtil.CountDownTimeListener {
                override fun onFinish() {
                    LogDataUtils.ybLog("首次弹框已关闭")
                    dialog.dismiss()
                }

                override fun onChange(h: String, m: String, s: String) {
                }
            })
            // The listener is set before show so that both a user close and a timer close continue
            // the chain.
            dialog.setOnDismissListener { doNext() }
            dialog.show()
            mFirstReChargeBean?.let {
                FirstRechargeUtil.updateTime(it)
            }//更新一下时间
        } else if (popUp == 0) {
            mFirstReChargeBean?.let { FirstRechargeUtil.updateTime(it) }//更新一下时间
            doNext()
        } else {
            doNext()
        }
    }


}
