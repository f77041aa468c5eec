/*
 * Serializable, read-only row, filled only by deserialization because there are no setters. Any
 * field missing from the JSON keeps its Java default: 0 for numbers and null for strings.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * One row of the guard list (GUARD_LIST_URL "data").
 */
public class WatchBean implements Serializable {

    private long uid;
    private String name;
    private String head;
    private String about;
    private int status;
    /**
     * intimacy is a plain int, with 0 when it is absent.
     */
    private int intimacy;

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getAbout() {
        return about;
    }

    public int getStatus() {
        return status;
    }

    public int getIntimacy() {
        return intimacy;
    }
}
