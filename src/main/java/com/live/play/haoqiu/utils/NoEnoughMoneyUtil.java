/*
 * Shows a top-up prompt dialog over the current top activity. The three shorter overloads fill in
 * the defaults (a null callback, isCanceled true, isResetInto true) before reaching the
 * four-argument form, which posts the work to GlobalHandler.
 */
package com.live.play.haoqiu.utils;

import android.app.Activity;
import android.content.Intent;

import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

/**
 * 提示余额不足
 */
public class NoEnoughMoneyUtil {
    public static void showNoEnoughDialog(String msg){
        showNoEnoughDialog(msg, null);
    }

    public static void showNoEnoughDialog(String msg, CommonCallBack callBack){
        showNoEnoughDialog(msg, callBack, true);
    }

    public static void showNoEnoughDialog(String msg, CommonCallBack callBack, boolean isCanceled){
        showNoEnoughDialog(msg, callBack, isCanceled, true);
    }

    public static void showNoEnoughDialog(String msg, CommonCallBack callBack, boolean isCanceled, boolean isResetInto){
        GlobalHandler.getInstance().post(() -> {

            // The top activity is looked up inside the posted task, so it is the one on top when
            // the task runs. If that activity is missing, finishing or destroyed, no dialog is
            // shown and neither callback runs.
            Activity mActivity = (Activity) ActivityStackManager.INSTANCE.getTopActWeakRef().get();

            if(null == mActivity || mActivity.isFinishing() || mActivity.isDestroyed()){
                return;
            }
        // isCanceled is only passed on as the dialog's last constructor argument.
        AppCommonOkCancelDialog powerOffDialog = new AppCommonOkCancelDialog(mActivity, "温馨提示", msg, "充值", "取消", isCanceled);
        powerOffDialog.setCancelClickListener(() -> {
                    if(callBack != null){
                        callBack.onFail();
                    }
                })
                .setOkClickListener(() -> {
                    // onSuccess runs before the branch. With isResetInto false the dialog only
                    // closes; otherwise RechargeMainActivity starts from the same activity.
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                    if(!isResetInto){
                        powerOffDialog.dismiss();
                        return;
                    }
                    Intent intent = new Intent(mActivity, RechargeMainActivity.class);
                    mActivity.startActivity(intent);

                })
                .show();
        });
    }

}
