/*
 * Serializable pair of a uid and a boolean; the accessors isOpen/setOpen expose the boolean as a
 * property named open.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class ChannelMsgBlur implements Serializable {

    private boolean isOpen;
    private long uid;

    public long getUid() {
        return uid;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
