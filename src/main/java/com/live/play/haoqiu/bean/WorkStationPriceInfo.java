package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One price an anchor may pick: optional 0 means the price is not open to this anchor. */
public class WorkStationPriceInfo implements Serializable {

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
