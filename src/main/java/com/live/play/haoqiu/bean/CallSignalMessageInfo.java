/*
 * Serializable carrier for one call signaling message: sender and receiver ids, message and call
 * ids, send time and time limit, type codes, pass-through content and three nested payloads for
 * the call page, call success and call finish. Public setters fill fields one by one, and the
 * private parseInfo can fill the eight numeric header fields from a JSON object. type and subType
 * start at -1, so an object never given those codes reads -1 rather than 0.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class CallSignalMessageInfo implements Serializable {

    private CallFinishInfo callFinishInfo;
    private long callId; //关联id
    private CallPageInfo callPageInfo;
    private CallSuccessInfo callSuccessInfo;
    private int callType;   //通话类型
    private String content; //透传内容
    private long effectTime;    //拨打时间限制
    private long fromUid;   //发送方id
    private long msgId; //消息id
    private String onlyId;
    private long time; //发送时间
    private long toUid; //接收方id
    /**
     * After parseInfo a missing subType or type becomes 0, not -1, so the -1 default survives only
     * when parseInfo is not run and the setter is not called.
     */
    private int subType=-1;
    private int type=-1;

    /**
     * Reads callId, effectTime, fromUid, msgId, time, toUid, subType and type, using 0 for any
     * missing key; callType, content, onlyId and the nested payloads are left untouched. Being
     * private, it is reachable only from inside this class, and a null argument throws
     * NullPointerException.
     */
    private void parseInfo(JSONObject info) {

        callId = info.optLong("callId", 0);
        effectTime = info.optLong("effectTime", 0);
        fromUid = info.optLong("fromUid", 0);
        msgId = info.optLong("msgId", 0);
        time = info.optLong("time", 0);
        toUid = info.optLong("toUid", 0);
        subType = info.optInt("subType", 0);
        type = info.optInt("type", 0);
    }

    public CallFinishInfo getCallFinishInfo() {
        return callFinishInfo;
    }

    public long getCallId() {
        return callId;
    }

    public CallPageInfo getCallPageInfo() {
        return callPageInfo;
    }

    public CallSuccessInfo getCallSuccessInfo() {
        return callSuccessInfo;
    }

    public int getCallType() {
        return callType;
    }

    public String getContent() {
        return content;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public long getFromUid() {
        return fromUid;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public int getSubType() {
        return subType;
    }

    public long getTime() {
        return time;
    }

    public long getToUid() {
        return toUid;
    }

    public int getType() {
        return type;
    }

    public void setCallFinishInfo(CallFinishInfo callFinishInfo) {
        this.callFinishInfo = callFinishInfo;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setCallPageInfo(CallPageInfo callPageInfo) {
        this.callPageInfo = callPageInfo;
    }

    public void setCallSuccessInfo(CallSuccessInfo callSuccessInfo) {
        this.callSuccessInfo = callSuccessInfo;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
