/*
 * Phone-number and SMS-code login screen: the two input fields control whether the next button is
 * enabled, the countdown label requests a code and then locks itself for sixty seconds, and the
 * next button sends the login request. Both requests go through AccountRequest with request codes
 * 1001 (login) and 1006 (code), and their results arrive in handleMessageInfo switched on
 * message.what, where case 100000 shows an error text as a toast. A successful login saves the
 * user and fetches the system config, and only then lets ActivityJumpHelper choose the next screen
 * through a listener. The next button is disabled while a login is in flight, and most result
 * paths re-enable it.
 */
package com.live.play.haoqiu.activity.unlogin;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.base.manager.LibsManager;
import com.live.play.haoqiu.bean.ForbidInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.databinding.ActivityLoginCodeBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.helper.ATHelper;
import com.live.play.haoqiu.helper.ActivityJumpHelper;
import com.live.play.haoqiu.helper.SystemConfigHelper;
import com.live.play.haoqiu.helper.WatchManHelper;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.ResourceUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.ForbidDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 登陆页面
 */
public class CodeLoginActivity extends BaseActivity implements TextWatcher {
    private ActivityLoginCodeBinding binding;
    /**
     * 重新发送验证码定时器
     */
    private CountDownTimer resendTimer;

    /**
     * Intent key used to hand the logged-in UserDetailInfo to SelectGenderActivity in both
     * gender-selection branches below.
     */
    public final static String EXTRA_USER_INFO = "userInfo";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initView() {
        // The binding must exist before any listener below is attached, because every callback
        // reads its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initHandler();
        // 标题设置
        binding.titleBar.getLeftView().setOnClickListener(this::onBackClick);
        // 标语
        binding.tvText.setText(String.format(getString(R.string.str_welcome_youni), CommTool.getChannelName()));
        // 注册输入框输入监听
        binding.etPhone.addTextChangedListener(this);
        // Both fields share this activity as watcher, so an edit in either one makes
        // afterTextChanged re-check both lengths together.
        binding.etCode.addTextChangedListener(this);
        // 重新发送验证码倒计时
        resendTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText((millisUntilFinished / 1000) + "s后重试");
                binding.tvCountdown.setTextColor(ContextCompat.getColor(CodeLoginActivity.this, R.color.white));
                // The label is made unclickable for the whole countdown, so a second code request
                // can't be sent until onFinish turns it back on.
                binding.tvCountdown.setClickable(false);
                binding.tvCountdown.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // 完成倒计时时的处理
                binding.tvCountdown.setTextColor(ContextCompat.getColor(CodeLoginActivity.this, R.color.white));
                binding.tvCountdown.setText(getResources().getString(R.string.tips_resend));
                binding.tvCountdown.setClickable(true); // 启用点击功能
                binding.tvCountdown.setEnabled(true);
            }
        };
        binding.tvNext.setOnClickListener(new BaseNotDoubleClickListener(this::onNextClick));
        binding.tvCountdown.setOnClickListener(new BaseNotDoubleClickListener(this::onSendCodeClick));
    }

    @Override
    protected void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        // Only the leading digit is checked here, since afterTextChanged already keeps this button
        // disabled unless the phone is 11 characters and the code is 6.
        if (!binding.etPhone.getText().toString().startsWith("1")) {
            showToast(getResources().getString(R.string.tips_error_phone));
            return;
        }
        if (binding.etCode.getText().toString().length() < 6) {
            showToast(getResources().getString(R.string.code_hint));
            return;
        }
        requestLogin();
    }

    private void requestLogin() {
        showLoadingDialog();
        // Blocks a second login while this one runs; the 1001, 100000 and error paths turn it back
        // on.
        binding.tvNext.setEnabled(false);
        //请求登录接口
        BaseRequest request = new AccountRequest(this, IHttpUrl.LOGIN_URL, RequestTypeCode.LOGIN_CODE);
        final HashMap<String, Object> params = new HashMap<>();
        params.put("number", binding.etPhone.getText().toString().trim());
        params.put("CheckCode", binding.etCode.getText().toString().trim());
        request.requestActions(params, 0, null);
    }

    private void onSendCodeClick(View view) {
        if (!binding.etPhone.getText().toString().startsWith("1")) {
            showToast(getResources().getString(R.string.tips_error_phone));
            return;
        }
        // Accepts 11 or more characters, while getVerifyCode then demands exactly 11 digits, e.g.
        // a 13-digit number passes here but gets the toast there.
        if (binding.etPhone.getText().toString().length() >= 11 && !TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            getVerifyCode();
        } else {
            showToast(getResources().getString(R.string.tips_error_phone));
        }
    }

    private void enterMainPage() {
        // 更新 device_token
        String deviceToken = AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_token", "");
        // The token is uploaded only when one was stored earlier; a blank value skips the upload
        // and login carries on.
        if (!StringUtils.isBlank(deviceToken)) {
            ErliaoApplication.getInstance().uploadDeviceToken(getMyUid(), deviceToken, getLoginKey());
        }
        // 进入首页，关闭当前页面
        Intent intent = new Intent(this, MainHQActivity.class);
        intent.putExtra("from", "login");
        startActivity(intent);
        // MESSAGE_EVENT_UNLOGIN_FINISH goes out on the default EventBus after the main page has
        // been started and before this screen finishes.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_UNLOGIN_FINISH);
        EventBus.getDefault().post(messageEvent);
        finish();
    }

    /**
     * 输入框文字变化事件
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Lengths are measured after trimming, e.g. phone "13800000000" with code "12345" gives 11
        // and 5, so the button stays disabled.
        if (binding.etPhone.getText().toString().trim().length() == 11 && binding.etCode.getText().toString().trim().length() == 6) {
            // 登录按钮变活
            binding.tvNext.setBackground(ResourceUtils.getDrawable(R.drawable.shape_main_gradient_focus));
            binding.tvNext.setTextColor(getResources().getColor(R.color.white));
            binding.tvNext.setEnabled(true);
        } else {
            binding.tvNext.setBackground(ResourceUtils.getDrawable(R.drawable.shape_main_gradient_normal));
            binding.tvNext.setTextColor(getResources().getColor(R.color.line_color_e));
            binding.tvNext.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void getVerifyCode() {
        final String phoneNumStr = binding.etPhone.getText().toString().trim();
        // The loading flag stops a second code request while one is pending; that case and a
        // non-numeric or wrong-length number all show the same toast.
        if (loading || !StringUtils.isNumeric(phoneNumStr) || phoneNumStr.length() != 11) {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码");
            return;
        }

        setLoading(R.string.loading_data, null);
        final BaseRequest request = new AccountRequest(this, IHttpUrl.PHONE_URL, RequestTypeCode.REGISTER_SEND_MESSAGE_CODE);
        final HashMap<String, Object> params = new HashMap<>();
        // The code value already in etCode is sent along as "code", which is usually empty at this
        // stage.
        params.put("checkCodeType", 6);
        params.put("number", binding.etPhone.getText().toString().trim());
        // 设备id
        params.put("imei", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", ""));
        params.put("code", binding.etCode.getText().toString().trim());
        request.requestActions(params, 0, null);
    }

    @Override
    public void handleErrorInfo(final String msg, Object data, final int what, final int arg0, final int arg1, final int arg2) {
        super.handleErrorInfo(msg, data, what, arg0, arg1, arg2);
        // Views are touched, so the work is posted to the UI thread; for what 120 the error text
        // is parsed as JSON into ForbidInfo and shown in a ForbidDialog before the next button is
        // re-enabled.
        runOnUiThread(() -> {
            if (what == 120) {
                ForbidInfo banddInfo = null;
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    banddInfo = new ForbidInfo();
                    banddInfo.parseInfo(jsonObject);
                } catch (Exception e) {
                }
                if (banddInfo == null) {
                    return;
                }
                final ForbidDialog forbidDialog = new ForbidDialog(CodeLoginActivity.this);
                forbidDialog.showForbidDialog(banddInfo);
            }
            binding.tvNext.setEnabled(true);
        });
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        // Results that arrive after finish() are dropped, so no views or dialogs are touched on a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case RequestTypeCode.LOGIN_CODE:
                final int state = message.arg1;
                // These two states end the request silently: the loading dialog closes and the
                // button comes back, with no toast.
                if (state == -107 || state == -108) {
                    closeLoadingDialog();
                    binding.tvNext.setEnabled(true);
                    return;
                }
                if (message.obj == null) {
                    closeLoadingDialog();
                    binding.tvNext.setEnabled(true);
                    return;
                }
                // For 1001 a non-null obj is cast directly to UserDetailInfo, and everything below
                // depends on that object.
                final UserDetailInfo userInfo = (UserDetailInfo) message.obj;
                // 数据本地保存
                UserInfoSharedPreference.saveUserInfoLoginRegister(this, userInfo);
                WatchManHelper.INSTANCE.considerPerformWatchMan(userInfo, "login");
                // 执行AT校验
                ATHelper.INSTANCE.performATCheck(4);
                // 获取配置信息
                showLoadingDialog();
                SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                    @Override
                    public void onSuccess(@Nullable Object response) {
                        closeLoadingDialog(0L);
                        ActivityJumpHelper helper = new ActivityJumpHelper();
                        // Each listener method is one destination; the branches that keep this
                        // screen alive re-enable the next button so the user can come back and
                        // retry.
                        helper.setListener(new ActivityJumpHelper.UserStateListener() {

                            @Override
                            public void noAuthNoPhoneFemale() {
                                // 进入选性别页面
                                Intent intent = new Intent(CodeLoginActivity.this, SelectGenderActivity.class);
                                // The full user object travels on to the gender screen under
                                // EXTRA_USER_INFO.
                                intent.putExtra(EXTRA_USER_INFO, userInfo);
                                LibsManager.getAppManager().startActivity(intent);
                                binding.tvNext.setEnabled(true);
                            }

                            @Override
                            public void noAuthFemale() {
                                binding.tvNext.setEnabled(true);
                                // An authentication switch of 1 leads to the auth page; any other
                                // value leads to the review page, and both close this screen.
                                if (userInfo.getAuthenticationSwitch() == 1) {
                                    // 进入认证页
                                    startActivity(new Intent(CodeLoginActivity.this, AuthHQHQActivity.class));
                                } else {
                                    // 进入资料审核页
                                    startActivity(new Intent(CodeLoginActivity.this, InfoReviewActivity.class));
                                }
                                finish();
                            }

                            @Override
                            public void auditAccount() {
                                binding.tvNext.setEnabled(true);
                                startActivity(new Intent(CodeLoginActivity.this, InfoReviewActivity.class));
                                finish();
                            }

                            @Override
                            public void normalUser() {
                                enterMainPage();
                            }

                            @Override
                            public void noGender() {
                                //前往选择性别
                                Intent intent = new Intent(CodeLoginActivity.this, SelectGenderActivity.class);
                                intent.putExtra(EXTRA_USER_INFO, userInfo);
                                LibsManager.getAppManager().startActivity(intent);
                                binding.tvNext.setEnabled(true);
                            }

                            @Override
                            public void authFemaleButNoAvatar() {
                                //前往上传头像
                                LoginUploadAvatarActivity.launchActivity(CodeLoginActivity.this);
                                finish();
                            }
                        });
                        // The helper chooses which listener method to call from the saved user
                        // details.
                        helper.judgeUserStateByUserDetail(userInfo);
                    }

                    @Override
                    public void onFail(@Nullable Object response) {
                        closeLoadingDialog(0L);
                        if (response instanceof Message) {
                            // A failure Message is forwarded to the handler, so it can be dealt
                            // with like the other results.
                            handler.sendMessage((Message) response);
                        }
                    }
                });

                break;
            case RequestTypeCode.REGISTER_SEND_MESSAGE_CODE: //请求验证码
                setUnloading();
                // The countdown starts only when the code request returned data, so a failed send
                // leaves the label clickable.
                if (message.obj != null && resendTimer != null) {
                    resendTimer.start();
                }
                break;
            case RequestTypeCode.ERROR:
                // Generic failure: the button and loading state are restored first, then arg2
                // decides whether a toast appears.
                binding.tvNext.setEnabled(true);
                setUnloading();
                int arg2 = message.arg2;
                if (arg2 == -107 || arg2 == -108) {
                    return;
                }
                // Code 120 shows no toast here.
                if (arg2 == 120) {
                    // 封号或封ip
                } else {
                    showToast(String.valueOf(message.obj));
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick and onFinish from writing to the binding after the
        // screen is destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    /**
     * 注册/登录按钮点击事件
     */
    @Override
    public void onRightClick(View v) {
        // Leaves this screen for LoginGuideHQActivity and closes it, so back won't return here.
        LibsManager.getAppManager().startActivity(LoginGuideHQActivity.class);
        finish();
    }


}
