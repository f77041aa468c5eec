/*
 * Mutable row model for the in-call chat list, filled by its setters or by JSON mapping, with no
 * checks on any field. Text, colors, link and sender all sit side by side, and which of them a row
 * carries depends on type. The class is Serializable, so the nested user must be serializable too.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One row of the in-call chat list: type 1 normal, 2 gift, 3 system. */
public class ChannelMsgEntity implements Serializable {

    private int type;
    /**
     * This is a second code alongside type, and neither setter checks it against the other.
     */
    private int subType;
    private long callId;
    private String content;
    /**
     * Here body is a String, whereas ChannelMqttMsgEntity keeps its body as Object; converting
     * between them needs an explicit step.
     */
    private String body;
    private String giftUrl;
    private String toUserName;
    private String title;
    /**
     * A long holds values above Integer.MAX_VALUE, for example 4294901760, without going negative;
     * casting such a value to int keeps only its low 32 bits.
     */
    private long titleColor;
    private long bodyColor;
    private String jumpUrl;
    /**
     * This stays null until setUser is called or the JSON supplies it, so readers of getUser must
     * allow for null.
     */
    private ChannelUserEntity user;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(long titleColor) {
        this.titleColor = titleColor;
    }

    public long getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(long bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public ChannelUserEntity getUser() {
        return user;
    }

    public void setUser(ChannelUserEntity user) {
        this.user = user;
    }

}
