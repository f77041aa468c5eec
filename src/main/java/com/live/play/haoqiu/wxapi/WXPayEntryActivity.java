/*
 * Receives WeChat payment callbacks: each intent from onCreate or onNewIntent goes to an IWXAPI,
 * which calls onResp, and a pay response turns into a toast before the activity closes.
 */
package com.live.play.haoqiu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信appid
    private IWXAPI api;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; any other type leaves the activity open. Codes 0, -1 and
        // -2 show success, error and cancel toasts, and any other pay code shows nothing but still
        // finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    ErliaoApplication.getInstance().showToast("支付成功");
                    break;
                case -1:
                    ErliaoApplication.getInstance().showToast("支付异常");
                    break;
                case -2:
                    ErliaoApplication.getInstance().showToast("已取消支付");
                    break;
            }
            finish();
        }
    }
}
