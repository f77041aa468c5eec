/*
 * Checks the teen-mode status. On a true "state", decodeResult maps the reply's "data" text to a
 * CheckTeenMode object and sends it to the HttpMsg callback with zeroed int slots. A false
 * "state", a parse error and a transport error each report through handleErrorInfo.
 */
package com.live.play.haoqiu.requestengine.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.live.play.haoqiu.bean.CheckTeenMode;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONObject;

/**
 *<p> 检查是否处于青少年模式
 **/
public class CheckTeenModeRequest extends BaseRequest{

    public CheckTeenModeRequest(HttpMsg httpMsg, String url, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        if (httpMsg instanceof Context) {
            Context context = (Context) httpMsg;
        }
        this.url = url;
        httpConnect = new HttpConnect(url, this);
        Gson gson = new Gson();
    }
    
    @Override
    public void decodeResult(String result) {
        super.decodeResult(result);
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean state = jsonObject.getBoolean("state");
            // When state is false the error callback is called, so the caller always sees an
            // outcome.
            if (state) {
                // getString throws when "data" is missing, so such a reply falls to the catch and
                // is reported as a generic failure.
                CheckTeenMode teenMode = GsonTools.fromJson(jsonObject.getString("data"),CheckTeenMode.class);
                httpMsg.handleResult(teenMode, null, null, null, type, 0, 0, 0);
            } else {
                // The server's own "msg" is not forwarded; both message slots carry the generic
                // retry text.
                httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
            }
        } catch (Exception e) {
            CommTool.getErrorStack(e, -1);
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }
    }

    @Override
    public void handleError(String errorInfo) {
        super.handleError(errorInfo);
        // Transport errors reuse the error text as both messages, with code 0.
        httpMsg.handleErrorInfo(errorInfo, errorInfo, 0, type, 0, 0);
    }
}
