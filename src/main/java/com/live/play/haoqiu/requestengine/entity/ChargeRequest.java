/*
 * Handles fee-deduction replies. For type codes 2043 and 2051, the success JSON goes through
 * CommonRequest.handleResult with the stored callback extras; other codes get no success callback.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpMsg;

import org.json.JSONObject;

/**
 * <p> 扣费相关请求
 **/
public class ChargeRequest extends CommonRequest {

    public ChargeRequest(HttpMsg httpMsg, String url, int type) {
        super(httpMsg, url, type);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        switch (type) {
            case 2043:
            case 2051:
                handleResult(jsonObject);
                break;
            default:
                break;
        }
    }
}
