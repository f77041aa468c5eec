/*
 * Holds a friend-add prompt text with an int gender and an int jewel count; values are only stored
 * and returned, so unset ints read 0 and the text reads null.
 */
package com.live.play.haoqiu.bean;

public class AddFriendInfo {
    private String friendTxt;
    private int gender;
    private int jewel;

    public String getFriendTxt() {
        return friendTxt;
    }

    public int getGender() {
        return gender;
    }

    public int getJewel() {
        return jewel;
    }

    public void setFriendTxt(String friendTxt) {
        this.friendTxt = friendTxt;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }
}
