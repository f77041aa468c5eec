/*
 * One user card in the home hot list: profile fields, greet state and voice length, ids, label and
 * level, plus local view state. It implements IMultiType so a list can ask each card for its view
 * type.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeHotInfo implements IMultiType, Serializable {

    private long uid;

    private String name;
    private int status;
    private String head;
    private int gender;
    private int age;
    private String city;
    private String about;
    private int valid;
    /**
     * Filled from the JSON key isGreet; it is read with getGreet and written with setGreet.
     */
    @SerializedName("isGreet")
    private int greet;
    private int second;
    private long shortId;
    private long number;

    @SerializedName("label")
    private String label;
    private int level;

    // local memory
    private int viewType = 0;
    /**
     * Starts false and is changed only through setFollow.
     */
    private boolean isFollow = false;

    public String getAbout() {
        return about;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public int getGreet() {
        return greet;
    }

    public String getHead() {
        return head;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public long getNumber() {
        return number;
    }

    public int getSecond() {
        return second;
    }

    public long getShortId() {
        return shortId;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public int getValid() {
        return valid;
    }

    /**
     * Returns the local viewType set by setViewType. This value is separate from getItemViewType.
     */
    public int getViewType() {
        return viewType;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setGreet(int greet) {
        this.greet = greet;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Always returns 1, whatever viewType holds.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
