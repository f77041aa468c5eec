/*
 * Fetches system configuration. On success the data field becomes a SystemConfig. Both success and
 * failure callbacks carry the inherited callbackData as the second argument, so callers can match
 * the response to their request.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;

import org.json.JSONObject;

public class SystemRequest extends BaseRequest {

    public SystemRequest(HttpMsg msg, String host, int type) {
        this.type = type;
        this.httpMsg = msg;
        this.url = host;
        httpConnect = new HttpConnect(host, this);
    }


    /**
     * Does not call super.handleError; the error string becomes the message, and callbackData goes
     * in the data slot.
     */
    @Override
    public void handleError(String type) {
        httpMsg.handleErrorInfo(type, callbackData, 0, this.type, 0, 0);
    }

    @Override
    public void decodeResult(String result) {
        // Thrown outside the try block, so it reaches the caller instead of becoming an error
        // callback.
        if (httpMsg == null) {
            throw new RuntimeException("httpMsg为空");
        }
        try {
            JSONObject objResult = new JSONObject(result);
            boolean tag = objResult.getBoolean("state");
            int res = objResult.optInt("result", 0);
            if (tag) {
                // get throws when data is missing, and the catch then reports the generic failure
                // with callbackData.
                SystemConfig data = GsonTools.fromJson(objResult.get("data").toString(), SystemConfig.class);

                httpMsg.handleResult(data, callbackData, null, null, type, 0, 0, 0);
            } else {
                httpMsg.handleErrorInfo(objResult.optString("msg"), callbackData, res, type, 0, 0);
            }

        } catch (Exception e) {
            CommTool.getErrorStack(e, -1);
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", callbackData, 0, type, 0, 0);
        }

    }

}
