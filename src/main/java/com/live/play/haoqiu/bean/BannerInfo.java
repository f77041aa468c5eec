/*
 * Describes one banner: image and jump links, title, description, share code, a target type with
 * its id and title, and a display time. It can be filled field by field through the setters or in
 * one pass by parseInfo from an org.json JSONObject. The stay-time getter applies a fallback when
 * read, so the stored value and the reported one can differ.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class BannerInfo implements Serializable {

    private String describe;//帖子简述
    private String imgUrl;//图片Url
    private String jumpUrl;

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    private String shareCode;
    private int stayTime;//停留时长，小于1时按5处理
    private String title;//banner标题
    private String url;
    private int target;
    private long targetId;
    private String targetTitle;

    public int getTarget() {
        return target;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    /**
     * Any stored value below 1 reads as 5: 0 or -3 return 5, while 1 returns 1 and 8 returns 8.
     * The field itself is not changed.
     */
    public int getStayTime() {
        return stayTime < 1 ? 5 : stayTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    /**
     * Overwrites nine fields; a missing key yields "" for the strings and 0 for target and
     * targetId, so these string fields are not null afterwards. stayTime is not read from the JSON
     * and keeps its prior value. A null argument throws NullPointerException.
     */
    public void parseInfo(JSONObject info) {
        imgUrl = info.optString("imgUrl", "");
        title = info.optString("title", "");
        targetTitle = info.optString("targetTitle", "");
        url = info.optString("url", "");
        target = info.optInt("target", 0);
        targetId = info.optLong("targetId", 0);
        shareCode = info.optString("shareCode", "");
        describe = info.optString("describe", "");
        jumpUrl = info.optString("jumpUrl", "");
    }

}
