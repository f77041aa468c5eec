/*
 * Runs the logged-out login screen, offering carrier one-key login through OneKeyLoginHelper,
 * WeChat login, QQ login through the IonResult callback, and a jump to code login, with the WeChat
 * and code-login buttons gated by a privacy-agreement checkbox. Each third-party step posts a
 * Message to the inherited handler, and handleMessageInfo dispatches on message.what to move to
 * the next step. Both server logins end the same way: the returned UserDetailInfo is saved, the
 * system config is fetched, and ActivityJumpHelper picks the next screen. The flags forbidShown
 * and skipAuthCallback decide whether onResume and the SDK-init event open the one-key auth page
 * on their own.
 */
package com.live.play.haoqiu.activity.unlogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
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
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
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
import com.live.play.haoqiu.wxapi.WXEntryHQActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginGuideHQActivity extends WXEntryHQActivity implements IonResult {
    /**
     * Set by the checkbox toggle or by agreeing in the dialog. The code-login and WeChat buttons
     * in onViewClicked refuse to act while it is false, and onCreate resets it to false when
     * MJBUtil.isForMarket is true.
     */
    private boolean privacyAgreed = false;
    /**
     * Set once a ban dialog has been shown, either from the intent extra or from a server error.
     * It stops onResume from opening the one-key auth page again.
     */
    private boolean forbidShown;
    /**
     * Records which button opened the agreement dialog, so onAgree can resume that action. It and
     * pendingCodeLogin are always set as a pair, so at most one of them is true.
     */
    private boolean pendingWechatLogin;
    private boolean pendingCodeLogin;
    /**
     * Set when a WeChat auth code arrives. The next checkOneKeyAndAuth call clears it and returns
     * before opening the auth page, so that page does not cover the WeChat login already in
     * progress.
     */
    private boolean skipAuthCallback;
    private LoveActivityLoginGuideBinding binding;
    /**
     * Created on first use and reused for every later ban.
     */
    private ForbidDialog forbidDialog;
    private CommDialog kickDialog;
    private CLAgreeDialog agreeDialog;
    /**
     * Holds the QQ auth result stored at message 25. Message 1 reads its openid and token, so
     * message 1 depends on message 25 having run first.
     */
    private PartnerInfo partnerInfo;

    private boolean isPrivacyAgreed() {
        return privacyAgreed;
    }


    /**
     * Called from onResume and on the SDK init-success event. It passes true, so the auth page
     * opens as soon as the SDK is ready.
     */
    private void autoStartOneKeyAuth() {
        //一键登录
        checkOneKeyAndAuth(true);
    }

    /**
     * Sends the token from the one-key SDK, together with the app id, to the ONE_KEY_LOGIN
     * endpoint. handleMessageInfo has a case for the same request type code.
     */
    private void requestOneKeyLogin(String token) {
        BaseRequest request = new AccountRequest(this, IHttpUrl.ONE_KEY_LOGIN, RequestTypeCode.ONE_KEY_LOGIN);
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_SHANYAN_APP_ID");
        map.put("token", token);
        request.requestActions(map, 0, null);
    }

    /**
     * Asks the QQ graph endpoint for the union id that belongs to the access token. The result is
     * posted as what=1, with the union id in obj and client_id in the data bundle.
     */
    private void fetchQqUnionId(String accessToken) {
        StringBuffer url = new StringBuffer().append("https://graph.qq.com/oauth2.0/me?")
                .append("access_token=").append(accessToken)
                .append("&unionid=1");
        Request request = new Request.Builder().url(url.toString()).build();
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure it still posts message 1, with empty strings. checkLogin then
                // runs without a union id or client id, because blank values are left out of the
                // request map.
                Message message = new Message();
                message.obj = "";
                message.getData().putString("client_id", "");
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String clientId = "";
                String id = "";
                try {
                    String str = response.body().string();
                    LogDataUtils.printlnData(str);
                    // The body comes back wrapped as a callback. For example, callback(
                    // {"client_id":"a","unionid":"b"} ); becomes {"client_id":"a","unionid":"b"}
                    // once the prefix and suffix are stripped, and JSONObject can then parse it.
                    str = str.replace("callback( ", "");
                    str = str.replace(" );", "");
                    JSONObject jsonObject = new JSONObject(str);
                    id = jsonObject.optString("unionid", "");
                    clientId = jsonObject.optString("client_id", "");
                } catch (Exception e) { }
                Message message = new Message();
                message.obj = id;
                message.what = 1;
                message.getData().putString("client_id", clientId);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 校验sdk是否初始化，并且调起授权页
     */
    private void checkOneKeyAndAuth(Boolean autoStart) {
        // Does nothing until the SDK reports a successful init; the CL_INIT_SUCCESS event calls it
        // again later. The skip flag is cleared and honoured even when autoStart is true. With
        // autoStart false, it only hides the loading indicator.
        if (OneKeyLoginHelper.getInstance().isInitSuccess()) {
            OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
            if (skipAuthCallback) {
                skipAuthCallback = false;
                return;
            }
            if (autoStart) {
                launchAuthorityPage();
            }
        }
    }

    private void fetchWeChatToken(String code) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Builds the WeChat OAuth token URL from the app credentials and the authorization
                // code. It runs on its own thread because the blocking HttpURLConnection call
                // cannot run on the main thread.
                StringBuffer url = new StringBuffer().append("https://api.weixin.qq.com/sns/oauth2/")
                        .append("access_token?").append("appid=").append("YOUR_WECHAT_APP_ID").append("&secret=")
                        .append("YOUR_WECHAT_APP_SECRET").append("&code=").append(code).append("&grant_type=authorization_code");
                String result = null;
                InputStream is = null;
                HttpURLConnection conn = null;
                try {
                    URL get = new URL(url.toString());
                    conn = (HttpURLConnection) get.openConnection();
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Content-Type", "application/json");
                    // Only an HTTP 200 response is read. Any other status, or any exception,
                    // leaves result null.
                    if (conn.getResponseCode() == 200) {
                        is = conn.getInputStream();
                        result = Tools.seekSep(is);
                    }
                } catch (Exception e) {
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) { }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Message 120 is posted on every outcome, so the handler always gets a reply. A
                // null obj there produces the failure toast.
                Message message = new Message();
                message.what = 120;
                message.obj = result;
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Parses a server error body as ForbidInfo. If the text is not valid JSON, JSONObject throws
     * before info is created, info stays null, and no dialog is shown.
     */
    private void showForbidFromJson(String json, Boolean autoStart) {
        ForbidInfo info = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            info = new ForbidInfo();
            info.parseInfo(jsonObject);
        } catch (Exception e) {
        }
        if (info == null) {
            return;
        }
        showForbidInfo(info, autoStart);
    }


    /**
     * 启动授权页
     */
    private void launchAuthorityPage() {
        OneKeyLoginHelper.getInstance().startAuthorityPage(new onLoginStatusListener() {
            @Override
            public void onFail(String error) {
                // On SDK failure it hides the loading state and shows the SDK's error text in a
                // toast.
                setUnloading();
                ErliaoApplication.getInstance().showToast("一键登录失败: " + error);
            }

            @Override
            public void onSuccess(int code, String token) {
                setUnloading();
                // Only code 1000 sends the token to the server, and code 1011 moves the task to
                // the background. Any other code just clears the loading state.
                if (code == 1000) {
                    requestOneKeyLogin(token);
                }
                if (1011 == code) {
                    moveTaskToBack(true);
                }
            }

            @Override
            public void onAuth(boolean authPageOut) {
                // Only hides the SDK loading indicator; authPageOut is not used.
                OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
            }
        });
    }

    /**
     * 展示封禁信息并且在dismiss时进入授权页
     */
    private void showForbidInfo(ForbidInfo info, Boolean autoStart) {
        if (forbidDialog == null) {
            forbidDialog = new ForbidDialog(this);
        }
        // The button dismisses the dialog and then calls checkOneKeyAndAuth with the same
        // autoStart. A ban raised by a server error (true) therefore reopens the auth page, while
        // one taken from the intent extra (false) does not.
        forbidDialog.showForbidDialog(info, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                forbidDialog.dismiss();
                checkOneKeyAndAuth(autoStart);
            }
        });
    }

    private void goToCodeLogin() {
         startActivity(new Intent(this, CodeLoginActivity.class));
    }

    /**
     * 登录成功去首页
     */
    private void goToMain() {
        // Uploads the stored push device token for the new uid and login key before leaving, but
        // only when the token is not blank.
        String deviceToken = AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(),
                "device_token", "");
        if (!StringUtils.isBlank(deviceToken)) {
            ErliaoApplication.getInstance().uploadDeviceToken(getMyUid(), deviceToken, getLoginKey());
        }

        Intent intent = new Intent(this, MainHQActivity.class);
        intent.putExtra("from", "login");
        // These flags clear the existing task, so Back from the main screen cannot return here.
        // finish() also closes this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void callbackActivity(Object object, Object sender, int QueryType) {
        // Receives the QQ auth result. A null result produces a toast and stops. Only QueryType 25
        // is forwarded, as message 25; any other type is dropped. object must be a PartnerInfo, or
        // the cast throws.
        if (object == null) {
            ErliaoApplication.getInstance().showToast("授权返回数据错误");
            return;
        }
        PartnerInfo info = (PartnerInfo) object;
        if (handler == null) {
            return;
        }
        if (QueryType == 25) {
            Message message = new Message();
            message.obj = info;
            message.what = 25;
            handler.sendMessage(message);
        }
    }


    /**
     * Shared server login for WeChat (srcType 1) and QQ (srcType 2). It returns at once while the
     * inherited loading flag is set, so a second tap does not send a duplicate request. The
     * response is handled by the CHECK_AUTH_CODE case.
     */
    public void checkLogin(int srcType, String srcId, String srcToken, String unionId, String clientId) {
        if (loading) {
            return;
        }

        setLoading(R.string.app_name, "正在登录，请稍后...");
        BaseRequest request = new AccountRequest(this, IHttpUrl.OAUTH_LOGIN_URL, RequestTypeCode.CHECK_AUTH_CODE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("srcId", srcId);
        map.put("srcToken", srcToken);
        map.put("srcType", srcType);
        // Union id and client id are optional; a blank value leaves the key out of the request
        // entirely.
        if (!StringUtils.isBlank(unionId)) {
            map.put("srcUnionId", unionId);
        }
        if (!StringUtils.isBlank(clientId)) {
            map.put("client_id", clientId);
        }
        map.put("channel", CommTool.getChannel(this));
        request.requestActions(map, 0,null);
    }

    @Override
    public void handleErrorInfo(final String error, Object retobj, final int actionId, int statusCode, int type, int strictProtocol) {
        // The UI work is posted with runOnUiThread because this callback may arrive on another
        // thread. Loading is cleared on every error before the cases below are checked.
        super.handleErrorInfo(error, retobj, actionId, statusCode, type, strictProtocol);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
                setUnloading();
                // actionId 120 is handled as a ban. It marks forbidShown, closes the SDK auth
                // activity, and shows the ban dialog parsed from the error text, with autoStart
                // true. Errors with actionId -107 or -108 show nothing; every other error is shown
                // as a toast.
                if (actionId == 120) {
                    forbidShown = true;
                    OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    showForbidFromJson(error, true);
                } else if (actionId != -107 && actionId != -108) {
                    ErliaoApplication.getInstance().showToast(error);
                }
            }
        });
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        // Messages that arrive while the activity is finishing are ignored, so no screen is
        // launched from a closing activity.
        if (isFinishing()) return;
        switch (message.what) {
            case 120:
                // The WeChat token reply needs a non-blank openid and access_token; unionid is
                // optional. For example, {"openid":"o1","access_token":"t1"} leads to
                // checkLogin(1, "o1", "t1", "", null), and the blank union id is left out.
                if (message.obj != null) {
                    String json = String.valueOf(message.obj);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String openid = jsonObject.optString("openid", "");
                        String token = jsonObject.optString("access_token", "");
                        String unionid = jsonObject.optString("unionid", "");
                        if (!StringUtils.isBlank(openid) && !StringUtils.isBlank(token)) {
                            checkLogin(1, openid, token, unionid, null);
                        } else {
                            ErliaoApplication.getInstance().showToast("获取授权信息失败");
                        }
                    } catch (Exception e) {
                        ErliaoApplication.getInstance().showToast("获取授权信息失败");
                    }
                } else {
                    ErliaoApplication.getInstance().showToast("获取授权信息失败");
                }
                break;
            case 25:
                // Keeps the partner info for message 1 and starts the union-id lookup, which
                // always answers with message 1.
                partnerInfo = (PartnerInfo) message.obj;
                showLoadingDialog("正在加载数据..", R.string.loading_data);
                fetchQqUnionId(partnerInfo.getToken());
                break;
            case 1:
                String unionId = (String) message.obj;
                // Uses the QQ openid and token saved in partnerInfo, plus whatever union id and
                // client id came back (possibly empty).
                String clientId = message.getData().getString("client_id", "");
                checkLogin(2, partnerInfo.getOpenid(), partnerInfo.getToken(), unionId, clientId);
                break;
            case RequestTypeCode.ONE_KEY_LOGIN:
                setUnloading();
                // Results with arg1 of -107 or -108, and results with no user object, end silently
                // after the loading state is cleared.
                if (message.arg1 == -107 || message.arg1 == -108) {
                    return;
                }
                if (message.obj == null) {
                    return;
                }
                UserDetailInfo userDetail = (UserDetailInfo) message.obj;
                // The user detail is saved before the config fetch, so it is already stored before
                // any of the screens below is opened.
                UserInfoSharedPreference.saveUserInfoLoginRegister(this, userDetail);
                OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
                WatchManHelper.INSTANCE.considerPerformWatchMan(userDetail, "oneKeyLogin");
                ATHelper.INSTANCE.performATCheck(4);

                // The next screen is chosen only after the system config arrives. On failure, the
                // fail object is re-posted to the handler only if it is a Message.
                SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                    @Override
                    public void onSuccess(@Nullable Object response) {
                        ActivityJumpHelper jumpHelper = new ActivityJumpHelper();
                        // In this one-key branch, auditAccount, noAuthFemale and
                        // authFemaleButNoAvatar finish this activity, and normalUser finishes it
                        // through goToMain. noAuthNoPhoneFemale and noGender keep it on the back
                        // stack and pass srcType 0.
                        jumpHelper.setListener(new ActivityJumpHelper.UserStateListener() {
                            @Override
                            public void auditAccount() {
                                startActivity(new Intent(LoginGuideHQActivity.this, InfoReviewActivity.class));
                                finish();
                            }

                            @Override
                            public void noAuthNoPhoneFemale() {
                                startActivity(new Intent(LoginGuideHQActivity.this, SelectGenderActivity.class)
                                        .putExtra("srcType", 0));
                            }

                            @Override
                            public void noAuthFemale() {
                                if (userDetail.getAuthenticationSwitch() == 1) {
                                    startActivity(new Intent(LoginGuideHQActivity.this, AuthHQHQActivity.class));
                                } else {
                                    startActivity(new Intent(LoginGuideHQActivity.this, InfoReviewActivity.class));
                                }
                                finish();
                            }

                            @Override
                            public void authFemaleButNoAvatar() {
                                LoginUploadAvatarActivity.launchActivity(LoginGuideHQActivity.this);
                                finish();
                            }

                            @Override
                            public void noGender() {
                                startActivity(new Intent(LoginGuideHQActivity.this, SelectGenderActivity.class)
                                        .putExtra("srcType", 0));
                            }

                            @Override
                            public void normalUser() {
                                goToMain();
                            }
                        });
                        jumpHelper.judgeUserStateByUserDetail(userDetail);
                    }

                    @Override
                    public void onFail(@Nullable Object failMsg) {
                        if (failMsg instanceof Message) {
                            handler.sendMessage((Message) failMsg);
                        }
                    }
                });

                break;
            case RequestTypeCode.CHECK_AUTH_CODE:
                setUnloading();
                // Same flow as the one-key case, reached from both the WeChat and the QQ server
                // login, and the same "wechatLogin" tag is passed for both. Here, auditAccount and
                // authFemaleButNoAvatar do not finish this activity, and the gender screen gets
                // srcType 1.
                if (!(message == null || message.arg1 == -107 || message.arg1 == -108)) {
                    if (message.obj != null) {
                        UserDetailInfo detailInfo = (UserDetailInfo) message.obj;


                        UserInfoSharedPreference.saveUserInfoLoginRegister(this, detailInfo);
                        //监控相关工作
                        WatchManHelper.INSTANCE.considerPerformWatchMan(detailInfo, "wechatLogin");
                        ATHelper.INSTANCE.performATCheck(4);

                        SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                            @Override
                            public void onSuccess(@Nullable Object response) {
                                ActivityJumpHelper jumpHelper = new ActivityJumpHelper();
                                jumpHelper.setListener(new ActivityJumpHelper.UserStateListener() {
                                    @Override
                                    public void auditAccount() {
                                        startActivity(new Intent(LoginGuideHQActivity.this, InfoReviewActivity.class));
                                    }

                                    @Override
                                    public void noAuthNoPhoneFemale() {
                                        startActivity(new Intent(LoginGuideHQActivity.this, SelectGenderActivity.class)
                                                .putExtra("srcType", 1));
                                    }

                                    @Override
                                    public void noAuthFemale() {
                                        if (detailInfo.getAuthenticationSwitch() == 1) {
                                            startActivity(new Intent(LoginGuideHQActivity.this, AuthHQHQActivity.class));
                                        } else {
                                            startActivity(new Intent(LoginGuideHQActivity.this, InfoReviewActivity.class));
                                        }
                                        finish();
                                    }

                                    @Override
                                    public void authFemaleButNoAvatar() {
                                        LoginUploadAvatarActivity.launchActivity(LoginGuideHQActivity.this);
                                    }

                                    @Override
                                    public void noGender() {
                                        startActivity(new Intent(LoginGuideHQActivity.this, SelectGenderActivity.class)
                                                .putExtra("srcType", 1));
                                    }

                                    @Override
                                    public void normalUser() {
                                        goToMain();
                                    }
                                });
                                jumpHelper.judgeUserStateByUserDetail(detailInfo);
                            }

                            @Override
                            public void onFail(@Nullable Object failMsg) {
                                if (failMsg instanceof Message) {
                                    handler.sendMessage((Message) failMsg);
                                }
                            }
                        });

                    } else {
                        // A success reply with no user object produces a toast and goes no
                        // further.
                        ErliaoApplication.getInstance().showToast("数据返回错误");
                    }
                }
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Must be built before onViewClicked runs; if agreeDialog is null, the gated buttons
        // simply do nothing. Cancel only dismisses the dialog and leaves the pending flags as they
        // are.
        agreeDialog = new CLAgreeDialog(this)
                .setListener(new CLAgreeDialog.AgreeListener() {

                    @Override
                    public void onCancel() {
                        agreeDialog.dismiss();
                    }

                    @Override
                    public void onAgree() {
                        // Agreeing ticks the checkbox and resumes the action that opened the
                        // dialog, with code login checked first. The pending flags stay set
                        // afterwards.
                        privacyAgreed = true;
                        binding.cbAgree.setImageResource(R.drawable.ic_checkbox_selected);

                        if (pendingCodeLogin) {
                            Intent intent = new Intent(LoginGuideHQActivity.this, CodeLoginActivity.class);
                            startActivity(intent);
                        } else if (pendingWechatLogin) {
                            login();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Subscribed on the main thread. These two handlers run their actions directly, without the
     * privacy check that onViewClicked applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickCodeLoginEvent(ClickCodeLoginEvent event) {
        // 跳转至验证码登录页面
        goToCodeLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickWeChatLoginEvent(ClickWeChatLoginEvent event) {
        // 点击微信登录
        login();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoveActivityLoginGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration is needed for the @Subscribe handlers and is undone in onDestroy.
        EventBus.getDefault().register(this);

        // All five views send their clicks to onViewClicked through BaseNotDoubleClickListener.
        binding.tvPrivacyAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivWechat.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.cbAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.tvUserAgree.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.tvCodeLogin.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        setStatusBarTint(false);
        // initHandler runs before anything can post to the handler. initWidget creates
        // agreeDialog, which onViewClicked needs.
        initHandler();
        initWidget();
        // A ban passed in by the caller is shown with autoStart false. forbidShown is set so that
        // onResume does not open the one-key page on top of the dialog.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("forbidInfo") != null) {
            ForbidInfo info = (ForbidInfo) getIntent().getExtras().get("forbidInfo");
            showForbidInfo(info, false);
            forbidShown = true;
        }

        // When the kick extra is true, a one-button notice is shown and nothing else happens.
        boolean kick = getIntent().getBooleanExtra("kick", false);
        if (kick) {
            kickDialog = new CommDialog(this);
            kickDialog.showOneButtonDialog("你的帐号已在另外一台手机登录，请确认是否为本人操作。如非本人操作请尽快登录修改密码。",
                    "确定", "帐号异常登录退出", null);
        }

        if (MJBUtil.isForMarket(ErliaoApplication.getInstance())) {
            privacyAgreed = false;
        }
        BootReportHelper.INSTANCE.considerReport();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes the SDK auth page as well, so it does not outlive this screen.
        OneKeyLoginHelper.getInstance().finishAuthActivity();
    }

    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // The WeChat auth code starts the token fetch. skipAuthCallback is set first so that the
        // next auto-start check does not open the one-key page.
        if (messageEvent.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_AUTH_SUCCESS) {
            String code = (String) messageEvent.getMessageEventObject();
            skipAuthCallback = true;
            fetchWeChatToken(code);
        } else if (messageEvent.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_UNLOGIN_FINISH) {
            this.finish();
        } else if (messageEvent.getMessageEventCode() == MessageEventCode.CL_INIT_SUCCESS) {
            autoStartOneKeyAuth();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, unless a ban has been shown.
        if (!forbidShown) {
            autoStartOneKeyAuth();
        }

        // When MJBUtil.isHGApp is true, the WeChat entry and its divider are hidden.
        if (MJBUtil.isHGApp()) {
            binding.ivWechat.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }

    }

    public void onViewClicked(View view) {
        // The agreement links open AgreeActivity with 1 for the privacy policy and 0 for the user
        // agreement.
        switch (view.getId()) {
            case R.id.tv_privacy_agree:
                // 隐私政策
                AgreeActivity.show(this, 1);
                break;
            case R.id.tv_user_agree:
                // 用户协议
                AgreeActivity.show(this, 0);
                break;
            case R.id.tv_code_login:
                // 验证码登录
                if (!isPrivacyAgreed()) {
                    if (agreeDialog != null) {
                        agreeDialog.show();
                        pendingCodeLogin = true;
                        pendingWechatLogin = false;
                    }
                    return;
                }
                goToCodeLogin();
                break;
            case R.id.iv_wechat:
                // 微信登录
                if (!isPrivacyAgreed()) {
                    if (agreeDialog != null) {
                        agreeDialog.show();
                        pendingWechatLogin = true;
                        pendingCodeLogin = false;
                    }
                    return;
                }
                login();
                break;
            case R.id.cb_agree:
                //选择隐私协议
            {
                // The toggle flips the flag and keeps the checkbox image in step with it.
                privacyAgreed = !privacyAgreed;
                if (privacyAgreed) {
                    binding.cbAgree.setImageResource(R.drawable.ic_checkbox_selected);
                } else {
                    binding.cbAgree.setImageResource(R.drawable.ic_checkbox_normal);
                }
            }

            break;
            default:
                break;
        }
    }
}
