/*
 * Serializable set of chat tip texts: a list of anchor notices, auth, missed-message and newcomer
 * tips, and a countdown held as a long.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class ChatMessageTipInfo implements Serializable {

    /**
     * Unlike the other fields this one is package-private, so classes in the same package can read
     * and replace it without the setter; the getter returns the stored list itself, not a copy.
     */
    List<String> anchorNoticesList;//主播小贴士
    private String authTips;//是否独家认证用户提示
    private long countDownTime;//拨打邀请倒计时
    private String missedTips;//错过消息提示语
    private String newComerTips;//新手用户提示语

    public List<String> getAnchorNoticesList() {
        return anchorNoticesList;
    }

    public String getAuthTips() {
        return authTips;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getMissedTips() {
        return missedTips;
    }

    public String getNewComerTips() {
        return newComerTips;
    }

    public void setAnchorNoticesList(List<String> anchorNoticesList) {
        this.anchorNoticesList = anchorNoticesList;
    }

    public void setAuthTips(String authTips) {
        this.authTips = authTips;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setMissedTips(String missedTips) {
        this.missedTips = missedTips;
    }

    public void setNewComerTips(String newComerTips) {
        this.newComerTips = newComerTips;
    }
}
