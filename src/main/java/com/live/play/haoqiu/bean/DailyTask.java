/*
 * Gson-mapped daily task record with its reward balance, finish state, count, type, jump URL and
 * image, plus a helper that picks the text to display.
 */
package com.live.play.haoqiu.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyTask implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("course")
        public String course;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("balance")
        public int balance;
        @SerializedName("finishState")
        public int finishState;
        @SerializedName("number")
        public int number;
        @SerializedName("description")
        public String description;
        @SerializedName("type")
        public int type;
        @SerializedName("skipUrl")
        public String skipUrl;
        @SerializedName("image")
        public String image;

        /**
         * Prefers course, then description, then the empty string. TextUtils.isEmpty treats null
         * and "" alike, so a null course with description "x" returns "x", and two empty fields
         * give "" rather than null.
         */
        public String getDesc(){
                if (!TextUtils.isEmpty(course)) {
                        return course;
                } else if (!TextUtils.isEmpty(description)) {
                        return description;
                }
                return "";
        }
}
