/*
 * Serializable recharge page setup: a list of RechargeInfo catalog entries, a tip text and an int
 * naming the default payment method.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class BaseRechargeInfo implements Serializable {

    /**
     * The getter returns the same list passed to the setter, not a copy; serializing needs the
     * list and its elements to be Serializable.
     */
    private List<RechargeInfo> catalogs;
    private String tipText;

    private int defaultAlipay;//默认支付方式

    public List<RechargeInfo> getCatalogs() {
        return catalogs;
    }

    public int getDefaultAlipay() {
        return defaultAlipay;
    }

    public String getTipText() {
        return tipText;
    }

    public void setCatalogs(List<RechargeInfo> catalogs) {
        this.catalogs = catalogs;
    }

    public void setDefaultAlipay(int defaultAlipay) {
        this.defaultAlipay = defaultAlipay;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
