/*
 * Serializable snapshot of a user's withdrawal setup: payout accounts, identity verification data,
 * withdrawable balances, a service charge and several sign and status flags. Every field has a
 * getter, and all but authenticate and yunzhanghuSign have a setter. Nothing is validated or
 * derived, so each getter returns exactly what was stored. toString prints every field for
 * inspection.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class BaseWithdrawInfo implements Serializable {

    private String alipay;   //支付宝账号
    /**
     * No setter exists for this field, so code working only through this class's methods reads its
     * default 0.
     */
    private int authenticate;   //认证状态
    private String backFile;    //身份认证反面
    private String bank;        // 银行账号
    private String certificationId; //身份证号
    /**
     * Held as a String, not a number, so it is stored and returned as given; any arithmetic on it
     * needs parsing by the caller.
     */
    private String currentWithDrawCount;
    /**
     * Unlike the int sign flags, this is a String, so comparisons need equals rather than ==.
     */
    private String defaultSign; //默认提现方式
    private String frontFile;   //身份认证正面
    private int llSign;         //连连支付账号认证
    private String name;        //真实名称
    private String openingBank; //开户地址
    private String phone;       //电话号码
    /**
     * The three balances are longs, so values beyond the int range are kept without overflow,
     * unlike the int serviceCharge.
     */
    private long remainAmt;     //可提现金额（人民币）
    private long remainGold;    //可提现宝石
    private long remainScore;   //可提现国币
    private int serviceCharge;  //手续费
    /**
     * Like authenticate, this has a getter but no setter in the class, so it keeps its default 0
     * as far as this class's methods go.
     */
    private int yunzhanghuSign;

    public String getAlipay() {
        return alipay;
    }

    public int getAuthenticate() {
        return authenticate;
    }

    public String getBackFile() {
        return backFile;
    }

    public String getBank() {
        return bank;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getCurrentWithDrawCount() {
        return currentWithDrawCount;
    }

    public String getDefaultSign() {
        return defaultSign;
    }

    public String getFrontFile() {
        return frontFile;
    }

    public int getLlSign() {
        return llSign;
    }

    public String getName() {
        return name;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getPhone() {
        return phone;
    }

    public long getRemainAmt() {
        return remainAmt;
    }

    public long getRemainGold() {
        return remainGold;
    }

    public long getRemainScore() {
        return remainScore;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public int getYunzhanghuSign() {
        return yunzhanghuSign;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setBackFile(String backFile) {
        this.backFile = backFile;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setCurrentWithDrawCount(String currentWithDrawCount) {
        this.currentWithDrawCount = currentWithDrawCount;
    }

    public void setDefaultSign(String defaultSign) {
        this.defaultSign = defaultSign;
    }

    public void setFrontFile(String frontFile) {
        this.frontFile = frontFile;
    }

    public void setLlSign(int llSign) {
        this.llSign = llSign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemainAmt(long remainAmt) {
        this.remainAmt = remainAmt;
    }

    public void setRemainGold(long remainGold) {
        this.remainGold = remainGold;
    }

    public void setRemainScore(long remainScore) {
        this.remainScore = remainScore;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * Prints all seventeen fields in an order that differs from the declarations; string fields
     * are wrapped in single quotes, and a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "BaseWithdrawInfo{" +
                "bank='" + bank + '\'' +
                ", alipay='" + alipay + '\'' +
                ", remainAmt=" + remainAmt +
                ", phone='" + phone + '\'' +
                ", certificationId='" + certificationId + '\'' +
                ", name='" + name + '\'' +
                ", remainScore=" + remainScore +
                ", openingBank='" + openingBank + '\'' +
                ", remainGold=" + remainGold +
                ", serviceCharge=" + serviceCharge +
                ", currentWithDrawCount='" + currentWithDrawCount + '\'' +
                ", authenticate=" + authenticate +
                ", yunzhanghuSign=" + yunzhanghuSign +
                ", frontFile='" + frontFile + '\'' +
                ", backFile='" + backFile + '\'' +
                ", defaultSign='" + defaultSign + '\'' +
                ", llSign=" + llSign +
                '}';
    }
}
