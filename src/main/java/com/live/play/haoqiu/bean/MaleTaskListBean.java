package com.live.play.haoqiu.bean;

/** One task of the male task list; flag = its reward waits to be taken. */
public class MaleTaskListBean {
    private int type;
    private boolean flag;

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }
}
