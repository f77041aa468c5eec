/*
 * Serializable holder for two counters, new friend applications and new online users; both default
 * to 0 and the setters store any int, negatives included, without checks.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class ApplyNum implements Serializable {

    private int newFriendApplyNum;
    private int newOnlineNum;

    public int getNewFriendApplyNum() {
        return newFriendApplyNum;
    }

    public int getNewOnlineNum() {
        return newOnlineNum;
    }

    public void setNewFriendApplyNum(int newFriendApplyNum) {
        this.newFriendApplyNum = newFriendApplyNum;
    }

    public void setNewOnlineNum(int newOnlineNum) {
        this.newOnlineNum = newOnlineNum;
    }

}
