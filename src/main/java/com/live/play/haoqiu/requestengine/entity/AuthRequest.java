/*
 * Parses the JSON replies of the face-verification requests and reports them to the HttpMsg
 * callback. decodeResult reads the boolean "state". On success, the whole reply object goes to
 * handleResult for the two face-auth type codes. On failure, the server "msg" and "result" code go
 * to handleErrorInfo. Parse errors and transport errors also end in handleErrorInfo, with a
 * generic retry message.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONObject;

/**
 * <p> 账号请求处理
 **/
public class AuthRequest extends BaseRequest {
    /**
     * @param httpMsg 回调
     * @param url     请求link
     * @param type    请求type
     */
    public AuthRequest(HttpMsg httpMsg, String url, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        this.url = url;
        httpConnect = new HttpConnect(url, this);
        Gson gson = new Gson();
    }

    private void handleLoginSuccess(JSONObject joData) {
        // Forwards the whole reply object rather than a sub-key, and echoes the inherited
        // callbackInt in all three int slots.
        httpMsg.handleResult(joData, null, null, null, type, callbackInt, callbackInt, callbackInt);
    }

    private void handleBindSuccess(JSONObject joData) {
        httpMsg.handleResult(joData, null, null, null, type, callbackInt, callbackInt, callbackInt);
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getBoolean throws when "state" is missing or not a boolean, and that lands in the
            // catch below.
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                // Success replies for any other type code reach no callback.
                switch (type) {
                    case RequestTypeCode.ALI_FACE_AUTH:
                        handleLoginSuccess(jsonObject);
                        break;
                    case RequestTypeCode.ALI_FACE_AUTH_STATUS:
                        handleBindSuccess(jsonObject);
                        break;
                }
            } else {
                // optInt gives 0 when the reply has no "result" code.
                httpMsg.handleErrorInfo(jsonObject.optString("msg"), "请求失败，请稍后再试...", jsonObject.optInt("result"), type, 0, 0);
            }
        } catch (Exception e) {
            CommTool.getErrorStack(e, -1);
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }
    }

    @Override
    public void handleError(String errorInfo) {
        super.handleError(errorInfo);
        httpMsg.handleErrorInfo(errorInfo, errorInfo, 0, type, 0, 0);
    }
}
