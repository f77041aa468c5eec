/*
 * Gson-mapped model of one circle post, holding the author, the like state and count, the creation
 * time, an optional topic, the image list and the text. The @SerializedName keys bind JSON names
 * to fields, so the private mImgUrlList and mContent are filled from zoneImgList and msg and are
 * then read or replaced only through their getters and setters.
 */
package com.live.play.haoqiu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Circle implements Serializable {
    //uid
    @SerializedName("uid")
    public long uid;
    //动态id
    @SerializedName("id")
    public int id;
    //        "name": "用户名称",
    @SerializedName("name")
    public String name;
    //        "head": "用户头像",
    @SerializedName("head")
    public String head;
    //        "gender": "1:男  0:女   ",
    @SerializedName("gender")
    public int gender;
    //  "imgNum": 0,//图片数量
    @SerializedName("imgNum")
    public int imgNum;
    //       "isLike": 0,//是否点赞 0:未点赞  1:已点赞
    @SerializedName("isLike")
    public int isLike;
    //        "likeNum": 0, //总点赞数
    @SerializedName("likeNum")
    public int likeNum;
    //        "createTime": "创建时间",
    @SerializedName("createTime")
    public String createTime;
    /**
     * Topic id as sent by the server; zoneTopic below carries the topic's id and name as a nested
     * object.
     */
    @SerializedName("topicId")
    public int topicId;
    @SerializedName("zoneTopic")
    public ZoneTopicModel zoneTopic;
    //圈图片集合
    @SerializedName("zoneImgList")
    private List<CircleImage> mImgUrlList;
    //密圈动态内容
    @SerializedName("msg")
    private String mContent;
    /**
     * Has no JSON key annotation and is read and written only through getmSpanType and
     * setmSpanType.
     */
    private int mSpanType;

    public String getContent() {
        return mContent;
    }

    public List<CircleImage> getImgUrlList() {
        return mImgUrlList;
    }

    public int getmSpanType() {
        return mSpanType;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setImgUrlList(List<CircleImage> imgUrlList) {
        mImgUrlList = imgUrlList;
    }

    public void setmSpanType(int spanType) {
        mSpanType = spanType;
    }

    /**
     * Implements Serializable because Circle holds it as a field, and serializing a Circle with a
     * non-null zoneTopic would fail otherwise.
     */
    public static class ZoneTopicModel implements Serializable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;
    }


}
