/*
 * A read-only entry of the beauty-score list: uid, avatar, name, age, signature and status,
 * exposed only through getters. It is Serializable, so an entry can be carried in an intent or a
 * bundle.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One entry of the beauty-score list. */
public class BeautyInfo implements Serializable {
    private long uid;
    private String head;
    private String name;
    private int age;
    private String about;
    private int status;

    public long getUid() { return uid; }
    public String getHead() { return head; }
    public String getName() { return name; }
    public int getAge() { return age; }
    public String getAbout() { return about; }
    public int getStatus() { return status; }
}
