/*
 * Read-only pair of account string and integer balance, with getters and no setters.
 */
package com.live.play.haoqiu.bean;

public class WithdrawNewBean {

    private String alipay;// 绑定账户

    private int remainAmt;// 余额

    public String getAlipay() {
        return alipay;
    }

    public int getRemainAmt() {
        return remainAmt;
    }
}
