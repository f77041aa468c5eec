/*
 * Pairs a list of InviteRewardDetailBean entries with two double reward totals, one for charge and
 * one for income. Offers a no-arg constructor plus one that sets all three fields.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class InviteRewardBean implements Serializable {
    /**
     * Stays null after the no-arg constructor until setList is called.
     */
    private List<InviteRewardDetailBean> list;
    private double chargeReward;//充值奖励
    private double incomeReward;//提现奖励

    public InviteRewardBean(){}

    public double getChargeReward() {
        return chargeReward;
    }

    public double getIncomeReward() {
        return incomeReward;
    }

    public List<InviteRewardDetailBean> getList() {
        return list;
    }

    public void setChargeReward(double chargeReward) {
        this.chargeReward = chargeReward;
    }

    public void setIncomeReward(double incomeReward) {
        this.incomeReward = incomeReward;
    }

    public void setList(List<InviteRewardDetailBean> list) {
        this.list = list;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getList.
     */
    public InviteRewardBean(List<InviteRewardDetailBean> list, double chargeReward, double incomeReward) {
        this.list = list;
        this.chargeReward = chargeReward;
        this.incomeReward = incomeReward;
    }

}
