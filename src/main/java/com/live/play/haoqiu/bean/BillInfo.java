/*
 * Serializable bill entry with an id, trade time, cost, score, audit flag, a double red-packet
 * amount and three texts. Only getters exist, so within this class the fields keep their initial
 * values; desc, icon and remark start as "", so they read as empty strings rather than null.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class BillInfo implements Serializable {

    private int auditFlag;
    private int cost;
    private String desc = "";
    private String icon = "";
    private long id;
    private double redpacketAmt; //玫瑰红包
    private String remark = "";
    private int score;
    private long tradeTime;

    public int getAuditFlag() {
        return auditFlag;
    }

    public int getCost() {
        return cost;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public double getRedpacketAmt() {
        return redpacketAmt;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public long getTradeTime() {
        return tradeTime;
    }

}
