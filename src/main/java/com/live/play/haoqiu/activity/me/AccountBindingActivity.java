/*
 * Lets a user bind a phone number to the account, or replace an existing one, using an SMS
 * verification code. Each onResume requests the user's profile, and the USER_INFO_CODE branch of
 * handleMessageInfo decides from the stored number whether the screen is in bind or change mode
 * (hasPhone) and sets the title. Requesting a code checks the number, shows a loading state and,
 * once the send succeeds, starts a 60-second countdown that keeps the code button disabled. The
 * submit button posts the number and code with a bindType chosen by hasPhone, and results come
 * back through handleMessageInfo or handleErrorInfo.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.databinding.ActivityAccountBindingBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.ResourceUtils;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.HashMap;

public class AccountBindingActivity extends BaseActivity {

    private ActivityAccountBindingBinding binding;
    /**
     * True when the account already has a phone number. It is set from UserCompat in onCreate,
     * then overwritten by each profile response and by a successful bind, and it picks bindType 1
     * or 0 on submit.
     */
    private boolean hasPhone;
    /**
     * Set while the countdown runs, so the phone-number watcher cannot re-enable the code button
     * mid-countdown.
     */
    private boolean ticking = false;
    /**
     * Counts down 60 s in 1 s steps. It is started only after a code send is confirmed and is
     * cancelled in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 42500 ms left shows "42s后重试".
            binding.btnGetCode.setText(millisUntilFinished / 1000 + "s后重试");
            ticking = true;
            // Repeated on every tick, so the button stays disabled for the whole countdown.
            setBtnGetCodeEnable(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the button whatever the phone field now holds; getVerifyCode still checks
            // the number before sending.
            binding.btnGetCode.setText(getResources().getString(R.string.tips_resend));
            ticking = false;
            setBtnGetCodeEnable(true);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both buttons start disabled; the text watchers enable them once the fields reach the
        // required lengths.
        setBtnGetCodeEnable(false);
        setTvSubmitEnable(false);
        binding.layoutTitle.leftImg.setOnClickListener(v -> finish());
        setStatusBarTint(true);
        watchEditText();
        // An initial value from the cached user; the profile request made in onResume can override
        // it and the title.
        hasPhone = UserCompat.get().hasPhone();
        if (hasPhone)
            binding.layoutTitle.titleTv.setText("更换手机号");
        else
            binding.layoutTitle.titleTv.setText("绑定手机号");
        binding.tvSubmit.setOnClickListener(v -> {
            String mPhone = binding.etPhoneNum.getText().toString().trim();
            // Requires exactly 11 numeric characters. A request already loading (the inherited
            // loading flag) also lands here and shows the same wrong-number toast.
            if (loading || !StringUtils.isNumeric(mPhone) || mPhone.length() != 11) {
                ErliaoApplication.getInstance().showToast("请输入正确的手机号码");
                return;
            }
            String mVeriyCode = binding.etCode.getText().toString().trim();
            // Rejects codes shorter than 6 characters after trimming.
            if (mVeriyCode.length() < 6) {
                ErliaoApplication.getInstance().showToast("请输入6位数验证码");
                return;
            }
            // Both branches send the same payload except bindType and the request id passed to
            // request.
            if (hasPhone) { // 更换手机号码
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("number", mPhone);
                hashMap.put("code", 86);
                hashMap.put("bindType", 1);
                hashMap.put("checkCode", mVeriyCode);
                hashMap.put("osType", 0);
                request(IHttpUrl.BIND_PHONE_URL, 1009, hashMap);
            } else { // 绑定手机号
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("number", mPhone);
                hashMap.put("code", 86);
                hashMap.put("bindType", 0);
                hashMap.put("checkCode", mVeriyCode);
                hashMap.put("osType", 0);
                request(IHttpUrl.BIND_PHONE_URL, 1008, hashMap);
            }
        });
        // setOnClickListener makes a view clickable again, so the submit button is made
        // unclickable a second time after its listener is attached.
        setTvSubmitEnable(false);
        binding.btnGetCode.setOnClickListener(v -> getVerifyCode());
        initHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the bind or change mode every time the screen becomes visible again.
        getPhoneStatus();
    }

    private void getPhoneStatus() {
        // Sends an empty parameter map; the profile comes back as USER_INFO_CODE in
        // handleMessageInfo.
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE);
        HashMap<String, Object> map = new HashMap<>();
        accountRequest.requestActions(map, 0, null);
    }

    private void watchEditText() {
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only for exactly 11 trimmed characters and only while no countdown runs.
                // Digits are not checked here; getVerifyCode does that.
                setBtnGetCodeEnable(s.toString().trim().length() == 11 && !ticking);
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit becomes clickable only at exactly 6 trimmed characters.
                setTvSubmitEnable(s.toString().trim().length() == 6);
            }
        });
    }

    /**
     * Both states use white text and differ only in background and the enabled flag.
     */
    private void setBtnGetCodeEnable(boolean enable) {
        if (enable) {
            binding.btnGetCode.setBackground(ResourceUtils.getDrawable(R.drawable.shape_main_gradient_focus));
            binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
            binding.btnGetCode.setEnabled(true);
        } else {
            binding.btnGetCode.setBackground(ResourceUtils.getDrawable(R.drawable.shape_main_gradient_normal));
            binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
            binding.btnGetCode.setEnabled(false);
        }
    }

    /**
     * Toggles clickability rather than the enabled state, so only the background shows the
     * difference.
     */
    private void setTvSubmitEnable(boolean enable) {
        if (enable) {
            binding.tvSubmit.setBackground(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.shape_main_gradient_focus));
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
            binding.tvSubmit.setClickable(true);
        } else {
            binding.tvSubmit.setBackground(com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.shape_main_gradient_normal));
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
            binding.tvSubmit.setClickable(false);
        }
    }

    /**
     * Posts the map with what as the request id; the reply arrives in handleMessageInfo or
     * handleErrorInfo.
     */
    private void request(String url, int what, HashMap<String, Object> hashMap) {
        AccountRequest accountRequest = new AccountRequest(this, url,
                what);
        accountRequest.post(hashMap);
    }

    @Override
    public void handleErrorInfo(String error_msg, Object httpRequest, int error_code, int
            error_type, int status_Code, int business_flag) {
        super.handleErrorInfo(error_msg, httpRequest, error_code, error_type, status_Code,
                business_flag);

        // After base handling, the server's message is shown as a toast for any failed request on
        // this screen.
        ToastUtils.show(error_msg);
    }

    public void getVerifyCode() {
        String mPhone = binding.etPhoneNum.getText().toString().trim();
        if (loading || !StringUtils.isNumeric(mPhone) || mPhone.length() != 11) {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码");
            return;
        }

        // The loading state is cleared in handleMessageInfo by either a successful send or an
        // ERROR message.
        setLoading(R.string.loading_data, null);
        AccountRequest accountRequest = new AccountRequest(this, IHttpUrl.PHONE_URL,
                1006);
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkCodeType", 6);
        map.put("number", mPhone);
        // Device id read from preferences under "device_id", with CommTool.getDeviceId(this)
        // passed as the default value.
        map.put("imei", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(),
                "device_id", CommTool.getDeviceId(this)));
        map.put("code", 86);
        accountRequest.requestActions(map, 0, null);
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        // Replies that arrive after the screen started finishing are ignored, so closing views are
        // not updated.
        if (isFinishing())
            return;
        switch (message.what) {
            case RequestTypeCode.REGISTER_SEND_MESSAGE_CODE: //获取验证码成功
                // The countdown starts only on a confirmed send, so a failed send leaves the code
                // button usable.
                timer.start();
                setUnloading();
                break;
            case RequestTypeCode.ERROR:
                setUnloading();
                break;
            case RequestTypeCode.BIND_PHONE_CODE:
            case RequestTypeCode.CHANGE_BIND_PHONE_CODE: {
                ErliaoApplication.getInstance().showToast("绑定成功");
                // Clearing both fields fires the watchers, which disable both buttons again.
                binding.etPhoneNum.setText("");
                binding.etCode.setText("");
                binding.ivRewardText.setVisibility(View.INVISIBLE);
                // Later submits take the change branch.
                hasPhone = true;
            }
            break;
            case RequestTypeCode.USER_INFO_CODE: {
                // Without a profile, bind or change mode cannot be decided, so the screen closes.
                if (message.obj == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }

                UserDetailInfo info = (UserDetailInfo) message.obj;
                if (info.getUser() == null) {
                    ErliaoApplication.getInstance().showToast("用户基础数据返回错误");
                    finish();
                    return;
                }
                String phoneNum = info.getUser().getNumber();
                // An empty number or "0" counts as no phone. For "0" the screen switches to bind
                // mode, and male users see the reward image.
                if (TextUtils.isEmpty(phoneNum) || "0".equals(phoneNum)) {
                    hasPhone = false;
                    binding.layoutTitle.titleTv.setText("绑定手机号");
                    if (UserCompat.get().isMale())
                        binding.ivRewardText.setVisibility(View.VISIBLE);
                    else
                        binding.ivRewardText.setVisibility(View.INVISIBLE);
                } else {
                    hasPhone = true;
                    binding.layoutTitle.titleTv.setText("更换手机号");
                    binding.ivRewardText.setVisibility(View.INVISIBLE);
                }
            }
            break;
        }
    }

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, AccountBindingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled before the reference is dropped, so no tick or finish callback touches the
        // binding after destroy.
        timer.cancel();
        timer = null;
    }
}
