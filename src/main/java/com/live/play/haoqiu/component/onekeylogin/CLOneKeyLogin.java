/*
 * Drives the one-key login SDK through OneKeyLoginManager. prepare starts initialization, records
 * whether it succeeded and posts an EventBus event on success, and both login entry points refuse
 * to run until that flag is set. startAuthorityPage installs a privacy-checkbox action listener
 * and the theme, then opens the authorization page. Its page-open and token callbacks go to
 * handleAuthResult and handleTokenResult, which report through onLoginStatusListener and close the
 * page on failure. The remaining flags are plain state that callers set and read, partly through
 * the OneKeyLoginHelper singleton.
 */
package com.live.play.haoqiu.component.onekeylogin;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.utils.CLUtil;
import com.live.play.haoqiu.utils.LogDataUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CLOneKeyLogin implements IOneKeyLogin {

    // 初始化flag
    private volatile boolean initSuccess = false;

    // 点击同意隐私条款检测框
    private volatile boolean hasCheckedPrivacyBox = false;

    // 微信登录优先
    private boolean first = false;

    // 根据验证码登录
    private boolean codeFirst = false;

    // 勾选隐私框后自动触发登录
    private boolean oauthLogin = false;


    @Override
    public void prepare(Context context) {

        // The outcome arrives through getInitStatus, and isInitSuccess returns false until a
        // success code comes in.
        OneKeyLoginManager.getInstance().init(context.getApplicationContext(), "YOUR_SHANYAN_APP_ID",
                new InitListener() {

                    @Override
                    public void getInitStatus(int code, String result) {

                        // Only code 1022 counts as success, so a later call with any other code
                        // sets the flag back to false.
                        initSuccess = (code == 1022);

                        if (initSuccess) {

                            // CL_INIT_SUCCESS is posted only for success; no event is posted for
                            // failure codes.
                            MessageEvent event = new MessageEvent();

                            event.setMessageEventCode(MessageEventCode.CL_INIT_SUCCESS);

                            EventBus.getDefault().post(event);
                        }
                        LogDataUtils.ybLog("创蓝闪验 code : " + code + "result : " + result);
                    }
                });
    }

    @Override
    public void setLoadingVisibility(boolean visibility) {

        OneKeyLoginManager.getInstance().setLoadingVisibility(visibility);
    }

    @Override
    public boolean isInitSuccess() {
        return initSuccess;
    }

    @Override
    public boolean isHasCheckPrivacyBox() {
        return hasCheckedPrivacyBox;
    }

    @Override
    public void setCheckPrivacyBox(boolean checkPrivacyBox) {
        hasCheckedPrivacyBox = checkPrivacyBox;
    }

    @Override
    public void getPhoneInfo(Context ctx) {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {

                LogDataUtils.ybLog("getPhoneInfoStatus: code: " + code + " result: " + result);
            }
        });
    }

    @Override
    public void startAuthorityPage(final Context mContext, final onLoginStatusListener listener) {

        // Fails through the listener without touching the SDK when initialization has not reported
        // success.
        if (!initSuccess) {

            listener.onFail("一键登录初始化失败");

            return;
        }

        // Clears the pending-login and first flags on the helper's instance, so state left over
        // from an earlier page cannot trigger an automatic login on this one.
        OneKeyLoginHelper.getInstance().setOauthLogin(false);
        OneKeyLoginHelper.getInstance().setCodeFirst(false);
        OneKeyLoginHelper.getInstance().setWechatFirst(false);

        // Action 2 tracks the privacy checkbox: status 1 marks it checked and calls
        // CLUtil.dismiss, and status 0 marks it unchecked. Action 3 with status 0 records a
        // pending login and calls CLUtil.setVisibility(true) when the helper reports the box
        // unchecked.
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int action, int status, String result) {
                if (action == 2 && status == 1) {
                    hasCheckedPrivacyBox = true;
                    CLUtil.dismiss();
                    // Example: the user taps login with the box unchecked (action 3, status 0), so
                    // oauthLogin becomes true. Checking the box next (action 2, status 1) resets
                    // the flag and calls performLoginClick, so the login proceeds once.
                    if (OneKeyLoginHelper.getInstance().getOauthLogin()) {
                        OneKeyLoginHelper.getInstance().setOauthLogin(false);
                        OneKeyLoginManager.getInstance().performLoginClick();
                    }
                }
                if (action == 2 && status == 0) {
                    hasCheckedPrivacyBox = false;
                }
                if (action == 3 && status == 0) {
                    // 记录待登录状态，未勾选隐私框时提示
                    OneKeyLoginHelper.getInstance().setOauthLogin(true);
                    OneKeyLoginHelper.getInstance().setWechatFirst(false);
                    OneKeyLoginHelper.getInstance().setCodeFirst(false);
                    if (!OneKeyLoginHelper.getInstance().isHasCheckPrivacyBox()) {
                        CLUtil.setVisibility(true);
                    }

                }
            }
        });
        OneKeyLoginManager.getInstance().setAuthThemeConfig(CLUtil.getShanYanUIConfig(mContext));

        // Resets the checked state for the new page; only an action 2, status 1 callback sets it
        // true again.
        hasCheckedPrivacyBox = false;
        // 拉取授权页
        OneKeyLoginManager.getInstance().openLoginAuth(false, (i, s) -> handleAuthResult(listener, i, s),
                (i, s) -> handleTokenResult(listener, i, s));
    }


    @Override
    public void oneKeyLogin(Context mContext, final onLoginStatusListener listener) {

        // Unlike startAuthorityPage, this path sets no theme or action listener and never calls
        // finishAuthActivity.
        if (!initSuccess) {

            listener.onFail("一键登录初始化失败");

            return;
        }

        //拉取授权页
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {


                        if (1000 == code) {

                            listener.onAuth(true);
                        } else {

                            listener.onAuth(false);
                        }

                    }
                },
                new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String result) {
                        // Code 1011 is only logged here and the listener gets no callback. Code
                        // 1000 parses the token, and any other code is a failure.
                        if (1011 == code) {

                            LogDataUtils.ybLog("用户点击授权页返回： _code==" + code + "   _result==" + result);

                        } else if (1000 == code) {

                            //获取token成功

                            LogDataUtils.ybLog("用户点击登录获取token成功： _code==" + code);
                            try {
                                // The result must be a JSON object with a string token field;
                                // otherwise the JSONException becomes onFail with the raw result.
                                JSONObject obj = new JSONObject(result);

                                String token = obj.getString("token");

                                listener.onSuccess(code, token);

                            } catch (JSONException e) {

                                listener.onFail("点击登陆token转换失败 " + result);
                            }

                        } else {

                            LogDataUtils.ybLog("用户点击登录获取token失败： _code==" + code + "   _result==" + result);

                            listener.onFail("点击登陆获取token失败");

                        }
                    }
                });
    }


    /**
     * Any code other than 1000 reports onAuth(false), then closes the page and drops all SDK
     * listeners.
     */
    private void handleAuthResult(final onLoginStatusListener listener, int code, String result) {
        if (1000 == code) {
            listener.onAuth(true);
            LogDataUtils.ybLog("拉起授权页成功： _code==" + code + "   _result==" + result);
        } else {
            listener.onAuth(false);
            finishAuthActivity();
            LogDataUtils.ybLog("拉起授权页失败： _code==" + code + "   _result==" + result);
        }
    }

    private void handleTokenResult(final onLoginStatusListener listener, int code, String result) {
        // Code 1011 is reported as onSuccess with an empty token, so a listener tells it apart
        // from a real login by its code, 1011 versus 1000.
        if (1011 == code) {
            LogDataUtils.ybLog("用户点击授权页返回： _code==" + code + "   _result==" + result);
            if (listener != null) {
                listener.onSuccess(code, "");
            }
        } else if (1000 == code) {
            LogDataUtils.ybLog("用户点击登录获取token成功： _code==" + code);
            // A parse failure reports onFail and closes the page, as does any code other than 1000
            // or 1011.
            try {
                JSONObject obj = new JSONObject(result);

                String token = obj.getString("token");

                listener.onSuccess(code, token);

            } catch (JSONException e) {
                listener.onFail("点击登陆token转换失败 " + result);
                finishAuthActivity();
            }
        } else {
            LogDataUtils.ybLog("用户点击登录获取token失败： _code==" + code + "   _result==" + result);

            listener.onFail("点击登陆获取token失败");
            finishAuthActivity();
        }
    }

    /**
     * Also removes the action listener set in startAuthorityPage, so each later startAuthorityPage
     * call installs it again.
     */
    public void finishAuthActivity() {

        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }

    /**
     * first and codeFirst are not read anywhere in this class; oauthLogin is read by the action
     * listener through the helper.
     */
    @Override
    public void setFirst(boolean wechatFirst) {

        this.first = wechatFirst;
    }

    @Override
    public boolean getFirst() {
        return first;
    }

    @Override
    public boolean getCodeFirst() {
        return codeFirst;
    }

    @Override
    public void setCodeFirst(boolean codeFirst) {

        this.codeFirst = codeFirst;
    }

    @Override
    public boolean getOauthLogin() {

        return oauthLogin;
    }

    @Override
    public void setOauthLogin(boolean oauthLogin) {

        this.oauthLogin = oauthLogin;
    }
}
