/*
 * Decides which screen follows launch. onCreate drops duplicate launches, then starts FirstLoad,
 * whose listener calls routeByUserState. A stored uid together with a non-blank loginKey triggers
 * a login-check request; otherwise the privacy dialog appears or splash goes straight to the login
 * guide. The check reply arrives in handleMessageInfo as what 1003: a UserDetailInfo is saved, the
 * config is fetched, and jumpHelper then calls one of the UserStateListener methods registered in
 * onCreate, each of which starts a screen and finishes this one. Config failures are re-sent into
 * the same handler, and message 100000 ends in a logout, a forbid screen or a dialog.
 */
package com.live.play.haoqiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.first.FirstLoad;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.unlogin.InfoReviewActivity;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.activity.unlogin.LoginUploadAvatarActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.ForbidInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.onekeylogin.OneKeyLoginHelper;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.helper.ActivityJumpHelper;
import com.live.play.haoqiu.helper.SystemConfigHelper;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.MJBUtil;
import com.live.play.haoqiu.utils.OpenH5Util;
import com.live.play.haoqiu.utils.StatusBarCompat;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.AgreeDialog;
import com.live.play.haoqiu.widget.dialog.ServerForbidDialog;

import java.util.HashMap;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Turns a fetched UserDetailInfo into one UserStateListener callback; its listener is attached
     * in onCreate.
     */
    private final ActivityJumpHelper jumpHelper = new ActivityJumpHelper();

    private void requestLoginCheck() {
        final AccountRequest request = new AccountRequest(SplashActivity.this,
                IHttpUrl.LOGIN_CHECK_URL, 1003);
        // Sends an empty parameter map; the tag 1003 selects the handleMessageInfo case that reads
        // the reply.
        request.requestActions(new HashMap<>(), 0, null);
    }

    private void enterMain() {
        startMainActivity();
    }

    /**
     * @description : 根据本地用户信息判断登录状态并进行下一步跳转；
     */
    private void routeByUserState() {
        // Both a non-zero uid and a non-blank loginKey are needed to treat the user as logged in;
        // if either is missing, the code falls through to the privacy and login-guide path.
        if (UserInfoSharedPreference.getUserInfoLong(this, "uid", 0L) != 0L
                && !StringUtils.isBlank(UserInfoSharedPreference.getUserInfoString(this, "loginKey", ""))) {
            // 初始化全局数据
            ErliaoApplication.getInstance().init();
            requestLoginCheck();
        } else {
            // Without a recorded privacy agreement nothing else runs until the dialog's onAgree
            // fires; with one, splash opens the login guide at once.
            if (!MJBUtil.hasAgreePrivacy()) {
                showAgreeDialog();
            } else {
                splash(1);
            }
        }
    }

    private void saveAppInfo() {
        // The default of -1 means a first run always stores the current version code, and this
        // method only ever raises the stored value, never lowers it.
        int savedVersion = AppConfigSharedPreferences.getAppInfoInt(SplashActivity.this, "version", -1);
        int versionCode = CommTool.getVersionCode(SplashActivity.this);
        String channel = CommTool.getChannel(SplashActivity.this);
        System.out.println("version---" + versionCode + "---channel---" + channel);
        if (versionCode > savedVersion) {
            AppConfigSharedPreferences.setAppInfoInt(SplashActivity.this, "version", versionCode);
        }
        // The device and build fields below are overwritten on every call, whether or not the
        // version changed.
        AppConfigSharedPreferences.setAppInfoString(SplashActivity.this, "device_id",
                CommTool.getDeviceId(SplashActivity.this));
        AppConfigSharedPreferences.setAppInfoString(SplashActivity.this, "android_id",
                CommTool.getAndroidId(SplashActivity.this));
        AppConfigSharedPreferences.setAppInfoString(SplashActivity.this, "channel", channel);
        AppConfigSharedPreferences.setAppInfoString(SplashActivity.this, "mobileVersion",
                CommTool.getMobileVersion());
        AppConfigSharedPreferences
                .setAppInfoString(SplashActivity.this, "device_model", CommTool.getModel());
    }

    private void showForbidden(ForbidInfo mForbidinfo) {
        Intent intent = new Intent(this, LoginGuideHQActivity.class);
        // With forbid details the login guide gets them plus a dialog flag; without them only a
        // toast is shown before the same screen opens, and this screen finishes either way.
        if (mForbidinfo != null) {
            intent.putExtra("forbidInfo", mForbidinfo);
            intent.putExtra("dialog", true);
        } else {
            ErliaoApplication.getInstance().showToast("账号被封禁");
        }
        startActivity(intent);
        finish();
    }

    private void showAgreeDialog() {
        AgreeDialog agreeDialog = new AgreeDialog(this);
        agreeDialog.setOnStateChangeListener(new AgreeDialog.onStateChangeListener() {
            @Override
            public void onAgree() {
                // Saves the agreement, runs the setup steps that routeByUserState skipped while no
                // agreement existed, then continues along the same path as an already-agreed
                // launch.
                SpUtilExt.saveAgreePrivacy(true);
                ErliaoApplication.getInstance().init();
                CheckUtil.checkInitYiQuSdk();
                OpenH5Util.logoutQiYuSdk();
                saveAppInfo();
                splash(1);
            }

            @Override
            public void onDenied() {
                agreeDialog.dismiss();
                // Refusing ends the whole process, not just this screen.
                System.exit(0);
            }
        });
        agreeDialog.show();
    }

    private void showServerForbidDialog() {
        ServerForbidDialog dialog = new ServerForbidDialog(this);
        dialog.show();
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainHQActivity.class);
        startActivity(intent);
        finish();
    }

    private void startLoginGuide() {
        // The application is initialised again before leaving, so the login guide starts with
        // global data in place on every path that reaches here.
        ErliaoApplication.getInstance().init();
        Intent intent = new Intent(this, LoginGuideHQActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A splash opened onto a task that already has a root, or brought back with
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT, closes at once, leaving the task on whatever screen it
        // already shows.
        if (!isTaskRoot() && getIntent() != null) {
            finish();
            return;
        }
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The layout is set only after the early exits, so instances that finish immediately never
        // inflate it.
        setContentView(R.layout.activity_splash);
        StatusBarCompat.compatTrans(this);

        initHandler();

        FirstLoad load = new FirstLoad();
        load.start();
        // routeByUserState is the single entry into all routing decisions, reached only through
        // this FirstLoad callback.
        load.setListener(this::routeByUserState);

        jumpHelper.setListener(new ActivityJumpHelper.UserStateListener() {

            @Override
            public void authFemaleButNoAvatar() {
                LoginUploadAvatarActivity.launchActivity(SplashActivity.this);
                finish();
            }

            @Override
            public void auditAccount() {
                // 审核账号
                Intent intent = new Intent(SplashActivity.this, InfoReviewActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void noAuthFemale() {
                // Only when stored detail info exists does this callback move on: an
                // authenticationSwitch of 1 opens the auth screen, and any other value opens the
                // review screen.
                UserDetailInfo userInfo = UserInfoSharedPreference.getUserDetailInfo(SplashActivity.this);
                if (userInfo != null) {
                    if (userInfo.getAuthenticationSwitch() == 1) {
                        Intent intent = new Intent(SplashActivity.this, AuthHQHQActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, InfoReviewActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }

            @Override
            public void noAuthNoPhoneFemale() {
                Intent intent = new Intent(SplashActivity.this, LoginGuideHQActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void noGender() {
                Intent intent = new Intent(SplashActivity.this, LoginGuideHQActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void normalUser() {
                // 正常跳转
                enterMain();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void handleMessageInfo(final Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case 1:
                startLoginGuide();
                break;
            case 2:
                startMainActivity();
                break;
            case RequestTypeCode.CHECK_UID_CODE:
                // Any other obj type is treated as a broken reply, so the user is logged out and
                // the splash closes without opening another screen.
                if (msg.obj instanceof UserDetailInfo) {
                    UserDetailInfo userInfo = (UserDetailInfo) msg.obj;
                    UserInfoSharedPreference.saveUserInfoLoginRegister(this, userInfo);
                    // The route is chosen only after the config fetch succeeds; on failure, a
                    // Message passed back is re-sent to this handler and handled by whichever case
                    // matches its what.
                    SystemConfigHelper.INSTANCE.getConfigAsync(new CommonCallDataBack() {
                        @Override
                        public void onFail(@Nullable Object data) {
                            if (data instanceof Message) {
                                handler.sendMessage((Message) data);
                            }
                        }

                        @Override
                        public void onSuccess(@Nullable Object data) {
                            jumpHelper.judgeUserStateByUserDetail(userInfo);
                        }
                    });
                } else {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    ErliaoApplication.getInstance().logout(true);
                    finish();
                }
                break;
            case RequestTypeCode.ERROR:
                // arg2 selects the outcome: 120 logs out and parses obj into a ForbidInfo for the
                // login guide, 144 shows the server dialog without logging out, and any other
                // value logs out and toasts obj as text.
                if (msg.arg2 == 120) {
                    ErliaoApplication.getInstance().logout(true);
                    ForbidInfo mForbidinfo = new ForbidInfo();
                    mForbidinfo.parseInfo(String.valueOf(msg.obj));
                    showForbidden(mForbidinfo);
                } else if (msg.arg2 == 144) {
                    showServerForbidDialog();
                    break;
                } else {
                    ErliaoApplication.getInstance().logout(true);
                    ErliaoApplication.getInstance().showToast(String.valueOf(msg.obj));
                }
                // Every branch of this case except 144 ends the splash.
                finish();
                break;
        }
    }


    /**
     * Shared by both no-login paths, after an earlier agreement and right after onAgree: it
     * initialises the application, fetches phone info for one-key login, then opens the login
     * guide.
     */
    public void splash(int pageType) {

        ErliaoApplication.getInstance().init();

        OneKeyLoginHelper.getInstance().getPhoneInfo(this);
        startLoginGuide();
    }

}
