package com.live.play.haoqiu.requestengine.factory;

/**
 * Receives HttpConnect outcomes: an error message, or the raw response JSON.
 */
public interface IHttpListener {
    void handleError(String msg);

    void decodeResult(String json);

}
