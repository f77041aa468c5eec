package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** The receiver of an in-call gift. */
public class ToUserEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
