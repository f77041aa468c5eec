/*
 * Uploads a single local file and returns the result as an RxJava Single. uploadPhoto() and
 * uploadPic() reject an empty path at once. Otherwise, on subscription, they build an
 * UploadMultiMedia whose HttpMsg callback turns request errors into onError, then call put() with
 * the file. uploadPhoto() emits the raw JSON response when the upload reports OK. uploadPic()
 * extracts data.url from the response and emits it only if it is present and not blank.
 */
package com.live.play.haoqiu.core.file

import android.content.Context
import android.text.TextUtils
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.image.UploadMultiMedia
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.qiniu.android.http.ResponseInfo
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import org.json.JSONObject

object FileModel {
    /**
     * Maps the put() completion onto the Single. An OK ResponseInfo emits the whole response
     * object, and anything else becomes an error carrying info.error. key is not used.
     */
    private fun onPutResult(
        emitter: SingleEmitter<JSONObject>,
        key: String?,
        info: ResponseInfo,
        response: JSONObject
    ) {
        if (info.isOK) {
            // 上传成功
            emitter.onSuccess(response)
        } else {
            // 上传失败
            emitter.onError(Throwable(info.error))
        }
    }

    /**
     * 上传单张图片
     *
     * @param filePath [String] 文件地址
     * @param context [Context] [Context]
     * @param imageType [MutilMediaType] 文件类型
     * @param emitter [SingleEmitter]
     */
    private fun uploadPhotoAsync(
        filePath: String?,
        context: Context,
        imageType: MutilMediaType,
        emitter: SingleEmitter<JSONObject>
    ) {
        // uploadPhoto() has already rejected a null or empty path, so this only runs with a
        // non-empty string.
        val file = File(filePath)
        val uploadMultiMedia = UploadMultiMedia(context, object : HttpMsg {
            // Both error callbacks end the Single with an error. handleResult stays empty because
            // success is reported through the put() completion instead.
            override fun logOutError(result1: Any, result2: Any, result3: Any) {
                emitter.onError(Throwable("上传出错"))
            }

            override fun handleResult(
                result1: Any,
                result2: Any,
                result3: Any,
                result4: Any,
                type: Int,
                page: Int,
                count: Int,
                arg1: Int
            ) {
            }

            override fun handleErrorInfo(
                error_msg: String?,
                arg1: Any?,
                error_code: Int,
                type: Int,
                arg2: Int,
                arg3: Int
            ) {
                emitter.onError(Throwable("上传出错--$error_msg"))
            }
        }, imageType)
        // The completion receives the object key, the upload status and the server's JSON body,
        // and hands them to onPutResult.
        uploadMultiMedia.put(file) { key: String?, info: ResponseInfo, response: JSONObject ->
            onPutResult(emitter, key, info, response)
        }
    }

    /**
     * 上传单张图片
     *
     * @param filePath [String] 文件地址
     * @param context [Context] [Context]
     * @param imageType [MutilMediaType] 文件类型
     * @param emitter [SingleEmitter]
     */
    private fun uploadPicAsync(
        filePath: String?,
        context: Context,
        imageType: MutilMediaType,
        emitter: SingleEmitter<String>
    ) {
        // uploadPic() has already rejected a null or empty path before this runs.
        val file = File(filePath)
        val uploadMultiMedia = UploadMultiMedia(context, object : HttpMsg {
            override fun logOutError(result1: Any, result2: Any, result3: Any) {
                emitter.onError(Throwable("上传出错"))
            }

            override fun handleResult(
                result1: Any,
                result2: Any,
                result3: Any,
                result4: Any,
                type: Int,
                page: Int,
                count: Int,
                arg1: Int
            ) {
            }

            override fun handleErrorInfo(
                error_msg: String?,
                arg1: Any?,
                error_code: Int,
                type: Int,
                arg2: Int,
                arg3: Int
            ) {
                emitter.onError(Throwable("上传出错--$error_msg"))
            }
        }, imageType)
        // Follows the same flow as the photo upload, but the completion goes to
        // handleUploadPicResult. That method also receives uploadMultiMedia so it can clear its
        // handler.
        uploadMultiMedia.put(file) { key: String?, info: ResponseInfo, response: JSONObject ->
            handleUploadPicResult(
                emitter,
                uploadMultiMedia,
                key,
                info,
                response
            )
        }
    }

    /**
     * 处理任务执行之后返回的信息
     *
     * @param emitter [SingleEmitter]
     * @param uploadMultiMedia [UploadMultiMedia]
     * @param key [String]
     * @param info [ResponseInfo]
     * @param response [JSONObject]
     */
    private fun handleUploadPicResult(
        emitter: SingleEmitter<String>,
        uploadMultiMedia: UploadMultiMedia,
        key: String?,
        info: ResponseInfo,
        response: JSONObject
    ) {
        // Example: {"data":{"url":"a.jpg"}} emits "a.jpg". {"data":{}} fails with "no url
        // return.", a response without data fails with "no data return.", and {"data":{"url":" "}}
        // fails as blank. Each failed check returns early, so onSuccess is not reached.
        if (info.isOK) {
            // 上传成功
            if (!response.has("data")) {
                emitter.onError(Throwable("no data return."))
                return
            }
            val dataJsonObj =
                response.getJSONObject("data")
            if (!dataJsonObj.has("url")) {
                emitter.onError(Throwable("no url return."))
                return
            }
            val url =
                dataJsonObj.getString("url")
            if (url.isBlank()) {
                emitter.onError(Throwable("url returned is blank."))
                return
            }
            emitter.onSuccess(url)
            // Runs only after a URL has been emitted. The early returns above skip it.
            uploadMultiMedia.clearHandler()
        } else {
            // 上传失败
            emitter.onError(Throwable(info.error))
        }
    }

    /**
     * 上传单张图片
     *
     * @param filePath [String] 文件地址
     * @param context [Context] [Context]
     * @param imageType [MutilMediaType] 文件类型
     */
    fun uploadPhoto(
        context: Context,
        filePath: String?,
        imageType: MutilMediaType
    ): Single<JSONObject> {
        // A null or empty path fails at once with an error Single and never creates an uploader.
        // TextUtils.isEmpty treats null and "" alike.
        return if (TextUtils.isEmpty(filePath)) {
            Single.error(Throwable("上传图片错误"))
        } else Single.create { emitter: SingleEmitter<JSONObject> ->
            uploadPhotoAsync(
                filePath,
                context,
                imageType,
                emitter
            )
        }
    }

    /**
     * 上传单张图片
     *
     * @param filePath [String] 文件地址
     * @param context [Context] [Context]
     * @param imageType [MutilMediaType] 文件类型
     */
    fun uploadPic(
        context: Context,
        filePath: String?,
        imageType: MutilMediaType
    ): Single<String> {
        return if (TextUtils.isEmpty(filePath)) {
            Single.error(Throwable("上传图片错误"))
        } else Single.create { emitter: SingleEmitter<String> ->
            uploadPicAsync(
                filePath,
                context,
                imageType,
                emitter
            )
        }
    }
}
