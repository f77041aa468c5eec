/*
 * Defines a counted RongCloud chat message holding text, an extra string, an isSensitive flag and
 * the sender's user info. encode and the byte[] constructor map these to a UTF-8 JSON object with
 * the keys content, extra, isSensitive and user. writeToParcel and the Parcel constructor pass the
 * same four values in one fixed order. obtain sets only content and extra, so a newly built
 * message has isSensitive 0 until it is decoded.
 */
package com.live.play.haoqiu.im.custom;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天文字消息: the text, the token the charge reply gave (extra) and the sensitive flag.
 */
@MessageTag(value = "APP:TextMsg", flag = MessageTag.ISCOUNTED)
public class TextCustomMessage extends MessageContent {
    private String content;
    private String extra;
    /**
     * There is no setter, so this stays 0 on a built message and changes only through the byte[]
     * or Parcel constructor.
     */
    private int isSensitive;
    public static final Creator<TextCustomMessage> CREATOR = new Creator<TextCustomMessage>() {
        @Override
        public TextCustomMessage createFromParcel(Parcel source) {
            return new TextCustomMessage(source);
        }

        @Override
        public TextCustomMessage[] newArray(int size) {
            return new TextCustomMessage[size];
        }
    };

    public TextCustomMessage() {
    }

    public static TextCustomMessage obtain(String content, String extra) {
        TextCustomMessage model = new TextCustomMessage();
        model.content = content;
        model.extra = extra;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            // putOpt skips a null extra, so the key is simply absent and the decoder reads it back
            // as null.
            jsonObj.putOpt("extra", extra);
            jsonObj.put("isSensitive", isSensitive);
            // The user key is written only when user info is set, so a message without a sender
            // encodes just three keys.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public TextCustomMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = jsonObject.optString("content", null);
            extra = jsonObject.optString("extra", null);
            // optInt gives 0 when the key is missing or not a number, which matches the value of a
            // freshly built message.
            isSensitive = jsonObject.optInt("isSensitive");
            // optJSONObject yields null when "user" is absent or not an object.
            setUserInfo(parseJsonToUserInfo(jsonObject.optJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
    }

    public TextCustomMessage(Parcel in) {
        // Reads must follow the order used in writeToParcel: content, extra, isSensitive, then
        // user info.
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        isSensitive = ParcelUtils.readIntFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        // isSensitive is boxed and written as the third value; the Parcel constructor reads it
        // back with readIntFromParcel at the same position.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(isSensitive));
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public int getIsSensitive() {
        return isSensitive;
    }
}
