// Stand-in for the RongCloud call SDK (not served by any registry): only the members this app calls.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType { AUDIO, VIDEO }

    public enum CallErrorCode { }

    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, ENGINE_UNSUPPORTED, NETWORK_ERROR, INIT_VIDEO_ERROR,
        OTHER_DEVICE_HAD_ACCEPTED, REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE,
        REMOTE_ENGINE_UNSUPPORTED, REMOTE_NETWORK_ERROR, SERVICE_DISCONNECTED, REJECTED_BY_BLACKLIST, KICKED_BY_SERVER,
        SERVICE_NOT_OPENED
    }
}
