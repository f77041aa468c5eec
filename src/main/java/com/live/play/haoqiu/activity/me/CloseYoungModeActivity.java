/*
 * Screen for turning teen mode off with a password. When the split input is filled, the text is
 * posted together with the teen mode value received from the caller. A reply with code 12001 whose
 * obj is true clears the app's young-mode flag. It then closes the young-mode screens on the
 * activity stack and finally this one. toCloseYoungMode is the entry point that passes the mode
 * value.
 */
package com.live.play.haoqiu.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.databinding.ActivityCloseYoungModeBinding;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.UpdateTeenModeRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CheckYoungMode;
import com.live.play.haoqiu.utils.OpenH5Util;
import com.live.play.haoqiu.widget.young.OnInputListener;

import java.lang.ref.WeakReference;
import java.util.Deque;
import java.util.HashMap;

/**
 * 关闭青少年模式页面
 */
public class CloseYoungModeActivity extends BaseActivity {
    private ActivityCloseYoungModeBinding binding;

    private String password;

    /**
     * Comes from the "key_teen_mode" extra and is -1 when the extra is absent. It is sent
     * unchanged as isTeenMode.
     */
    private int teenMode;


    private void initListeners() {
        // Fires once the input is complete, so every finished entry sends a request right away,
        // with no separate submit step.
        binding.splitEditSet.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String text) {
                password = text;
                submitPassword();
            }
        });
        binding.tvContact.setOnClickListener(this::onContactClick);
    }

    private void onContactClick(View view) {
        // The contact link opens a web page through OpenH5Util.
        OpenH5Util.INSTANCE.startH5(this);
    }

    private void submitPassword() {
        // Code 12001 ties this request to its reply in handleMessageInfo.
        BaseRequest request = new UpdateTeenModeRequest(this, IHttpUrl.POST_UPDATE_TEEN_MODE, RequestTypeCode.UPDATE_TEEN_MODE);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("password", password);
        params.put("isTeenMode", teenMode);
        request.requestActions(params, 0, null);
    }

    /**
     * Walks the activity stack and finishes any password-confirm, password-set or protect screen
     * still alive, skipping entries whose activity has been collected. The protect screen also
     * calls closeVoiceAndVibrate(false) before it finishes. This activity finishes last.
     */
    private void closeActivity() {
        Deque<WeakReference<Activity>> activityStack = ActivityStackManager.INSTANCE.getActivityStack();
        if (activityStack.size() <= 0) {
            return;
        }
        for (WeakReference<Activity> weakActivity : activityStack) {
            Activity activity = weakActivity.get();
            if (activity != null) {
                if (activity instanceof YoungPwdConfirmActivity) {
                    activity.finish();
                } else if (activity instanceof YoungPwdSetActivity) {
                    activity.finish();
                } else if (activity instanceof YoungProtectActivity) {
                    CheckYoungMode.INSTANCE.closeVoiceAndVibrate(false);
                    activity.finish();
                }
            }

        }
        finish();
    }

    public static void toCloseYoungMode(Activity activity, int teenMode) {
        Intent intent = new Intent(activity, CloseYoungModeActivity.class);
        intent.putExtra("key_teen_mode", teenMode);
        activity.startActivity(intent);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.UPDATE_TEEN_MODE:
                // msg.obj is expected to be a Boolean. A false reply leaves teen mode on and keeps
                // the screen open, so the user can enter the password again.
                boolean isTrue = (boolean) msg.obj;
                if (isTrue) {
                    ErliaoApplication.getInstance().setYoungMode(false);
                    closeActivity();
                }
                break;
        }
    }

    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCloseYoungModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Focuses the input so entry can start at once.
        binding.splitEditSet.requestFocus();
        if (getIntent() != null) {
            teenMode = getIntent().getIntExtra("key_teen_mode", -1);
        }
        initHandler();
        // Fills the user's uid into the text_teen_mode_id format string.
        String idText = String.format(getString(R.string.text_teen_mode_id), String.valueOf(getMyUid()));
        binding.tvCloseModeId.setText(idText);
        initListeners();
    }

}
