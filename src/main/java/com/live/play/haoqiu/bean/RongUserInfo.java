package com.live.play.haoqiu.bean;

/**
 * A chat peer's name, avatar and extra (FIND_USER), for the IM user-info cache.
 */
public class RongUserInfo {
    private long uid;
    private String name;
    private String head;
    private String extra;

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getExtra() {
        return extra;
    }
}
