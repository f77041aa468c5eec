/*
 * Fetches visitor-related data and turns the JSON reply into a typed result for its HttpMsg. The
 * constructor hands this object to an HttpConnect for the URL. decodeResult then logs the body,
 * checks "state" and, by request type, parses a visitor list, a visit-point object, a user detail
 * or an online count, and reports each through handleResult. A false state reports the server's
 * msg, JSON errors report a generic message, and handleError forwards transport errors.
 */
package com.live.play.haoqiu.requestengine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.play.haoqiu.bean.ApplyNum;
import com.live.play.haoqiu.bean.LocalVisitBean;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.Vistor;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.LogDataUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VistorRequest extends BaseRequest {
    private Gson gson;

    public VistorRequest(HttpMsg paramHttpMsg, String url, int type) {
        this.type = type;
        this.httpMsg = paramHttpMsg;
        this.url = url;
        this.httpConnect = new HttpConnect(url, this);
        this.gson = new Gson();
    }

    /**
     * On a parse failure only the generic error callback fires and handleResult is skipped, so the
     * caller gets exactly one callback.
     */
    private void parseUserDetail(String json) {
        UserDetailInfo userDetailInfo = null;
        try {
            userDetailInfo = GsonTools.fromJson(json, UserDetailInfo.class);
        } catch (Exception e) {
            this.httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, this.type, 0, 0);
            return;
        }
        this.httpMsg.handleResult(userDetailInfo, null, null, null, this.type, 0, 0, 0);
    }

    @Override
    public void decodeResult(String json) {
        super.decodeResult(json);
        String str = "";
        // Logs the type followed directly by the body, with null shown as empty: type 7 with body
        // {"state":true} logs as 7{"state":true}.
        LogDataUtils.logData("返回数据", (new StringBuilder()).append(this.type).append((json == null) ? str : json).toString());
        try {
            JSONObject json2 = new JSONObject(json);
            // getBoolean throws when "state" is missing; the exception is printed and the error
            // callback fires.
            if (json2.getBoolean("state")) {
                // A type not listed below gets no callback at all when state is true.
                switch (this.type) {
                    case RequestTypeCode.SEEN_ME_LIST:
                        // getString returns the array as its JSON text, which Gson then
                        // deserializes; a missing key throws JSONException and gives the generic
                        // error.
                        json = json2.getString("visitList");
                        // Gson syntax errors are unchecked and are not caught by the JSONException
                        // handler, so they propagate out of decodeResult.
                        List<Vistor> list = (List<Vistor>) this.gson.fromJson(json, (new TypeToken<List<Vistor>>() {
                        }).getType());
                        // callbackInt goes out as both arg1 and arg3, with the list size as arg2.
                        this.httpMsg.handleResult(list, null, null, null, this.type, this.callbackInt, list.size(), this.callbackInt);
                        return;
                    case RequestTypeCode.VISIT_POINT:
                        // A missing "data" key yields "", which Gson turns into null, so the
                        // handler receives a null bean.
                        json = json2.optString("data", str);
                        LocalVisitBean localVisitBean = (LocalVisitBean) this.gson.fromJson(json, LocalVisitBean.class);
                        this.httpMsg.handleResult(localVisitBean, null, null, null, this.type, this.callbackInt, 0, 0);
                        return;
                    case RequestTypeCode.USER_INFO_CODE:
                        // The whole response body, not one field, is parsed as the user detail.
                        parseUserDetail(json);
                        return;
                    case RequestTypeCode.GET_NEW_ONLINE_NUM:
                        // The whole envelope, including state, is re-serialized and parsed as
                        // ApplyNum.
                        ApplyNum applyNum = (ApplyNum) GsonTools.fromJson(json2.toString(), ApplyNum.class);
                        this.httpMsg.handleResult(applyNum, null, null, null, this.type, this.callbackInt, 0, 0);
                        return;
                }

            } else {
                // Throws when "msg" is missing, so the generic error callback fires in that case.
                this.httpMsg.handleErrorInfo(json2.getString("msg"), null, 0, this.type, 0, 0);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            this.httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, this.type, 0, 0);
        }
    }

    @Override
    public void handleError(String paramString) {
        super.handleError(paramString);
        // The raw error text goes out as both message and payload.
        this.httpMsg.handleErrorInfo(paramString, paramString, 0, this.type, 0, 0);
    }
}
