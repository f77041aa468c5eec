/*
 * Describes one anchor entry: identity, avatars, level, three per-mode prices, labels, time and
 * success figures. It is a Serializable bean filled through its setters or by Gson. Only
 * voicePrice, videoPrice and chatPrice carry @SerializedName, each with its own field name as key.
 * The three price-text methods turn a price into display text, and getUserLabels never returns
 * null.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 榜单女性主播信息
 */
public class UserAnchorInfo implements Serializable {

    private double score;
    private long uid;
    private String head;
    private String headHD;
    private String name;
    private int anchorLevel;
    @SerializedName("voicePrice")
    private int voicePrice;
    @SerializedName("videoPrice")
    private int videoPrice;
    @SerializedName("chatPrice")
    private int chatPrice;
    private int authenticate;
    private List<String> userLabels;
    private String weekTime;
    private String totalTime;
    private double successRate;
    /**
     * verify_status has a getter but no setter, so only deserialization fills it.
     */
    private int verify_status;
    private int certifyState;

    public int getVerify_status() {
        return verify_status;
    }

    public double getSuccessRate() {
        return successRate;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    /**
     * Only a price of exactly 0 yields "免费"; any other value, including a negative one, is
     * concatenated with "钻石". For example 30 gives "30钻石" and -5 gives "-5钻石". The voice and chat
     * variants below apply the same rule to their own fields.
     */
    public String getVideoPriceText() {
        if (videoPrice == 0)
            return "免费";
        return videoPrice + "钻石";
    }

    public String getVoicePriceText() {
        if (voicePrice == 0)
            return "免费";
        return voicePrice + "钻石";
    }

    public String getChatPriceText() {
        if (chatPrice == 0)
            return "免费";
        return chatPrice + "钻石";
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public double getScore() {
        return score;
    }

    public long getUid() {
        return uid;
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

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getAuthenticate() {
        return authenticate;
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it. Later calls return that same
     * list, so additions made through it persist. After setUserLabels(null), the next call creates
     * a fresh empty list.
     */
    public List<String> getUserLabels() {
        if (userLabels == null) {
            userLabels = new ArrayList<>();
        }
        return userLabels;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }

    public void setScore(double score) {

        this.score = score;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }

    public void setSuccessRate(double successRate) {
        this.successRate = successRate;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }
}
