package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * A male user's task reward (MessageEvent 61): the task type ("head"), its name, and the free
 * coins it gives.
 */
public class MaleReWardBean implements Serializable {

    private String type;
    private String name;
    private int free;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getFree() {
        return free;
    }
}
