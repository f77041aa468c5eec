package com.live.play.haoqiu.bean;

/** One price a host may pick for voice, video or chat (optional = 0: not open to this host). */
public class WorkStationPriceInfo {
    private int price;
    private String description;
    private int optional;

    public int getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public int getOptional() {
        return optional;
    }
}
