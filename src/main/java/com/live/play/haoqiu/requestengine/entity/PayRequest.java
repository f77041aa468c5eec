/*
 * Decodes the response of a recharge-catalog request. On success with type 2017 it deserializes
 * the catalogs list and reads the jewel count, and both go to httpMsg.handleResult. A false state,
 * or any parsing exception, is reported through handleErrorInfo.
 */
package com.live.play.haoqiu.requestengine.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.play.haoqiu.bean.RechargeLimiter;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequest extends BaseRequest {
    /**
     * Used only by parseCatalogs to deserialize the catalogs field.
     */
    private Gson gson;

    public PayRequest(HttpMsg httpMsg, String host, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        if (httpMsg instanceof Context) {
            Context context = (Context) httpMsg;
        }
        this.url = host;
        httpConnect = new HttpConnect(host, this);
        gson = new Gson();
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject objResult = new JSONObject(result);
            boolean tag = objResult.getBoolean("state");
            if (tag) {
                // Only this type is decoded on success; a successful response for any other type
                // produces no callback.
                if (type == 2017) {
                    parseCatalogs(objResult);
                }
            } else {
                int result_ = objResult.optInt("result", 0);
                String msg = objResult.optString("msg", "");
                String data = objResult.optString("data");
                httpMsg.handleErrorInfo(msg, data, result_, type, 0, 0);
            }
        } catch (Exception e) {
            CommTool.getErrorStack(e, -1);
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }

    }

    @Override
    public void handleError(String type) {
        super.handleError(type);
        httpMsg.handleErrorInfo(type, type, 0, this.type, 0, 0);
    }

    /**
     * 充值点列表
     *
     * @param objResult
     * @throws JSONException
     */
    private void parseCatalogs(JSONObject objResult) throws JSONException {
        // getString and getInt throw when a field is missing. The exception propagates to
        // decodeResult's catch and is reported as the generic failure.
        List<RechargeLimiter> catalogs = gson.fromJson(objResult.getString("catalogs"), new TypeToken<List<RechargeLimiter>>() {
        }.getType());
        int jewelscount = objResult.getInt("jewel");
        // The jewel count is passed as the second payload, boxed as an Integer.
        httpMsg.handleResult(catalogs, jewelscount, null, null, type, 0, 0, 0);
    }
}
