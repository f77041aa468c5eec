package com.live.play.haoqiu.bean;

import org.json.JSONObject;

import java.io.Serializable;

/** The IM connection settings of the login reply (imSetting), kept as sent. */
public class ImConnectInfo implements Serializable {
    private String json;

    public void parseInfo(JSONObject obj) {
        json = obj.toString();
    }
}
