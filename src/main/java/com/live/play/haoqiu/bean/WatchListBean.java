/*
 * Holds one entry made of a user id, gender, guard text and a jewel count. Each is a plain private
 * field with a matching getter and setter, with no checks and no logic that combines the values.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class WatchListBean  implements Serializable {

    private long uid;
    private int gender;
    private String guardTxt;
    private int jewel;//   大于0时  表示这个设备 已经被VIP用户登陆过

    public int getGender() {
        return gender;
    }

    public String getGuardTxt() {
        return guardTxt;
    }

    public int getJewel() {
        return jewel;
    }

    public long getUid() {
        return uid;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuardTxt(String guardTxt) {
        this.guardTxt = guardTxt;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
