/*
 * Handles the boot request reply by logging the raw text. When "state" is true, it clears the
 * stored first-install flag for the BOOT type and then passes the whole reply to the HttpMsg
 * callback.
 */
package com.live.play.haoqiu.requestengine.entity;

import android.content.Context;

import com.alipay.mobile.android.verify.logger.Logger;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BootRequest extends BaseRequest {

    public BootRequest(HttpMsg httpMsg, String url, int type) {
        this.type = type;
        this.httpMsg = httpMsg;
        if (httpMsg instanceof Context) {
            Context context = (Context)httpMsg;
        }
        this.url = url;
        httpConnect = new HttpConnect(url, this);
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("BOOT", result);
        Logger.d(result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean state = jsonObject.getBoolean("state");
            if (state) {
                if (type == RequestTypeCode.BOOT) {
                    // Runs only after the server reports success, so a failed boot leaves the
                    // stored first-install flag as it was.
                    SpUtilExt.saveFirstInstall(false);
                }
                httpMsg.handleResult(jsonObject, null, null, null, type, 0, 0, 0);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
