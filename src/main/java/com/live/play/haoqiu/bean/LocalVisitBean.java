package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** The "who saw me" badge: the newest visitor (uid, head), the text shown, the time and the count. */
public class LocalVisitBean implements Serializable {
    private int count;
    private String head;
    private String content;
    private long uid;
    private String text;
    private long time;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getContent() { return content; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public long getTime() { return time; }
}
