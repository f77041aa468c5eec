/*
 * Checks for a newer app version and shows VersionDialog when the server returns a download URL.
 * dispose posts the version request. handleResult runs first: it may drop an optional update
 * already recorded, checks whether the package is already downloaded, and posts the result to the
 * handler. handleMessageInfo then builds the dialog. Errors are turned into an ERROR message, so
 * they follow the same handler path that reports completion and calls doNext.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import android.text.TextUtils
import com.live.play.haoqiu.bean.VersionInfo
import com.live.play.haoqiu.ext.getNextAppVersionCode
import com.live.play.haoqiu.ext.saveNextAppVersionCode
import com.live.play.haoqiu.requestengine.entity.MainRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.AppUtils
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.widget.dialog.VersionDialog

class VersionCheckDialog(val context: Context) : BaseDialogAction() {

    init {
        initHandler()
    }

    private var versionDialog: VersionDialog? = null

    private var showOnce = false // 是否只显示一次非强制升级的版本提示
    var isShowDialog = false // 弹窗显示中

    fun setShowOnce(showOnce: Boolean) {
        this.showOnce = showOnce
    }

    override fun dispose() {
        val request = MainRequest(this, IHttpUrl.VERSION_INFO_URL, RequestTypeCode.VERSION_INFO_CODE)
        val map = mapOf<String, Any>(
            "isCheck" to 0
        )
        request.post(map)
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.VERSION_INFO_CODE -> {
                val versionInfo = message.obj
                "version312: $versionInfo"
                if (versionInfo is VersionInfo) {
                    if (!StringUtils.isBlank(versionInfo.downloadUrl)) {
                        // A previous dialog is dismissed and dropped first, so this instance never
                        // holds two update prompts.
                        versionDialog?.dismiss()
                        versionDialog = null
                        // arg1 carries the code set in handleResult.
                        val limit = message.arg1
                        val file = AppUtils.getFileByUrl(versionInfo.downloadUrl)
                        versionDialog = VersionDialog(context, versionInfo, limit, file)
                        // Dismissing clears isShowDialog and calls doNext; showing the dialog does
                        // not call doNext.
                        versionDialog?.setOnDismissListener {
                            isShowDialog = false
                            doNext()
                        }
                        versionDialog?.show()
                        "version: ${versionInfo.versionCode}".apply {
                        }
                        // Stores this versionCode so a later check with showOnce set can skip an
                        // optional update of the same or a lower code.
                        saveNextAppVersionCode(versionInfo.versionCode)
                        isShowDialog = true
                    } else {
                        doNext()
                    }
                } else {
                    // A reply whose obj is not VersionInfo counts as up to date. A VersionInfo
                    // with a blank downloadUrl only calls doNext, without onUpToDate.
                    doNext()
                    mListener?.onUpToDate()
                }
                mListener?.onCheckVersionComplete()
            }
            RequestTypeCode.ERROR -> {
                mListener?.onCheckVersionComplete()
                doNext()// 检查版本更新失败,也要继续弹出其他弹窗
            }
        }
    }

    /**
     * Does not call the base handler. It posts an ERROR message so that completion and doNext run
     * on the handler, like a normal reply.
     */
    override fun handleErrorInfo(
        errorMsg: String?,
        arg1: Any?,
        errorCode: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        val message = Message()
        message.what = RequestTypeCode.ERROR
        message.obj = errorMsg
        handler?.sendMessage(message)

    }

    override fun handleResult(
        result: Any?,
        data: Any?,
        resultCode: Any?,
        errorString: Any?,
        requestCode: Int,
        msgCode: Int,
        type: Int,
        arg: Int
    ) {
        if (requestCode == RequestTypeCode.VERSION_INFO_CODE) {
            // code stays 0 when the result is not VersionInfo, has no download URL, or the local
            // file's MD5 does not match apkMD5.
            var code = 0
            if (result is VersionInfo) {
                // Example: required is 0, showOnce is true, the stored code is 40 and the server
                // returns 40. Since 40 <= 40, doNext runs and no message is posted, so
                // handleMessageInfo never sees this reply. If the server returns 41, the check
                // falls through.
                if (result.required == 0 && showOnce) { // 非强制升级只在第一次显示
                    val nextVersionCode =
                        getNextAppVersionCode()
                    if (result.versionCode <= nextVersionCode) {
                        doNext()
                        return
                    }
                }
                if (!TextUtils.isEmpty(result.downloadUrl)) {
                    val file = AppUtils.getFileByUrl(result.downloadUrl)
                    if (AppUtils.checkFileMD5(file, result.apkMD5)) {
                        code = 2 // 文件已下载，安装文件
                    }
                }
            }
            // The result is handed to the handler instead of being handled here. Other request
            // codes go to the base handleResult.
            val message = Message.obtain()
            message.what = requestCode
            message.obj = result
            message.arg1 = code
            handler?.sendMessage(message)
        } else {
            super.handleResult(
                result,
                data,
                resultCode,
                errorString,
                requestCode,
                msgCode,
                type,
                arg
            )
        }
    }


    /**
     * Every use of the listener is null-safe, so the check also runs without one.
     */
    private var mListener: VersionCheckDialogListener? = null

    interface VersionCheckDialogListener {
        fun onCheckVersionComplete()

        /**
         * 已经是最新版本
         */
        fun onUpToDate()
    }

    fun setVersionCheckDialogListener(mListener: VersionCheckDialogListener) {
        this.mListener = mListener
    }
}
