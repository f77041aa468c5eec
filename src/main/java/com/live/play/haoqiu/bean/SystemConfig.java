/*
 * Holds the configuration values (switches, prices, intimacy thresholds, texts and URLs) as one
 * object that Gson fills from JSON field by field. Annotated fields read the key given in
 * @SerializedName, and each such key equals the field name; under Gson's default naming the other
 * fields read keys spelled like themselves. The class has only the implicit no-argument
 * constructor, so Gson runs the field initializers. As a result delMsgIntervalTime, delMessage,
 * zoneSwitch and sendGiftRemind keep 20, 30, 1 and "" when their keys are missing, while other
 * missing keys leave 0, 0.0, false or null. Fields with only a getter change only through
 * deserialization.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 系统配置参数
 */
public class SystemConfig {

    /**
     * The annotation string, not the Java name, decides which key is read. Renaming the field
     * keeps the mapping, but editing the string changes it.
     */
    @SerializedName("registerMaxAge")
    private int registerMaxAge;
    @SerializedName("userGuardSwitch")
    private int userGuardSwitch;
    @SerializedName("guardTxt")
    private String guardTxt;
    @SerializedName("addFriendMinIntimacy")
    private float addFriendMinIntimacy;
    @SerializedName("friendApplySwitch")
    private int friendApplySwitch;
    @SerializedName("greetSwitch")
    private int greetSwitch;
    @SerializedName("addFriendPrice")
    private int addFriendPrice;
    @SerializedName("manSearchSwitch")
    private int manSearchSwitch;
    @SerializedName("wxPayMethod")
    private int wxPayMethod;
    @SerializedName("chatFreeSwitch")
    private int chatFreeSwitch;
    @SerializedName("redpackSwitch")
    private int redpackSwitch;
    @SerializedName("chatPageRemind")
    private String chatPageRemind;
    @SerializedName("anchorPriceSwitch")
    private int anchorPriceSwitch;
    @SerializedName("womanSearchSwitch")
    private int womanSearchSwitch;
    @SerializedName("voiceChatSwitch")
    private int voiceChatSwitch;
    @SerializedName("certifyAwardSwitch")
    private int certifyAwardSwitch;
    @SerializedName("giftSwitch")
    private int giftSwitch;
    @SerializedName("videoChatSwitch")
    private int videoChatSwitch;
    /**
     * Unlike the int switches around it, this is a boolean read from key "isAudit". Its accessors
     * are isAudit() and setAudit().
     */
    @SerializedName("isAudit")
    private boolean isAudit;
    @SerializedName("addFriendPriceTxt")
    private String addFriendPriceTxt;
    @SerializedName("waiterUrl")
    private String waiterUrl;
    @SerializedName("wishSwitch")
    private int wishSwitch;
    @SerializedName("wishTxt")
    private String wishTxt;
    /**
     * guardPrice and wishImgUrl carry no annotation, so they are read from keys named like the
     * fields. Each has a getter and no setter.
     */
    private int guardPrice;
    private String wishImgUrl;

    public float getAddFriendMinIntimacy() {
        return addFriendMinIntimacy;
    }

    public int getGreetSwitch() {
        return greetSwitch;
    }

    public String getAddFriendPriceTxt() {
        return addFriendPriceTxt;
    }

    public void setAddFriendPriceTxt(String addFriendPriceTxt) {
        this.addFriendPriceTxt = addFriendPriceTxt;
    }

    public String getChatPageRemind() {
        return chatPageRemind;
    }

    public void setChatPageRemind(String chatPageRemind) {
        this.chatPageRemind = chatPageRemind;
    }

    public String getGuardTxt() {
        return guardTxt;
    }

    public int getGuardPrice() {
        return guardPrice;
    }

    public void setRegisterMaxAge(int registerMaxAge) {
        this.registerMaxAge = registerMaxAge;
    }

    public int getRegisterMaxAge() {
        return registerMaxAge;
    }

    public int getUserGuardSwitch() {
        return userGuardSwitch;
    }


    public void setAddFriendPrice(int addFriendPrice) {
        this.addFriendPrice = addFriendPrice;
    }

    public int getAddFriendPrice() {
        return addFriendPrice;
    }

    public void setAddFriendMinIntimacy(float addFriendMinIntimacy) {
        this.addFriendMinIntimacy = addFriendMinIntimacy;
    }


    public void setCertifyAwardSwitch(int certifyAwardSwitch) {
        this.certifyAwardSwitch = certifyAwardSwitch;
    }


    public int getFriendApplySwitch() {
        return friendApplySwitch;
    }

    public void setFriendApplySwitch(int friendApplySwitch) {
        this.friendApplySwitch = friendApplySwitch;
    }

    public void setGreetSwitch(int greetSwitch) {
        this.greetSwitch = greetSwitch;
    }

    public int getManSearchSwitch() {
        return manSearchSwitch;
    }

    public void setManSearchSwitch(int manSearchSwitch) {
        this.manSearchSwitch = manSearchSwitch;
    }

    public int getRedpackSwitch() {
        return redpackSwitch;
    }

    public void setRedpackSwitch(int redpackSwitch) {
        this.redpackSwitch = redpackSwitch;
    }

    public void setUserGuardSwitch(int userGuardSwitch) {
        this.userGuardSwitch = userGuardSwitch;
    }

    public int getWomanSearchSwitch() {
        return womanSearchSwitch;
    }

    public void setWomanSearchSwitch(int womanSearchSwitch) {
        this.womanSearchSwitch = womanSearchSwitch;
    }

    public void setGiftSwitch(int giftSwitch) {
        this.giftSwitch = giftSwitch;
    }

    public int getWxPayMethod() {
        return wxPayMethod;
    }

    public void setWxPayMethod(int wxPayMethod) {
        this.wxPayMethod = wxPayMethod;
    }


    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public int getCertifyAwardSwitch() {
        return certifyAwardSwitch;
    }

    public int getChatFreeSwitch() {
        return chatFreeSwitch;
    }

    public void setChatFreeSwitch(int chatFreeSwitch) {
        this.chatFreeSwitch = chatFreeSwitch;
    }

    public String getWishTxt() {
        return wishTxt;
    }

    public int getWishSwitch() {
        return wishSwitch;
    }

    public String getWishImgUrl() {
        return wishImgUrl;
    }

    /**
     * wishMySwitch is declared further down among the unannotated fields. Java allows an instance
     * field to be used in a method before its declaration.
     */
    public int getWishMySwitch() {
        return wishMySwitch;
    }

    public int getVideoChatSwitch() {
        return videoChatSwitch;
    }

    public void setVideoChatSwitch(int videoChatSwitch) {
        this.videoChatSwitch = videoChatSwitch;
    }

    public int getGiftSwitch() {
        return giftSwitch;
    }

    public int getVoiceChatSwitch() {
        return voiceChatSwitch;
    }

    /**
     * Returns the same int as getVoiceChatSwitch(); despite the is- prefix it is not a boolean.
     */
    public int isVoiceChatSwitch() {
        return voiceChatSwitch;
    }

    public void setVoiceChatSwitch(int voiceChatSwitch) {
        this.voiceChatSwitch = voiceChatSwitch;
    }

    public int getCheckWechat() {
        return checkWechat;
    }

    public int getGiftBroadcastTop() {
        return giftBroadcastTop;
    }

    public int getGiftBroadcastMin() {
        return giftBroadcastMin;
    }

    /**
     * Fields in this block without an annotation map by their own names. Several of them have a
     * getter but no setter, for example doNotDisturbSwitch, checkWechat, giftBroadcastTop,
     * giftBroadcastMin, wechatMinIntimacy, wechatMaxIntimacy, chargeAlterSwitch,
     * onlineCustomerService, callConfig, inviteRewardText, manFirstText, sendImages and
     * wishMySwitch.
     */
    private int doNotDisturbSwitch;
    private int cannotReceiveMsg;
    private String womanCallDisconnect;
    private String manFirstText;
    private int showManRecommend;
    private int checkWechat;
    private int showCity;
    @SerializedName("sendImages")
    private float sendImages;
    private String inviteRewardText;
    /**
     * noDisturbSwitch is a separate field from doNotDisturbSwitch above. It is read from its own
     * key and has its own getter and setter, and the class does not link the two values.
     */
    @SerializedName("noDisturbSwitch")
    private int noDisturbSwitch;
    @SerializedName("foulHintGrayBar")
    private String foulHintGrayBar;
    private int giftBroadcastTop;
    private int giftBroadcastMin;
    /**
     * These two bounds are ints while addFriendMinIntimacy is a float. The class stores both as
     * received, so any ordering between min and max comes from the server data.
     */
    private int wechatMinIntimacy;
    private String workHtmlUrl;
    private String callConfig;
    private int wechatMaxIntimacy;
    private int chargeAlterSwitch;
    private int onlineCustomerService;
    private String telephoneCustomerService;
    private int wishMySwitch;
    @SerializedName("videoCallMute")
    private int videoCallMute;

    public int getVideoCallMute() {
        return videoCallMute;
    }

    public void setVideoCallMute(int videoCallMute) {
        this.videoCallMute = videoCallMute;
    }

    public String getTelephoneCustomerService() {
        return telephoneCustomerService;
    }

    public void setTelephoneCustomerService(String telephoneCustomerService) {
        this.telephoneCustomerService = telephoneCustomerService;
    }

    public int getOnlineCustomerService() {
        return onlineCustomerService;
    }

    public int getWechatMaxIntimacy() {
        return wechatMaxIntimacy;
    }

    public int getWechatMinIntimacy() {
        return wechatMinIntimacy;
    }

    public int getChargeAlterSwitch() {
        return chargeAlterSwitch;
    }

    public String getWaiterUrl() {
        return waiterUrl;
    }

    public void setWaiterUrl(String waiterUrl) {
        this.waiterUrl = waiterUrl;
    }

    public String getWorkHtmlUrl() {
        return workHtmlUrl;
    }

    public void setWorkHtmlUrl(String workHtmlUrl) {
        this.workHtmlUrl = workHtmlUrl;
    }

    public String getCallConfig() {
        return callConfig;
    }

    public String getInviteRewardText() {
        return inviteRewardText;
    }

    public String getSensitiveThesaurus() {
        return sensitiveThesaurus;
    }

    private String sensitiveThesaurus;//- 敏感词

    public int getInvisibleSwitch() {
        return invisibleSwitch;
    }

    private int invisibleSwitch;//  隐身按钮

    /**
     * Because of the initializer, the getter returns 20 rather than 0 when the key is absent. A
     * value present in the JSON overwrites it, and setDelMsgIntervalTime can replace it later.
     */
    @SerializedName("delMsgIntervalTime")
    private int delMsgIntervalTime = 20;

    public int getDelMsgIntervalTime() {
        return delMsgIntervalTime;
    }

    public void setDelMsgIntervalTime(int delMsgIntervalTime) {
        this.delMsgIntervalTime = delMsgIntervalTime;
    }

    public int getDelMessage() {
        return delMessage;
    }

    public void setDelMessage(int delMessage) {
        this.delMessage = delMessage;
    }

    /**
     * The default of 30 works the same way: it is kept when "delMessage" is missing and replaced
     * when the key is present or setDelMessage is called.
     */
    @SerializedName("delMessage")
    private int delMessage=30;

    public int getZoneSwitch() {
        return zoneSwitch;
    }

    /**
     * zoneSwitch has no annotation and no setter. It starts at 1, and only a "zoneSwitch" key in
     * the deserialized JSON changes it.
     */
    private int zoneSwitch=1;


    public int getUpdateSexSwitch() {
        return updateSexSwitch;
    }

    public void setUpdateSexSwitch(int updateSexSwitch) {
        this.updateSexSwitch = updateSexSwitch;
    }

    @SerializedName("updateSexSwitch")
    private int updateSexSwitch;

    public String getFoulHintGrayBar() {
        return foulHintGrayBar;
    }

    public void setFoulHintGrayBar(String foulHintGrayBar) {
        this.foulHintGrayBar = foulHintGrayBar;
    }

    public int getBatchGreetSwitch() {
        return batchGreetSwitch;
    }

    public void setBatchGreetSwitch(int batchGreetSwitch) {
        this.batchGreetSwitch = batchGreetSwitch;
    }

    @SerializedName("batchGreetSwitch")
    private int batchGreetSwitch;

    public int getNoDisturbSwitch() {
        return noDisturbSwitch;
    }

    public void setNoDisturbSwitch(int noDisturbSwitch) {
        this.noDisturbSwitch = noDisturbSwitch;
    }

    public int getDoNotDisturbSwitch() {
        return doNotDisturbSwitch;
    }

    public int getCannotReceiveMsg() {
        return cannotReceiveMsg;
    }

    public void setCannotReceiveMsg(int cannotReceiveMsg) {
        this.cannotReceiveMsg = cannotReceiveMsg;
    }

    public String getWomanCallDisconnect() {
        return womanCallDisconnect;
    }

    public void setWomanCallDisconnect(String womanCallDisconnect) {
        this.womanCallDisconnect = womanCallDisconnect;
    }

    public int getShowManRecommend() {
        return showManRecommend;
    }

    public void setShowManRecommend(int showManRecommend) {
        this.showManRecommend = showManRecommend;
    }

    public int getShowCity() {
        return showCity;
    }

    public void setShowCity(int showCity) {
        this.showCity = showCity;
    }

    public String getManFirstText() {
        return manFirstText;
    }

    public float getSendImages() {
        return sendImages;
    }

    public int getJumpH5Type() {
        return jumpH5Type;
    }

    public int getAnchorPriceSwitch() {
        return anchorPriceSwitch;
    }

    public void setAnchorPriceSwitch(int anchorPriceSwitch) {
        this.anchorPriceSwitch = anchorPriceSwitch;
    }

    private int jumpH5Type;
    /**
     * Read from key "giftTVSwitch" but exposed through getTVSwitch(), so the getter name does not
     * follow the field name.
     */
    @SerializedName("giftTVSwitch")
    private int giftTVSwitch;

    public int getTVSwitch() {
        return giftTVSwitch;
    }


    public String getSendGiftRemind() {
        return sendGiftRemind;
    }

    public void setSendGiftRemind(String sendGiftRemind) {
        this.sendGiftRemind = sendGiftRemind;
    }


    /**
     * Starts as an empty string, so getSendGiftRemind() yields "" rather than null when the key is
     * absent.
     */
    @SerializedName("sendGiftRemind")//送礼提示语
    private String sendGiftRemind = "";


    public int getSendGiftAddIntimacy() {
        return sendGiftAddIntimacy;
    }

    public void setSendGiftAddIntimacy(int sendGiftAddIntimacy) {
        this.sendGiftAddIntimacy = sendGiftAddIntimacy;
    }

    @SerializedName("sendGiftAddIntimacy")//送礼增加亲密度
    private int sendGiftAddIntimacy;


    public double getSendGiftPercent() {
        return sendGiftPercent;
    }

    /**
     * Stored as a double, with no scaling or range check applied in this class.
     */
    @SerializedName("sendGiftPercent")
    private double sendGiftPercent;

    /**
     * Has no annotation and no setter, and stays 0 when the key is missing.
     */
    private int womanNewListSwitch;

    public int getWomanNewListSwitch() {
        return womanNewListSwitch;
    }

}
