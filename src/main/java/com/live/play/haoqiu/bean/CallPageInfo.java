/*
 * Serializable data for a call page: a price prompt, follow and newcomer flags with newcomer offer
 * texts, a double unit price and the host's UserBaseInfo. Every field has one accessor and one
 * setter, with no checks.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class CallPageInfo implements Serializable {
    private String callPriceText;// 呼叫价格提示语
    /**
     * Accessors are isFollow/setFollow, so JavaBeans introspection sees a boolean property named
     * follow even though the field is isFollow; the same holds for isNewcomer.
     */
    private boolean isFollow;   //是否已关注
    private boolean isNewcomer; //是否为新人
    private String newcomerDesc;    //新手优惠描述
    private String newcomerTitle;   //新手优惠标题
    private String newcomerWelfare;//新手福利
    /**
     * A double, so fractional unit prices are kept; nothing here rounds it.
     */
    private double score;   //音视频单价
    /**
     * Serializing needs UserBaseInfo to be Serializable when this is set.
     */
    private UserBaseInfo userSimple;    //主播基本信息

    public String getCallPriceText() {
        return callPriceText;
    }

    public String getNewcomerDesc() {
        return newcomerDesc;
    }

    public String getNewcomerTitle() {
        return newcomerTitle;
    }

    public String getNewcomerWelfare() {
        return newcomerWelfare;
    }

    public double getScore() {
        return score;
    }

    public UserBaseInfo getUserSimple() {
        return userSimple;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isNewcomer() {
        return isNewcomer;
    }

    public void setCallPriceText(String callPriceText) {
        this.callPriceText = callPriceText;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setNewcomer(boolean newcomer) {
        isNewcomer = newcomer;
    }

    public void setNewcomerDesc(String newcomerDesc) {
        this.newcomerDesc = newcomerDesc;
    }

    public void setNewcomerTitle(String newcomerTitle) {
        this.newcomerTitle = newcomerTitle;
    }

    public void setNewcomerWelfare(String newcomerWelfare) {
        this.newcomerWelfare = newcomerWelfare;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUserSimple(UserBaseInfo userSimple) {
        this.userSimple = userSimple;
    }
}
