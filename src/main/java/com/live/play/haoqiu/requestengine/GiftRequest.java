/*
 * Request whose onSuccess ignores the parsed JSON. For the backpack-gift-send type only, it passes
 * callbackData to handleResult; any other type completes with no callback. Construction is left
 * wholly to CommonRequest.
 */
package com.live.play.haoqiu.requestengine;

import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import org.json.JSONObject;

/**
 * 礼物相关
 */
public class GiftRequest extends CommonRequest {

    public GiftRequest(HttpMsg httpMsg, String url, int type) {
        super(httpMsg, url, type);
    }

    @Override
    public void onSuccess(JSONObject paramJSONObject) throws Exception {
        if (type == RequestTypeCode.BACKPACK_GIFT_SEND) {
            handleResult(callbackData);
        }
    }
}
