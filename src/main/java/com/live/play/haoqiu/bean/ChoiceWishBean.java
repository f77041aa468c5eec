/*
 * Serializable wish or gift choice item: display url and text, current and maximum counts, ids,
 * gift icon, type, price, play count and timing, plus a click flag and finish state. Two
 * constructors set the common display fields, one of them also the diamond value, and everything
 * else is set through setters. The finish state is read from the int Finish, and the gift time has
 * two getter and setter name pairs over one field.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class ChoiceWishBean implements Serializable {

    private boolean isClick;
    private int currentNum;
    private int diamond;
    /**
     * isFinish() reads this int, not the boolean isFinish: setFinish(1) makes it true, while 0 or
     * 2 make it false.
     */
    private int Finish;//是否闪动
    private int gifTime;
    private String giftIcon;
    private int giftType;
    private long id;
    /**
     * Written only by setIsFinish; isFinish() does not read it, so setIsFinish(true) leaves
     * isFinish() unchanged.
     */
    private boolean isFinish;
    private int maxNum;
    private long paygiftPrice;
    private int playNum;
    private String txt;
    private String url;
    private long wishId;

    public ChoiceWishBean() {
    }

    /**
     * Leaves diamond and all other unlisted fields at their defaults, so diamond reads 0.
     */
    public ChoiceWishBean(String url, int currentNum, int maxNum, String txt, long id) {
        this.url = url;
        this.id = id;
        this.currentNum = currentNum;
        this.maxNum = maxNum;
        this.txt = txt;
    }

    public ChoiceWishBean(String url, int currentNum, int maxNum, String txt, long id, int diamond) {
        this.diamond = diamond;
        this.url = url;
        this.id = id;
        this.currentNum = currentNum;
        this.maxNum = maxNum;
        this.txt = txt;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getFinish() {
        return Finish;
    }

    public int getGifTime() {
        return gifTime;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    /**
     * Alias of getGifTime; both name pairs read and write the same gifTime field, so
     * setGiftTime(3) makes getGifTime() return 3.
     */
    public int getGiftTime() {
        return gifTime;
    }

    public int getGiftType() {
        return giftType;
    }

    public long getId() {
        return id;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public long getPaygiftPrice() {
        return paygiftPrice;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        return url;
    }

    public long getWishId() {
        return wishId;
    }

    /**
     * isClick starts false and changes only through setClick.
     */
    public boolean isClick() {
        return isClick;
    }

    public boolean isFinish() {
        return Finish == 1;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setFinish(int finish) {
        Finish = finish;
    }

    public void setGifTime(int gifTime) {
        this.gifTime = gifTime;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftTime(int giftTime) {
        this.gifTime = giftTime;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setPaygiftPrice(long paygiftPrice) {
        this.paygiftPrice = paygiftPrice;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWishId(long wishId) {
        this.wishId = wishId;
    }
}
