package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpListener;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of every request: a subclass sets httpMsg, type, url and httpConnect, sends its
 * parameters as one JSON POST, decodes the reply in decodeResult and hands the result to httpMsg
 * with the type and the callback values given at sending.
 */
public abstract class BaseRequest implements IHttpListener {
    protected HttpMsg httpMsg;
    protected int type;
    protected String url;
    protected HttpConnect httpConnect;
    protected int callbackInt;
    protected Object callbackData;

    public BaseRequest() {
    }

    public void requestActions(Map<String, ?> params, int callbackInt, Object callbackData) {
        this.callbackInt = callbackInt;
        this.callbackData = callbackData;
        JSONObject json = new JSONObject(params);
        LogDataUtils.logData("请求", url + json);
        httpConnect.postData(json);
    }

    public void post(Map<String, ?> params) {
        requestActions(params, callbackInt, callbackData);
    }

    public void post() {
        requestActions(new java.util.HashMap<String, Object>(), callbackInt, callbackData);
    }

    @Override
    public void handleError(String msg) {
        LogDataUtils.printlnData(url + " " + msg);
    }

    @Override
    public void decodeResult(String json) {
        LogDataUtils.logData("返回数据", url + json);
    }
}
