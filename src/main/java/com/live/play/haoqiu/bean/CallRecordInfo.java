/*
 * Serializable holder for one call-log row: each getter and setter reads or writes its field
 * directly with no checks, so any value from the reply's JSON or a caller is kept unchanged. All
 * seven fields are primitives or String, so the class can go through Java serialization as it is.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One row of the call log (CALL_RECORDS_URL). */
public class CallRecordInfo implements Serializable {

    private long callId;
    private long uid;
    private String name;
    private String head;
    /**
     * Any int is accepted, so code reading status must handle values it does not expect.
     */
    private int status;
    private long callTime;
    /**
     * The duration arrives as display text, not a number, so it cannot be summed or compared
     * without parsing.
     */
    private String callDurationStr;

    public long getCallId() {
        return callId;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public String getCallDurationStr() {
        return callDurationStr;
    }

    public void setCallDurationStr(String callDurationStr) {
        this.callDurationStr = callDurationStr;
    }

}
