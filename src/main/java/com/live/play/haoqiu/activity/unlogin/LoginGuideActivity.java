/*
 * Drives the sign-in screen, which offers four ways in: a one-key login page from the login SDK,
 * WeChat authorization, QQ authorization and SMS-code login, with the WeChat and code buttons
 * gated by an agreement checkbox. Every route ends in a server request whose answer comes back as
 * a Message through the inherited handler into handleMessageInfo, or into handleErrorInfo on
 * failure. After a successful server login the user record is saved, system config is fetched, and
 * ActivityJumpHelper picks the next screen from the user's state. Fields such as isAgree,
 * code/wechat, isFor, isClickWechat and qqpartnerInfo carry state between clicks, lifecycle
 * callbacks and handler messages.
 */
package com.live.play.haoqiu.activity.unlogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.me.AuthActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.ForbidInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.onekeylogin.OneKeyLoginHelper;
import com.live.play.haoqiu.component.onekeylogin.onLoginStatusListener;
import com.live.play.haoqiu.databinding.LoveActivityLoginGuideBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.helper.ATHelper;
import com.live.play.haoqiu.helper.ActivityJumpHelper;
import com.live.play.haoqiu.helper.BootReportHelper;
import com.live.play.haoqiu.helper.SystemConfigHelper;
import com.live.play.haoqiu.helper.WatchManHelper;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.login.event.ClickCodeLoginEvent;
import com.live.play.haoqiu.login.event.ClickWeChatLoginEvent;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.requestengine.factory.Tools;
import com.live.play.haoqiu.share.IonResult;
import com.live.play.haoqiu.share.PartnerInfo;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.MJBUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.CLAgreeDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.ForbidDialog;
import com.live.play.haoqiu.wxapi.WXEntryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also implements IonResult so the QQ authorization result can reach callbackActivity, which turns
 * it into a handler message.
 */
public class LoginGuideActivity extends WXEntryActivity implements IonResult {
    /**
     * Set by handler message 25 and read by message 1, so message 25 must always be handled before
     * message 1 for a QQ login.
     */
    private PartnerInfo qqpartnerInfo;
    /**
     * Created on first use and reused for every later forbid notice.
     */
    private ForbidDialog forbidDialog;
    /**
     * Once true, onResume stops opening the one-key page. Only the forbid dialog's click still
     * calls clStart. Nothing in this class sets it back to false.
     */
    private boolean isFor;
    /**
     * Set when a WeChat auth code arrives, and consumed by the next clStart so that one resume
     * skips opening the one-key page while the WeChat login is still running.
     */
    private boolean isClickWechat;

    private LoveActivityLoginGuideBinding mBinding;
    /**
     * Toggled by the checkbox and set to true by the agreement dialog. checkIfAgree reads it
     * before the code and WeChat logins.
     */
    private boolean isAgree = false; // 是否同意协议，默认为不同意
    /**
     * Shown when a login button is tapped before agreeing. Its onAgree continues whichever of
     * code/wechat was flagged.
     */
    private CLAgreeDialog mCLAgreeDialog;
    // 记录点击的是微信登录，同意协议后继续
    private boolean wechat;
    // 记录点击的是验证码登录，同意协议后继续
    private boolean code;

    /**
     * Handler what-code for the WeChat token result posted by getWechatInfo. It is separate from
     * the error_code 120 checked in handleErrorInfo.
     */
    private final int WCHAT_AUTH_INFO = 120;//微信授权信息返回的消息类型
    private CommDialog commDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LoveActivityLoginGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Paired with the unregister in onDestroy. Without that, the bus would keep a reference to
        // this destroyed screen.
        EventBus.getDefault().register(this);

        // Every clickable view goes through the same onViewClicked switch, wrapped so that
        // repeated rapid taps are filtered.
        mBinding.tvPrivacyAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        mBinding.ivWechat.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        mBinding.cbAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        mBinding.tvUserAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        mBinding.tvCodeLogin.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        setStatusBarTint(false);
        // The handler must exist before any network callback or thread posts to it. initWidget
        // builds the agreement dialog that onViewClicked relies on.
        initHandler();
        initWidget();

        // A forbid notice passed in by the caller is shown at once with should=false, so
        // dismissing it runs clStart(false) and does not open the one-key page. isFor also keeps
        // onResume from opening it.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("forbidInfo") != null) {
            ForbidInfo forbidInfo = (ForbidInfo) getIntent().getExtras().get("forbidInfo");
            showForbidDialog(forbidInfo, false);
            isFor = true;
        }

        // With the kick flag the screen shows a one-button notice about a login from another
        // phone. The notice has no click listener.
        if (getIntent().getBooleanExtra("kick", false)) {
            commDialog = new CommDialog(this);
            commDialog.showOneButtonDialog("你的帐号已在另外一台手机登录，请确认是否为本人操作。如非本人操作请尽快登录修改密码。",
                    "确定", "帐号异常登录退出", null);
        }

        // 市场版本默认不同意协议
        if (MJBUtil.isForMarket(ErliaoApplication.getInstance())) {
            isAgree = false;
        }

        // 启动上报
        BootReportHelper.INSTANCE.considerReport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes the one-key page so it does not outlive the screen that opened it.
        OneKeyLoginHelper.getInstance().finishAuthActivity();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The dialog's agree path marks agreement and replays the blocked login. code is checked
        // first, but onViewClicked always sets the two flags to opposite values, so only one
        // applies.
        mCLAgreeDialog = new CLAgreeDialog(this)
                .setListener(new CLAgreeDialog.AgreeListener() {
                    @Override
                    public void onAgree() {
                        // 同意协议后继续之前点击的登录方式
                        isAgree = true;
                        mBinding.cbAgree.setImageResource(R.drawable.ic_checkbox_selected);

                        if (code) {
                            Intent intent = new Intent(LoginGuideActivity.this, CodeLoginActivity.class);
                            startActivity(intent);
                        } else if (wechat) {
                            login();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only dismisses the dialog. isAgree stays false, so the next
                        // tap asks again.
                        mCLAgreeDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume retries the one-key page unless a forbid notice has been shown, for example
        // when returning from CodeLoginActivity.
        if (!isFor) clStart();

        // When isHGApp is true, the WeChat button and its divider are hidden on each resume.
        if (MJBUtil.isHGApp()) {//隐藏微信登录
            mBinding.ivWechat.setVisibility(View.GONE);
            mBinding.line.setVisibility(View.GONE);
        }
    }

    private void clStart() {
        clStart(true);
    }

    /**
     * Returns early until the SDK reports init success. The CL_INIT_SUCCESS event then calls
     * clStart again. Example: a WeChat code arrives and isClickWechat becomes true; the next
     * resume clears the flag and returns; the resume after that opens the page.
     */
    private void clStart(Boolean shouldLoad) {
        if (!OneKeyLoginHelper.getInstance().isInitSuccess()) return;

        // Hides the SDK loading indicator before any early return, so a leftover spinner is
        // cleared on every path past the init check.
        OneKeyLoginHelper.getInstance().setLoadingVisibility(false);

        if (isClickWechat) {
            isClickWechat = false;
            return;
        } else if (shouldLoad) {
            startAuthorityPage();//唤起授权页
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // MESSAGE_EVENT_AUTH_SUCCESS carries the WeChat auth code as its payload. The flag is set
        // before the token fetch so that the resume after the WeChat screen skips the one-key
        // page.
        if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_AUTH_SUCCESS) {
            String code = (String) event.getMessageEventObject();
            isClickWechat = true;
            getWechatInfo(code);
        } else if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_UNLOGIN_FINISH) {
            finish();
        } else if (event.getMessageEventCode() == MessageEventCode.CL_INIT_SUCCESS) {
            clStart();
        }
    }

    /**
     * The listener's callbacks come from the SDK page. onAuth only hides the page's loading view,
     * and onSuccess/onFail also clear this screen's loading state.
     */
    private void startAuthorityPage() {
        OneKeyLoginHelper.getInstance().startAuthorityPage(new onLoginStatusListener() {
            @Override
            public void onAuth(boolean isAuth) {
                Log.d("hehe", "LoginGuideActivity - onAuth: " + isAuth);
                OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
            }

            @Override
            public void onSuccess(int code, String token) {
                Log.d("hehe", "LoginGuideActivity - onSuccess() called with: code = [" + code + "]");
                setUnloading();
                // Only code 1000 sends the token to the server, and code 1011 moves the task to
                // the background. Any other code just clears loading with no message.
                if (code == 1000) {
                    requestLoginServer(token);
                }
                if (1011 == code) {
                    moveTaskToBack(true);
                }
            }

            @Override
            public void onFail(String error) {
                Log.d("hehe", "LoginGuideActivity - onFail() called with: error = [" + error + "]");
                setUnloading();
                // The SDK's error text is appended to the toast as-is.
                ErliaoApplication.getInstance().showToast("一键登录失败: " + error);
            }
        });
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Drops late network results once the screen is closing, so no dialogs or activities are
        // started from a finishing activity.
        if (isFinishing()) {
            return;
        }

        switch (msg.what) {
            // Second QQ step: msg.obj holds the union id from getUnionId and the bundle holds
            // client_id. Either may be empty, and checkLogin then leaves them out. The openid and
            // token come from qqpartnerInfo saved in case 25.
            case 1://获取到qq unionid后登录
                String unionid = (String) msg.obj;
                String client_id = msg.getData().getString("client_id", "");
                checkLogin(2, qqpartnerInfo.getOpenid(), qqpartnerInfo.getToken(), unionid, client_id);
                break;
            // First QQ step: the authorization result is kept for case 1, then the union id is
            // fetched with its token.
            case 25://获取qq用户授权返回并获取信息
                qqpartnerInfo = (PartnerInfo) msg.obj;
                showLoadingDialog("正在加载数据..", R.string.loading_data);
                getUnionId(qqpartnerInfo.getToken());
                break;

            case WCHAT_AUTH_INFO://微信用户授权返回并获取信息
                if (msg.obj != null) {
                    try {
                        // openid and access_token are required. unionid is optional, and a blank
                        // one is dropped by checkLogin. A body that is not JSON lands in the catch
                        // with the same failure toast.
                        JSONObject jsonObject = new JSONObject((String.valueOf(msg.obj)));
                        String openId = jsonObject.optString("openid", "");
                        String access_token = jsonObject.optString("access_token", "");
                        String unionId = jsonObject.optString("unionid", "");

                        if (StringUtils.isBlank(openId) || StringUtils.isBlank(access_token)) {
                            ErliaoApplication.getInstance().showToast("获取授权信息失败");
                        } else {
                            // loginType 1 marks WeChat here, and case 1 passes 2 for QQ. Both
                            // become srcType in the request.
                            checkLogin(1, openId, access_token, unionId, null);
                        }
                    } catch (Exception e) {
                        ErliaoApplication.getInstance().showToast("获取授权信息失败");
                    }
                } else {
                    ErliaoApplication.getInstance().showToast("获取授权信息失败");
                }
                break;

            case RequestTypeCode.CHECK_AUTH_CODE://授权登录
                setUnloading();
                // These two codes end the case silently. handleErrorInfo also shows no toast for
                // them.
                if (msg.arg1 == -107 || msg.arg1 == -108) {
                    break;
                }
                if (msg.obj != null) {
                    UserDetailInfo userDetailInfo = (UserDetailInfo) msg.obj;

                    // The user record is saved before the config fetch, so the screens chosen
                    // below can read it.
                    UserInfoSharedPreference.saveUserInfoLoginRegister(this, userDetailInfo);

                    WatchManHelper.INSTANCE.considerPerformWatchMan(userDetailInfo, "wechatLogin");
                    ATHelper.INSTANCE.performATCheck(4);
                    // Routing waits for system config. On failure, a Message payload is re-posted
                    // to this handler so it is handled by its own what-code.
                    SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                        @Override
                        public void onSuccess(Object data) {
                            // 获取到配置之后判断跳转
                            ActivityJumpHelper mActivityJumpHelper = new ActivityJumpHelper();
                            // WeChat/QQ routing: gender selection gets srcType 1 here against 0 in
                            // the one-key branch. In this branch only noAuthFemale and normalUser
                            // close this screen.
                            mActivityJumpHelper.setListener(new ActivityJumpHelper.UserStateListener() {
                                @Override
                                public void noGender() {
                                    startActivity(new Intent(LoginGuideActivity.this, SelectGenderActivity.class)
                                            .putExtra("srcType", 1));
                                }

                                @Override
                                public void noAuthNoPhoneFemale() {
                                    startActivity(new Intent(LoginGuideActivity.this, SelectGenderActivity.class)
                                            .putExtra("srcType", 1));
                                }

                                @Override
                                public void noAuthFemale() {
                                    // authenticationSwitch 1 sends the user to AuthActivity, and
                                    // any other value sends them to InfoReviewActivity. In both
                                    // cases this screen is closed.
                                    if (userDetailInfo.getAuthenticationSwitch() == 1) {
                                        startActivity(new Intent(LoginGuideActivity.this, AuthActivity.class));
                                    } else {
                                        Intent mIntent = new Intent(LoginGuideActivity.this, InfoReviewActivity.class);
                                        startActivity(mIntent);
                                    }
                                    finish();
                                }

                                @Override
                                public void authFemaleButNoAvatar() {
                                    LoginUploadAvatarActivity.launchActivity(LoginGuideActivity.this);
                                }

                                @Override
                                public void auditAccount() {
                                    startActivity(new Intent(LoginGuideActivity.this, InfoReviewActivity.class));
                                }

                                @Override
                                public void normalUser() {
                                    toMainActivity();
                                }
                            });
                            mActivityJumpHelper.judgeUserStateByUserDetail(userDetailInfo);
                        }

                        @Override
                        public void onFail(Object data) {
                            if (data instanceof Message)
                                handler.sendMessage((Message) data);
                        }
                    });
                } else {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                }
                break;
            case RequestTypeCode.ONE_KEY_LOGIN:
                setUnloading();
                if (msg.arg1 == -107 || msg.arg1 == -108) {
                    break;
                }
                // A null user here ends silently, while the CHECK_AUTH_CODE case shows a toast.
                if (msg.obj == null) {
                    break;
                } else {
                    UserDetailInfo userInfo = (UserDetailInfo) msg.obj;

                    UserInfoSharedPreference.saveUserInfoLoginRegister(LoginGuideActivity.this, userInfo);

                    // Also hides the SDK page's loading view, which is still on screen for this
                    // path.
                    OneKeyLoginHelper.getInstance().setLoadingVisibility(false);

                    WatchManHelper.INSTANCE.considerPerformWatchMan(userInfo, "oneKeyLogin");
                    ATHelper.INSTANCE.performATCheck(4);
                    SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                        @Override
                        public void onSuccess(Object data) {
                            ActivityJumpHelper activityJumpHelper = new ActivityJumpHelper();
                            // One-key routing: same decisions as the WeChat/QQ branch, but srcType
                            // 0 and finish() also after the avatar and audit screens.
                            activityJumpHelper.setListener(new ActivityJumpHelper.UserStateListener() {
                                @Override
                                public void noGender() {
                                    startActivity(new Intent(LoginGuideActivity.this, SelectGenderActivity.class)
                                            .putExtra("srcType", 0));
                                }

                                @Override
                                public void noAuthNoPhoneFemale() {
                                    startActivity(new Intent(LoginGuideActivity.this, SelectGenderActivity.class)
                                            .putExtra("srcType", 0));
                                }

                                @Override
                                public void noAuthFemale() {
                                    if (userInfo.getAuthenticationSwitch() == 1) {
                                        startActivity(new Intent(LoginGuideActivity.this, AuthActivity.class));
                                    } else {
                                        Intent intent = new Intent(LoginGuideActivity.this, InfoReviewActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                }

                                @Override
                                public void authFemaleButNoAvatar() {
                                    LoginUploadAvatarActivity.launchActivity(LoginGuideActivity.this);
                                    finish();
                                }

                                @Override
                                public void auditAccount() {
                                    startActivity(new Intent(LoginGuideActivity.this, InfoReviewActivity.class));
                                    finish();
                                }

                                @Override
                                public void normalUser() {
                                    toMainActivity();
                                }
                            });
                            activityJumpHelper.judgeUserStateByUserDetail(userInfo);
                        }

                        @Override
                        public void onFail(Object data) {
                            // Same re-posting of a failed config Message as in the WeChat/QQ
                            // branch.
                            if (data instanceof Message)
                                handler.sendMessage((Message) data);
                        }
                    });
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void handleErrorInfo(String error_msg, Object arg1, int error_code, int type, int arg2, int arg3) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3);
        // All the UI work for an error is done inside runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
                setUnloading();
                // Error 120 means error_msg holds forbid-info JSON. The one-key page is closed
                // through the SDK manager and isFor stops onResume from reopening it. With
                // should=true, dismissing the forbid dialog calls clStart(true) and opens the page
                // again.
                if (error_code == 120) {
                    isFor = true;
                    OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
                    OneKeyLoginManager.getInstance().finishAuthActivity();

                    parseForbidInfo(error_msg, true);
                } else if (error_code == -107 || error_code == -108) {
                    // 这两种错误不提示
                } else {
                    ErliaoApplication.getInstance().showToast(error_msg);
                }
            }
        });
    }

    /**
     * Uploads the stored device token only when it is non-blank. The flags clear the whole task,
     * so Back from the main screen cannot return to these login screens.
     */
    private void toMainActivity() {
        String deviceToken = AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(),
                "device_token", "");
        if (!StringUtils.isBlank(deviceToken)) {
            ErliaoApplication.getInstance().uploadDeviceToken(getMyUid(), deviceToken, getLoginKey());
        }
        Intent it = new Intent(this, MainHQActivity.class);
        it.putExtra("from", "login");
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }

    /**
     * The loading check stops a second request while one is pending. Example: a QQ login with
     * unionid "" and client_id "abc" sends srcId, srcToken, srcType 2, client_id and channel, but
     * no srcUnionId.
     */
    public void checkLogin(int loginType, String openId, String token, String unionId, String client_id) {
        if (loading) {
            return;
        }
        setLoading(R.string.app_name, "正在登录，请稍后...");
        // The reply comes back as a RequestTypeCode.CHECK_AUTH_CODE message in handleMessageInfo.
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.OAUTH_LOGIN_URL, RequestTypeCode.CHECK_AUTH_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("srcId", openId);
        map.put("srcToken", token);
        map.put("srcType", loginType);

        if (!StringUtils.isBlank(unionId)) {
            map.put("srcUnionId", unionId);
        }
        if (!StringUtils.isBlank(client_id)) {
            map.put("client_id", client_id);
        }
        map.put("channel", CommTool.getChannel(this));
        accountRequest.requestActions(map, 0, null);
    }

    /**
     * A null result shows a toast. Only type 25 is forwarded, and nothing is sent if the handler
     * is not yet created.
     */
    @Override
    public void callbackActivity(Object obj, Object extra, int type) {
        if (obj == null) {
            ErliaoApplication.getInstance().showToast("授权返回数据错误");
            return;
        }
        PartnerInfo partnerInfo = (PartnerInfo) obj;
        if (handler == null) {
            return;
        }
        if (type == 25) {
            Message message = new Message();
            message.obj = partnerInfo;
            message.what = 25;
            handler.sendMessage(message);
        }
    }

    /**
     * 获取微信授权信息，在新线程中请求，结果通过handler返回
     */
    private void getWechatInfo(String code) {
        // Runs the blocking HTTP call off the main thread. The message is posted even when result
        // is null, after a non-200 status or an exception, and case WCHAT_AUTH_INFO turns that
        // null into a failure toast.
        new Thread() {
            @Override
            public void run() {
                super.run();
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token?appid=");
                stringBuffer.append("YOUR_WECHAT_APP_ID");
                stringBuffer.append("&secret=");
                stringBuffer.append("YOUR_WECHAT_APP_SECRET");
                stringBuffer.append("&code=");
                stringBuffer.append(code);
                stringBuffer.append("&grant_type=authorization_code");
                HttpURLConnection httpConn = null;
                InputStream inStream = null;
                String result = null;
                try {
                    URL connUrl = new URL(stringBuffer.toString());
                    httpConn = (HttpURLConnection) connUrl.openConnection();
                    httpConn.setDoInput(true);
                    httpConn.setDoOutput(true);
                    httpConn.setConnectTimeout(10000);
                    httpConn.setReadTimeout(10000);
                    httpConn.setRequestMethod("GET");
                    httpConn.setRequestProperty("Connection", "Keep-Alive");
                    httpConn.setRequestProperty("Charset", "UTF-8");
                    httpConn.setRequestProperty("Content-Type", "application/json");
                    // Only a 200 response is read. Any other status leaves result null.
                    if (httpConn.getResponseCode() == 200) {
                        inStream = httpConn.getInputStream();
                        result = Tools.seekSep(inStream);
                    }
                } catch (Exception e) {
                } finally {
                    // The stream and connection are released on every path before the result is
                    // posted.
                    if (inStream != null) {
                        try {
                            inStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (httpConn != null) {
                        httpConn.disconnect();
                    }
                }
                Message message = new Message();
                message.what = WCHAT_AUTH_INFO;
                message.obj = result;
                handler.sendMessage(message);
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Convenience form with should=false, so dismissing the dialog will not open the one-key page.
     */
    private void parseForbidInfo(String result) {
        parseForbidInfo(result, false);
    }

    /**
     * If the text is not JSON, forbidInfo stays null and no dialog is shown. If parseInfo throws
     * partway, the partly filled object is still shown.
     */
    private void parseForbidInfo(String result, Boolean should) {
        ForbidInfo forbidInfo = null;
        try {
            JSONObject JsonObject = new JSONObject(result);
            forbidInfo = new ForbidInfo();
            forbidInfo.parseInfo(JsonObject);
        } catch (Exception e) {
        }
        if (forbidInfo == null) {
            return;
        }
        showForbidDialog(forbidInfo, should);
    }

    /**
     * The click listener is replaced on every call, so the latest should value decides whether
     * dismissal opens the one-key page.
     */
    private void showForbidDialog(ForbidInfo forbidInfo, Boolean should) {
        if (forbidDialog == null) {
            forbidDialog = new ForbidDialog(this);
        }
        forbidDialog.showForbidDialog(forbidInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forbidDialog.dismiss();

                clStart(should);
            }
        });
    }

    /**
     * Asynchronous OkHttp call. The reply is a JSON object wrapped as "callback( {...} );", and
     * the wrapper is stripped before parsing. A network failure or parse error still posts message
     * 1, with empty unionid and client_id.
     */
    private void getUnionId(String token) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("https://graph.qq.com/oauth2.0/me?access_token=");
        stringBuffer.append(token);
        stringBuffer.append("&unionid=1");
        Request request = new Request.Builder().url(stringBuffer.toString()).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.obj = "";
                message.getData().putString("client_id", "");
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = "";
                String unionid = "";
                String client_id = "";
                try {
                    result = response.body().string();
                    LogDataUtils.printlnData(result);
                    // Both replacements need the exact spacing shown. Any other wrapper makes the
                    // JSON parse fail, which leaves both values empty.
                    result = result.replace("callback( ", "");
                    result = result.replace(" );", "");
                    JSONObject jsonObject = new JSONObject(result);
                    unionid = jsonObject.optString("unionid", "");
                    client_id = jsonObject.optString("client_id", "");
                } catch (Exception e) {
                }
                Message message = new Message();
                message.obj = unionid;
                message.what = 1;
                message.getData().putString("client_id", client_id);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Event-bus entry points that start the same actions as the buttons, without the isAgree check
     * done in onViewClicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickCodeLoginEvent(ClickCodeLoginEvent event) {
        startCodeLoginActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickWeChatLoginEvent(ClickWeChatLoginEvent event) {
        login();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_login:
                // Without agreement, the chosen method is recorded and the dialog shown. The
                // dialog's onAgree then starts it.
                if (!checkIfAgree()) {
                    if (mCLAgreeDialog != null) {
                        mCLAgreeDialog.show();
                        code = true;
                        wechat = false;
                    }
                    return;
                }
                startCodeLoginActivity();
                break;
            case R.id.iv_wechat:
                if (!checkIfAgree()) {
                    if (mCLAgreeDialog != null) {
                        mCLAgreeDialog.show();
                        wechat = true;
                        code = false;
                    }
                    return;
                }
                login();
                break;
            case R.id.cb_agree:
                // Each tap flips agreement and the checkbox image. Example: false becomes true and
                // shows ic_checkbox_selected.
                isAgree = !isAgree;
                if (isAgree) {
                    mBinding.cbAgree.setImageResource(R.drawable.ic_checkbox_selected);
                } else {
                    mBinding.cbAgree.setImageResource(R.drawable.ic_checkbox_normal);
                }
                break;
            case R.id.tv_user_agree:
                // Argument 0 is used for the user-agreement view and 1 for the privacy view.
                AgreeActivity.show(this, 0);
                break;
            case R.id.tv_privacy_agree:
                AgreeActivity.show(this, 1);
                break;
        }
    }

    private void startCodeLoginActivity() {
        Intent intent = new Intent(LoginGuideActivity.this, CodeLoginActivity.class);
        startActivity(intent);
    }

    /**
     * 检查是否同意协议
     */
    private boolean checkIfAgree() {
        return isAgree;
    }

    /**
     * 调用一键登录接口
     */
    private void requestLoginServer(String token) {
        // The server reply is handled by the RequestTypeCode.ONE_KEY_LOGIN case of
        // handleMessageInfo. The token is the one the SDK page returned with code 1000.
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.ONE_KEY_LOGIN, RequestTypeCode.ONE_KEY_LOGIN);
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_SHANYAN_APP_ID");
        map.put("token", token);
        accountRequest.requestActions(map, 0, null);
    }
}
