/*
 * Handles task responses: the daily sign list comes from the taskInfos array as SignIn objects,
 * and a daily sign-in forwards the whole response together with callbackInt and callbackData.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.SignIn;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;

import java.util.List;

import org.json.JSONObject;

/**
 * 任务相关请求
 */
public class TaskRequest extends CommonRequest {

    public TaskRequest(HttpMsg httpMsg, String host, int type) {
        super(httpMsg, host, type);
    }

    /**
     * Stores requestCode in callbackInt so that the sign-in result returns it to the caller.
     */
    public TaskRequest(HttpMsg httpMsg, String host, int type, int requestCode) {
        super(httpMsg, host, type);
        this.callbackInt = requestCode;
    }

    @Override
    public void onSuccess(JSONObject objResult) throws Exception {
        switch (type) {
            case RequestTypeCode.GET_DAILY_SIGN_LIST://签到信息
                // getJSONArray throws when taskInfos is missing, and the declared Exception
                // carries that to the caller.
                List<SignIn> data = GsonTools.toList(objResult.getJSONArray("taskInfos").toString(), SignIn.class);
                handleResult(data);
                break;
            case RequestTypeCode.DAILY_SIGN_IN:
                handleResult(objResult,callbackInt,callbackData);
                break;
        }
    }



}
