/*
 * Describes an online user or, when viewType is TYPE_TIME, a time section entry that
 * GenTimeSection builds with only viewType and loginTime set. loginTime defaults to the moment the
 * object is created, and isExpired compares two login times in whole minutes. getDateStr formats
 * loginTime through TimeUtils, while getDayOfHour and getMimuteOfHour read the current clock.
 */
package com.live.play.haoqiu.bean;

import android.annotation.SuppressLint;

import com.live.play.haoqiu.utils.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("SimpleDateFormat")
public class OnlineUser implements Serializable {
    private long uid;
    private String name;
    private String head;
    private String about;
    /**
     * Defaults to construction time, so an object never given a login time still compares as brand
     * new in isExpired.
     */
    private long loginTime = System.currentTimeMillis();
    private int loginType;// 用户当前状态
    private int viewType = TYPE_USER;// item类型 0日期 1用户
    private int age;
    private int greet;// 上线是否打招呼
    private long greetTime;// 对用户打招呼的时间
    private int hour;
    private int mimute;

    public static final int TYPE_TIME = 0;
    public static final int TYPE_USER = 1;

    /**
     * "HH" gives a two-digit 24-hour hour and "mm" below gives minutes; both use the default
     * locale and time zone, and the class-level SuppressLint silences the lint warning about that.
     */
    public static final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat(
            "HH");
    public static final SimpleDateFormat MINUTE_FORMAT = new SimpleDateFormat(
            "mm");
    public static OnlineUser GenTimeSection(long loginTime) {
        OnlineUser user = new OnlineUser();
        user.setViewType(OnlineUser.TYPE_TIME);
        user.setLoginTime(loginTime);
        return user;
    }

    public String getAbout() {
        return about;
    }

    public int getAge() {
        return age;
    }

    public String getDateStr() {
        return TimeUtils.getTimeStr(loginTime);
    }

    /**
     * Reads the device clock at call time (0 to 23), not loginTime or the hour field.
     */
    public int getDayOfHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public int getGreet() {
        return greet;
    }

    public long getGreetTime() {
        return greetTime;
    }

    public String getHead() {
        return head;
    }

    public int getHour() {
        return hour;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getMimute() {
        return mimute;
    }

    /**
     * Like getDayOfHour but gives the current minute, 0 to 59.
     */
    public int getMimuteOfHour() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public String getName() {
        return name;
    }

    public long getUid() {
        return uid;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * True only when this login is at least two whole minutes after the other: integer division by
     * 60000 turns 119999 ms into 1 (false) and 120000 ms into 2 (true); an earlier loginTime gives
     * a negative result and false.
     */
    public boolean isExpired(OnlineUser onlineUser) {
        return (loginTime - onlineUser.loginTime) / 60000L > 1;

    }

    /**
     * Same rule against a raw millisecond time.
     */
    public boolean isExpired(long lastLoginTime) {
        return (loginTime - lastLoginTime) / 60000L > 1;

    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGreet(int greet) {
        this.greet = greet;
    }

    public void setGreetTime(long greetTime) {
        this.greetTime = greetTime;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMimute(int mimute) {
        this.mimute = mimute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
