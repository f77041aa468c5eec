/*
 * Public entry that sends get and post through HttpRequester.execute. GET carries no parameters,
 * no encryption and an empty key, while POST forwards every argument unchanged.
 */
package com.chuanglan.shanyan_sdk.http;

import android.content.Context;

import java.util.Map;

public class ShanyanHttpRequester extends HttpRequester {

    public ShanyanHttpRequester(String url, Context context) {
        super(url, context);
    }

    @Override
    public void get(ResponseCallback callback) {
        // The empty key is never split, because is_encode is false on this path.
        execute(HttpMethod.GET, null, callback,false,"");
    }

    @Override
    public void post(Map<String, String> params, ResponseCallback callback,Boolean isJson,
                     String token) {
        execute(HttpMethod.POST, params, callback,isJson,token);
    }
}
