/*
 * Shows an incoming-call dialog pinned to the top of the screen, rings and vibrates while it is
 * visible, and accepts or rejects the call through server requests. setData must run before show,
 * because onCreate's click handlers and onAttachedToWindow read activity, callInfo and mediaType.
 * Server replies arrive through the HttpMsg callbacks. Each reply becomes a Message whose what
 * field is the request type or the error code, and MyHandler passes it to handleMessageInfo. The
 * accept path runs permission request, then requestAccept, then type 1900, then openCallActivity.
 * The reject path runs requestReject, then type 1907, which hangs up and dismisses. A call-signal
 * MessageEvent also dismisses the dialog.
 */
package com.live.play.haoqiu.call.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.call.CallMainActivity
import com.live.play.haoqiu.activity.me.RechargeMainActivity
import com.live.play.haoqiu.activity.voice.VoiceMainActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.base.manager.LibsManager
import com.live.play.haoqiu.bean.CallPageInfo
import com.live.play.haoqiu.bean.CallSignalMessageInfo
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.bean.UserBaseInfo
import com.live.play.haoqiu.call.CallManager
import com.live.play.haoqiu.call.helper.VoiceAndVibrator
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.component.permission.PermissionManager
import com.live.play.haoqiu.component.permission.PermissionResultCallback
import com.live.play.haoqiu.databinding.DialogReceiveCallBinding
import com.live.play.haoqiu.im.listener.CommonCallBack
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.entity.CallRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.CheckUtil
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil
import com.live.play.haoqiu.utils.PermissionUtils
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon.CallMediaType
import io.rong.imkit.picture.tools.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 接听电话 控制
 */
class ReceiveCallDialog(val mContext: Context) : AppCompatDialog(mContext, R.style.ReceiveCallDialogStyle), HttpMsg {
    /**
     * Created in onCreate; a server reply that arrives while this is null is dropped.
     */
    var handler: MyHandler? = null
    private lateinit var binding: DialogReceiveCallBinding

    /**
     * Built with the looper of the thread that runs onCreate, so handleMessageInfo runs there
     * rather than on the network callback thread.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handleMessageInfo(msg)
        }
    }

    private var activity: FragmentActivity? = null
    private var callInfo: CallSignalMessageInfo? = null

    private var mediaType: CallMediaType? = null

    private fun requestReject() {
        // Type 1907 comes back as msg.what in handleResult and selects the hang-up branch of
        // handleMessageInfo.
        val request: BaseRequest = CallRequest(this, IHttpUrl.CALL_REJECT_URL, RequestTypeCode.CALL_REJECT_CODE)
        val params: MutableMap<String, Any?> = HashMap()
        params["callId"] = callInfo?.callId.toString()
        request.requestActions(params as Map<String?, Any>?, 0, null)
    }

    private fun requestAccept() {
        val request: BaseRequest = CallRequest(this, IHttpUrl.CALL_ACCEPT_URL, RequestTypeCode.CALL_ACCEPT_CODE)
        val params: MutableMap<String, Any?> = HashMap()
        // The !! throws if callInfo or its callId is null; a blank extra in setData gives callId
        // 0, so this does not throw after setData.
        params["callId"] = callInfo?.callId!!
        request.requestActions(params as Map<String?, Any>?, 0, null)
    }

    private fun openCallActivity() {
        // 1 语音, 0 视频
        val callType = if (mediaType === CallMediaType.AUDIO) 1 else 0
        val clazz: Class<*> =
            if (callType == 0) CallMainActivity::class.java else VoiceMainActivity::class.java
        val intent = Intent(mContext, clazz)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("callSignalMessageInfo", callInfo as Serializable)
        intent.putExtra("fromAsk", false)
        intent.putExtra("callType", callType)
        // dismiss then resets isEnterCall and clears pending handler messages once the call screen
        // has been started.
        LibsManager.getAppManager().startActivity(intent)
        dismiss()
    }

    fun call() {
        // Does nothing if setData was never called; both audio and video accepts request the same
        // video permission set.
        val activity = activity
        if (activity != null) {
            PermissionManager.requestVideoPermissions(activity,
                object : PermissionResultCallback(mContext) {
                    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                        if (allGranted) {
                            RongCallClient.getInstance().onPermissionGranted()
                            requestAccept()
                        } else {
                            // The server reject is sent before Rong is told the permission was
                            // denied, and then a dialog lists the denied permissions.
                            requestReject()
                            RongCallClient.getInstance().onPermissionDenied()
                            PermissionUtils.showPermissionDialog(
                                PermissionManager.getAllDeniedPermissionDescription(deniedList),
                                activity
                            )
                        }
                    }
                })
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing pending messages stops a late server reply from opening the call screen or
        // showing a toast after the dialog has closed.
        handler?.removeCallbacksAndMessages(null)
        ErliaoApplication.getInstance().isEnterCall = false
    }

    override fun handleErrorInfo(
        error_msg: String?,
        result: Any?,
        error_code: Int,
        type: Int,
        result1: Int,
        result2: Int
    ) {
        val msg = Message()
        // The error code becomes what, so handleMessageInfo can tell 600, 601 and 605 apart from
        // other failures; error_msg travels as obj.
        msg.what = error_code
        msg.obj = error_msg
        handler?.sendMessage(msg)
    }

    fun handleMessageInfo(msg: Message?) {
        // For 600 or 601, confirming opens the recharge screen and cancelling sends a server
        // reject.
        if (msg?.what == 600 || msg?.what == 601) {
            AppCommonOkCancelDialog.display(mContext, "余额不足是否前往充值", "充值", "取消", {
                val checkIntent = Intent(mContext, RechargeMainActivity::class.java)
                mContext.startActivity(checkIntent)
            }) { requestReject() }
        } else if (msg?.what == RequestTypeCode.CALL_ACCEPT_CODE) {
            openCallActivity()
        } else if (msg?.what == RequestTypeCode.CALL_REJECT_CODE) {
            // Hangs up the local Rong call and stops the ringing; dismiss sets isEnterCall to
            // false again.
            ErliaoApplication.getInstance().isEnterCall = false
            CallManager.hangupCall()
            VoiceAndVibrator.stop()
            dismiss()
        } else if (msg != null && msg.what == 605) {
            // For 605 the server's message text is shown; only the dialog's failure callback sends
            // a reject.
            NoEnoughMoneyUtil.showNoEnoughDialog(msg.obj.toString(), object : CommonCallBack {
                override fun onSuccess() {}
                override fun onFail() {
                    requestReject()
                }
            }, true, true)
        } else {
            // Any other code, including a success type other than 1900 or 1907, is shown as a
            // toast of obj's text.
            ToastUtils.show(msg?.obj.toString())
        }
    }

    override fun handleResult(
        result: Any?,
        result1: Any?,
        result2: Any?,
        result3: Any?,
        type: Int,
        result4: Int,
        result5: Int,
        result6: Int
    ) {
        val msg = Message()
        // type is the tag given to CallRequest, 1900 or 1907, so success replies share the same
        // dispatch as errors.
        msg.what = type
        msg.obj = result
        handler?.sendMessage(msg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ringing starts on attach and stops in onDetachedFromWindow, so it lasts only while the
        // dialog is on screen; sound plays when informVoice is 1 and vibration when informShake is
        // 1.
        VoiceAndVibrator.start(mContext, UserCompat.get().informVoice == 1, UserCompat.get().informShake == 1)
        GlideUtil.loadImg(
            callInfo?.callPageInfo?.userSimple?.head,
            binding.avatar
        )
        binding.name.text = callInfo?.callPageInfo?.userSimple?.name.toString()
        binding.tips.setText(if (mediaType === CallMediaType.AUDIO) R.string.text_invite_voice_call else R.string.text_invite_video_call)
        binding.tvText.text = callInfo?.callPageInfo?.callPriceText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReceiveCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDetachedFromWindow.
        EventBus.getDefault().register(this)
        // Back and outside taps cannot close the dialog, so only the buttons, a server reply or
        // the signal event close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        handler = MyHandler()
        binding.reject.setOnClickListener { v: View? -> requestReject() }
        binding.agree.setOnClickListener { v: View? ->
            if (mediaType === CallMediaType.AUDIO) {
                call()
            } else {
                // A video accept goes ahead only when both face-processing bundles are present;
                // otherwise the tap does nothing.
                if (CheckUtil.hasResource("ai_face_processor.bundle")
                    && CheckUtil.hasResource("face_beautification.bundle")
                ) {
                    call()
                }
            }
        }
        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp = window.attributes
            window.setGravity(Gravity.TOP)
            // Padding on the decor view leaves 36dp at each side and 28dp above the top-gravity
            // window.
            window.decorView.setPadding(ScreenUtils.dip2px(mContext, 36f), ScreenUtils.dip2px(mContext, 28f), ScreenUtils.dip2px(mContext, 36f), 0)
            window.setWindowAnimations(R.style.animationTopInTopOut)
            window.setAttributes(lp)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VoiceAndVibrator.stop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.messageEventCode) {
            // Any call-signal event closes the dialog without sending a server request.
            MessageEventCode.MESSAGE_EVENT_CALL_SIGNAL -> dismiss()
        }
    }

    fun setData(
        activity: FragmentActivity,
        extra: String,
        mediaType: CallMediaType,
        checkPermission: Boolean
    ) {
        this.activity = activity
        this.mediaType = mediaType
        // A blank extra creates a placeholder with callId 0 and an empty user, so the later reads
        // of callInfo find objects instead of null.
        if (!extra.isBlank()) {
            callInfo = GsonTools.fromJson(extra, CallSignalMessageInfo::class.java)
        } else {
            callInfo = CallSignalMessageInfo()
            callInfo?.callId = 0
            callInfo?.callPageInfo = CallPageInfo()
            callInfo?.callPageInfo?.isFollow = false
            callInfo?.callPageInfo?.isNewcomer = false
            callInfo?.callPageInfo?.newcomerWelfare = ""
            callInfo?.callPageInfo?.userSimple = UserBaseInfo()
        }
    }

    override fun show() {
        super.show()
    }

    /**
     * Does nothing with the logout callback.
     */
    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {}
}
