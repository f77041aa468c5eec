/*
 * A read-only pair of uid and status, filled only by deserialization, because there are no
 * setters.
 */
package com.live.play.haoqiu.bean;

/**
 * 用户在线状态 (GET_USER_ONLINE_STATUS): status 0 offline.
 */
public class UserStatus {
    private long uid;
    private int status;

    public long getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }
}
