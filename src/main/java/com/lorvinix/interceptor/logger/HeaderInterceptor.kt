/*
 * Rewrites each outgoing OkHttp request by method and body type before handing it on with
 * chain.proceed. GET requests get extra query parameters and headers. POST form bodies are rebuilt
 * with a headKey field, and JSON object bodies are reparsed with headKey added. Other bodies are
 * re-wrapped or, when empty, replaced by a JSON object holding headKey. The only outside state
 * read is GlobalParams.getHeadKey(), and readRequestBody turns a body into a string for the JSON
 * and text branches.
 */
package com.lorvinix.interceptor.logger

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.live.play.haoqiu.component.GlobalParams
import com.lorvinix.ext.logD
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class HeaderInterceptor : Interceptor {

    /**
     * Copies the body into an in-memory buffer and decodes it as UTF-8; a null body or an
     * IOException during the write yields an empty string.
     */
    private fun readRequestBody(body: RequestBody?): String {
        var requestBodyString = ""
        try {

            val buffer = Buffer()
            if (body != null) {
                body.writeTo(buffer)
            }
            requestBodyString = buffer.readUtf8()
        } catch (e: IOException) {
        }

        return requestBodyString
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var mediaType: MediaType?
        val body = request.body
        if (request.method == "GET") {
            var url = request.url.toString()
            url += if (url.indexOf("?") > 0) "&" else "?"

            url += String.format(
                "token=%s&v=%s&source=1",
                "--","---","----"
            )

            // addHeader appends, so a token or source header already on the request is kept
            // alongside the new one.
            request =
                request.newBuilder().url(url).addHeader("token", "").addHeader("source", "1").build()
        } else if (request.method == "POST") {
            if (body is FormBody) {

                // Names and values are copied in encoded form so they are not encoded a second
                // time, and headKey goes after them, e.g. a=1 becomes a=1&headKey=<key>.
                val build = FormBody.Builder()
                val size = body.size
                for (i in 0 until size) {
                    val name = body.encodedName(i)
                    val value = body.encodedValue(i)
                    build.addEncoded(name, value)
                }

                build.addEncoded("headKey", GlobalParams.getHeadKey())

                request = request.newBuilder()
                    .post(build.build())
                    .build()
            } else {
                mediaType = body!!.contentType()
                // Only the subtype is compared, so any type/json media type takes this branch.
                if (mediaType != null && "json" == mediaType.subtype) {
                    val parms = readRequestBody(request.body)
                    if (TextUtils.isEmpty(parms)) {
                        return chain.proceed(request)
                    }

                    // A JSON array body is sent unchanged
                    try {
                        // Parsing as an array succeeds only for a JSON array; any failure falls
                        // through to the object handling below, where put replaces a headKey the
                        // caller already sent.
                        JSON.parseArray(parms)
                        return chain.proceed(request)
                    } catch (e: Exception) {
                    }

                    val json = JSON.parseObject(parms)
                    json.put("headKey", GlobalParams.getHeadKey())
                    if (GlobalParams.getHeadKey().isBlank()){
                        "参数异常".logD()
                    }

                    val requestBody = RequestBody.create(
                        "application/json; charset=utf-8".toMediaTypeOrNull(), json.toJSONString()
                    )
                    // header replaces an existing Authorization value, while addHeader appends
                    // token and source.
                    request =
                        request.newBuilder().post(requestBody).addHeader("token", "").addHeader("source", "1")
                            .header("Authorization", "")
                            .build()
                } else if (mediaType != null && "text" == mediaType.subtype) {
                    val parms = readRequestBody(request.body)
                    // An empty text body throws, so the call fails instead of being sent.
                    if (TextUtils.isEmpty(parms)) {
                        if (parms == "") {
                            throw RuntimeException("该requestBody内无text参数")
                        } else {
                            throw RuntimeException("该requestBody内text异常")
                        }
                    }
                    val requestBody =
                        RequestBody.create("application/text".toMediaTypeOrNull(), parms)
                    request =
                        request.newBuilder().post(requestBody).header("Authorization", "")
                            .addHeader("token", "")
                            .addHeader("source", "1")
                            .build()
                } else {
                    // Any other content type keeps its payload. Only an empty one is replaced by a
                    // JSON object that holds only headKey, and the same value is repeated as a header.
                    val json = JSONObject()
                    json.put("headKey", GlobalParams.getHeadKey())

                    val requestBody = RequestBody.create(
                        "application/json; charset=utf-8".toMediaTypeOrNull(), json.toJSONString()
                    )
                    // A contentLength of -1, meaning unknown, counts as non-empty, so only a body
                    // known to be zero bytes is swapped out; the headKey header is added either
                    // way.
                    request =
                        request.newBuilder().post(if (body.contentLength() == 0L) requestBody else body).addHeader(
                            "headKey",
                            json.getString("headKey")
                        )
                            .build()
                }
            }
        }

        for ((key, value) in request.headers.toMultimap()) {
            "intercept: " + value
        }

        return chain.proceed(request)
    }
}
