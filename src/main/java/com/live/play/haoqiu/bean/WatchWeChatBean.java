/*
 * Serializable data holder whose fields, from a guard type and id to several texts, two times and
 * two flags, are each read and written through one plain getter and setter with no checks,
 * conversion or derived values.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

// 显示微信
public class WatchWeChatBean implements Serializable {
    private int guardType;
    private long id;
    /**
     * Plain int that reads 0 when never set; this class gives its values no meaning of its own.
     */
    private int state;
    private String url;
    private String weChatName;
    private String videoPriceText;
    private String remind;
    private String strButton;
    private String strTime;
    /**
     * Boxed Double, unlike the primitive fields, so it stays null rather than 0 until set;
     * unboxing it into a double while null throws NullPointerException.
     */
    private Double currentTime;
    /**
     * Also boxed, so a caller comparing it with currentTime must handle null on either side first.
     */
    private Double maxTime;
    /**
     * Primitive booleans default to false, so both flags read false when never set.
     */
    private boolean needTakeDiamond;
    private boolean hideTips;

    public Double getCurrentTime() {
        return currentTime;
    }

    public int getGuardType() {
        return guardType;
    }

    public long getId() {
        return id;
    }

    public Double getMaxTime() {
        return maxTime;
    }

    public String getRemind() {
        return remind;
    }

    public int getState() {
        return state;
    }

    public String getStrButton() {
        return strButton;
    }

    public String getStrTime() {
        return strTime;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoPriceText() {
        return videoPriceText;
    }

    public String getWeChatName() {
        return weChatName;
    }

    public boolean isHideTips() {
        return hideTips;
    }

    public boolean isNeedTakeDiamond() {
        return needTakeDiamond;
    }

    public void setCurrentTime(Double currentTime) {
        this.currentTime = currentTime;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setHideTips(boolean hideTips) {
        this.hideTips = hideTips;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxTime(Double maxTime) {
        this.maxTime = maxTime;
    }

    public void setNeedTakeDiamond(boolean needTakeDiamond) {
        this.needTakeDiamond = needTakeDiamond;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStrButton(String strButton) {
        this.strButton = strButton;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoPriceText(String videoPriceText) {
        this.videoPriceText = videoPriceText;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }
}
