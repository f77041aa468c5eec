package com.live.play.haoqiu.bean;

/** The join-pay package offer (joinPay of the reply). */
public class PackageInfo {
    private int id;
    private int price;
    private int jewel;
    private String des;

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getJewel() {
        return jewel;
    }

    public String getDes() {
        return des;
    }
}
