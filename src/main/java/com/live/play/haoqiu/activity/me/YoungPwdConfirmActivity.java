/*
 * Second step of teen-mode password setup. It reads the teen mode and the first-entry password
 * from the launching intent, then waits for the split input view to report a finished entry. Only
 * when that entry matches the first one does it send an update request carrying both values. The
 * request is tagged 12001, and its result comes back through handleMessageInfo, which closes the
 * screen when the carried boolean is true. initHandler is called in onCreate before the input
 * listener is attached, so it has run before any request can be sent.
 */
package com.live.play.haoqiu.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.databinding.ActivityYoungPwdConfirmBinding;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.UpdateTeenModeRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.widget.young.OnInputListener;

import java.util.HashMap;

public class YoungPwdConfirmActivity extends BaseActivity {
    /**
     * Mode value passed unchanged into the request; it is -1 when the launching intent lacks the
     * extra.
     */
    private int teenMode;
    /**
     * Password typed on the previous screen; the confirmation entry must equal it exactly.
     */
    private String password;

    private ActivityYoungPwdConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoungPwdConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.splitEditSet.requestFocus();
        if (getIntent() != null) {
            teenMode = getIntent().getIntExtra("key_teen_mode", -1);
            password = getIntent().getStringExtra("key_teen_password");
        }
        initHandler();
        setupInputListener();
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        switch (message.what) {
            // Same request code given to UpdateTeenModeRequest below; obj is cast to Boolean, so a
            // false result leaves the screen open for another try.
            case RequestTypeCode.UPDATE_TEEN_MODE: {
                if ((Boolean) message.obj) {
                    finish();
                }
                break;
            }
        }
    }

    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Launcher used by YoungPwdSetActivity; these extra keys must match the ones read in onCreate.
     */
    public static void toYoungPwdConfirm(Activity activity, int teenMode, String password) {
        Intent intent = new Intent(activity, YoungPwdConfirmActivity.class);
        intent.putExtra("key_teen_mode", teenMode);
        intent.putExtra("key_teen_password", password);
        activity.startActivity(intent);
    }

    private void setupInputListener() {
        binding.splitEditSet.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String inputStr) {
                // An empty entry, or a missing first password, returns silently. Only a non-empty
                // mismatch shows the not-equal toast, and the screen stays open so the user can
                // type again.
                if (TextUtils.isEmpty(inputStr)) {
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                if (!password.equals(inputStr)) {
                    ErliaoApplication.getInstance().showToast(getString(R.string.text_password_not_equals));
                    return;
                }
                requestUpdateTeenMode();
            }
        });
    }

    private void requestUpdateTeenMode() {
        BaseRequest request = new UpdateTeenModeRequest(YoungPwdConfirmActivity.this, IHttpUrl.POST_UPDATE_TEEN_MODE, RequestTypeCode.UPDATE_TEEN_MODE);
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Sends the stored first-entry password, which at this point equals what was just typed.
        paramsMap.put("password", password);
        paramsMap.put("isTeenMode", teenMode);
        request.requestActions(paramsMap, 0, null);
    }

}
