/*
 * Success responses are accepted but produce no result callback, because onSuccess does nothing.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpMsg;

import org.json.JSONObject;

/**
 * 宝箱相关请求
 */
public class TreasureBoxRequest extends CommonRequest {

    public TreasureBoxRequest(HttpMsg httpMsg, String host, int type) {
        super(httpMsg, host, type);
    }

    @Override
    public void onSuccess(JSONObject objResult) {
    }

}
