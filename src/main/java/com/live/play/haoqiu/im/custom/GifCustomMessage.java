/*
 * Carries a gift chat message: the gift url, icon and name, a time, a fromRoom value, the sender's
 * name and head image, a call id and a percentage used in the received-gift tip. obtain builds
 * one. encode and the byte-array constructor convert it to and from UTF-8 JSON, and writeToParcel
 * and the Parcel constructor copy the nine fields in one fixed order. The sender name is stored in
 * fromUserName but is reached only through getToUserName and setToUserName.
 */
package com.live.play.haoqiu.im.custom;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物自定义消息
 */
@MessageTag(value = "APP:GifMsg", flag = MessageTag.ISCOUNTED)
public class GifCustomMessage extends MessageContent {

    private String url;
    private int time;
    private String icon;
    private String name;
    private int fromRoom;
    private String fromUserName;
    private long callId;
    private String fromUserHead;
    /**
     * GiftMessageProvider puts this value into the receiver's tip text, and a value of 0 shows
     * there as an empty string.
     */
    private int sendGiftPercent;
    /**
     * Used when the message is rebuilt from a Parcel. It delegates to the Parcel constructor,
     * whose read order must match writeToParcel.
     */
    public static final Creator<GifCustomMessage> CREATOR = new Creator<GifCustomMessage>() {
        @Override
        public GifCustomMessage createFromParcel(Parcel source) {
            return new GifCustomMessage(source);
        }

        @Override
        public GifCustomMessage[] newArray(int size) {
            return new GifCustomMessage[size];
        }
    };

    /**
     * 构造函数
     */
    public GifCustomMessage() {

    }

    /**
     * Factory for outgoing gifts. Each argument fills the field of the same name, and several
     * adjacent parameters share a type, so swapped arguments still compile.
     */
    public static GifCustomMessage obtain(String url, int time, String icon, String name, int fromRoom, String fromUserName, long callId, String fromUserHead, int sendGiftPercent) {
        GifCustomMessage model = new GifCustomMessage();
        model.url = url;
        model.time = time;
        model.icon = icon;
        model.name = name;
        model.fromRoom = fromRoom;
        model.fromUserName = fromUserName;
        model.callId = callId;
        model.fromUserHead = fromUserHead;
        model.sendGiftPercent = sendGiftPercent;
        return model;
    }

    /**
     * Fields are written under fixed keys. "fromUserName" takes its value from getToUserName,
     * which returns the same field, so the key round-trips with the decoding constructor. A
     * JSONException is logged and the partial object is still encoded. null is returned only when
     * UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("url", getUrl());
            jsonObj.put("time", getTime());
            jsonObj.put("icon", getIcon());
            jsonObj.put("name", getName());
            jsonObj.put("fromRoom", getFromRoom());
            jsonObj.put("fromUserName", getToUserName());
            jsonObj.put("callId", getCallId());
            jsonObj.put("fromUserHead", getFromUserHead());
            jsonObj.put("sendGiftPercent", getSendGiftPercent());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 从收到的 JSON 消息数据解码。
     *
     * @param data 收到的消息数据
     */
    public GifCustomMessage(byte[] data) {

        // Null data leaves every field at its default: null strings, and 0 for the ints and
        // callId.
        if (data == null) {
            RLog.e("融云", "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        if (jsonStr == null)
            return;

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Missing keys keep their defaults. optInt and optLong give 0 for a value that is not
            // a number: "time":"abc" leaves time at 0, while "time":"12" sets 12.
            if (jsonObject.has("url"))
                setUrl(jsonObject.optString("url"));
            if (jsonObject.has("time"))
                setTime(jsonObject.optInt("time"));
            if (jsonObject.has("icon"))
                setIcon(jsonObject.optString("icon"));
            if (jsonObject.has("name"))
                setName(jsonObject.optString("name"));
            if (jsonObject.has("fromRoom"))
                setFromRoom(jsonObject.optInt("fromRoom"));
            // The fromUserName key fills the same fromUserName field through setToUserName.
            if (jsonObject.has("fromUserName"))
                setToUserName(jsonObject.optString("fromUserName"));
            if (jsonObject.has("callId"))
                setCallId(jsonObject.optLong("callId"));
            if (jsonObject.has("fromUserHead"))
                setFromUserHead(jsonObject.optString("fromUserHead"));
            if (jsonObject.has("sendGiftPercent"))
                setSendGiftPercent(jsonObject.optInt("sendGiftPercent"));
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
    }

    public String getUrl() {
        return url;
    }

    public int getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getFromRoom() {
        return fromRoom;
    }

    /**
     * Returns the sender name field; the class has no separate receiver name.
     */
    public String getToUserName() {
        return fromUserName;
    }

    public long getCallId() {
        return callId;
    }

    public String getFromUserHead() {
        return fromUserHead;
    }

    public int getSendGiftPercent() {
        return sendGiftPercent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFromRoom(int fromRoom) {
        this.fromRoom = fromRoom;
    }

    public void setToUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setFromUserHead(String fromUserHead) {
        this.fromUserHead = fromUserHead;
    }

    public void setSendGiftPercent(int sendGiftPercent) {
        this.sendGiftPercent = sendGiftPercent;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order: url, time, icon, name, fromRoom, fromUserName, callId, fromUserHead,
        // sendGiftPercent. The ints and the long are boxed before writing and read back with
        // readIntFromParcel and readLongFromParcel, so the Parcel constructor must keep both the
        // same types and the same order.
        ParcelUtils.writeToParcel(dest, getUrl());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(getTime()));
        ParcelUtils.writeToParcel(dest, getIcon());
        ParcelUtils.writeToParcel(dest, getName());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(getFromRoom()));
        ParcelUtils.writeToParcel(dest, getToUserName());
        ParcelUtils.writeToParcel(dest, Long.valueOf(getCallId()));
        ParcelUtils.writeToParcel(dest, getFromUserHead());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(getSendGiftPercent()));
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例对象。
     *
     * @param in 实现类的实例对象。
     */
    public GifCustomMessage(Parcel in) {

        setUrl(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readIntFromParcel(in));
        setIcon(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setFromRoom(ParcelUtils.readIntFromParcel(in));
        setToUserName(ParcelUtils.readFromParcel(in));
        setCallId(ParcelUtils.readLongFromParcel(in));
        setFromUserHead(ParcelUtils.readFromParcel(in));
        setSendGiftPercent(ParcelUtils.readIntFromParcel(in));
    }
}
