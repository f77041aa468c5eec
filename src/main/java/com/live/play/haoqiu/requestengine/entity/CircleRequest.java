/*
 * Decodes replies for the circle feature (topics, zone lists, zone detail, likes, deletes, follows
 * and publish hints) and forwards them to the HttpMsg callback. After a true "state", the type
 * code decides whether the whole reply, its raw "data" text, a parsed object or an int goes out.
 * It also decides whether the inherited callbackData and callbackInt are echoed. A false "state"
 * sends the server "msg" and numeric "code"; parse and transport errors send a generic retry text.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.google.gson.Gson;
import com.live.play.haoqiu.bean.FocusOnBean;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONObject;

/**
 * <p> 圈子相关请求
 **/
public class CircleRequest extends BaseRequest {

    public CircleRequest(HttpMsg httpMsg, String url, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        this.url = url;
        httpConnect = new HttpConnect(url, this);
        Gson gson = new Gson();
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                switch (type) {
                    case RequestTypeCode.SEND_SNS_URL: {
                        // The whole reply goes out with all extras null and zero.
                        httpMsg.handleResult(jsonObject, null, null, null, type, 0, 0, 0);
                    }
                    break;
                    case RequestTypeCode.GET_TOPIC_LIST:
                    case RequestTypeCode.ZONE_LIST:
                    case RequestTypeCode.USER_ZONE_LIST:
                    case RequestTypeCode.TOPIC_ZONE_LIST:
                    case RequestTypeCode.FOLLOW_ZONE_LIST: {
                        // "data" goes out as unparsed text, empty when absent, with the inherited
                        // callbackData and callbackInt echoed in every extra slot.
                        String data = jsonObject.optString("data");
                        httpMsg.handleResult(data, callbackData, callbackData, callbackData, type, callbackInt, callbackInt, callbackInt);
                    }
                    break;
                    case RequestTypeCode.CIRCLE_DETAIL:{
                        // getJSONObject throws when "data" is missing or is not an object, which
                        // ends in the generic error callback.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        httpMsg.handleResult(jsonObject1, null, null, null, type, 0, 0, 0);
                    }
                    break;
                    case RequestTypeCode.ZONE_LIKE:
                    case RequestTypeCode.DELETE_ZONE:
                    {
                        // Likes and deletes send the whole reply together with the echoed extras.
                        httpMsg.handleResult(jsonObject, callbackData, callbackData, callbackData, type, callbackInt, callbackInt, callbackInt);
                    }
                    break;
                    case RequestTypeCode.GET_FOCUS_ON: {
                        FocusOnBean focusOnBean = GsonTools.fromJson(jsonObject.getString("data"), FocusOnBean.class);
                        // The type code itself fills all four int slots here, in place of the
                        // callbackInt value.
                        httpMsg.handleResult(focusOnBean, null, null, null, type, type, type, type);
                    }
                    break;
                    case RequestTypeCode.GET_DYNAMIC_PUBLISH_TIP: {
                        // optInt gives 0 when "data" is absent or not numeric.
                        Integer result1 = jsonObject.optInt("data");
                        httpMsg.handleResult(result1, callbackData, callbackData, callbackData, type, callbackInt, callbackInt, callbackInt);
                    }
                    break;
                    case RequestTypeCode.PUT_FOCUS_ON:
                    case RequestTypeCode.DYNAMIC_NOTIFY:

                        // Produces the same output shape as the list types above.
                        String data = jsonObject.optString("data");
                        httpMsg.handleResult(data, callbackData, callbackData, callbackData, type, callbackInt, callbackInt, callbackInt);
                        break;
                }
            } else {
                // The second argument here is the numeric "code" (0 when absent) rather than a
                // message text, and the result code is fixed at 0.
                httpMsg.handleErrorInfo(jsonObject.optString("msg"), jsonObject.optInt("code"), 0, type, 0, 0);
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
