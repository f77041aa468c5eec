package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.bean.Greeting;
import com.live.play.haoqiu.bean.Greetings;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserStatus;
import com.live.play.haoqiu.bean.VoiceGreet;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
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
        // Unlisted types produce no callback. The data-parsing cases need their field present,
        // because toString on a missing optJSONObject or optJSONArray result throws out of
        // onSuccess.
        switch (this.type) {
            case 2045:
            case 2046:
            case 2047:
            case 2052:
            case 2071:
                handleResult(json.optString("msg"));
                break;
            case 2044:
                handleResult(GsonTools.toList(json.getJSONArray("data").toString(), VoiceGreet.class));
                break;
            case 2072:
                // "data" must be an object here; in 2044 it must be an array.
                Greetings mGreetings = GsonTools.fromJson(json.optJSONObject("data").toString(), Greetings.class);
                handleResult(mGreetings);
                break;
            case 2069:
            case 2073:
            case 2090:
            case 2091:
                handleResult(null);
                break;
            case 2098:
                // opt keeps the raw value's own type, unlike the optString used for the
                // message-only types above.
                handleResult(json.opt("msg"));
                break;
            case 2050:
                handleResult(GsonTools.toList(json.optJSONArray("data").toString(), UserStatus.class));
                break;
            case 2068:
                // Text and image greetings come from the same "data" object under different array
                // keys.
                handleResult(GsonTools.toList(json.optJSONObject("data").optJSONArray("textGreetings")
                        .toString(), Greeting.class));
                break;
            case 2089:
                handleResult(GsonTools.toList(json.optJSONObject("data").optJSONArray("imageGreetings")
                        .toString(), Greeting.class));
                break;
            case 2070:
                handleResult(GsonTools.toList(json.optJSONArray("userList").toString(), UserBaseInfo.class));
                break;
        }
    }
}
