/*
 * Profile row for a fan or follow list: ids, name, avatar, age, city, level, points, order status
 * and follow state. Follow state is kept as an int and exposed as a boolean.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

public class FanFollowInfo implements Serializable {

    private long shortId;
    private long number;

    private int uid;
    private String name;
    private int gender;
    private String head;
    private int age;
    private String city;
    private String about;
    private int level;
    private int point;
    private int isFollow;//是否关注，1：是，0：否
    private int status;//0:能接单，1：接单中，2：接单已满，100：下线
    private int valid;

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

    public String getHead() {
        return head;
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

    public int getPoint() {
        return point;
    }

    public long getShortId() {
        return shortId;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public int getValid() {
        return valid;
    }

    /**
     * Only the exact value 1 counts as following, so 0 or any other number reads as false.
     */
    public boolean isFollow() {
        return isFollow == 1;
    }

    /**
     * Writes back 1 or 0, so a value set here always round-trips through isFollow.
     */
    public void setFollow(boolean follow) {
        isFollow = follow ? 1 : 0;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
