/*
 * Serializable summary of one user: level, uid, video price, score, success rate, two time strings
 * and two head strings, read and written through plain accessors with no validation.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class WorkStationUserInfo implements Serializable {

    private int anchorLevel;
    private String head;
    private String name;
    /**
     * score and successRate are doubles stored exactly as given; no scale such as 0 to 1 or 0 to
     * 100 is enforced here.
     */
    private double score;
    private double successRate;
    /**
     * totalTime and weekTime are strings, so any time formatting is already done by whoever sets
     * them.
     */
    private String totalTime;
    /**
     * A long, so ids beyond the int range round-trip without truncation.
     */
    private long uid;
    private int videoPrice;
    private String weekTime;
    /**
     * Kept apart from head; the two are set independently and either may be null.
     */
    private String headHD;

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public String getHead() {
        return head;
    }

    public String getHeadHD() {
        return headHD;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public double getSuccessRate() {
        return successRate;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public long getUid() {
        return uid;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeadHD(String headHD) {
        this.headHD = headHD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSuccessRate(double successRate) {
        this.successRate = successRate;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }
}
