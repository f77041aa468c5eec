/*
 * Decodes greeting replies by request type into results passed to the CommonRequest handleResult
 * methods. Depending on the type, onSuccess returns the server message, nothing, a single
 * Greetings object, or a list of voice greetings, user statuses, greetings or users. Types not
 * listed produce no result.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.Greeting;
import com.live.play.haoqiu.bean.Greetings;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserStatus;
import com.live.play.haoqiu.bean.VoiceGreet;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.GsonTools;

import org.json.JSONObject;

/**
 *   招呼类
 */

public class GreetRequest extends CommonRequest{

    public GreetRequest(HttpMsg httpMsg, String url, int type) {
        super(httpMsg, url, type);
    }

    @Override
    public void onSuccess(JSONObject json) throws Exception {
        switch (this.type) {
            case RequestTypeCode.DELETE_VOICE_GREETING:
            case RequestTypeCode.UPDATE_VOICE_GREET_NAME:
            case RequestTypeCode.SEND_VICE_GREETING:
            case RequestTypeCode.UPDATE_VOICE_GREET_NAME_2:
            case RequestTypeCode.BATCH_GREET:
                // Each of these actions reports only the server message, empty if absent.
                handleResult(json.optString("msg"));
                break;
            case RequestTypeCode.GET_ALL_GREET_VOICES:
                // getJSONArray throws when data is missing or not an array.
                handleResult(GsonTools.toList(json.getJSONArray("data").toString(), VoiceGreet.class));
                break;
            case RequestTypeCode.GREET_LIST:
                // data must be an object here, because optJSONObject gives null when it is absent
                // and the toString call then throws out of onSuccess.
                Greetings mGreetings = GsonTools.fromJson(json.optJSONObject("data").toString(), Greetings.class);
                handleResult(mGreetings);
                break;
            case RequestTypeCode.ADD_TEXT_GREETING:
            case RequestTypeCode.SET_DEFAULT_GREETING:
            case RequestTypeCode.ADD_IMAGE_GREETING:
            case RequestTypeCode.DEL_ALL_GREETING_CONTENT:
                // These edits only signal completion with a null result.
                handleResult(null);
                break;
            case RequestTypeCode.DELETE_VOICE_ALL:
                // opt returns the raw value, so the result may be null or something other than a
                // String.
                handleResult(json.opt("msg"));
                break;
            case RequestTypeCode.GET_USER_ONLINE_STATUS:
                handleResult(GsonTools.toList(json.optJSONArray("data").toString(), UserStatus.class));
                break;
            case RequestTypeCode.ONE_KEY_GREET_TEXT_LIST:
                // Text greetings sit nested under data.textGreetings; the image branch below reads
                // data.imageGreetings the same way, and both need the data object and the array to
                // exist.
                handleResult(GsonTools.toList(json.optJSONObject("data").optJSONArray("textGreetings")
                        .toString(), Greeting.class));
                break;
            case RequestTypeCode.GET_IMAGE_GREET_LIST:
                handleResult(GsonTools.toList(json.optJSONObject("data").optJSONArray("imageGreetings")
                        .toString(), Greeting.class));
                break;
            case RequestTypeCode.GET_GREET_USER_LIST:
                // The user list comes from the top-level userList array rather than from data.
                handleResult(GsonTools.toList(json.optJSONArray("userList").toString(), UserBaseInfo.class));
                break;
        }
    }
}
