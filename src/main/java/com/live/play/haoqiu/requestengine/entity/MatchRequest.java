/*
 * Handles match-related responses, plus two identity-card types, by forwarding the whole success
 * JSON to the inherited result handler.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import org.json.JSONObject;

/**
 * 赛事相关请求
 */
public class MatchRequest extends CommonRequest {

    public MatchRequest(HttpMsg httpMsg, String host, int type) {
        super(httpMsg, host, type);
    }

    @Override
    public void onSuccess(JSONObject objResult) {
        // Other types produce no result callback from this method.
        switch (type) {
            case RequestTypeCode.MATCH_CALL:
            case RequestTypeCode.ID_CARD_CERT:
            case RequestTypeCode.ID_CARD_CERT_HISTORY:
                handleResult(objResult);
                break;
        }
    }


}
