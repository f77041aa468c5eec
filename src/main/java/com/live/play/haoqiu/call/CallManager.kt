/*
 * Wraps the calling SDK's RongCallClient and RCRTCEngine singletons so callers can start private
 * voice or video calls and group video calls, accept or hang up the current call, and toggle
 * microphone, camera, speaker and preview mirroring. It keeps no call state of its own. Each
 * method reads the SDK's current call session or default video stream when it runs, so accepting
 * and hanging up act on whatever session the SDK holds at that moment. Switching cameras feeds
 * back into startMirror through the SDK's switch callback.
 */
package com.live.play.haoqiu.call

import cn.rongcloud.rtc.api.RCRTCEngine
import io.rong.calllib.CameraSwitchCallBack
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.imlib.model.Conversation
import java.util.ArrayList
import kotlin.jvm.JvmStatic

object CallManager  {
    private val mirrorMethodName = "startMirror"

    @JvmStatic
    fun get():CallManager{
        return this
    }

    /**
     * 接听
     */
    fun acceptCall() {
        //接听
        CallManager.get().enableSpeaker(true) //接通电话后默认使用扬声器
        // The speaker is switched on before these checks, so it is enabled even when there is
        // nothing to accept; a null session or call id makes the accept a no-op.
        if (RongCallClient.getInstance().getCallSession() != null && RongCallClient.getInstance()
                .getCallSession().getCallId() != null
        ) {
            RongCallClient.getInstance().acceptCall(RongCallClient.getInstance().getCallSession().getCallId())
        }
    }

    fun enableLocalMic(enable: Boolean) {
        RongCallClient.getInstance().setEnableLocalAudio(enable)
    }

    fun enableLocalVideo(enable: Boolean) {
        RongCallClient.getInstance().setEnableLocalVideo(enable)
    }

    fun enableSpeaker(enable: Boolean) {
        RongCallClient.getInstance().setEnableSpeakerphone(enable)

    }

    /**
     * 挂断
     */
    fun hangupCall() {
        //挂断
        if (RongCallClient.getInstance() != null) {
            // With no current session, nothing is hung up and no error is raised.
            if (RongCallClient.getInstance().getCallSession() != null)
                RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId())
        }
    }

    /**
     * Reads the mirror flag straight from the engine's default video stream, which is the same
     * flag startMirror writes.
     */
    fun isMirror(): Boolean {
        val mirrorPreview =
            RCRTCEngine.getInstance().getDefaultVideoStream().isPreviewMirror
        "get: " + mirrorPreview
        return mirrorPreview
    }
    fun startGroupVideoCall(
        targetId: String,
        userId: Array<String>,
        extra: String
    ) {
        // startCall takes a list, so the invitee array is copied into an ArrayList; targetId here
        // names the group conversation, not a user.
        val users = ArrayList<String>()
        for (s in userId)
            users.add(s)
        RongCallClient.getInstance().startCall(
            Conversation.ConversationType.GROUP,
            targetId,
            users,
            null,
            RongCallCommon.CallMediaType.VIDEO,
            extra
        )
    }

    /**
     * mirror
     */

    fun startMirror(status: Boolean) {
        // If the engine or its default stream is null, the mirror flag is left unchanged.
        if (RCRTCEngine.getInstance() != null ){
            if (RCRTCEngine.getInstance().defaultVideoStream != null)
                RCRTCEngine.getInstance().defaultVideoStream.isPreviewMirror = status
        }
        "set: " + status
    }

    /**
     * 发起单人视频通话
     *
     * @param targetId 目标 Id
     */
    fun startSingleVideoCall(targetId: String, extra: String) {
        val type = Conversation.ConversationType.PRIVATE
        val users = arrayListOf<String>()
        // For a private call the target is both the conversation id and the only invitee in the
        // list.
        users.add(targetId)
        RongCallClient.getInstance().startCall(type, targetId, users, null, RongCallCommon.CallMediaType.VIDEO, extra)
    }

    fun startSingleVoiceCall(targetId: String, extra: String) {
        val type = Conversation.ConversationType.PRIVATE
        val users = arrayListOf<String>()
        users.add(targetId)
        RongCallClient.getInstance().startCall(type, targetId, users, null, RongCallCommon.CallMediaType.AUDIO, extra)
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        RongCallClient.getInstance().switchCamera(-1, false, object : CameraSwitchCallBack {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // After the switch, mirroring is turned off when the front camera is active and
                // turned on when the back camera is active.
                if (isFrontCamera) CallManager.startMirror(false) else CallManager.startMirror(true)
            }

            override fun onCameraSwitchError(errorDescription: String?) {

            }
        })
    }

}
