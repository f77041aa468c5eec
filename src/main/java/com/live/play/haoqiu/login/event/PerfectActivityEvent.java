/*
 * Mutable holder for an int code and an arbitrary Object payload. Each setter returns this, so an
 * instance can be built in one chained expression. Unset fields stay 0 and null, and toString
 * prints both.
 */
package com.live.play.haoqiu.login.event;

public class PerfectActivityEvent {

    private int messageEventCode;

    private Object messageEventData;

    public int getMessageEventCode() {
        return this.messageEventCode;
    }

    public Object getMessageEventData() {
        return this.messageEventData;
    }

    public PerfectActivityEvent setMessageEventCode(int paramInt) {
        this.messageEventCode = paramInt;
        return this;
    }

    public PerfectActivityEvent setMessageEventData(Object paramObject) {
        this.messageEventData = paramObject;
        return this;
    }

    @Override
    public String toString() {
        return "PerfectActivityEvent{messageEventCode=" + this.messageEventCode + ", messageEventData=" + this.messageEventData + "}";
    }
}
