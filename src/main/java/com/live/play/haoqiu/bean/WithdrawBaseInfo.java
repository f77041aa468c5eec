/*
 * Serializable holder of withdrawal-page settings: two URL strings, integer switches and scores,
 * and a red packet amount, exposed through plain accessors.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class WithdrawBaseInfo implements Serializable {

    private int inviteSwitch;
    private String ruleUrl;
    private int skipType;
    private int weekScore;
    private String withdrawUrl;
    /**
     * This score, giftScore and redpacketAmt have getters but no setters in this class, so they
     * keep their default of 0 unless filled by direct field access, such as reflection-based
     * deserialization.
     */
    private int liveScore;//直播时长积分
    private int giftScore;//收益积分
    private double redpacketAmt;

    public int getGiftScore() {
        return giftScore;
    }

    public int getInviteSwitch() {
        return inviteSwitch;
    }

    public int getLiveScore() {
        return liveScore;
    }

    public double getRedpacketAmt() {
        return redpacketAmt;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public int getSkipType() {
        return skipType;
    }

    public int getWeekScore() {
        return weekScore;
    }

    public String getWithdrawUrl() {
        return withdrawUrl;
    }

    public void setInviteSwitch(int inviteSwitch) {
        this.inviteSwitch = inviteSwitch;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setWeekScore(int weekScore) {
        this.weekScore = weekScore;
    }

    public void setWithdrawUrl(String withdrawUrl) {
        this.withdrawUrl = withdrawUrl;
    }
}
