/*
 * Handles incoming Rong calls by deciding, from the activity on top of the stack, whether to send
 * a delayed call-signal event or a ReceivedCallEvent. onReceivedCall marks the app as calling,
 * then checks two things: whether isEnterCall is false and whether the top screen is the video or
 * voice call activity. If both hold and that screen is still alive, it passes the session extra to
 * send, which posts a MessageEvent 200 ms later through postSignalEvent. Every other case,
 * including an empty activity stack, posts a ReceivedCallEvent carrying the raw session.
 */
package com.live.play.haoqiu.call

import android.app.Activity
import com.live.play.haoqiu.activity.call.CallMainActivity
import com.live.play.haoqiu.activity.voice.VoiceMainActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.bean.CallSignalMessageInfo
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.call.event.ReceivedCallEvent
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.LogDataUtils
import io.rong.calllib.IRongReceivedCallListener
import io.rong.calllib.RongCallSession
import io.rong.common.RLog
import org.greenrobot.eventbus.EventBus

/**
 * 融云：接收视频和语音通话的监听类
 */
class RongReceivedCallListenerWrapper : IRongReceivedCallListener {

    /**
     * This is the only path that passes true as the event's second argument; onReceivedCall always
     * passes false.
     */
    override fun onCheckPermission(callSession: RongCallSession?) {
        RLog.e("Call", "onCheckPermission() called with: callSession = " + callSession?.callId)
        EventBus.getDefault().post(ReceivedCallEvent(callSession, true))
    }

    /**
     * 收到呼叫
     * 顶部界面是通话页时延迟发送信令事件，否则发送 ReceivedCallEvent
     */
    override fun onReceivedCall(callSession: RongCallSession?) {
        // Set before any branch, so the flag is raised whichever screen is on top.
        ErliaoApplication.getInstance().isCalling = true
        // A missing weak reference or a collected activity falls to the outer else and is treated
        // like having no screen open.
        if (ActivityStackManager.topActWeakRef != null && ActivityStackManager.topActWeakRef!!.get() != null) {
            val topAct: Activity = ActivityStackManager.topActWeakRef!!.get()!!
            // When isEnterCall is true, even the call screens fall to the inner else and receive a
            // ReceivedCallEvent instead of a signal event.
            if (!ErliaoApplication.getInstance().isEnterCall && topAct is CallMainActivity) {
                if (!topAct.isFinishing && !topAct.isDestroyed) {
                    // A null session or a null extra sends nothing at all, so neither event is
                    // posted.
                    if (callSession != null && callSession.getExtra() != null) send(63, callSession.getExtra())
                }
            } else if (!ErliaoApplication.getInstance().isEnterCall && topAct is VoiceMainActivity) {
                if (!topAct.isFinishing && !topAct.isDestroyed) {
                    if (callSession != null && callSession.getExtra() != null) send(64, callSession.getExtra())
                }
            } else {
                // The extra is parsed only to log its callId; the posted event still carries the
                // raw session.
                var callSignalMessageInfo = GsonTools.fromJson(callSession?.extra, CallSignalMessageInfo::class.java)
                LogDataUtils.log("callSession?.callId==" + callSignalMessageInfo?.callId)
                EventBus.getDefault().post(ReceivedCallEvent(callSession, false))
            }
        } else {
            //说明当前关闭了所有的界面
            var callSignalMessageInfo = GsonTools.fromJson(callSession?.extra, CallSignalMessageInfo::class.java)
            LogDataUtils.log("callSession?.callId==" + callSignalMessageInfo?.callId)
            EventBus.getDefault().post(ReceivedCallEvent(callSession, false))
        }
    }

    /**
     * The delay runs on the global handler, and nothing checks the top activity again when it
     * fires.
     */
    fun send(code: Int, extra: String) {
        GlobalHandler.getInstance().postDelayed({ postSignalEvent(code, extra) }, 200)
    }

    companion object {
        /**
         * Subscribers receive the extra as a parsed CallSignalMessageInfo in messageEventObject,
         * not as the JSON string.
         */
        private fun postSignalEvent(eventCode: Int, extraData: String) {
            val messageEvent = MessageEvent()
            messageEvent.messageEventCode = eventCode
            messageEvent.messageEventObject = GsonTools.fromJson(extraData, CallSignalMessageInfo::class.java)
            EventBus.getDefault().post(messageEvent)
        }
    }
}
