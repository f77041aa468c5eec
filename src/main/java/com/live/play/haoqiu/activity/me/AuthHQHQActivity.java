/*
 * Collects a name and an 18-character ID number, checks sex and age from the ID, and then drives a
 * two-step face verification through the Alipay verify SDK. A submit request (code 2009) returns
 * certify data, which is kept in certifyInfo and handed to AliFaceVerifyManager. When the activity
 * resumes afterwards, a status request (code 2010) asks the server for the outcome, and
 * handleAuthStatus shows the result, routes users who are not male onward and closes the page on
 * success. Responses and failures come back through handleMessageInfo and handleErrorInfo, matched
 * by those request codes. A side path posts a gender reset (code 1601) and restarts at the login
 * guide.
 */
package com.live.play.haoqiu.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.unlogin.InfoReviewActivity;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.activity.unlogin.LoginUploadAvatarActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.bean.AliFaceStateInfo;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.verifysdk.AliFaceVerifyManager;
import com.live.play.haoqiu.databinding.ActivityAuthBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.helper.WatchManHelper;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.AuthRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.GsonTools;
import com.live.play.haoqiu.utils.InstallUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.TextWatcherWrapper;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.widget.AppCommonCenterDialog;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */
public class AuthHQHQActivity extends BaseActivity {

    private ActivityAuthBinding binding;
    /**
     * Holds the response of the submit request; it stays null until that succeeds, and
     * requestAuthStatus does nothing while it is null.
     */
    JSONObject certifyInfo;

    /**
     * Read from the "isMale" extra with default false, so launchActivity, which sets no extra,
     * gives the checks for users who are not male.
     */
    private boolean isMale;//性别
    /**
     * Created on the first status failure and reused for later ones.
     */
    private AppCommonCenterDialog authFailDialog;

    /**
     * Re-evaluates the submit button on every edit of either input field.
     */
    private TextWatcher textWatcher = new TextWatcherWrapper() {
        @Override
        public void afterTextChanged(@Nullable Editable s) {
            super.afterTextChanged(s);
            updateLoginButton();
        }
    };

    //更新按钮状态(非空状态下，才能点登陆)
    private void updateLoginButton() {
        //这里更新状态，如果所有状态都满足登陆条件，登陆按钮才能点，否则不能点
        boolean nameState = !TextUtils.isEmpty(binding.etName.getText().toString().trim());
        // The emptiness test trims the text, but the length test uses the raw text, so spaces
        // count toward the 18; for example, a 17-digit number gives false and keeps the button
        // disabled.
        boolean identityState = !TextUtils.isEmpty(binding.etCode.getText().toString().trim()) && (binding.etCode.getText().length() == 18);
        //如果两项都有值，则改变字体色
        if (identityState && nameState) {
            binding.loginBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            binding.loginBtn.setTextColor(ContextCompat.getColor(this, R.color.line_color));
        }

        // Enabling follows the same condition as the colour, so a white label always means the
        // button can be pressed.
        binding.loginBtn.setEnabled(identityState && nameState);
    }


    /**
     * 处理认证的回调
     */
    private void handleAuthStatus(JSONObject result) {
        try {

            // getBoolean throws when "state" is missing or not a boolean; the catch below then
            // shows a parse-failure toast and the page stays open.
            boolean isSuc = result.getBoolean("state");
            String text = "";
            if (isSuc) {
                text = "认证成功";
            } else {
                text = "认证失败";
            }
            ErliaoApplication.getInstance().showToast(text);

            LogDataUtils.log("handleAuthStatus==" + text);

            // Only successful users who are not male take this branch. The head flag in "data" is
            // read only when the stored user has authenticationSwitch 1, which is also the case
            // where onCreate labels the button "下一步".
            if (!isMale && isSuc) {
                //女性认证成功了 再检测人工人像
                WatchManHelper.INSTANCE.preformWatchMan("auth");

                UserDetailInfo userDetailInfo = UserInfoSharedPreference.getUserDetailInfo(this);

                if (null != userDetailInfo && userDetailInfo.getAuthenticationSwitch() == 1) {
                    AliFaceStateInfo aliFaceStateInfo = GsonTools.fromJson(result.optString("data"), AliFaceStateInfo.class);

                    //head = 1 的情况跳转审核中页面
                    boolean isHead = aliFaceStateInfo.getHead() == 1;
                    if (isHead) {
                        startActivity(new Intent(this, InfoReviewActivity.class));
                    } else {
                        LoginUploadAvatarActivity.launchActivity(this);
                    }
                }
            }

            // The page closes only on success, so after a failure the user can correct the inputs
            // and submit again.
            if (isSuc) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErliaoApplication.getInstance().showToast("数据解析失败，请重新尝试");
        }
    }

    private void requestAliFaceAuth() {
        // Request code 2009 ties this call to the 2009 cases in handleMessageInfo and
        // handleErrorInfo.
        BaseRequest baseRequest = new AuthRequest(this, IHttpUrl.ALI_FACE_AUTH, RequestTypeCode.ALI_FACE_AUTH);
        HashMap<String, Object> hashMap = new HashMap<>();
        //IDENTITY_CARD:身份证
        hashMap.put("certType", "IDENTITY_CARD");
        hashMap.put("certName", binding.etName.getText().toString().trim());
        hashMap.put("certNo", binding.etCode.getText().toString().trim());
        hashMap.put("phone", "");
        baseRequest.requestActions(hashMap, 0, null);
    }


    /**
     * Opens the SDK flow with certifyId and url from the submit response. The callback only logs
     * resultStatus, so the verdict that matters is fetched by requestAuthStatus when the activity
     * resumes.
     */
    private void startFaceVerify(JSONObject data) {
        try {
            AliFaceVerifyManager.getInstance().Auth(this, data.getString("certifyId"), data.getString("url"), new ICallback() {
                @Override
                public void onResponse(Map<String, String> map) {
                    String resultStatus = map.get("resultStatus");
                    LogDataUtils.log("真人认证: " + resultStatus);
                    switch (resultStatus) {
                        case "9000":
                            LogDataUtils.log("真人认证: 验证通过");
                            break;
                        case "9001":
                            LogDataUtils.log("真人认证: " + resultStatus);
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            LogDataUtils.e("崩溃了");
        }
    }





    /**
     * Runs on every onResume. It does nothing before a submit has succeeded. Because certifyInfo
     * is never cleared, each later resume asks for the status of the same certifyId again.
     */
    private void requestAuthStatus() {
        if (certifyInfo == null) {
            return;
        }
        showLoadingDialog();
        LogDataUtils.log("请求了");
        try {
            // Request code 2010 routes the reply to handleAuthStatus, or a failure to the fail
            // dialog.
            BaseRequest baseRequest = new AuthRequest(this, IHttpUrl.ALI_FACE_AUTH_STATUS, RequestTypeCode.ALI_FACE_AUTH_STATUS);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("certifyId", certifyInfo.getString("certifyId"));
            baseRequest.requestActions(hashMap, 0, null);
        }catch (JSONException e) {
            ErliaoApplication.getInstance().showToast("请求失败，请重新尝试");
            e.printStackTrace();
        }
    }

    @Override
    public void handleErrorInfo(String err, Object obj, int result, int extra, int extra1, int extra2) {
        super.handleErrorInfo(err, obj, result, extra, extra1, extra2);
        // Closed here for every failed request, because requestAuthStatus shows the loading dialog
        // before it sends.
        closeLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(extra == 2009){
                    showToast(err);
                }else if(extra == 2010){
                    if (authFailDialog == null) {
                        authFailDialog = new AppCommonCenterDialog(AuthHQHQActivity.this, R.style.app_common_ok_cancel_dialog);
                        authFailDialog.setMessage("实名认证失败，请重新输入正确信息进行认证");
                        authFailDialog.setOkText("知道了");
                        authFailDialog.setOkClickListener(new AppCommonCenterDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick() {
                                authFailDialog.dismiss();
                            }
                        });
                    }
                    // The isShowing check stops a second failure from showing the same dialog on
                    // top of itself.
                    if (!authFailDialog.isShowing()) {
                        authFailDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Replies that arrive after the page has started closing are dropped, so they cannot start
        // screens or dialogs.
        if (isFinishing()) {
            return;
        }

        switch (msg.what) {
            case RequestTypeCode.USER_UPDATE_ASK_CODE:
                //清空所有 重新跳转到登录页面
                for (WeakReference<Activity> activeEntityRef : ActivityStackManager.INSTANCE.getActivityStack()) {
                    Activity activeEntity = activeEntityRef.get();
                    if (activeEntity != null) {
                        activeEntity.finish();
                    }
                }

                startActivity(new Intent(this, LoginGuideHQActivity.class));
                finish();
                break;
            case RequestTypeCode.ALI_FACE_AUTH:
                // Kept before the SDK starts, so the status request made when the activity resumes
                // can read certifyId.
                certifyInfo = (JSONObject)msg.obj;
                startFaceVerify(certifyInfo);
                break;

            case RequestTypeCode.ALI_FACE_AUTH_STATUS:
                // Passes 0L, which closes the loading dialog opened by requestAuthStatus before
                // the toast and any navigation.
                closeLoadingDialog(0L);//去掉loading
                JSONObject result = (JSONObject) msg.obj;
                handleAuthStatus(result);
                break;
        }
    }


    /**
     * 启动验证activity
     *
     * @param context
     * @param isMale 是否为男性
     */
    public static void goAuthActivity(Context context, boolean isMale) {
        Intent intent = new Intent(context, AuthHQHQActivity.class);
        // The flag decides whether onClick enforces the sex digit and whether handleAuthStatus
        // routes onward after success.
        intent.putExtra("isMale", isMale);
        context.startActivity(intent);
    }


    /**
     * 启动验证activity
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, AuthHQHQActivity.class);
        context.startActivity(intent);
    }


    /**
     * 去认证页面
     */
    public void onClick(View view) {

        // The button is the only view wired to this handler; any other id is ignored.
        if (view.getId() != R.id.login_btn) {
            return;
        }

        // The face flow runs through the Alipay app, so submitting stops here when it is not
        // installed.
        if (!InstallUtil.checkIsInstallAliPay(this)) {
            ErliaoApplication.getInstance().showToast("请先安装支付宝");
            return;
        }

        String idcard = binding.etCode.getText().toString().trim();

        if (TextUtils.isEmpty(idcard)) {
            ErliaoApplication.getInstance().showToast("请输入身份证号码");
            return;
        }

        //非男性 要判断性别
        if (!isMale) {

            //性别判断 奇数：男性 偶数:女性
            String sex = idcard.substring(idcard.length() - 2, idcard.length() - 1);
            int sexValue = Integer.parseInt(sex);
            if (sexValue % 2 != 0) {
                //男性 不能注册
                ErliaoApplication.getInstance().showToast("性别不符合");
                return;
            }
        }

        SystemConfig systemConfig = ConfigUtil.getConfig();
        // The maximum-age limit applies only when a config is loaded, while the minimum of 18
        // always applies; the age is computed from the untrimmed text.
        if(systemConfig != null && TimeUtils.getAgeByIDNumber(binding.etCode.getText().toString()) > systemConfig.getRegisterMaxAge()){
            showToast("年龄超过" + systemConfig.getRegisterMaxAge() + "岁，实名认证失败");
        }else if(TimeUtils.getAgeByIDNumber(binding.etCode.getText().toString()) < 18){
            showToast("年龄低于18岁，实名认证失败");
        }else{
            requestAliFaceAuth();

        }

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth);
        // This plain listener is replaced later in onCreate by the double-click-guarded one, which
        // wraps the same onClick.
        binding.loginBtn.setOnClickListener(this::onClick);
        isMale = getIntent().getBooleanExtra("isMale", false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initHandler();

        binding.titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvChangeSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommonOkCancelDialog.display(AuthHQHQActivity.this, "若为男性请点击重新注册后选择正确性别，若为女性可继续认证", "继续认证", "重新注册", null,
                        () -> requestGenderReset());
            }

            //性别重置
            private void requestGenderReset() {
                // Code 1601 routes a successful reset to the branch of handleMessageInfo that
                // clears the activity stack and returns to the login guide.
                BaseRequest request = new AccountRequest(AuthHQHQActivity.this, IHttpUrl.USER_UPDATE_GENDER, RequestTypeCode.USER_UPDATE_ASK_CODE);

                HashMap<String, Object> params = new HashMap<>();
                params.put("gender", 0);
                request.post(params);
            }
        });

        binding.etName.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);
        binding.loginBtn.setOnClickListener(new BaseNotDoubleClickListener(this::onClick));

        UserDetailInfo userDetailInfo = UserInfoSharedPreference.getUserDetailInfo(this);

        // Only the label changes here; the branch in handleAuthStatus checks the same switch again
        // after success.
        if (null != userDetailInfo && userDetailInfo.getAuthenticationSwitch() == 1) {
            binding.loginBtn.setText("下一步");
        } else {
            binding.loginBtn.setText("提交认证");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestAuthStatus();
    }
}
