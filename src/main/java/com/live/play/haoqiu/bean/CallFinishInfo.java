/*
 * Serializable end-of-call summary: duration text, interruption description, jewel and score
 * counts, a recharge type, separate prompt texts for male and female users and a UserBaseInfo.
 * Each field has one getter and one setter, with no validation.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class CallFinishInfo implements Serializable {
    /**
     * The duration is kept as display text, so it cannot be summed or compared without parsing.
     */
    private String callDurationStr;  //消费时长
    private String interruptDesc; //中断描述
    private int jewel; //宝石数
    private String manMessage;  //男生提示
    private int score; //国币数
    private int topUpType; // 充值类型
    /**
     * Serializing this object needs UserBaseInfo to be Serializable whenever this field is
     * non-null.
     */
    private UserBaseInfo userSimple;
    private String womanMessage; //女生提示

    public String getCallDurationStr() {
        return callDurationStr;
    }

    public String getInterruptDesc() {
        return interruptDesc;
    }

    public int getJewel() {
        return jewel;
    }

    public String getManMessage() {
        return manMessage;
    }

    public int getScore() {
        return score;
    }

    public int getTopUpType() {
        return topUpType;
    }

    public UserBaseInfo getUserSimple() {
        return userSimple;
    }

    public String getWomanMessage() {
        return womanMessage;
    }

    public void setCallDurationStr(String callDurationStr) {
        this.callDurationStr = callDurationStr;
    }

    public void setInterruptDesc(String interruptDesc) {
        this.interruptDesc = interruptDesc;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setManMessage(String manMessage) {
        this.manMessage = manMessage;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTopUpType(int topUpType) {
        this.topUpType = topUpType;
    }

    public void setUserSimple(UserBaseInfo userSimple) {
        this.userSimple = userSimple;
    }

    public void setWomanMessage(String womanMessage) {
        this.womanMessage = womanMessage;
    }
}
