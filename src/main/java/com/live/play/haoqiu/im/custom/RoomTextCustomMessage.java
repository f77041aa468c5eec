/*
 * Carries one in-call chat line as an IM message content: the text, the sender's name, the call
 * id, the sender's uid and a time. It round-trips through JSON for the network and through a
 * Parcel for the library's own hand-offs. encode and the byte[] constructor must use the same
 * keys. writeToParcel and the Parcel constructor must use the same field order, or values come
 * back empty or shifted.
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
 * 通话房间内的文字消息: shown only in the call screen, so it is neither stored nor counted.
 */
@MessageTag(value = "APP:RoomTextMsg", flag = MessageTag.NONE)
public class RoomTextCustomMessage extends MessageContent {
    private String content;
    private String name;
    private long callId;
    private long fromUid;
    private long time;
    /**
     * Rebuilds the message from a Parcel through the Parcel constructor, as Parcelable requires.
     */
    public static final Creator<RoomTextCustomMessage> CREATOR = new Creator<RoomTextCustomMessage>() {
        @Override
        public RoomTextCustomMessage createFromParcel(Parcel source) {
            return new RoomTextCustomMessage(source);
        }

        @Override
        public RoomTextCustomMessage[] newArray(int size) {
            return new RoomTextCustomMessage[size];
        }
    };

    /**
     * Used by obtain; until they are set, the fields stay null or 0.
     */
    public RoomTextCustomMessage() {
    }

    public static RoomTextCustomMessage obtain(String content, String name, long callId, long fromUid, long time) {
        RoomTextCustomMessage model = new RoomTextCustomMessage();
        model.content = content;
        model.name = name;
        model.callId = callId;
        model.fromUid = fromUid;
        model.time = time;
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("name", name);
            jsonObj.put("callId", callId);
            jsonObj.put("fromUid", fromUid);
            jsonObj.put("time", time);
        } catch (JSONException e) {
            // A failed put is only logged, so the encoded JSON may hold fewer keys.
            RLog.e("融云", "JSONException " + e.getMessage());
        }
        // Encoded as UTF-8 so that non-ASCII names and text survive; the byte[] constructor
        // decodes with the same charset.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public RoomTextCustomMessage(byte[] data) {
        // Null data leaves every field at its default: null strings and zero numbers.
        if (data == null) return;
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A null fallback keeps a missing key as null in the field.
            content = jsonObject.optString("content", null);
            name = jsonObject.optString("name", null);
            // A missing or non-numeric value reads as 0.
            callId = jsonObject.optLong("callId");
            fromUid = jsonObject.optLong("fromUid");
            time = jsonObject.optLong("time");
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
    }

    public RoomTextCustomMessage(Parcel in) {
        // Read in the same order writeToParcel writes: content, name, callId, fromUid, time.
        content = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        callId = ParcelUtils.readLongFromParcel(in);
        fromUid = ParcelUtils.readLongFromParcel(in);
        time = ParcelUtils.readLongFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, Long.valueOf(callId));
        ParcelUtils.writeToParcel(dest, Long.valueOf(fromUid));
        ParcelUtils.writeToParcel(dest, Long.valueOf(time));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getCallId() {
        return callId;
    }
}
