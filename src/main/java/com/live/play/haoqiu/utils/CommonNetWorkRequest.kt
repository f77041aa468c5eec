/*
 * Sends a log upload by posting an AccountRequest to the IHttpUrl.UP_LOG endpoint.
 */
package com.live.play.haoqiu.utils

import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.NothingHttpMsgImpl
import kotlin.jvm.JvmStatic

object CommonNetWorkRequest : NothingHttpMsgImpl {
    /**
     * Evaluates to 1000 and becomes the request's own type, which is separate from the type
     * parameter sent in the body.
     */
    val type = -1000 + 2000
    @JvmStatic
    fun uploadLog(type: Int) {
        val request: BaseRequest = AccountRequest(this, IHttpUrl.UP_LOG, CommonNetWorkRequest.type)
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = type
        request.post(params)
    }
}
