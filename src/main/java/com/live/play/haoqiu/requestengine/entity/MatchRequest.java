package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpMsg;

import org.json.JSONObject;

/**
 * 赛事相关请求
 */
public class MatchRequest extends CommonRequest {

    public MatchRequest(HttpMsg httpMsg, String host, int type) {
        super(httpMsg, host, type);
    }

    /**
     * Only these three types are answered; any other success gets no callback.
     */
    @Override
    public void onSuccess(JSONObject objResult) {
        switch (type) {
            case 2036:
            case 2037:
            case 2042:
                handleResult(objResult);
                break;
        }
    }


}
