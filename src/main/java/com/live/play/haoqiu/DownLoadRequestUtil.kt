/*
 * Starts a POST for Lottie and JSON assets through a DownLoadRequest, which reports to the
 * optional callback.
 */
package com.live.play.haoqiu

import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.entity.DownLoadRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.LogDataUtils
import kotlin.jvm.JvmStatic

object DownLoadRequestUtil {
    @JvmStatic
    fun startLotteAndJson(name: String="", commonCallBack: CommonCallDataBack? = null){
        val baseRequest: BaseRequest = DownLoadRequest(IHttpUrl.GET_LOTTIE_AND_JSON, name, commonCallBack)
        LogDataUtils.ybLog("开始请求")
        val map = HashMap<String, Any>()
        // With the default empty name, the map is posted empty and no name key is sent.
        if(name!="") {
            map["name"] = name
        }
        baseRequest.post(map)
    }
}
