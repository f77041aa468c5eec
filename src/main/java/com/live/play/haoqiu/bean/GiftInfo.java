/*
 * Gift item shown in a gift picker, with its price, animation data, tag, description parts, count,
 * expiry and a local selected flag. The type field tells a normal gift (0) from a backpack item
 * (1). getGiftDesc is the only method that derives a value: it joins the two description parts
 * into one display string. Everything else is a plain getter or setter, and setters exist for
 * every field except giftTagColor, giftDesc1, giftDesc2, failureTime and starUserName.
 */
package com.live.play.haoqiu.bean;

import com.live.play.haoqiu.utils.StringUtils;

import java.io.Serializable;

public class GiftInfo implements Serializable {

    /**
     * Local selection state for the picker, set through setClick.
     */
    private boolean isClick;
    private int giftCode;
    /**
     * The numeric price and the text price in priceStr are kept separately, and neither is derived
     * from the other.
     */
    private int price;
    private String priceStr;
    private String giftName;
    private int giftTagColor;
    private int moneyValue;//折合钻石，自增，传1
    private int exp;//经验积分，自增，传1
    private int gifWidth;
    private int gifHeight;
    private String gifUrl;
    private int gifTime;
    private int giftType;
    private String format;
    private String giftIcon;
    /**
     * The first and second parts of the gift description, joined by getGiftDesc.
     */
    private String giftDesc1;

    private String giftDesc2;

    private int isMore;//1显示更多  0隐藏更多

    private int num;//礼物数量

    private String starUserName;//当前主播名称

    /**
     * Has a getter but no setter, so it can only come from deserialization.
     */
    private long failureTime;//失效时间
    private int type;//0礼物  1背包
    private String giftTag;
    private String unit;//某天、周等单位

    public int getExp() {
        return exp;
    }

    public long getFailureTime() {
        return failureTime;
    }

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

    /**
     * Joins giftDesc1 and giftDesc2 with no separator, and replaces any part that
     * StringUtils.isBlank reports blank with "". For example, giftDesc1 "A" and a blank giftDesc2
     * give "A", two blank parts give "", and "A" with "B" gives "AB".
     */
    public String getGiftDesc() {
        return new StringBuffer().append(StringUtils.isBlank(giftDesc1) ? "" : giftDesc1).append(StringUtils.isBlank(giftDesc2) ? "" : giftDesc2).toString();
    }

    public String getGiftDesc1() {
        return giftDesc1;
    }

    public String getGiftDesc2() {
        return giftDesc2;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftTag() {
        return giftTag;
    }

    public int getGiftTagColor() {
        return giftTagColor;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getIsMore() {
        return isMore;
    }

    public int getMoneyValue() {
        return moneyValue;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getStarUserName() {
        return starUserName;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Reads the local selection flag, not a server value.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setExp(int exp) {
        this.exp = exp;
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

    public void setGiftTag(String giftTag) {
        this.giftTag = giftTag;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public void setMoneyValue(int moneyValue) {
        this.moneyValue = moneyValue;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
