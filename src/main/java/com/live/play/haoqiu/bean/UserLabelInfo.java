package com.live.play.haoqiu.bean;

/** One profile label of the label lists list1..list5. */
public class UserLabelInfo {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
