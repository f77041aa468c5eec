/*
 * Serializable card model with two nested Serializable types, so a whole card can be serialized
 * together with its user and its purpose list. Most fields have setters, but several of them
 * (purPoseListIds, authenticate, city, height, home and every PoseIdBean field) have only getters.
 * Those can be filled only by deserialization.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One card of the home discover list: type 1 is a user card (userSimple), type 2 the beauty-list
 * entry; json is a JSON array of head URLs.
 */
public class FemaleUser implements Serializable {
    private int type;
    /**
     * This card-level isGreet is separate from UserSimpleModel's isGreet; setting one does not
     * change the other.
     */
    private int isGreet;
    private String json;
    /**
     * This is null until it is set or supplied by JSON.
     */
    private UserSimpleModel userSimple;
    private List<PoseIdBean> purPoseListIds;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getIsGreet() { return isGreet; }
    public void setIsGreet(int isGreet) { this.isGreet = isGreet; }
    public String getJson() { return json; }
    public void setJson(String json) { this.json = json; }
    public UserSimpleModel getUserSimple() { return userSimple; }
    public void setUserSimple(UserSimpleModel userSimple) { this.userSimple = userSimple; }
    /**
     * This returns the list field itself, not a copy, so a caller that changes the list changes
     * the card. It is null if the JSON has no list.
     */
    public List<PoseIdBean> getPurPoseListIds() { return purPoseListIds; }

    /**
     * Profile data of a user card; it is Serializable so that the enclosing card can be
     * serialized.
     */
    public static class UserSimpleModel implements Serializable {
        private long uid;
        private String name;
        private String head;
        private String about;
        private int age;
        private int gender;
        private int status;
        private int isGreet;
        private int authenticate;
        private String city;
        /**
         * height is kept as text, not a number.
         */
        private String height;
        private String home;

        public long getUid() { return uid; }
        public void setUid(long uid) { this.uid = uid; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getHead() { return head; }
        public void setHead(String head) { this.head = head; }
        public String getAbout() { return about; }
        public void setAbout(String about) { this.about = about; }
        public int getAge() { return age; }
        public void setAge(int age) { this.age = age; }
        public int getGender() { return gender; }
        public void setGender(int gender) { this.gender = gender; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public int getIsGreet() { return isGreet; }
        public void setIsGreet(int isGreet) { this.isGreet = isGreet; }
        public int getAuthenticate() { return authenticate; }
        public String getCity() { return city; }
        public String getHeight() { return height; }
        public String getHome() { return home; }
    }

    /**
     * A read-only id and text pair, filled only by deserialization.
     */
    public static class PoseIdBean implements Serializable {
        private int id;
        private String purpose;

        public int getId() { return id; }
        public String getPurpose() { return purpose; }
    }
}
