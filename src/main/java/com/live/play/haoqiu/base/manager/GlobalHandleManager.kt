/*
 * Decides how incoming calls are shown, and reacts to call events from the default EventBus on the
 * main thread. An incoming call is dropped if it has no session, if young mode is on, or if the
 * config blocks messages. If a call is already in progress, the call's extra is forwarded after
 * 200 ms as a MessageEvent whose code depends on which call screen is on top. Otherwise a
 * ReceiveCallDialog is shown and the in-call flag is set. The dialog reference is shared so that a
 * later disconnect event can dismiss it. init must run before any events arrive.
 */
package com.live.play.haoqiu.base.manager

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.live.play.haoqiu.activity.call.CallMainActivity
import com.live.play.haoqiu.activity.me.work.BeautySettingActivity
import com.live.play.haoqiu.activity.voice.VoiceMainActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.bean.CallSignalMessageInfo
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.call.dialog.ReceiveCallDialog
import com.live.play.haoqiu.call.event.CallDisconnectedEvent
import com.live.play.haoqiu.call.event.ReceivedCallEvent
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.ActivityUtil
import com.live.play.haoqiu.utils.CheckYoungMode
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.showToast

import io.rong.common.RLog

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object GlobalHandleManager {

    /**
     * Holds the dialog for the current incoming call. It is set in onReceivedCallEvent and cleared
     * only when a disconnect event dismisses a showing dialog.
     */
    var receiveCallDialog: ReceiveCallDialog? = null

    private fun isBeautySettingActivity(activity: Activity?): Boolean {
        if (activity is BeautySettingActivity)
            return true
        return false
    }

    @JvmStatic
    fun init() {
        // The isRegistered check makes repeated init calls harmless, because EventBus throws when
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            RLog.e("GlobalHandleManager", "init: ")
            EventBus.getDefault().register(this)
        }
    }

    @JvmStatic
    fun unInit() {
        // Same guard as in init, so calling unInit before init, or twice, does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            RLog.e("GlobalHandleManager", "unInit: ")
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallDisconnectedEvent(event: CallDisconnectedEvent) {
        // Only a dialog that is still showing is dismissed and released; any other reference is
        // kept.
        if (receiveCallDialog != null && receiveCallDialog!!.isShowing) {
            receiveCallDialog?.dismiss()
            receiveCallDialog = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedCallEvent(event: ReceivedCallEvent) {
        // The later lines read callSession directly, which relies on this null check.
        if (event.callSession == null)
            return

        // In young mode, or when cannotReceiveMsg is 1, the call is ignored silently and no dialog
        // or flag change follows.
        if (CheckYoungMode.checkMode())
            return

        if (ConfigUtil.getConfig().cannotReceiveMsg == 1)
            return

        // 已在通话中：把来电转发给当前的通话页面
        if (ErliaoApplication.getInstance().isEnterCall){
           // The call is forwarded only when VoiceMainActivity (code 64) or CallMainActivity (code
           // 63) is on top; with any other top activity it is dropped.
           val topAct = ActivityStackManager.getTopActWeakRef()?.get()
            if (topAct is VoiceMainActivity){
                if (topAct.isInitEventBus){
                    event.callSession?.extra?.let { send(64, it) }
                }else{
                    event.callSession?.extra?.let { send(64, it) }
                }
            }else if (topAct is CallMainActivity){
                if (topAct.isInitEventBus){
                    event.callSession?.extra?.let { send(63, it) }
                }else{
                    event.callSession?.extra?.let { send(63, it) }
                }
            }
            // Returning here means an ongoing call never opens a second dialog.
            return
        }

        val topAct = ActivityStackManager.getTopActWeakRef()?.get()
        var mainAct = topAct
        // If beauty settings is on top, the dialog is hosted by the main activity instead and the
        // user gets a toast. If there is no main activity, the dialog stays on topAct.
        if (isBeautySettingActivity(topAct)) {
            val mainActivity = ActivityStackManager.getMainActivity()
            if (mainActivity != null) {
                mainAct = mainActivity
                "当前有来电哦，请保存美颜设置并退出".showToast()
            }
        }
        val extra = event.callSession.extra
        val mediaType = event.callSession.mediaType
        val checkPermission = event.checkPermission
        val context = mainAct
        // If there is no live activity, nothing happens and isEnterCall stays unchanged.
        if (context != null && ActivityUtil.isActivityAlive(context)) {
            if (receiveCallDialog != null) {
                receiveCallDialog = null
            }
            // The flag is set before show, so any further ReceivedCallEvent takes the forwarding
            // branch above.
            ErliaoApplication.getInstance().isEnterCall = true
            receiveCallDialog = ReceiveCallDialog(context)
            receiveCallDialog?.let {
                // The host activity is cast to FragmentActivity, so it must be one.
                it.setData(context as FragmentActivity, extra, mediaType, checkPermission)
            }
            receiveCallDialog?.show()
        }
    }

    /**
     * For example, send(63, extra) posts a MessageEvent with code 63 about 200 ms later, on
     * GlobalHandler.
     */
    fun send(code: Int, extra: String) {
        // 延迟200毫秒发送消息通知
        GlobalHandler.getInstance().postDelayed({ postMessageEvent(code, extra) }, 200)
    }

    private fun postMessageEvent(code: Int, extra: String) {
        val messageEvet = MessageEvent()
        messageEvet.messageEventCode = code
        // The extra string is parsed as JSON into a CallSignalMessageInfo before it is posted to
        // every MessageEvent subscriber.
        messageEvet.messageEventObject = GsonTools.fromJson(extra, CallSignalMessageInfo::class.java)
        EventBus.getDefault().post(messageEvet)
    }
}
