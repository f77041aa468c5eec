package com.live.play.haoqiu.requestengine.factory

/**
 * 处理任务返回的成功和失败的回调，默认不做任何处理
 */

interface NothingHttpMsgImpl : HttpMsg {
    /*请求成功结果的处理，默认不处理*/
    override fun handleResult(
        result1: Any?,
        result2: Any?,
        result3: Any?,
        result4: Any?,
        type: Int,
        page: Int,
        count: Int,
        isCache: Int
    ) {

    }

    /*对服务器返回错误者的处理，默认不处理*/
    override fun handleErrorInfo(
        error_msg: String?,
        result: Any?,
        error_code: Int,
        type: Int,
        page: Int,
        count: Int
    ) {

    }

    /*登出错误的处理，默认不处理*/
    override fun logOutError(error_msg: Any?, error_code: Any?, error_exc: Any?) {

    }

}
