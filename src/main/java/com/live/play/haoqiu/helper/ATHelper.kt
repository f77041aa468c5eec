/*
 * Sets up a risk-control SDK with a device OAID supplier, then on demand asks it for a
 * scene-specific token for the current user and posts that token to the server. performATCheck
 * drives requestToken, whose callback calls reportAtToken only when the result code is 1100;
 * request responses go back to this object as NothingHttpMsgImpl.
 */
package com.live.play.haoqiu.helper

import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.NothingHttpMsgImpl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.utils.LogDataUtils
import com.sdk.engine.AIDParams
import com.sdk.engine.IDParams
import com.sdk.engine.RiskControlEngine
import com.sdk.engine.RiskInfo
import com.sdk.engine.RiskRequestParams
import java.util.HashMap

object ATHelper : NothingHttpMsgImpl {
    /**
     * The init return code is only logged and no state is kept, so performATCheck still runs if
     * init failed.
     */
    fun initRiskControlSDK() {
        val params = AIDParams().apply {
            setIDParams(CustomParams())
        }
        // 初始化风控SDK
        val ret = RiskControlEngine.init(ErliaoApplication.getContext(), params)

        LogDataUtils.w("AT RiskControlEngine init::$ret")
    }

    fun performATCheck(scene: Int) {
        LogDataUtils.w("AT scene : $scene")
        requestToken(scene) { result ->
            LogDataUtils.w("AT code:${result.resultCode}  token:${result.token}")
            // 1100 表示获取token成功
            if (result.resultCode == 1100) {
                LogDataUtils.w("AT getToken success")
                reportAtToken(result.token)
            }
        }
    }

    /**
     * The request carries the current uid, the device IP, the scene and an 8-second timeout; the
     * SDK result is passed to call unchanged, while getToken's immediate return code is only
     * logged.
     */
    private fun requestToken(scene: Int, call: (RiskInfo) -> Unit) {
        val uid = UserCompat.get().getMyUid().toString()
        val param = RiskRequestParams.Builder()
            .setIp(CommTool.getIpAddressString())
            .setUserAccount(uid)
            .setScene(scene)
            .setTimeout(8000L) // 单位：ms
            .build()
        val retCode = RiskControlEngine.getToken(param) { call.invoke(it) }
        LogDataUtils.w("AT getToken ret::$retCode  uid： $uid")
    }

    /**
     * Posts one "token" field, which may be null.
     */
    private fun reportAtToken(token: String?) {
        AccountRequest(this@ATHelper, IHttpUrl.REPORT_AT_TOKEN, RequestTypeCode.REPORT_AT_TOKEN)
            .post(HashMap<String, Any?>().apply {
                put("token", token)
            })
    }

    /**
     * Handed to the SDK inside AIDParams during initRiskControlSDK so it can read the OAID through
     * CommTool.
     */
    class CustomParams : IDParams {
        override fun getOaid(): String {
            return CommTool.getOaid()
        }
    }
}
