/*
 * Binds a phone number to the account, or changes it, using an SMS verification code. onCreate
 * picks bind or change mode from the cached user. Every onResume asks the server for the user
 * (reply 1010), and that reply overrides the mode and title. Requesting a code (reply 1006) starts
 * a 60-second countdown, and submitting posts the number and code with bindType 0 or 1 (reply 1008
 * or 1009). isPhoneBound, codeCounting and the inherited loading flag are the shared state that
 * the watchers, timer and click handlers read and write.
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

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.databinding.ActivityAccountBindingBinding;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.ResourceUtils;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.HashMap;

/**
 * 账号绑定
 */
public class AccountBindingHQHQActivity extends BaseActivity {

    /**
     * Decides bindType and reply code on submit. It is set from UserCompat in onCreate,
     * overwritten by each 1010 reply, and set true after a successful bind.
     */
    private boolean isPhoneBound;
    private ActivityAccountBindingBinding binding;

    /**
     * Sends no parameters and is called on every resume, so the bind or change mode always follows
     * the server's current number.
     */
    private void requestUserInfo() {
        AccountRequest request = new AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE);
        HashMap<String, Object> params = new HashMap<>();
        request.requestActions(params, 0, null);
    }


    private void bindInputListeners() {
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the get-code button only for exactly 11 trimmed characters while no
                // countdown runs. For example, "13800000000" enables it, and 10 characters or a
                // running timer disables it. Digits are not checked here; getVerifyCode checks
                // them.
                boolean enable = ((!TextUtils.isEmpty(editable.toString().trim())) && editable.toString().trim().length() == 11) && (!codeCounting);
                setGetCodeEnabled(enable);
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables submit only for exactly 6 trimmed characters; for example, 5 or 7
                // characters disable it.
                boolean enable = ((!TextUtils.isEmpty(editable.toString().trim())) && editable.toString().trim().length() == 6);
                setSubmitEnabled(enable);
            }
        });
    }

    /**
     * Text stays white in both states, so only the background and the clickable flag change.
     * onSubmitClick still validates on its own.
     */
    private void setSubmitEnabled(boolean enabled) {
        if (enabled) {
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
     * Needs no extras, because the screen reads its mode from UserCompat and the server.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, AccountBindingHQHQActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called from the phone watcher, every timer tick, the timer's finish, and onCreate. It uses
     * setEnabled, unlike setSubmitEnabled.
     */
    private void setGetCodeEnabled(boolean enabled) {
        if (enabled) {
            binding.btnGetCode.setBackground(ResourceUtils.getDrawable(R.drawable.shape_main_gradient_focus));
            binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
            binding.btnGetCode.setEnabled(true);
        } else {
            binding.btnGetCode.setBackground(ResourceUtils.getDrawable(R.drawable.shape_main_gradient_normal));
            binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
            binding.btnGetCode.setEnabled(false);
        }
    }

    public void getVerifyCode() {
        String phoneNumberContent = binding.etPhoneNum.getText().toString().trim();
        // Refuses while a request is loading, or when the number is not all digits and 11 long,
        // and shows the same toast in every case.
        if (loading || (!StringUtils.isNumeric(phoneNumberContent)) || phoneNumberContent.length() != 11) {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码");
            return;
        }
        // Sets loading before sending. The 1006 or 100000 reply clears it, and until then both
        // this method and submit refuse to run.
        setLoading(R.string.loading_data, null);
        BaseRequest getRequest = new AccountRequest(this, IHttpUrl.PHONE_URL, RequestTypeCode.REGISTER_SEND_MESSAGE_CODE);
        HashMap<String, Object> getParams = new HashMap<>();
        getParams.put("checkCodeType", 6);
        getParams.put("number", phoneNumberContent);
        // Sends the stored device_id, or an empty string if none is saved.
        getParams.put("imei", AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", ""));
        getParams.put("code", 86);
        getRequest.requestActions(getParams, 0, null);
    }

    /**
     * True while the countdown runs, so that typing in the phone field cannot re-enable the
     * get-code button early.
     */
    private boolean codeCounting = false;

    @Override
    public void handleErrorInfo(String error, Object obj, int code, int reqKind, int arg1, int arg2) {
        super.handleErrorInfo(error, obj, code, reqKind, arg1, arg2);
        ToastUtils.show(error);
    }


    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Drops replies that arrive while the activity is closing, so no views are touched then.
        if (isFinishing()) return;
        switch (msg.what) {
            case RequestTypeCode.USER_INFO_CODE:
                // Without user data the mode cannot be decided, so the screen closes.
                if(msg.obj == null){
                    //出错
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                    return;
                }
                UserDetailInfo userBaseInfo = (UserDetailInfo) msg.obj;
                if(userBaseInfo.getUser() == null){
                    //出错
                    ErliaoApplication.getInstance().showToast("用户基础数据返回错误");
                    finish();
                    return;
                }
                String number = userBaseInfo.getUser().getNumber();
                // An empty number or "0" means no phone is bound. For example, "0" selects bind
                // mode with bindType 0.
                if(TextUtils.isEmpty(number) || "0".equals(number)){
                    //绑定
                    isPhoneBound = false;
                    binding.layoutTitle.titleTv.setText("绑定手机号");
                    // The reward image shows only for male users in bind mode; change mode always
                    // hides it.
                    if(UserCompat.get().isMale()){
                        binding.ivRewardText.setVisibility(View.VISIBLE);
                    }else{
                        binding.ivRewardText.setVisibility(View.INVISIBLE);
                    }
                }else{
                    //换绑
                    isPhoneBound = true;
                    binding.layoutTitle.titleTv.setText("更换手机号");
                    binding.ivRewardText.setVisibility(View.INVISIBLE);
                }
                break;
            // Both bind replies are handled the same way: the inputs clear, the reward hides, and
            // the mode becomes change, so the next submit sends bindType 1.
            case RequestTypeCode.BIND_PHONE_CODE:
                ErliaoApplication.getInstance().showToast("绑定成功");
                binding.etPhoneNum.setText("");
                binding.etCode.setText("");
                binding.ivRewardText.setVisibility(View.INVISIBLE);
                isPhoneBound = true;
                break;
            case RequestTypeCode.CHANGE_BIND_PHONE_CODE:
                ErliaoApplication.getInstance().showToast("绑定成功");
                binding.etPhoneNum.setText("");
                binding.etCode.setText("");
                binding.ivRewardText.setVisibility(View.INVISIBLE);
                isPhoneBound = true;
                break;
            case RequestTypeCode.REGISTER_SEND_MESSAGE_CODE:
                // Starts the countdown only after the server accepted the code request, and then
                // clears loading.
                countDownTimer.start();
                setUnloading();
                break;
            // This reply only clears the loading state.
            case RequestTypeCode.ERROR:
                setUnloading();
                break;
            default:
                break;
        }
    }

    /**
     * Uses post, not requestActions, and the reply comes back under handlerCode.
     */
    private void bindPhone(String actionUrl, int handlerCode, HashMap<String, Object> params) {
        AccountRequest accountRequest = new AccountRequest(this, actionUrl, handlerCode);
        accountRequest.post(params);
    }

    /**
     * Counts 60000 ms in 1000 ms steps. Each tick shows the whole seconds left, for example
     * l=42000 gives "42s后重试", and keeps the button disabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            binding.btnGetCode.setText((l / 1000) + "s后重试");
            codeCounting = true;
            setGetCodeEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the button whatever is currently typed in the phone field.
            binding.btnGetCode.setText(getResources().getString(R.string.tips_resend));
            codeCounting = false;
            setGetCodeEnabled(true);
        }
    };


    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // 点击提交或更换
        String phoneNumberContent = binding.etPhoneNum.getText().toString().trim();
        // Repeats the same phone check as getVerifyCode, because the submit button can be reached
        // without using the get-code path.
        if (loading || (!StringUtils.isNumeric(phoneNumberContent)) || phoneNumberContent.length() != 11) {
            ErliaoApplication.getInstance().showToast("请输入正确的手机号码");
            return;
        }
        //验证码
        String verifyCode = binding.etCode.getText().toString().trim();
        // Only enforces a minimum of 6 characters and does not check that they are digits.
        if (verifyCode.length() < 6){
            ErliaoApplication.getInstance().showToast("请输入6位数验证码");
            return;
        }

        // Change mode sends bindType 1 with reply 1009, and bind mode sends bindType 0 with reply
        // 1008; the other fields are identical.
        if (isPhoneBound){
            // 更新手机号
            HashMap<String, Object> params = new HashMap<>();
            params.put("number", phoneNumberContent);
            params.put("code", 86);
            params.put("bindType", 1);
            params.put("checkCode", verifyCode);
            params.put("osType", 0);
            bindPhone(IHttpUrl.BIND_PHONE_URL, 1009, params);
        }else {
            // 绑定手机号
            HashMap<String, Object> params = new HashMap<>();
            params.put("number", phoneNumberContent);
            params.put("code", 86);
            params.put("bindType", 0);
            params.put("checkCode", verifyCode);
            params.put("osType", 0);
            bindPhone(IHttpUrl.BIND_PHONE_URL, 1008, params);
        }
    }

    private void onGetCodeClick(View view) {
        getVerifyCode();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both buttons start disabled until the watchers see valid input.
        setGetCodeEnabled(false);
        setSubmitEnabled(false);
        binding.layoutTitle.leftImg.setOnClickListener(view -> onBackClick(view));
        setStatusBarTint(true);
        bindInputListeners();
        // Sets the initial mode from the cached user; the first 1010 reply after onResume may
        // replace it.
        isPhoneBound = UserCompat.get().hasPhone();
        if (isPhoneBound){
            // 已经绑定了手机号
            binding.layoutTitle.titleTv.setText("更换手机号");

        }else {
            binding.layoutTitle.titleTv.setText("绑定手机号");
        }
        binding.tvSubmit.setOnClickListener(view -> onSubmitClick(view));
        setSubmitEnabled(false);
        binding.btnGetCode.setOnClickListener(view -> onGetCodeClick(view));
        initHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destroy.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, for example after the number was changed
        // elsewhere.
        requestUserInfo();
    }
}
