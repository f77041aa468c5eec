/*
 * Carries two invitation counters, today's count and the total of successful invites, as plain int
 * fields with getters and setters. Unlike the surrounding beans, it does not implement
 * Serializable.
 */
package com.live.play.haoqiu.bean;

public class UserInviteInfo {

    private int todayInviteNum; //int	今日成功邀请人次
    private int totalInviteNum; //	int	总邀请成功人次

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }
}
