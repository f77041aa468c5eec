/*
 * Holds one wish entry: its id, a uid with name and icon, gift details (code, name, icon, gif URL,
 * count, time, type, price) and progress fields (giveNum, finish, state, status). Every field is
 * stored as given; the class derives nothing.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class ServiceWishBean implements Serializable {
    private long wishId;// 许愿ID
    private long uid;// 悬赏主播UID
    private String iconUrl;//头像Icon
    private String name;//名字
    /**
     * giftCode, giveNum and giftNum are three separate counts; none is derived from another.
     */
    private int giftCode;//提交的礼物码数
    private int expensePrice;//游戏价
    private int giveNum;//送出的礼物数
    /**
     * Written only by setIsFinish, whose name does not pair with getFinish; nothing limits it to
     * two values.
     */
    private int finish;//0为未完成；1为已完成
    private int giftType;//礼物免费、付费类型
    /**
     * Read and written through getGiftTime and setGiftTime, which use a spelling the field lacks.
     */
    private int gifTime;//送的时间
    /**
     * A long, while expensePrice is an int; mixing the two in arithmetic widens the result to
     * long.
     */
    private long price;//礼物价格
    /**
     * Read and written through getGifIcon and setGifIcon, despite the field's own spelling.
     */
    private String giftIcon;
    private String giftName;
    private int giftNum;//礼物数量
    private String gifUrl;
    /**
     * state and status are separate ints; nothing here links or checks them.
     */
    private int state;
    private int status;

    public int getExpensePrice(){
        return expensePrice;
    }
    public int getFinish(){
        return finish;
    }
    public String getGifIcon(){
        return giftIcon;
    }
    public String getGifUrl(){
        return gifUrl;
    }
    public int getGiftCode(){
        return  giftCode;
    }
    public  String getGiftName(){
        return giftName;
    }
    public int getGiftNum() {
        return giftNum;
    }
    public int getGiftTime(){
        return gifTime;
    }
    public int getGiftType(){
        return giftType;
    }
    public int getGiveNum(){
        return giveNum;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public String getName() {
        return name;
    }
    public long getPrice() {
        return price;
    }
    public int getState() {
        return state;
    }
    public int getStatus(){
        return status;
    }
    public long getUid() {
        return uid;
    }
    public long getWishId() {
        return wishId;
    }

    public void setExpensePrice(int expensePrice) {
        this.expensePrice = expensePrice;
    }

    public void setGifIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGiftCode(int giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftTime(int gifTime) {
        this.gifTime = gifTime;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsFinish(int finish) {//该参数是接口数据定义的是否结束
        this.finish = finish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWishId(long wishId) {
        this.wishId = wishId;
    }
}
