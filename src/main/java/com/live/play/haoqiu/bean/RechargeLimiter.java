package com.live.play.haoqiu.bean;

/** One recharge point of the catalogs list (PayRequest hands the list on as is). */
public class RechargeLimiter {
    private int code;
    private int price;
    private int jewel;
    private String des;

    public int getCode() {
        return code;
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
