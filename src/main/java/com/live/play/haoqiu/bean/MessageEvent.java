/*
 * Event object: the int code says what happened, and the two Object fields carry any payload,
 * which the receiver must cast. The no-argument constructor leaves the code at 0; index is a
 * separate plain int that also defaults to 0.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * The EventBus event: a code with optional data and object.
 */
public class MessageEvent implements Serializable {
    private int messageEventCode;
    private Object messageEventData;
    private Object messageEventObject;
    private int index;

    public MessageEvent() {
    }

    /**
     * Sets only the code, so data, object and index keep their defaults (null, null, 0).
     */
    public MessageEvent(int code) {
        this.messageEventCode = code;
    }

    /**
     * This returns the same field as getMessageEventCode.
     */
    public int getCode() {
        return messageEventCode;
    }

    public int getMessageEventCode() {
        return messageEventCode;
    }

    public void setMessageEventCode(int messageEventCode) {
        this.messageEventCode = messageEventCode;
    }

    public Object getMessageEventData() {
        return messageEventData;
    }

    public void setMessageEventData(Object messageEventData) {
        this.messageEventData = messageEventData;
    }

    public Object getMessageEventObject() {
        return messageEventObject;
    }

    public void setMessageEventObject(Object messageEventObject) {
        this.messageEventObject = messageEventObject;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
