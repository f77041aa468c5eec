package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** A dating-purpose tag: its id, its text, and whether the user picked it. */
public class TagsBean implements Serializable {
    private int id;
    private String purpose;
    private boolean isClick;

    public int getId() { return id; }
    public String getPurpose() { return purpose; }
    public boolean isClick() { return isClick; }
    public void setClick(boolean click) { isClick = click; }
}
