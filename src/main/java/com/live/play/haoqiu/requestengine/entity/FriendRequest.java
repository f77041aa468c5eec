/*
 * Decodes friend-related replies by request type into results passed to the CommonRequest
 * handleResult overloads; each onSuccess branch picks the field and bean class to use, and types
 * not listed produce no result.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.Friend;
import com.live.play.haoqiu.bean.IntimacyInfo;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;

import org.json.JSONObject;

/**
 *   好友类
 */

public class FriendRequest extends CommonRequest {

    public FriendRequest(HttpMsg httpMsg, String url, int type) {
        super(httpMsg, url, type);
    }

    @Override
    public void handleError(String error) {
        super.handleError(error);
    }

    @Override
    public void onSuccess(JSONObject json) throws Exception {
        switch (this.type) {
            case RequestTypeCode.UPDATE_FRIEND_ASK:
                // The update only signals completion, returning callbackData with a zero integer.
                handleResult(null, 0, callbackData);
                break;
            case RequestTypeCode.FRIEND_LIST:
                // getJSONArray throws when data is missing or not an array, and that exception
                // leaves onSuccess; the friend list also echoes callbackInt and callbackData.
                handleResult(GsonTools.toList(json.getJSONArray("data").toString(), Friend.class), callbackInt, callbackData);
                break;
            case RequestTypeCode.ASK_FRIEND_LIST:
                handleResult(GsonTools.toList(json.getJSONArray("data").toString(), Friend.class));
                break;
            case RequestTypeCode.INTIMACY_VALUE:
                IntimacyInfo intimacyInfo = GsonTools.fromJson(json.optString("data"), IntimacyInfo.class);
                handleResult(intimacyInfo);
                break;
            case RequestTypeCode.SEND_ASK_FRIEND:
            case RequestTypeCode.DELETE_FRIEND:
                // Sending a friend request and deleting a friend hand back the whole reply object.
                handleResult(json);
        }
    }
}
