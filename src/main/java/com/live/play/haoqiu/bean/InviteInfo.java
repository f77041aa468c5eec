package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * The user's own invite code and link (user/self "inviteInfoVO").
 */
public class InviteInfo implements Serializable {

    private String inviteCode;
    private String inviteUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }
}
