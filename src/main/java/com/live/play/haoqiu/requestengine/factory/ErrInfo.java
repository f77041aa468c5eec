/*
 * Holds shared user-facing error text and the JSON key for server messages.
 */
package com.live.play.haoqiu.requestengine.factory;

public interface ErrInfo {
    String REQUEST_ERROR = "请求错误";
    String PARSE_ERROR = "请求失败，请稍后再试...";
    String MSG = "msg";
}
