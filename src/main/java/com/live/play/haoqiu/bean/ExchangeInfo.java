package com.live.play.haoqiu.bean;

/** One exchange item (AccountRequest decodes the list; the screen gets it as is). */
public class ExchangeInfo {
    private int id;
    private String name;
    private int price;
    private int jewel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getJewel() {
        return jewel;
    }
}
