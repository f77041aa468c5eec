/*
 * Process-wide front for one-key login: a lazily created singleton that owns one CLOneKeyLogin and
 * forwards every call to it. prepare must run first, because it starts initialization and stores
 * the context that startAuthorityPage and oneKeyLogin pass on. Before prepare runs, they pass a
 * null context.
 */
package com.live.play.haoqiu.component.onekeylogin;

import android.content.Context;

public class OneKeyLoginHelper {

    private IOneKeyLogin loginImpl;

    private Context context;

    private static OneKeyLoginHelper instance;

    private OneKeyLoginHelper() {

        this.loginImpl = new CLOneKeyLogin();
    }

    /**
     * Creates the instance on the first call and returns the same one afterward.
     */
    public static OneKeyLoginHelper getInstance() {

        if (instance == null) {

            instance = new OneKeyLoginHelper();
        }
        return instance;
    }

    /**
     * The stored context stays for the life of the singleton and is replaced on each later prepare
     * call.
     */
    public void prepare(Context ctx) {

        this.context = ctx;
        this.loginImpl.prepare(ctx);
    }

    public void setLoadingVisibility(boolean visibility) {

        this.loginImpl.setLoadingVisibility(visibility);
    }

    public boolean isInitSuccess() {

        return this.loginImpl.isInitSuccess();
    }

    public boolean isHasCheckPrivacyBox() {

        return this.loginImpl.isHasCheckPrivacyBox();
    }

    public void getPhoneInfo(Context ctx) {

        this.loginImpl.getPhoneInfo(ctx);
    }

    public void startAuthorityPage(final onLoginStatusListener listener) {

        this.loginImpl.startAuthorityPage(this.context, listener);
    }

    public void oneKeyLogin(final onLoginStatusListener listener) {

        this.loginImpl.oneKeyLogin(this.context, listener);
    }

    public void finishAuthActivity() {

        this.loginImpl.finishAuthActivity();
    }

    /**
     * setWechatFirst and getWechat map to setFirst and getFirst on the implementation.
     */
    public void setWechatFirst(boolean first) {

        this.loginImpl.setFirst(first);
    }

    public boolean getWechat() {

        return this.loginImpl.getFirst();
    }

    public void setCodeFirst(boolean codeFirst) {

        this.loginImpl.setCodeFirst(codeFirst);
    }

    public boolean getCodeFirst() {

        return this.loginImpl.getCodeFirst();
    }

    public boolean getOauthLogin() {

        return this.loginImpl.getOauthLogin();
    }

    public void setOauthLogin(boolean oauthLogin) {

        this.loginImpl.setOauthLogin(oauthLogin);
    }
}
