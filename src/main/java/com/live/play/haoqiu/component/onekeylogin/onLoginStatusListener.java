/*
 * Receives a login token with its code, page-open status, or failure.
 */
package com.live.play.haoqiu.component.onekeylogin;

public interface onLoginStatusListener {

    void onSuccess(int code, String token);

    void onAuth(boolean success);

    void onFail(String msg);
}
