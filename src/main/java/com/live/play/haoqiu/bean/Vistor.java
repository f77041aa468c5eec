/*
 * Serializable visitor row, read-only except for isGreet, which has the class's only setter.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One visit to my profile, or one of my visits (point 1: not yet seen). */
public class Vistor implements Serializable {
    private long uid;
    private String name;
    private String head;
    private int age;
    private int gender;
    private int status;
    /**
     * This can be changed after parsing, through setIsGreet.
     */
    private int isGreet;
    private int point;
    /**
     * The visit time is a preformatted String, not a timestamp.
     */
    private String visiTime;

    public long getUid() { return uid; }
    public String getName() { return name; }
    public String getHead() { return head; }
    public int getAge() { return age; }
    public int getGender() { return gender; }
    public int getStatus() { return status; }
    public int getIsGreet() { return isGreet; }
    public void setIsGreet(int isGreet) { this.isGreet = isGreet; }
    public int getPoint() { return point; }
    public String getVisiTime() { return visiTime; }
}
