/*
 * Sends requests whose outcome may go unobserved. The HttpMsg handler and an OnErrorListener are
 * both optional and are attached through setters after construction. decodeResult notifies the
 * listener on any failed state or parse exception, whether or not a handler is set. The handler
 * receives msg and result on success, or an error report on failure, unless result 605 triggers
 * the not-enough-money dialog instead.
 */
package com.live.play.haoqiu.requestengine.entity;

import com.live.play.haoqiu.requestengine.factory.HttpConnect;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;

import org.json.JSONObject;

public class RequestWithoutCallBack extends BaseRequest {
    /**
     * Passed as both the result code and the request type of error reports, so handlers see
     * failures under this type rather than the request's own.
     */
    public final static int ErrorType=600;
    /**
     * Takes no handler; call setHttpMsg before the response arrives to receive callbacks.
     */
    public RequestWithoutCallBack(String host, int type) {
        this.type = type;
        this.url = host;
        httpConnect = new HttpConnect(host, this);
    }

    private OnErrorListener errorListener;

    public interface OnErrorListener {
        void onError();
    }

    @Override
    public void decodeResult(String result) {
        LogDataUtils.logData("返回数据", type + (result == null ? "" : result));
        try {
            JSONObject objResult = new JSONObject(result);
            int result_ = objResult.optInt("result", 0);
            boolean tag = objResult.getBoolean("state");
            // Without a handler, a failed state still reaches the listener, and a successful one
            // is ignored.
            if (httpMsg == null && !tag && errorListener != null) {
                errorListener.onError();
            }
            if (httpMsg != null) {
                if (!tag) {
                    if (errorListener != null) {
                        errorListener.onError();
                    }
                    // Result 605 shows a dialog with the server message and does not call
                    // handleErrorInfo.
                    if (result_ == 605){
                        NoEnoughMoneyUtil.showNoEnoughDialog(objResult.optString("msg"));
                    }else {
                        // The server's result code is passed as the second argument, where the
                        // other requests pass data.
                        httpMsg.handleErrorInfo(objResult.optString("msg", ""), objResult.optInt("result"), ErrorType, ErrorType, 0, 0);
                    }
                } else {
                    String msg = objResult.optString("msg");
                    Integer result_s = objResult.optInt("result");
                    httpMsg.handleResult(msg, result_s, null, null, type, callbackInt, callbackInt, callbackInt);
                }

            }
        } catch (Exception e) {
            // A parse failure notifies only the listener; the handler gets no error callback.
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    /**
     * Only the base handling runs, so network failures never reach httpMsg or the listener from
     * here.
     */
    @Override
    public void handleError(String type) {
        super.handleError(type);
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setHttpMsg(HttpMsg msg) {
        this.httpMsg = msg;
    }
}
