/*
 * Defines a persisted RongCloud message that carries one text field in two serialised forms.
 * encode and the byte[] constructor turn the message into, and back out of, a UTF-8 JSON object
 * with a single "content" key. writeToParcel and the Parcel constructor carry the same field
 * between processes. obtain builds a message for sending; the empty constructor leaves content
 * null.
 */
package com.live.play.haoqiu.im.custom;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首次聊天提示消息: sent after the first message of a new chat; stored, not counted as unread.
 */
@MessageTag(value = "APP:SystemFirstTip", flag = MessageTag.ISPERSISTED)
public class SystemFirstTipCustomMessage extends MessageContent {
    private String content;
    /**
     * Android rebuilds the message from a Parcel through this field, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<SystemFirstTipCustomMessage> CREATOR = new Creator<SystemFirstTipCustomMessage>() {
        @Override
        public SystemFirstTipCustomMessage createFromParcel(Parcel source) {
            return new SystemFirstTipCustomMessage(source);
        }

        @Override
        public SystemFirstTipCustomMessage[] newArray(int size) {
            return new SystemFirstTipCustomMessage[size];
        }
    };

    public SystemFirstTipCustomMessage() {
    }

    public static SystemFirstTipCustomMessage obtain(String content) {
        SystemFirstTipCustomMessage model = new SystemFirstTipCustomMessage();
        model.content = content;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so a message with null content
            // encodes as an empty object.
            jsonObj.put("content", content);
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
        // The object is encoded even after a logged failure, so encode never returns null; for
        // example, content "hi" gives {"content":"hi"} as UTF-8 bytes.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public SystemFirstTipCustomMessage(byte[] data) {
        // Null data leaves content null instead of failing.
        if (data == null) return;
        try {
            // The null fallback keeps a missing key as null rather than an empty string; malformed
            // JSON is logged and also leaves content null.
            content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content", null);
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
    }

    public SystemFirstTipCustomMessage(Parcel in) {
        // Reads the only value writeToParcel writes; reads and writes must stay in the same order.
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }
}
