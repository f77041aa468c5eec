package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One photo in a user's base info. */
public class Photo implements Serializable {
    private String pic;

    public String getPic() { return pic; }
}
