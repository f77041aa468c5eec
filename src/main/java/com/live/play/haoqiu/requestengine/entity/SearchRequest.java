/*
 * Handles search responses; for a user search it turns the data field into a UserBaseInfo and
 * passes it to the inherited result handler.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;

import org.json.JSONObject;

/**
 * 搜索相关请求
 */
public class SearchRequest extends CommonRequest {

    public SearchRequest(HttpMsg httpMsg, String host, int type) {
        super(httpMsg, host, type);
    }

    @Override
    public void onSuccess(JSONObject objResult) throws Exception {
        switch (type) {
            case RequestTypeCode.SEARCH_USER://搜索用户接口
                // getString throws when data is missing. The method declares Exception, so the
                // failure goes to the caller.
                UserBaseInfo info = GsonTools.fromJson(objResult.getString("data").toString(), UserBaseInfo.class);
                handleResult(info);
                break;
        }
    }


}
