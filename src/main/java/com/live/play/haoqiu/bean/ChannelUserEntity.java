/*
 * Two mutable strings, head and name, with no checks; either stays null until it is set.
 * ChannelUserEntity must stay Serializable, or serializing a ChannelMsgEntity that holds one would
 * fail.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** The sender of an in-call room message. */
public class ChannelUserEntity implements Serializable {

    private String head;
    private String name;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
