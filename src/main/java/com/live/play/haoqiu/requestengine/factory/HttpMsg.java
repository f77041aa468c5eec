package com.live.play.haoqiu.requestengine.factory;

/**
 * Callback contract for HTTP results, errors and logout, carrying a tag plus integer and object
 * extras.
 */
public interface HttpMsg {
    void logOutError(Object tag, Object error, Object extra);

    void handleErrorInfo(String errorMsg, Object tag, int what, int arg1, int arg2, int arg3);

    void handleResult(Object result, Object tag, Object extra1, Object extra2, int what, int arg1, int arg2, int arg3);
}
