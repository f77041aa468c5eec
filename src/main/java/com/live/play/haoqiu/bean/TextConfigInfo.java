/*
 * Holds an invite title, subtitle and icon string plus a list of notice strings, each set through
 * a plain setter. It is Serializable, so the whole object can be passed along.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class TextConfigInfo implements Serializable {
    String inviteTitle;
    String inviteSubTitle;
    String inviteIcon;
    List<String> notice;

    public String getInviteIcon() {
        return inviteIcon;
    }

    public void setInviteIcon(String inviteIcon) {
        this.inviteIcon = inviteIcon;
    }

    public String getInviteSubTitle() {
        return inviteSubTitle;
    }

    public void setInviteSubTitle(String inviteSubTitle) {
        this.inviteSubTitle = inviteSubTitle;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * It is null until setNotice is called or the field is filled.
     */
    public List<String> getNotice() {
        return notice;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }
}
