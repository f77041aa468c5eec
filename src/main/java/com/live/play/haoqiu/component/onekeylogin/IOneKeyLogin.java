/*
 * Contract for a one-key phone login provider: initialization and its status, the privacy checkbox
 * state, and the authorization page and login flows that report through onLoginStatusListener. It
 * also carries flags that callers set and read.
 */
package com.live.play.haoqiu.component.onekeylogin;

import android.content.Context;

public interface IOneKeyLogin {

    /**
     * In CLOneKeyLogin, this must succeed before startAuthorityPage or oneKeyLogin do anything but
     * fail.
     */
    void prepare(Context ctx);

    void setLoadingVisibility(boolean visibility);

    boolean isInitSuccess();

    boolean isHasCheckPrivacyBox();

    void setCheckPrivacyBox(boolean checkPrivacyBox);

    void getPhoneInfo(Context ctx);

    void startAuthorityPage(Context mContext, onLoginStatusListener listener);

    void oneKeyLogin(Context mContext, onLoginStatusListener listener);

    void finishAuthActivity();

    void setFirst(boolean wechatFirst);

    boolean getFirst();

    void setCodeFirst(boolean codeFirst);

    boolean getCodeFirst();

    boolean getOauthLogin();

    void setOauthLogin(boolean oauthLogin);
}
