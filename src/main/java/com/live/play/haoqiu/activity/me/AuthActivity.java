/*
 * Runs real-name verification. The user enters a name and an 18-character ID number, local checks
 * run, and a face-auth request returns JSON that is kept in data and handed to
 * AliFaceVerifyManager to start the face check. When the screen resumes, requestAuthStatus asks
 * for the result by the stored certifyId. handleAuthStatus then shows success or failure and, for
 * a non-male user with the review switch on, routes to the review or avatar-upload screen. A
 * dialog lets the user reset gender to 0; after that reply every stacked activity is finished and
 * the login guide opens.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.BuildConfig;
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
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthActivity extends BaseActivity {

    private ActivityAuthBinding mBinding;

    private static final String TAG = "AUTH";

    private boolean isMale;

    /**
     * JSON from the face-auth reply. It stays null until that reply arrives and is never cleared,
     * so it gates requestAuthStatus.
     */
    JSONObject data;

    public static void goAuthActivity(Context mContext, boolean isMale) {
        Intent intent = new Intent(mContext, AuthActivity.class);
        intent.putExtra("isMale", isMale);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auth);
        mBinding.loginBtn.setOnClickListener(this::onClick);
        // Defaults to false, so launchActivity, which passes no extra, opens the non-male path
        // with the ID parity check.
        isMale = getIntent().getBooleanExtra("isMale", false);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initHandler();

        mBinding.titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthActivity.this.finish();
            }
        });


        mBinding.tvChangeSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lambda is the dialog callback that posts gender 0 to USER_UPDATE_GENDER; its
                // reply is processed in handleMessageInfo.
                AppCommonOkCancelDialog.display(AuthActivity.this, "若为男性请点击重新注册后选择正确性别，若为女性可继续认证", "继续认证", "重新注册", null, () -> {
                    AccountRequest accountRequest = new AccountRequest(AuthActivity.this, IHttpUrl.USER_UPDATE_GENDER,
                            1601);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("gender", 0);
                    accountRequest.post(map);
                });
            }
        });
        mBinding.etName.addTextChangedListener(textWatcher);
        mBinding.etCode.addTextChangedListener(textWatcher);
        // This listener replaces the plain one set earlier, so clicks reach onClick through
        // BaseNotDoubleClickListener.
        mBinding.loginBtn.setOnClickListener(new BaseNotDoubleClickListener(this::onClick));
        UserDetailInfo userDetailInfo = UserInfoSharedPreference.getUserDetailInfo(this);
        // A switch value of 1 labels the button as a first step, matching the review routing in
        // handleAuthStatus.
        if (userDetailInfo != null && userDetailInfo.getAuthenticationSwitch() == 1) {
            mBinding.loginBtn.setText("下一步");
        } else {
            mBinding.loginBtn.setText("提交认证");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until a face-auth reply has filled data. After that, every resume queries
        // the status, including the return from the face check.
        requestAuthStatus();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The Alipay app check runs before any field validation.
                if (InstallUtil.checkIsInstallAliPay(this)) {
                                    /* 身份证号验证 */
                    String code = mBinding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ErliaoApplication.getInstance().showToast("请输入身份证号码");
                        return;
                    }
                    // The parity check applies only to non-male users in non-debug builds.
                    if (!isMale && !BuildConfig.DEBUG) {
                        // Reads the second-to-last character as a digit. For an ID ending in
                        // "0235" it reads 3, which is odd, so submission stops; a non-digit there
                        // makes parseInt throw.
                        int result = Integer.parseInt(code.substring(code.length() - 2, code.length() - 1));
                        if (result % 2 != 0) {
                            ErliaoApplication.getInstance().showToast("性别不符合");
                            return;
                        }
                    }

                    // 年龄上限取自系统配置 register_max_age
                    SystemConfig config = ConfigUtil.getConfig();
                    // The upper age bound applies only when the config is loaded, while the
                    // 18-year lower bound below always applies. With a maximum of 45 and a
                    // computed age of 50, the check fails here.
                    if (config != null) {
                        int i = TimeUtils.getAgeByIDNumber(mBinding.etCode.getText().toString());
                        if (i > config.getRegisterMaxAge()) {
                            showToast("年龄超过" + config.getRegisterMaxAge() + "岁，实名认证失败");
                            return;
                        }
                    }
                    int i = TimeUtils.getAgeByIDNumber(mBinding.etCode.getText().toString());
                    if (i < 18) {
                        showToast("年龄低于18岁，实名认证失败");
                        return;
                    }
                    // Reached only when every check above passes.
                    requestAuth();

                } else {
                    ErliaoApplication.getInstance().showToast("请先安装支付宝");
                }
                break;

        }

    }

    @Override
    public void handleErrorInfo(String error_msg, Object httpRequest, int error_code,
                                final int error_type,
                                int status_Code, int business_flag) {
        super.handleErrorInfo(error_msg, httpRequest, error_code, error_type, status_Code, business_flag);
        // The loading dialog is closed for every error before any type-specific handling.
        closeLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Face-auth request failures show the server message; other error types get
                // nothing beyond the base handling.
                if (error_type == RequestTypeCode.ALI_FACE_AUTH) {
                    showToast(error_msg);
                } else if (error_type == RequestTypeCode.ALI_FACE_AUTH_STATUS) {
                    // The dialog is created once and reused, and the isShowing check stops
                    // repeated status failures from showing it twice.
                    if (mAppCommonCenterDialog == null) {
                        mAppCommonCenterDialog = new AppCommonCenterDialog(AuthActivity.this, R.style.app_common_ok_cancel_dialog);
                        mAppCommonCenterDialog.setMessage("实名认证失败，请重新输入正确信息进行认证");
                        mAppCommonCenterDialog.setOkText("知道了");
                        mAppCommonCenterDialog.setOkClickListener(new AppCommonCenterDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick() {
                                mAppCommonCenterDialog.dismiss();
                            }
                        });
                    }
                    if (!mAppCommonCenterDialog.isShowing()) {
                        mAppCommonCenterDialog.show();
                    }
                }
            }
        });
    }


    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        if (isFinishing())
            return;

        switch (msg.what) {
            case RequestTypeCode.ALI_FACE_AUTH: {
                // Kept so the next requestAuthStatus can read certifyId from it.
                data = (JSONObject) msg.obj;
                starVerify(data);
            }
            break;
            case RequestTypeCode.ALI_FACE_AUTH_STATUS: {
                // Closes the dialog opened by requestAuthStatus before the result is shown.
                closeLoadingDialog(0);
                JSONObject object = (JSONObject) msg.obj;
                handleAuthStatus(object);
            }
            break;
            case RequestTypeCode.USER_UPDATE_ASK_CODE: {
                // Finishes every stacked activity still alive, skipping references already
                // cleared, then opens the login guide and finishes this screen.
                Iterator<WeakReference<Activity>> iterator = ActivityStackManager.INSTANCE.getActivityStack().iterator();
                while (iterator.hasNext()) {
                    Activity compatActivity = iterator.next().get();
                    if (compatActivity != null) {
                        compatActivity.finish();
                    }
                }
                startActivity(new Intent(AuthActivity.this, LoginGuideHQActivity.class));
                AuthActivity.this.finish();
            }
            break;
        }
    }

    private void handleAuthStatus(JSONObject object) {
        try {
            // A missing "state" key throws JSONException, which is caught below and shown as a
            // parse-failure toast.
            boolean info = object.getBoolean("state");
            String status = "认证失败";
            if (info) {
                status = "认证成功";
            }
            ErliaoApplication.getInstance().showToast(status);
            LogDataUtils.log("handleAuthStatus==" + status);

            // Success for a non-male user records "auth" with WatchManHelper and always closes the
            // screen, whether or not the review switch routes elsewhere first.
            if (!isMale && info) {  //女会员
                WatchManHelper.INSTANCE.preformWatchMan("auth");
                UserDetailInfo userDetailInfo = UserInfoSharedPreference.getUserDetailInfo(this);
                if (userDetailInfo != null && userDetailInfo.getAuthenticationSwitch() == 1) {  //开启走审核流程

                    String data = object.optString("data");
                    AliFaceStateInfo dataObject = GsonTools.fromJson(data, AliFaceStateInfo.class);
                    // A head value of 1 goes to info review; any other value goes to avatar
                    // upload.
                    if (dataObject.getHead() == 1) {
                        startActivity(new Intent(AuthActivity.this, InfoReviewActivity.class));
                    } else {
                        LoginUploadAvatarActivity.launchActivity(AuthActivity.this);
                    }

                }
                finish();
            } else {
                if (info) {
                    finish();
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            ErliaoApplication.getInstance().showToast("数据解析失败，请重新尝试");
        }

    }

    private void starVerify(JSONObject object) {
        try {
            // Both keys must be present; otherwise the JSONException is logged and the face check
            // never starts.
            String certifyId = object.getString("certifyId");
            String url = object.getString("url");
            AliFaceVerifyManager.getInstance().Auth(AuthActivity.this, certifyId, url, new ICallback() {
                @Override
                public void onResponse(Map<String, String> resultMap) {
                    String resultCode = resultMap.get("resultStatus");
                    LogDataUtils.log("真人认证: " + resultCode);
                    // Only logs. The outcome is taken from the status request made on resume.
                    switch (resultCode) {

                        case "9000":
                            // 验证通过
                            LogDataUtils.log("真人认证: 验证通过");
                            break;
                        case "9001":
                            LogDataUtils.log("真人认证: " + resultCode);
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

    private void requestAuth() {
        AuthRequest auth = new AuthRequest(AuthActivity.this, IHttpUrl.ALI_FACE_AUTH,
                2009);
        HashMap<String, Object> params = new HashMap<>();
        // Sends the ID type, the trimmed name and ID number, and an empty phone.
        params.put("certType", "IDENTITY_CARD");
        params.put("certName", mBinding.etName.getText().toString().trim());
        params.put("certNo", mBinding.etCode.getText().toString().trim());
        params.put("phone", "");
        auth.requestActions(params, 0, null);
    }

    private void requestAuthStatus() {
        // There is nothing to query before a face-auth reply.
        if (data == null) {
            return;
        }
        // Dismissed by the ALI_FACE_AUTH_STATUS branch of handleMessageInfo or by handleErrorInfo.
        showLoadingDialog();
        LogDataUtils.log("请求了");
        try {
            AuthRequest auth = new AuthRequest(AuthActivity.this, IHttpUrl.ALI_FACE_AUTH_STATUS,
                    2010);
            HashMap<String, Object> params = new HashMap<>();
            params.put("certifyId", data.getString("certifyId"));
            auth.requestActions(params, 0, null);
        } catch (JSONException e) {
            ErliaoApplication.getInstance().showToast("请求失败，请重新尝试");
            e.printStackTrace();
        }

    }

    /**
     * Created the first time a status request fails, then reused.
     */
    private AppCommonCenterDialog mAppCommonCenterDialog;

    /**
     * Shared by both fields, so any edit re-evaluates the submit button.
     */
    private TextWatcher textWatcher = new TextWatcherWrapper() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            changeCommitButton();
        }
    };

    private void changeCommitButton() {
        boolean isCompleteName = !TextUtils.isEmpty(mBinding.etName.getText().toString().trim());
        // Emptiness is checked on the trimmed text, while the exact length of 18 is checked on the
        // raw text. A 17-character ID leaves the button disabled with line_color text.
        boolean isCompleteCode = !TextUtils.isEmpty(mBinding.etCode.getText().toString().trim()) && mBinding.etCode.getText().length() == 18;

        if (isCompleteCode && isCompleteName) {
            mBinding.loginBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            mBinding.loginBtn.setTextColor(ContextCompat.getColor(this, R.color.line_color));
        }
        // The enabled state and the text color always follow the same two flags.
        mBinding.loginBtn.setEnabled(isCompleteCode && isCompleteName);
    }

    /**
     * Opens without the isMale extra, so it reads as false.
     */
    public static void launchActivity(Context context) {
        Intent login = new Intent(context, AuthActivity.class);
        context.startActivity(login);
    }
}
