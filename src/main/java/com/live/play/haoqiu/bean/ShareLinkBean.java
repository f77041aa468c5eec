/*
 * Carries three share strings, wx, pyq and cp, set all at once by the constructor or one at a time
 * by the setters. It is Serializable, so it can be passed whole.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class ShareLinkBean implements Serializable {
    private String wx;
    private String pyq;
    private String cp;

    public ShareLinkBean(String wx, String pyq, String cp) {
        this.wx = wx;
        this.pyq = pyq;
        this.cp = cp;
    }

    /**
     * Leaves all three fields null until a setter is called.
     */
    public ShareLinkBean() {
    }

    public String getCp() {
        return cp;
    }

    public String getPyq() {
        return pyq;
    }

    public String getWx() {
        return wx;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setPyq(String pyq) {
        this.pyq = pyq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
