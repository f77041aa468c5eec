/*
 * Sends the push token to the device-token endpoint as a request with no callback, under the
 * "pushToken" key of the parameter map.
 */
package com.live.play.haoqiu.utils;

import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.RequestWithoutCallBack;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import java.util.HashMap;
import java.util.Map;

public class UploadDeviceToken {
    public void request(long uid, String pushToken, String loginKey) {
        // The URL and request code pair identify the endpoint; this method returns nothing to its
        // caller.
        BaseRequest request = new RequestWithoutCallBack(IHttpUrl.UPDATE_DEVICE_TOKEN_URL, RequestTypeCode.UPDATE_DEVICE_TOKEN_CODE);
        Map<String, Object> params = new HashMap<>();
        params.put("pushToken", pushToken);
        request.requestActions(params, 0, null);
    }
}
