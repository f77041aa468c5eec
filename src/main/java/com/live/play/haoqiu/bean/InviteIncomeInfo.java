/*
 * Invite income summary: amounts in yuan for today, this month, last month and in total, plus the
 * member count. It only holds these values, and nothing here checks that the total is at least the
 * sum of the other amounts.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class InviteIncomeInfo implements Serializable {

    private double currMonthIncome;//本月所得（元）
    private double lastMonthIncome;//上月所得（元）
    /**
     * The only int field; every income amount is a double.
     */
    private int memberNum;//会员人数
    private double todayIncome;//今日所得（元）
    private double totalIncome;//累计收益（元）

    public double getCurrMonthIncome() {
        return currMonthIncome;
    }

    public double getLastMonthIncome() {
        return lastMonthIncome;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setCurrMonthIncome(double currMonthIncome) {
        this.currMonthIncome = currMonthIncome;
    }

    public void setLastMonthIncome(double lastMonthIncome) {
        this.lastMonthIncome = lastMonthIncome;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
