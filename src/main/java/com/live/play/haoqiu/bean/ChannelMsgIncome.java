/*
 * Serializable pair of int scores for gifts and live activity; both default to 0 and the setters
 * store any int without checks.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class ChannelMsgIncome implements Serializable {

    private int giftScore;
    private int liveScore;

    public int getGiftScore() {
        return giftScore;
    }

    public int getLiveScore() {
        return liveScore;
    }

    public void setGiftScore(int giftScore) {
        this.giftScore = giftScore;
    }

    public void setLiveScore(int liveScore) {
        this.liveScore = liveScore;
    }

}
