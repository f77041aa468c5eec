/*
 * Serializable wrapper whose three fields are set and read without checks. Because body is typed
 * Object, its runtime type depends on how the message was parsed, so a reader must check or cast
 * it according to subType before use.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** A room message of a call: subType (RoomMessageType) says what body holds. */
public class ChannelMqttMsgEntity implements Serializable {

    private int subType;
    private long callId;
    private Object body;

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public long getCallId() {
        return callId;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

}
