/*
 * Base for requests that collect parameters and echo caller extras back. Callers add params and
 * may set callbackData and callbackInt through with and withInt; then post sends them all via
 * requestActions. These setters must run before post, because post reads the fields at the moment
 * it is called. When the reply arrives, decodeResult checks "state" and either hands the parsed
 * object to the subclass onSuccess or reports the server message through handleErrorInfo.
 * Subclasses such as ChargeRequest finish by calling handleResult, which returns the reply
 * together with the stored extras.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.CommTool;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * <p> 常见请求复用
 **/
public abstract class CommonRequest extends BaseRequest {
    //请求参数
    protected HashMap<String, Object> params = new HashMap<>();

    public CommonRequest(HttpMsg httpMsg, String url, int type) {
        this.httpMsg = httpMsg;
        this.type = type;
        this.url = url;
        httpConnect = new HttpConnect(url, this);
    }

    /**
     * 添加请求参数
     *
     * @param key   key
     * @param value value
     */
    public void addParams(String key, Object value) {
        // A repeated key overwrites the earlier value, as HashMap.put does.
        params.put(key, value);
    }

    /**
     * 解析返回结果
     *
     * @param result 返回数据
     */
    @Override
    public void decodeResult(String result) {
        // This check sits outside the try, so the exception escapes decodeResult instead of
        // turning into an error callback.
        if (httpMsg == null) {
            throw new RuntimeException("httpMsg为空");
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean state = jsonObject.getBoolean("state");
            // Read before the branch so the failure path can pass it on; 0 when absent.
            int result360 = jsonObject.optInt("result", 0);
            if (state) {
                //回调结果
                onSuccess(jsonObject);
            } else {
                httpMsg.handleErrorInfo(jsonObject.optString("msg"), "请求失败，请稍后再试...", result360, type, 0, 0);
            }
        } catch (Exception e) {
            CommTool.getErrorStack(e, -1);
            httpMsg.handleErrorInfo("请求失败，请稍后再试...", "请求失败，请稍后再试...", 0, type, 0, 0);
        }
    }

    @Override
    public void handleError(String errorInfo) {
        super.handleError(errorInfo);
        httpMsg.handleErrorInfo(errorInfo, errorInfo, 0, type, 0, 0);
    }

    @Override
    public void post() {
        requestActions(params, callbackInt, callbackData);
    }

    /**
     * 提供一个附加的携带对象
     *
     * @param callbackData 携带
     */
    public void with(Object callbackData) {
        this.callbackData = callbackData;
    }

    /**
     * 带参数
     *
     * @param callbackInt 参数
     */
    public void withInt(int callbackInt) {
        this.callbackInt = callbackInt;
    }

    /**
     * 抽象方法，返回执行结果
     *
     * @param jsonObject json对象
     * @throws Exception 异常
     */
    public abstract void onSuccess(JSONObject jsonObject) throws Exception;

    /**
     * 请求失败回调
     *
     * @param jsonObject json对象
     */
    protected void onFailed(JSONObject jsonObject) {

    }

    /**
     * 默认回调结果
     *
     * @param jsonObject json对象
     */
    protected void handleResult(Object jsonObject) {
        // Uses the extras stored by with and withInt.
        handleResult(jsonObject, callbackInt, callbackData);
    }

    /**
     * 回调结果携带附加数据
     *
     * @param jsonObject   json对象
     * @param callbackInt  回调结果
     * @param callbackData 回调结果
     */
    protected void handleResult(Object jsonObject, int callbackInt, Object callbackData) {
        if (httpMsg != null) {
            // callbackData fills all three object slots, and callbackInt fills all three int
            // slots.
            httpMsg.handleResult(jsonObject, callbackData, callbackData, callbackData, type, callbackInt, callbackInt, callbackInt);
        }
    }
}
