/*
 * Loads system configuration and reports the outcome to an optional CommonCallDataBack on the UI
 * thread. getConfigAsync either answers at once or sends a SystemRequest carrying the listener.
 * Replies arrive in handleResult, which stores the config through ConfigUtil and calls
 * onSuccess(result) on result2 when it is a callback; errors arrive in handleErrorInfo, which
 * wraps them in a Message for onFail.
 */
package com.live.play.haoqiu.helper

import android.os.Message
import com.blankj.utilcode.util.ThreadUtils
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.SystemConfig
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.SystemRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.share.ConfigUtil
import java.util.HashMap

object SystemConfigHelper : HttpMsg {

    fun getConfigAsync(listener: CommonCallDataBack? = null) {
        // When the stored gender int is 0, no request is made: the listener gets onSuccess() with
        // no config and ConfigUtil stays unchanged.
        if (UserInfoSharedPreference.getUserInfoInt(
                ErliaoApplication.getInstance(),
                "gender",
                0
            ) == 0
        ) {
            listener?.onSuccess()
        } else {
            val req: SystemRequest = SystemRequest(this, IHttpUrl.GET_SYSTEM_CONFIG, RequestTypeCode.GET_SYSTEM_CONFIG)
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Sends an empty parameter map, with 0 and the listener as extra arguments.
            req.requestActions(map, 0, listener)
        }
    }

    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {
    }

    override fun handleResult(
        result1: Any?, result2: Any?, result3: Any?,
        result4: Any?, type: Int, page: Int,
        count: Int, arg1: Int
    ) {
        // Any other type or a non-SystemConfig result is ignored, so the listener then gets no
        // callback at all.
        if (type == RequestTypeCode.GET_SYSTEM_CONFIG && result1 is SystemConfig) {
            ThreadUtils.runOnUiThread {
                handleConfigSuccess(result1, result2)
            }
        }
    }

    override fun handleErrorInfo(
        error_msg: String?, arg1: Any?, error_code: Int,
        type: Int, arg2: Int, arg3: Int
    ) {
        // Errors without a callback are dropped. The Message carries what=ERROR, obj=error text,
        // arg1=request type and arg2=error code.
        if (arg1 is CommonCallDataBack) {
            val msg: Message = Message.obtain()
            msg.what = RequestTypeCode.ERROR
            msg.obj = error_msg

            msg.arg1 = type
            msg.arg2 = error_code

            ThreadUtils.runOnUiThread {
                notifyFailure(arg1, msg)
            }
        }
    }

    /**
     * The config is saved before the callback so the listener already sees it through ConfigUtil.
     */
    private fun handleConfigSuccess(result: SystemConfig, moreInfo: Any?) {
        ConfigUtil.setConfig(result)
        (moreInfo as? CommonCallDataBack)?.onSuccess(result)
    }

    /**
     * The cast never fails here because the only caller checks the type first.
     */
    private fun notifyFailure(requestSource: Any?, msg: Message) {
        (requestSource as CommonCallDataBack).onFail(msg)
    }
}
