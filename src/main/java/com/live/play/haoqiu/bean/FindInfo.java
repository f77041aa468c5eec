/*
 * Greeting quota state: how many greetings are available, the extra amount granted, the seconds
 * until the next day, and two explanatory texts. It only holds these values and has no logic.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class FindInfo implements Serializable {

    /**
     * Being an int it cannot hold null, so a missing value arrives here as 0.
     */
    private int nums;//可打招呼钱数，0或者null代表不可点击
    private int addNums;//增加额度
    /**
     * Counts seconds, not milliseconds, according to its own comment.
     */
    private long countDownTime;//次日倒计时（秒）
    private String limitDesc;//额度限制项说明
    private String greetDesc;//招呼说明

    public int getAddNums() {
        return addNums;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getGreetDesc() {
        return greetDesc;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public int getNums() {
        return nums;
    }

    public void setAddNums(int addNums) {
        this.addNums = addNums;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setGreetDesc(String greetDesc) {
        this.greetDesc = greetDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
