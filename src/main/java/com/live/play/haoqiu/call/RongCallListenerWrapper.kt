/*
 * Receives the calling SDK's call lifecycle callbacks, logs most of them, and rebroadcasts the
 * ones the UI acts on as EventBus events that carry the callback arguments. It also keeps the
 * application's isCalling and isEnterCall flags in step with the call. Dialing sets isCalling, and
 * a disconnect clears both flags before the disconnect event is posted. Several other callbacks
 * are only logged or left empty. The class is open, so a subclass can override single callbacks
 * and keep this default fan-out for the rest.
 */
package com.live.play.haoqiu.call

import android.view.SurfaceView
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.call.event.CallConnectedEvent
import com.live.play.haoqiu.call.event.CallDisconnectedEvent
import com.live.play.haoqiu.call.event.CallErrorEvent
import com.live.play.haoqiu.call.event.CallOutgoingEvent
import com.live.play.haoqiu.call.event.RemoteCameraDisabledEvent
import com.live.play.haoqiu.call.event.RemoteUserAcceptEvent
import com.live.play.haoqiu.call.event.RemoteUserJoinedEvent
import com.live.play.haoqiu.call.event.RemoteUserLeftEvent
import io.rong.calllib.IRongCallListener
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.common.RLog
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

open class RongCallListenerWrapper :IRongCallListener{
    /**
     * Log tag used by most callbacks; the stream publish and unpublish callbacks log under the tag
     * argument the SDK passes instead.
     */
    private val logTag = "Call"
    override fun onAudioLevelReceive(audioLevel: HashMap<String, String>) {

    }

    override fun onAudioLevelSend(audioLevel: String?) {

    }

    /**
     * 语音或者视频通话接通
     *
     * @param callSession call session
     * @param localVideo 本地视频view
     */
    override fun onCallConnected(callSession: RongCallSession, localVideo: SurfaceView?) {
        // Logs only the session's ids rather than the whole session object, then hands subscribers
        // the session and the local preview view, which may be null.
        RLog.e(logTag,"onCallConnected() called with: callSession = [" + callSession.callId + ", " + callSession.callerUserId + ", " + callSession.selfUserId + ", " + callSession.targetId + "], localVideo = " + localVideo)
        EventBus.getDefault().post(CallConnectedEvent(callSession, localVideo))
    }

    /**
     * 语音或者视频通话呼叫方取消或者通话接收(挂断)方拒绝
     *
     * @param callSession 通话session
     * @param reason 通话断开原因
     */
    override fun onCallDisconnected(callSession: RongCallSession, reason: RongCallCommon.CallDisconnectedReason) {
        RLog.e(logTag,"onCallDisconnected() called with: callSession = $callSession, reason = $reason")
        // Both flags are reset before posting, so a subscriber that reads them while handling the
        // event already sees the call as over.
        ErliaoApplication.getInstance().isCalling = false;
        ErliaoApplication.getInstance().isEnterCall = false;
        EventBus.getDefault().post(CallDisconnectedEvent(callSession, reason))
    }

    /**
     * 拨号时回调
     *
     * @param callSession call session
     * @param localVideo 本地视频view
     */
    override fun onCallOutgoing(callSession: RongCallSession, localVideo: SurfaceView?) {
        RLog.e(logTag,"onCallOutgoing() called with: callSession = [" + callSession.callId + ", " + callSession.callerUserId + ", " + callSession.selfUserId + ", " + callSession.targetId + "], localVideo = " + localVideo)
        // isCalling turns true as soon as dialing starts; within this class it is cleared again
        // only in onCallDisconnected.
        ErliaoApplication.getInstance().isCalling = true;
        EventBus.getDefault().post(CallOutgoingEvent(callSession, localVideo))
    }

    /**
     * 错误回调
     *
     * @param errorCode error code
     */
    override fun onError(errorCode: RongCallCommon.CallErrorCode) {
        RLog.e(logTag,"onError() called with: errorCode = $errorCode")
        // The error code is forwarded unchanged, and the application's calling flags are left
        // untouched here.
        EventBus.getDefault().post(CallErrorEvent(errorCode))
    }

    /**
     * 视频首帧解码帧回调
     *
     * @param userId 渲染的userId
     * @param height height
     * @param width width
     */
    override fun onFirstRemoteVideoFrame(userId: String, height: Int, width: Int) {
        // Only logged; no event is posted, so subscribers do not learn of the first remote frame
        // through this class.
        RLog.e(logTag,"onFirstRemoteVideoFrame() called with: userId = $userId, height = $height, width = $width")
    }

    /**
     * 视频和音频通话自由切换回调
     *
     * @param userId userid
     * @param mediaType 通话类型
     * @param video surfaceview
     */
    override fun onMediaTypeChanged(userId: String, mediaType: RongCallCommon.CallMediaType, video: SurfaceView?) {
        RLog.e(logTag,"onMediaTypeChanged() called with: userId = $userId, mediaType = $mediaType, video = $video")
    }

    /**
     * 当网络接收丢包严重时触发
     *
     * @param userId 发生丢包的用户ID
     * @param lossRate 单位：% [0-100]
     */
    override fun onNetworkReceiveLost(userId: String, lossRate: Int) {
        // Logged only; the loss rate is not forwarded to subscribers.
        RLog.e(logTag,"onNetworkReceiveLost() called with: userId = $userId, lossRate = $lossRate")
    }

    /**
     * 当发送数据丢包严重时触发
     */
    override fun onNetworkSendLost(lossRate: Int, delay: Int) {

    }

    /**
     * 用户主动禁用/开启摄像头回调
     *
     * @param userId 对端用户Id
     * @param disabled true:禁用摄像头;false:开启摄像头
     */
    override fun onRemoteCameraDisabled(userId: String, disabled: Boolean) {
        RLog.e(logTag,"onRemoteCameraDisabled() called with: userId = $userId, disabled = $disabled")
        // Subscribers get the remote user id and the flag, where true means that user turned their
        // camera off.
        EventBus.getDefault().post(RemoteCameraDisabledEvent(userId, disabled))
    }

    /**
     * 用户主动禁用/开启麦克风回调
     *
     * @param userId 用户id
     * @param disabled true:禁用麦克风;false:开启麦克风
     */
    override fun onRemoteMicrophoneDisabled(userId: String, disabled: Boolean) {
        RLog.e(logTag,"onRemoteMicrophoneDisabled() called with: userId = $userId, disabled = $disabled")
    }

    /**
     * 用户接受通话的回调
     *
     * @param userId 接听用户
     * @param mediaType 通话类型
     */
    override fun onRemoteUserAccept(userId: String, mediaType: RongCallCommon.CallMediaType) {
        RLog.e(logTag,"onRemoteUserAccept() called with: userId = $userId, mediaType = $mediaType")
        // Subscribers receive the accepting user and the media type they accepted with.
        EventBus.getDefault().post(RemoteUserAcceptEvent(userId, mediaType))
    }

    /**
     * 用户邀请的回调
     *
     * @param userId 被邀请的用户
     * @param mediaType 通话类型
     */
    override fun onRemoteUserInvited(userId: String, mediaType: RongCallCommon.CallMediaType) {
        RLog.e(logTag,"onRemoteUserInvited() called with: userId = $userId, mediaType = $mediaType")
    }

    /**
     * 用户加入的回调
     *
     * @param userId 用户id
     * @param mediaType 通话类型
     * @param userType 用户类型
     * @param remoteVideo 用户视频view
     */
    override fun onRemoteUserJoined(userId: String, mediaType: RongCallCommon.CallMediaType, userType: Int, remoteVideo: SurfaceView?) {
        RLog.e(logTag,"onRemoteUserJoined() called with: userId = $userId, mediaType = $mediaType, userType = $userType, remoteVideo = $remoteVideo")
        // remoteVideo may be null, so subscribers of this event must handle a missing view.
        EventBus.getDefault().post(RemoteUserJoinedEvent(userId, mediaType, userType, remoteVideo))
    }

    /**
     * 用户离开的回调
     *
     * @param userId userId
     * @param reason 离开原因
     */
    override fun onRemoteUserLeft(userId: String, reason: RongCallCommon.CallDisconnectedReason) {
        RLog.e(logTag,"onRemoteUserLeft() called with: userId = $userId, reason = $reason")
        // Forwarded with the SDK's reason, but unlike onCallDisconnected it does not change the
        // application's calling flags.
        EventBus.getDefault().post(RemoteUserLeftEvent(userId, reason))
    }

    /**
     * 当有远端用户发布音视频资源时触发回调
     */
    override fun onRemoteUserPublishVideoStream(userId: String, streamId: String, tag: String, surfaceView: SurfaceView?) {
        // Logged under the stream's tag argument rather than logTag, and nothing is posted to
        // subscribers.
        RLog.e(tag,"onRemoteUserPublishVideoStream() called with: userId = $userId, streamId = $streamId, tag = $tag, surfaceView = $surfaceView")
    }

    /**
     * 用户响铃的回调
     *
     * @param userId userId
     */
    override fun onRemoteUserRinging(userId: String) {
        RLog.e(logTag,"onRemoteUserRinging() called with: userId = $userId")
    }

    /**
     * 当用户取消资源发布时触发
     */
    override fun onRemoteUserUnpublishVideoStream(userId: String, streamId: String, tag: String) {
        RLog.e(tag,"onRemoteUserUnpublishVideoStream() called with: userId = $userId, streamId = $streamId, tag = $tag")
    }


}
