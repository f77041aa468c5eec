/*
 * Builds OkHttp JSON request bodies with the media type application/json; charset=utf-8. The given
 * object is serialized either with Gson or with fastjson, and the two functions differ only in the
 * serializer used.
 */
package com.lorvinix.ext

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun setGsonBody(params: Any): RequestBody {                              //利用gson将map转换成json传给后台
    return  RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(params))
}

fun setJsonBody(params:Any):RequestBody{                                 //利用fastjson将map转换成json传给后台
    return  RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSON.toJSONString(params))
}
