/*
 * Serializable catalog item: all server fields are read-only, and only isClick can be changed
 * after parsing.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * One recharge catalog item (getCatalogList "catalogs"); isClick marks the highlighted item on screen.
 */
public class RechargeInfo implements Serializable {

    private int code;
    private int price;
    private int jewel;
    private String des;
    /**
     * This is read as an int, with 0 when the JSON gives none.
     */
    private int awardExtra;
    private String bottomText;
    /**
     * This is false unless the JSON or setClick sets it. Setting it on one item does not clear it
     * on the others.
     */
    private boolean isClick;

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

    public int getAwardExtra() {
        return awardExtra;
    }

    public String getBottomText() {
        return bottomText;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
