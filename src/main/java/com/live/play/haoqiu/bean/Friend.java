package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** A friend, or a friend request (flag: the request's state; type: the answer sent back). */
public class Friend implements Serializable {
    private long uid;
    private String name;
    private String head;
    private String about;
    private int status;
    private int flag;
    private int type;

    public long getUid() { return uid; }
    public String getName() { return name; }
    public String getHead() { return head; }
    public String getAbout() { return about; }
    public int getStatus() { return status; }
    public int getFlag() { return flag; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
