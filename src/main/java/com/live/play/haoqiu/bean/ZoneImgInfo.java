package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One picture or video of a user's moments shown on the profile. */
public class ZoneImgInfo implements Serializable {
    private String img;
    private int likeNum;
    private boolean isVideo;

    public String getImg() { return img; }
    public int getLikeNum() { return likeNum; }
    public boolean isVideo() { return isVideo; }
}
