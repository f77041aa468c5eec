/*
 * Ban notice data filled from a JSON object. Each server key is copied into a forbid_* or related
 * field, and a missing key falls back to 0 or "". The String overload parses raw text first and
 * then delegates to the JSONObject overload.
 */
package com.live.play.haoqiu.bean;

import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class ForbidInfo implements Serializable {

    private long forbid_id;
    private String forbid_reason;
    private String forbid_title;
    private String forbid_remove;
    private String forbid_appeal;
    private String waiterUrl;
    private int jumpH5Type;
    private int customerSwitch;

    public int getCustomerSwitch() {
        return customerSwitch;
    }

    public String getForbid_appeal() {
        return forbid_appeal;
    }

    public long getForbid_id() {
        return forbid_id;
    }

    public String getForbid_reason() {
        return forbid_reason;
    }

    public String getForbid_remove() {
        return forbid_remove;
    }

    public String getForbid_title() {
        return forbid_title;
    }

    public int getJumpH5Type() {
        return jumpH5Type;
    }

    public String getWaiterUrl() {
        return waiterUrl;
    }

    /**
     * A null object returns at once and leaves every field as it was.
     */
    public void parseInfo(JSONObject jObject) {
        if (jObject == null) {
            return;
        }
        // The ban id is taken from the key "uid", not from a key named after the field.
        this.forbid_id = jObject.optLong("uid", 0L);//默认0
        this.forbid_reason = jObject.optString("content", "");//默认""
        this.forbid_title = jObject.optString("title", "");//默认""
        this.forbid_remove = jObject.optString("unTime", "");
        this.forbid_appeal = jObject.optString("tip", "");
        this.waiterUrl = jObject.optString("waiterUrl", "");
        this.jumpH5Type = jObject.optInt("jumpH5Type", 0);
        this.customerSwitch = jObject.optInt("customerSwitch", 0);
    }

    /**
     * Any exception from building the JSONObject, for example on malformed text, is caught and
     * logged with its stack. The fields then keep their earlier values, so a caller cannot tell
     * from this object whether parsing worked.
     */
    public void parseInfo(String response) {
        try {
            parseInfo(new JSONObject(response));
        } catch (Exception e) {
            LogDataUtils.printlnData(CommTool.getErrorStack(e, -1));
        }
    }
}
