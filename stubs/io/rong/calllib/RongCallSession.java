// Stand-in for the RongCloud call SDK (not served by any registry): only the members this app calls.
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String sessionId;
    private final String extra;
    private final RongCallCommon.CallMediaType mediaType;
    private final String callerUserId;
    private final String selfUserId;
    private final String targetId;

    RongCallSession(String callId, String sessionId, String extra, RongCallCommon.CallMediaType mediaType,
                    String callerUserId, String selfUserId, String targetId) {
        this.callId = callId;
        this.sessionId = sessionId;
        this.extra = extra;
        this.mediaType = mediaType;
        this.callerUserId = callerUserId;
        this.selfUserId = selfUserId;
        this.targetId = targetId;
    }

    public String getCallId() { return callId; }

    public String getSessionId() { return sessionId; }

    public String getExtra() { return extra; }

    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }

    public String getCallerUserId() { return callerUserId; }

    public String getSelfUserId() { return selfUserId; }

    public String getTargetId() { return targetId; }
}
