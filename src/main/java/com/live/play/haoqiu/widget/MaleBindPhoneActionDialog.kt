/*
 * Drives the phone-binding flow: dispose builds and shows a MaleBindPhoneDialog wired back to this
 * object, and the dialog's fetchCode and bindPhone calls send AccountRequest posts while a loading
 * indicator is shown. Replies reach handleMessageInfo, which closes the indicator and tells the
 * dialog that the code was sent or that binding succeeded; errors reach handleErrorInfo and appear
 * as a toast. dialog stays null until dispose runs, so before then the dialog calls are skipped
 * while requests still go out.
 */
package com.live.play.haoqiu.widget

import android.content.Context
import android.os.Message
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.db.AppConfigSharedPreferences
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.MaleBindPhoneDialog
import com.live.play.haoqiu.widget.dialog.manger.BaseDialogAction

//男生绑定手机号的对话框
class MaleBindPhoneActionDialog(private val context: Context) : BaseDialogAction(), MaleBindPhoneDialog.IDialogAction {

    private var dialog: MaleBindPhoneDialog? = null

    init {
        initHandler()
    }

    /**
     * Sends the stored device_id along with the phone, or an empty string if none is stored.
     */
    override fun fetchCode(phone: String) {
        dialog?.showLoadingDialog()
        AccountRequest(this, IHttpUrl.PHONE_URL, RequestTypeCode.REGISTER_SEND_MESSAGE_CODE).post(mapOf(
            "checkCodeType" to 6, "number" to phone,
            "imei" to AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", ""),
            "code" to 86
        ))
    }

    override fun bindPhone(phone: String, code: String) {
        dialog?.showLoadingDialog()
        AccountRequest(this, IHttpUrl.BIND_PHONE_URL, RequestTypeCode.BIND_PHONE_CODE).post(mapOf(
            "number" to phone, "code" to 86, "bindType" to 0, "checkCode" to code,
            "osType" to 0
        ))
    }

    override fun dispose() {
        dialog = MaleBindPhoneDialog(context, this).also { it.show() }
    }

    override fun handleErrorInfo(content: String?, status: Any?, code: Int, msgDesc: Int, msgAction: Int, status2: Int) {
        ToastUtils.show(content)
        dialog?.closeLoadingDialog()
    }

    override fun handleMessageInfo(msg: Message?) {
        // Base handling runs first, and the loading indicator is closed for every message,
        // whatever its type.
        super.handleMessageInfo(msg)
        dialog?.closeLoadingDialog()
        when (msg?.what) {
            RequestTypeCode.ERROR -> {
                ToastUtils.show(msg.obj)
            }
            RequestTypeCode.REGISTER_SEND_MESSAGE_CODE -> {   //发送短信
                dialog?.onSendSMS()
            }
            RequestTypeCode.BIND_PHONE_CODE -> {   //绑定成功
                // The flag is stored before the dialog is told, so it is saved even when dialog is
                // null.
                UserInfoSharedPreference.saveUserInfoInt(ErliaoApplication.getContext(), "bindNumberPopUp", 0)
                dialog?.onBindSuccess()
            }
        }
    }
}
