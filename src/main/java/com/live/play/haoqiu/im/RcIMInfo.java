package com.live.play.haoqiu.im;

import java.io.Serializable;

/** The IM side of a user's profile: the id the chat is opened with. */
public class RcIMInfo implements Serializable {
    private String userId;

    public String getUserId() { return userId; }
}
