package com.live.play.haoqiu.bean;

/** One gift sent during a call (AccountRequest decodes the list; the screen gets it as is). */
public class CallGiftRecordInfo {
    private long uid;
    private String name;
    private String head;
    private int giftCode;
    private int num;
    private long time;

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getGiftCode() {
        return giftCode;
    }

    public int getNum() {
        return num;
    }

    public long getTime() {
        return time;
    }
}
