// Stand-in for the RongCloud call SDK (not served by any registry): only the members this app calls.
// It keeps the one call session in memory and plays the remote user locally: remoteCall() rings this
// side, remoteAccept() and remoteHangUp() answer or end the call from the other side. No media is carried.
package io.rong.calllib;

import android.app.ActivityThread;
import android.view.SurfaceView;

import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;

    private IRongCallListener callListener;
    private RongCallSession session;
    private String remoteUserId;
    private boolean incoming;
    private boolean connected;
    private boolean frontCamera = true;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        callListener = listener;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public void startCall(Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                          List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        String remote = userIds != null && !userIds.isEmpty() ? userIds.get(0) : targetId;
        RongCallSession created = newSession(extra, mediaType, null, targetId);
        if (session != null) {
            // Only one call at a time: this side's line is busy.
            if (callListener != null) {
                callListener.onCallDisconnected(created, RongCallCommon.CallDisconnectedReason.BUSY_LINE);
            }
            return;
        }
        session = created;
        remoteUserId = remote;
        incoming = false;
        connected = false;
        if (callListener != null) {
            callListener.onCallOutgoing(created, videoView(mediaType));
            callListener.onRemoteUserRinging(remote);
        }
    }

    public void acceptCall(String callId) {
        if (session == null || !incoming || connected || !session.getCallId().equals(callId)) {
            return;
        }
        connect();
    }

    public void hangUpCall(String callId) {
        if (session == null || !session.getCallId().equals(callId)) {
            return;
        }
        end(connected ? RongCallCommon.CallDisconnectedReason.HANGUP
                : incoming ? RongCallCommon.CallDisconnectedReason.REJECT
                : RongCallCommon.CallDisconnectedReason.CANCEL);
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
        if (session != null) {
            hangUpCall(session.getCallId());
        }
    }

    public void setEnableLocalAudio(boolean enabled) {
    }

    public void setEnableLocalVideo(boolean enabled) {
    }

    public void setEnableSpeakerphone(boolean enabled) {
    }

    public void switchCamera(int cameraId, boolean isMirror, CameraSwitchCallBack callBack) {
        frontCamera = !frontCamera;
        if (callBack != null) {
            callBack.onCameraSwitchDone(frontCamera);
        }
    }

    public void registerVideoFrameListener(IVideoFrameListener listener) {
        // No camera frames flow through this stand-in, so the listener is never called.
    }

    public void setVideoConfig(RCRTCVideoStreamConfig.Builder builder) {
    }

    /** The remote user calls this side; returns the new session, or null when a call is already on. */
    public static RongCallSession remoteCall(String fromUserId, RongCallCommon.CallMediaType mediaType, String extra) {
        RongCallClient client = INSTANCE;
        if (client.session != null) {
            return null;
        }
        client.session = client.newSession(extra, mediaType, fromUserId, fromUserId);
        client.remoteUserId = fromUserId;
        client.incoming = true;
        client.connected = false;
        if (receivedCallListener != null) {
            receivedCallListener.onReceivedCall(client.session);
        }
        return client.session;
    }

    /** The remote user answers the call this side started; returns false when there is none ringing. */
    public static boolean remoteAccept() {
        RongCallClient client = INSTANCE;
        if (client.session == null || client.incoming || client.connected) {
            return false;
        }
        if (client.callListener != null) {
            client.callListener.onRemoteUserAccept(client.remoteUserId, client.session.getMediaType());
        }
        client.connect();
        return true;
    }

    /** The remote user cancels, rejects or hangs up the current call; returns false when there is none. */
    public static boolean remoteHangUp() {
        RongCallClient client = INSTANCE;
        if (client.session == null) {
            return false;
        }
        if (client.connected) {
            if (client.callListener != null) {
                client.callListener.onRemoteUserLeft(client.remoteUserId, RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP);
            }
            client.end(RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP);
        } else {
            client.end(client.incoming ? RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL
                    : RongCallCommon.CallDisconnectedReason.REMOTE_REJECT);
        }
        return true;
    }

    private RongCallSession newSession(String extra, RongCallCommon.CallMediaType mediaType, String callerUserId,
                                       String targetId) {
        return new RongCallSession(UUID.randomUUID().toString(), UUID.randomUUID().toString(), extra, mediaType,
                callerUserId, null, targetId);
    }

    private void connect() {
        connected = true;
        RongCallSession current = session;
        if (callListener != null) {
            callListener.onCallConnected(current, videoView(current.getMediaType()));
            callListener.onRemoteUserJoined(remoteUserId, current.getMediaType(), 1, videoView(current.getMediaType()));
        }
    }

    // The session is cleared before the listener hears of it, so a hang-up made from the callback finds no call.
    private void end(RongCallCommon.CallDisconnectedReason reason) {
        RongCallSession ended = session;
        session = null;
        remoteUserId = null;
        incoming = false;
        connected = false;
        if (callListener != null) {
            callListener.onCallDisconnected(ended, reason);
        }
    }

    private static SurfaceView videoView(RongCallCommon.CallMediaType mediaType) {
        return mediaType == RongCallCommon.CallMediaType.VIDEO ? new SurfaceView(ActivityThread.currentApplication()) : null;
    }
}
