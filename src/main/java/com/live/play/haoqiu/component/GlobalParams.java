/*
 * Builds the JSON text of device and user header parameters. Device fields (OS type, channel,
 * version code, ids, OS version, model) are built once by getHeadParams and cached in jsonObject.
 * Every getHeadKey call then writes gender, uid, loginKey, oaid and appId from preferences onto
 * that cached object before serializing it. clear drops the cache so the next call rebuilds the
 * device fields. In audit mode the OAID is never fetched and imei and androidId are sent blank.
 */
package com.live.play.haoqiu.component;

import android.text.TextUtils;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.CommTool;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalParams {

    /**
     * Shared cache mutated by getHeadKey; both methods that touch it are synchronized on the class
     * so a rebuild and a serialization cannot interleave.
     */
    public static JSONObject jsonObject = null;

    public static boolean isPing = true;

    /**
     * Empty means not fetched yet; it is assigned only in getHeadKey.
     */
    public static String OAID = "";
    public static synchronized String getHeadKey() {
        // If getOaid returns an empty value, the fetch is retried on every later call because the
        // empty check still passes.
        if (!ConfigUtil.isAudit() && TextUtils.isEmpty(OAID)) {
            OAID = CommTool.getOaid();
        }
        if (jsonObject == null) {
            jsonObject = getHeadParams();
        }
        try {
            // User fields are re-read on every call, so a login or logout shows up without calling
            // clear; a missing uid is sent as -1 and a missing gender as 0.
            jsonObject.put("gender", UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getInstance(), "gender",0));
            jsonObject.put("uid", UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", -1));
            jsonObject.put("loginKey", UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "loginKey", ""));
            jsonObject.put("oaid", OAID);
            jsonObject.put("appId", "com.live.play.haoqiu");
        } catch ( JSONException | NullPointerException  e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Forces getHeadParams to run again on the next getHeadKey, picking up changed channel,
     * version or device values.
     */
    public static synchronized void clear(){
        jsonObject = null;

    }


    /**
     * Returns a new object on each call; mac is always empty, and any exception is swallowed, so a
     * partly filled object can be returned.
     */
    public static JSONObject getHeadParams() {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("osType", 0);
            jsonObject1.put("channel", CommTool.getChannel(ErliaoApplication.getInstance()));
            jsonObject1.put("version", CommTool.getVersionCode(ErliaoApplication.getInstance()));

            if (ConfigUtil.isAudit()) {
                jsonObject1.put("imei", "");
                jsonObject1.put("mac", "");
                jsonObject1.put("androidId", "");
            } else {
                jsonObject1.put("imei", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", ""));
                jsonObject1.put("mac", "");
                jsonObject1.put("androidId", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "android_id", ""));
            }
            jsonObject1.put("mobileVersion", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "mobileVersion", ""));
            jsonObject1.put("deviceModel", getDeviceModel());//设备的型号
        } catch (Exception ignored) {
        }
        return jsonObject1;


    }
    private static String getDeviceModel() {
        // A stored device_model wins; otherwise the trimmed CommTool model is used, and that
        // fallback is computed even when a stored value exists.
        return AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_model", CommTool.getModel().trim());
    }

}
