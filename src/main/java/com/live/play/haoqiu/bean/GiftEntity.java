/*
 * Plain gift description for playback: code, name, icon, animation URL, width, height, play time
 * and format, each with a getter and setter.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class GiftEntity implements Serializable {

    private int giftCode;
    /**
     * giftName, giftIcon and format start as "", while gifUrl has no initializer and stays null
     * until it is set.
     */
    private String giftName = "";
    private int gifWidth;
    private int gifHeight;
    private String gifUrl;
    /**
     * Only stored here; this class does not say whether it is seconds or milliseconds.
     */
    private int gifTime;
    private String giftIcon = "";
    private String format = "";

    public String getFormat() {
        return format;
    }

    public int getGifHeight() {
        return gifHeight;
    }

    public int getGifTime() {
        return gifTime;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public int getGifWidth() {
        return gifWidth;
    }

    public int getGiftCode() {
        return giftCode;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGifHeight(int gifHeight) {
        this.gifHeight = gifHeight;
    }

    public void setGifTime(int gifTime) {
        this.gifTime = gifTime;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGifWidth(int gifWidth) {
        this.gifWidth = gifWidth;
    }

    public void setGiftCode(int giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
