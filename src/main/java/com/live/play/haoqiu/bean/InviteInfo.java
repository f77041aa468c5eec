package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** The user's invite code and the link its QR code carries. */
public class InviteInfo implements Serializable {
    private String inviteCode;
    private String inviteUrl;

    public String getInviteCode() { return inviteCode; }
    public String getInviteUrl() { return inviteUrl; }
}
