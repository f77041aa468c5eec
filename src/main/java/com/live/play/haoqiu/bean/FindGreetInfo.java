/*
 * Holds a user's greeting setup: the default way to greet, a text message with its on/off switch,
 * and a voice clip URL with its length and on/off switch. Every field has a plain getter and
 * setter, and nothing here checks that the switches and contents agree.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class FindGreetInfo implements Serializable {

    /**
     * Stored as a plain int, so an absent value stays 0, which is neither 1 nor 2.
     */
    private int defaultWay;//默认方式，1：文字 2:语音（默认语音）
    private String msgContent;//文字内容
    private int msgStatus;//文字开关,1:开
    private int second;//语音秒数，当语音方式存在时显示
    private int voiceStatus;//语音开关,1:开
    private String voiceUrl;//语音链接

    public int getDefaultWay() {
        return defaultWay;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public int getSecond() {
        return second;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setDefaultWay(int defaultWay) {
        this.defaultWay = defaultWay;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
