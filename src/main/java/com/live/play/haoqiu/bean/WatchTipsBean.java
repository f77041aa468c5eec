/*
 * Holds the data for a cost prompt: the amount to show, the prompt text, and the user's current
 * paid and free balances, each with a getter and setter.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class WatchTipsBean implements Serializable {


    int jewel;//	int	提示框金额
    /**
     * Starts as an empty string, so getTips returns "" rather than null until setTips is called,
     * and only setTips(null) can make it null.
     */
    String tips = "";//	string	提示文案
    int userjewel;//	int	用户当前羽毛数
    int userfreeJewel;//	int	用户当前免费羽毛数

    public int getJewel() {
        return jewel;
    }

    public String getTips() {
        return tips;
    }

    public int getUserfreeJewel() {
        return userfreeJewel;
    }

    public int getUserjewel() {
        return userjewel;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUserfreeJewel(int userfreeJewel) {
        this.userfreeJewel = userfreeJewel;
    }

    public void setUserjewel(int userjewel) {
        this.userjewel = userjewel;
    }
}
