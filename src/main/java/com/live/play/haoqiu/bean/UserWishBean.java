/*
 * Holds the wish feature state for one user: its on/off switch, whether today's wish card was
 * claimed, the reward id, prompt texts, and two lists of related entries. Each accessor stores or
 * returns a field unchanged, with no checks or derived values.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class UserWishBean implements Serializable {


    private int wishSwitch; // 许愿参加红娘牵线的功能开关 0关闭，1开启
    private int wishFlag; // 是否领取了今天的许愿资格 0未领取，1已领
    private int wishRewardId; // 领取许愿卡的活动id

    private String dayTxt; // 已领取“卡时间”
    private String txt; // 红娘的提示语
    private String finishText;

    private List<ServiceWishBean> list; // 提交许愿的技师列表 没有领到许愿卡时为null
    private List<ChoiceWishBean> mWishBeans; // 还愿用户列表

    public UserWishBean() {
    }

    public String getDayTxt() {
        return dayTxt;
    }

    public String getFinishText() {
        return finishText;
    }

    public String getTxt() {
        return txt;
    }

    /**
     * Returns the field named list, whose matching writer is setUserWish. The list is returned by
     * reference and may be null.
     */
    public List<ServiceWishBean> getUserWish() {
        return list;
    }

    public List<ChoiceWishBean> getWishBeans() {
        return mWishBeans;
    }

    public int getWishFlag() {
        return wishFlag;
    }

    public int getWishRewardId() {
        return wishRewardId;
    }

    public int getWishSwitch() {
        return wishSwitch;
    }


    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public void setUserWish(List<ServiceWishBean> list) {
        this.list = list;
    }

    public void setWishBeans(List<ChoiceWishBean> wishBeans) {
        mWishBeans = wishBeans;
    }

    public void setWishFlag(int wishFlag) {
        this.wishFlag = wishFlag;
    }

    public void setWishRewardId(int wishRewardId) {
        this.wishRewardId = wishRewardId;
    }

    public void setWishSwitch(int wishSwitch) {
        this.wishSwitch = wishSwitch;
    }
}
