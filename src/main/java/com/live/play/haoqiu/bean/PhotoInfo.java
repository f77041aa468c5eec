package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One photo of a user's album: pic, and picHD for the full-size view. */
public class PhotoInfo implements Serializable {
    private String pic;
    private String picHD;

    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getPicHD() { return picHD; }
}
