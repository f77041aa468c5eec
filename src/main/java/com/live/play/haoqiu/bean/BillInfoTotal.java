/*
 * Serializable monthly bill summary holding month totals and a list of per-day DayBillRes entries.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class BillInfoTotal implements Serializable {

    /**
     * Static nested so it can be created and serialized without an outer instance; its fields are
     * public with no accessors. Its red-packet total is an int, whereas the month-level total is a
     * double.
     */
    public static class DayBillRes implements Serializable {
        public String dayInt;
        public String dayStr;
        public int totalRedpacketAmt; //玫瑰红包
        public int totalValue;
    }

    private List<DayBillRes> dayBillRes;
    private int monthInt;
    private String monthStr = "";

    private double totalRedpacketAmt;
    private int totalValue;

    public List<DayBillRes> getDayBillRes() {
        return dayBillRes;
    }

    public int getMonthInt() {
        return monthInt;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public double getTotalRedpacketAmt() {
        return totalRedpacketAmt;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setDayBillRes(List<DayBillRes> dayBillRes) {
        this.dayBillRes = dayBillRes;
    }
}
