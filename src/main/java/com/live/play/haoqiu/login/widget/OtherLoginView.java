/*
 * Inflates the other-login layout into itself and, each time it is attached, wires a code-login
 * button and a WeChat button. Each click first sets flags on the shared OneKeyLoginHelper. If the
 * privacy box is unchecked, the click only calls CLUtil.setVisibility(true) and stops. Otherwise
 * it opens CodeLoginActivity or sends a WeChat authorization request. startCode() and
 * startWechat() are public and clear the matching "first" flag, so other code can carry out the
 * chosen login later.
 */
package com.live.play.haoqiu.login.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.unlogin.CodeLoginActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.component.onekeylogin.OneKeyLoginHelper;
import com.live.play.haoqiu.databinding.LayoutOneClickOtherLoginBinding;
import com.live.play.haoqiu.utils.CLUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * description:其他登录布局
 */
public class OtherLoginView extends ConstraintLayout {

    private LayoutOneClickOtherLoginBinding binding;

    public OtherLoginView(Context context) {
        super(context);
        // attachToParent is true, so the inflated views become children of this layout and binding
        // holds them.
        binding = LayoutOneClickOtherLoginBinding.inflate(LayoutInflater.from(context),this,true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.tvCodeLogin.setBackgroundResource(R.drawable.ic_code_login);
        binding.tvCodeLogin.setOnClickListener(this::onCodeLoginClick);
        binding.ivWechat.setOnClickListener(this::onWechatLoginClick);
    }

    private void onCodeLoginClick(View view) {
        OneKeyLoginHelper.getInstance().setCodeFirst(true);
        OneKeyLoginHelper.getInstance().setOauthLogin(false);
        OneKeyLoginHelper.getInstance().setLoadingVisibility(false);
        // The flags above are set before this check, so when the click stops here they still
        // record which login was chosen.
        if (!OneKeyLoginHelper.getInstance().isHasCheckPrivacyBox()) {
            CLUtil.setVisibility(true);
            return;
        }
        startCode();
    }

    private void onWechatLoginClick(View view) {
        OneKeyLoginHelper.getInstance().setWechatFirst(true);
        OneKeyLoginHelper.getInstance().setCodeFirst(false);
        OneKeyLoginHelper.getInstance().setOauthLogin(false);
        if (!OneKeyLoginHelper.getInstance().isHasCheckPrivacyBox()) {
            CLUtil.setVisibility(true);
            return;
        }
        startWechat();
    }

    public void startCode() {
        OneKeyLoginHelper.getInstance().setCodeFirst(false);
        Intent intent = new Intent(getContext(), CodeLoginActivity.class);
        // Required because getContext() may not be an Activity, and starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }


    public void startWechat() {
        OneKeyLoginHelper.getInstance().setWechatFirst(false);
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its response, so the reply can be matched to this
        // request.
        req.state = "lian_login";
        // Set before sendReq, so the flag is in place before any reply can arrive.
        ErliaoApplication.getInstance().wechat_login = true;
        api.sendReq(req);
    }

}
