/*
 * Carries a call-record chat message: two user ids, a call id, a text for each side and a score.
 * obtain builds an outgoing message. encode turns it into UTF-8 JSON for sending, and the
 * byte-array constructor rebuilds it from received JSON. writeToParcel and the Parcel constructor
 * move the same six fields across a Parcel in one fixed order.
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
 * 通话记录自定义消息
 */
@MessageTag(value = "APP:CallMsg", flag = MessageTag.ISCOUNTED)
public class CallCustomMessage extends MessageContent {


    /**
     * Sender and receiver ids. CallMessageProvider compares fromUid with the locally stored uid to
     * choose which text a summary shows.
     */
    private long fromUid;
    private long toUid;
    private long callId;
    /**
     * Text for the sender's side and text for the receiver's side. The score is kept as a string,
     * and CallMessageProvider hides the score row when it is empty or "0".
     */
    private String fromContent;
    private String toContent;
    private String score;

    /**
     * Used when the message is rebuilt from a Parcel. It delegates to the Parcel constructor, so
     * that constructor's read order must match writeToParcel.
     */
    public static final Creator<CallCustomMessage> CREATOR = new Creator<CallCustomMessage>() {
        @Override
        public CallCustomMessage createFromParcel(Parcel source) {
            return new CallCustomMessage(source);
        }

        @Override
        public CallCustomMessage[] newArray(int size) {
            return new CallCustomMessage[size];
        }
    };

    /**
     * 构造函数
     */
    public CallCustomMessage() {

    }

    /**
     * Factory for outgoing messages; the tuId argument fills toUid.
     */
    public static CallCustomMessage obtain(long fromUid, long tuId, long callId,String fromContent,String toContent,String score) {
        CallCustomMessage model = new CallCustomMessage();
        model.fromUid = fromUid;
        model.toUid = tuId;
        model.callId = callId;
        model.fromContent=fromContent;
        model.toContent=toContent;
        model.score=score;
        return model;
    }

    /**
     * Writes the six fields under fixed keys, plus a "user" object when user info is attached. A
     * JSONException is logged and the fields put so far are still encoded. null is returned only
     * when UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fromUid", getFromUid());
            jsonObj.put("toUid", getToUid());
            jsonObj.put("callId", getCallId());
            jsonObj.put("fromContent", getFromContent());
            jsonObj.put("toContent", getToContent());
            jsonObj.put("score", getScore());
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
    public CallCustomMessage(byte[] data) {

        // A null payload leaves every field at its default: 0 for the ids, null for the texts.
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

            // Each key is read only when present, so a missing key keeps its default. A present id
            // that is not a number makes optLong return 0.
            if (jsonObject.has("fromUid"))
                setFromUid(jsonObject.optLong("fromUid"));
            if (jsonObject.has("toUid"))
                setToUid(jsonObject.optLong("toUid"));
            if (jsonObject.has("callId"))
                setCallId(jsonObject.optLong("callId"));
            if (jsonObject.has("fromContent"))
                setFromContent(jsonObject.optString("fromContent"));
            if (jsonObject.has("toContent"))
                setToContent(jsonObject.optString("toContent"));
            if (jsonObject.has("score"))
                setScore(jsonObject.optString("score"));
        } catch (JSONException e) {
            RLog.e("融云", "JSONException " + e.getMessage());
        }
    }

    public long getCallId() {
        return callId;
    }

    public String getFromContent() {
        return fromContent;
    }

    public long getFromUid() {
        return fromUid;
    }

    public String getScore() {
        return score;
    }

    public String getToContent() {
        return toContent;
    }

    public long getToUid() {
        return toUid;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }

    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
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

        // The order is fixed: three longs, then fromContent, toContent and score. The Parcel
        // constructor reads them back in the same order, so changing only one side scrambles the
        // fields.
        ParcelUtils.writeToParcel(dest, Long.valueOf(getFromUid()));
        ParcelUtils.writeToParcel(dest, Long.valueOf(getToUid()));
        ParcelUtils.writeToParcel(dest, Long.valueOf(getCallId()));
        ParcelUtils.writeToParcel(dest, getFromContent());
        ParcelUtils.writeToParcel(dest, getToContent());
        ParcelUtils.writeToParcel(dest, getScore());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例对象。
     *
     * @param in 实现类的实例对象。
     */
    public CallCustomMessage(Parcel in) {
        setFromUid(ParcelUtils.readLongFromParcel(in));
        setToUid(ParcelUtils.readLongFromParcel(in));
        setCallId(ParcelUtils.readLongFromParcel(in));
        setFromContent(ParcelUtils.readFromParcel(in));
        setToContent(ParcelUtils.readFromParcel(in));
        setScore(ParcelUtils.readFromParcel(in));

    }
}
